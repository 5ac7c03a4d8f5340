// Stand-in for androidx.lifecycle.LifecycleObserver under its short name.
package b.q;

import androidx.lifecycle.LifecycleObserver;

public interface j extends LifecycleObserver {
}
