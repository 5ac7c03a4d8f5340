// Stand-in for androidx.customview.view.AbsSavedState under its short name; hands on to the real class.
package b.j.a;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public abstract class a_2 extends AbsSavedState {
  /** the super state */
  public final Parcelable b_4;

  protected a_2(Parcelable superState) {
    super(superState);
    b_4 = getSuperState();
  }

  protected a_2(Parcel source, ClassLoader loader) {
    super(source, loader);
    b_4 = getSuperState();
  }
}
