package ui.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

public class ExtendableSavedState extends AbsSavedState {

  public final SimpleArrayMap<String, Bundle> states;

  public ExtendableSavedState(Parcel source, ClassLoader loader) {
    super(source, loader);
    // Read order must mirror writeToParcel: count, key array, typed Bundle array.
    int n = source.readInt();
    String[] keys = new String[n];
    source.readStringArray(keys);
    Bundle[] states = new Bundle[n];
    source.readTypedArray(states, Bundle.CREATOR);

    // Map sized to the parcelled count, so a count of zero yields an empty map.
    this.states = new SimpleArrayMap<>(n);
    for (int i = 0; i < n; i++) {
      this.states.put(keys[i], states[i]);
    }
  }

  // Called to write the ExtendableSavedState to a Parcel
  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The super state goes first so the superclass constructor reads it back before the count.
    parcel.writeParcelable(getSuperState(), flags);

    // Write the size of the state array
    int n = states.size();
    // The count is written before both arrays because the reading constructor allocates them from
    // it.
    parcel.writeInt(n);

    // Write the keys and values to the parcel
    String[] keys = new String[n];
    Bundle[] states = new Bundle[n];
    // Keys and values are taken by the same index, so key i stays paired with Bundle i on read.
    for (int i = 0; i < n; i++) {
      keys[i] = this.states.keyAt(i);
      states[i] = this.states.valueAt(i);
    }
    parcel.writeStringArray(keys);
    parcel.writeTypedArray(states, 0);
  }

  @Override
  public String toString() {
    return "ExtendableSavedState{"
        + Integer.toHexString(System.identityHashCode(this))
        + " states="
        + states
        + "}";
  }

  // Ensures that the CREATOR is compatible with class loaders and can create
  // ExtendableSavedState instances from a Parcel with a specific ClassLoader.
  public static final Parcelable.Creator<ExtendableSavedState> CREATOR =
      new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
        @Override
        public ExtendableSavedState createFromParcel(Parcel in, ClassLoader loader) {
          return new ExtendableSavedState(in, loader);
        }

        @Override
        public ExtendableSavedState createFromParcel(Parcel in) {
          // Without a loader the super state is read with a null class loader.
          return new ExtendableSavedState(in, /* loader= */ null);
        }

        @Override
        public ExtendableSavedState[] newArray(int size) {
          return new ExtendableSavedState[size];
        }
      };

  /**
   * Fresh state with no entries; entries are added to states before writing.
   */
  public ExtendableSavedState(Parcelable superState) {
    super(superState);
    states = new SimpleArrayMap<>();
  }
}
