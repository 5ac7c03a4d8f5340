/*
 * Robolectric checks for ExtendableSavedState and for a SwipeDismissBehavior set up through
 * BehaviorDelegate. roundTrip writes a state into a Parcel, rewinds it and rebuilds it through
 * CREATOR cast to ClassLoaderCreator, with or without an explicit class loader, so both creator
 * paths run. swiped lays out a 100 by 100 child in a 300 by 300 CoordinatorLayout, sends a down at
 * x 50 and one move, and returns the child for its position and alpha checks.
 */
package ui.state;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.SwipeDismissBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ui.behavior.BehaviorDelegate;

/** The saved-state container's parcel round trip and the swipe-dismiss settings. */
@RunWith(RobolectricTestRunner.class)
public class SavedStateAndSwipeTest {

    static Bundle bundle(String key, int value) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        return bundle;
    }

    static ExtendableSavedState roundTrip(ExtendableSavedState state, ClassLoader loader) {
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Rewinds to the start; reading from the write position would find no data.
        parcel.setDataPosition(0);
        Parcelable.ClassLoaderCreator<ExtendableSavedState> creator =
                (Parcelable.ClassLoaderCreator<ExtendableSavedState>) ExtendableSavedState.CREATOR;
        // A null loader takes the one-argument createFromParcel, so both creator entry points are
        // covered.
        ExtendableSavedState read = loader == null ? creator.createFromParcel(parcel) : creator.createFromParcel(parcel, loader);
        parcel.recycle();
        return read;
    }

    @Test
    public void entriesAndSuperStateSurviveTheParcel() {
        // A super state bundle holds scroll 7 alongside two named bundles; all three must come
        // back under the same keys with the same values.
        ExtendableSavedState state = new ExtendableSavedState(bundle("scroll", 7));
        state.states.put("first", bundle("a", 1));
        state.states.put("second", bundle("b", 2));
        ExtendableSavedState read = roundTrip(state, getClass().getClassLoader());
        assertEquals(2, read.states.size());
        assertEquals(1, read.states.get("first").getInt("a"));
        assertEquals(2, read.states.get("second").getInt("b"));
        assertEquals(7, ((Bundle) read.getSuperState()).getInt("scroll"));

        // With no entries the map must read back empty while the super state is still restored,
        // through the null-loader path.
        ExtendableSavedState empty = roundTrip(new ExtendableSavedState(bundle("scroll", 3)), null);
        assertEquals(0, empty.states.size());
        assertEquals(3, ((Bundle) empty.getSuperState()).getInt("scroll"));
    }

    static void touch(CoordinatorLayout parent, int action, float x) {
        // Down and event times are 0, y 50 lies inside the child, and the meta state is 0.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, 50, 0);
        parent.dispatchTouchEvent(event);
        event.recycle();
    }

    static View swiped(float toX) {
        CoordinatorLayout parent = new CoordinatorLayout(RuntimeEnvironment.getApplication());
        View child = new View(parent.getContext());
        SwipeDismissBehavior<View> behavior = new SwipeDismissBehavior<>();
        // The delegate is built only for what its constructor does to the behavior, and the swipe
        // assertions below depend on that.
        new BehaviorDelegate(behavior);
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(100, 100);
        params.setBehavior(behavior);
        parent.addView(child, params);
        // Exact 300 by 300 specs make the layout place the child at 0,0.
        parent.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 300, 300);
        touch(parent, MotionEvent.ACTION_DOWN, 50);
        touch(parent, MotionEvent.ACTION_MOVE, toX);
        return child;
    }

    @Test
    public void swipesOnlyStartToEndAndFadesBetweenTheSetFractions() {
        View right = swiped(80);
        // A move of 30 to the right drags the child to left 30 and fades it to alpha 0.6.
        assertEquals(30, right.getLeft());
        assertEquals(0.6f, right.getAlpha(), 0.001f);

        View left = swiped(20);
        // A move of 30 to the left is ignored, so the child stays at 0 with full alpha.
        assertEquals(0, left.getLeft());
        assertEquals(1f, left.getAlpha(), 0.001f);
    }
}
