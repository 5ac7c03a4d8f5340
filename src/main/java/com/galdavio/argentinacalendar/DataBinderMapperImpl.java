/*
 * Maps four layout resources to their generated binding classes for the data binding library. A
 * static SparseIntArray turns each layout id into a small local constant. getDataBinder looks that
 * constant up, checks the root view's tag and constructs the matching binding, while getLayoutId
 * goes the other way, from tag to layout id. collectDependencies adds the base-adapters mapper
 * from androidx data binding.
 */
package com.galdavio.argentinacalendar;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.calendar.core.databinding.CalendarImageItemBinding;
import app.calendar.core.databinding.DrawerBodyBinding;
import app.calendar.core.databinding.FragmentCalendarItemBinding;
import app.calendar.core.databinding.LayoutRecylerviewNewBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean a layout this mapper does not know.
   */
  private static final int LAYOUT_CALENDARIMAGEITEM = 1;

  private static final int LAYOUT_DRAWERBODY = 2;

  private static final int LAYOUT_FRAGMENTCALENDARITEM = 3;

  private static final int LAYOUT_LAYOUTRECYLERVIEWNEW = 4;

  public static final SparseIntArray idToLayout = new SparseIntArray(4);

  static {
    idToLayout.put(R.layout.calendar_image_item, LAYOUT_CALENDARIMAGEITEM);
    idToLayout.put(R.layout.drawer_body, LAYOUT_DRAWERBODY);
    idToLayout.put(R.layout.fragment_calendar_item, LAYOUT_FRAGMENTCALENDARITEM);
    idToLayout.put(R.layout.layout_recylerview_new, LAYOUT_LAYOUTRECYLERVIEWNEW);
  }

  // mappers of the modules this one depends on
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  // creates the binding for a layout id after checking the view's tag
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = idToLayout.get(layoutId);
    // A result of 0 means the id is not one of the four layouts, and the method skips to return
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Each case compares this tag with its layout's expected tag string, so a missing tag is
      // rejected before the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CALENDARIMAGEITEM: {
          if ("layout/calendar_image_item_0".equals(tag)) {
            return new CalendarImageItemBinding(bindingComponent, view);
          }
          // A known layout id with a different tag throws instead of returning null, so a
          // mismatched view is never bound.
          throw new IllegalArgumentException("The tag for calendar_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWERBODY: {
          if ("layout/drawer_body_0".equals(tag)) {
            return new DrawerBodyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for drawer_body is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALENDARITEM: {
          if ("layout/fragment_calendar_item_0".equals(tag)) {
            return new FragmentCalendarItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECYLERVIEWNEW: {
          if ("layout/layout_recylerview_new_0".equals(tag)) {
            return new LayoutRecylerviewNewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_recylerview_new is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  // none of this module's layouts is merged from several views
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  // the layouts declare no variables
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  // finds a layout id by the tag on its root view
  @Override
  public int getLayoutId(String tag) {
    // A switch on a String throws NullPointerException for a null tag; any other unknown tag
    // reaches return 0, the same not-found value that idToLayout uses.
    switch (tag) {
      case "layout/calendar_image_item_0": return R.layout.calendar_image_item;
      case "layout/drawer_body_0": return R.layout.drawer_body;
      case "layout/fragment_calendar_item_0": return R.layout.fragment_calendar_item;
      case "layout/layout_recylerview_new_0": return R.layout.layout_recylerview_new;
    }
    return 0;
  }
}
