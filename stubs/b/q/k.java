// Stand-in for androidx.lifecycle.LifecycleOwner under its short name.
package b.q;

import androidx.lifecycle.LifecycleOwner;

public interface k extends LifecycleOwner {
}
