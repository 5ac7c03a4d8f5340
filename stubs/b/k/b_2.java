// Stand-in for androidx.databinding.DataBinderMapper under its short name; hands on to the real class.
package b.k;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public abstract class b_2 extends DataBinderMapper {
  /** collectDependencies */
  public abstract List<DataBinderMapper> a();

  /** getDataBinder */
  public abstract ViewDataBinding b(c_2 bindingComponent, View view, int layoutId);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return new ArrayList<>(a());
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    return b((c_2) bindingComponent, view, layoutId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }
}
