// Stand-in for androidx.fragment.app.FragmentTransaction under its short name; hands on to the real one.
package b.o.b;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public class a_2 {
  public final FragmentTransaction transaction;

  public a_2(c0 fragmentManager) {
    transaction = fragmentManager.manager.beginTransaction();
  }

  /** replace */
  public a_2 e(int containerViewId, Fragment fragment, String tag) {
    transaction.replace(containerViewId, fragment, tag);
    return this;
  }

  /** commit */
  public int h() {
    return transaction.commit();
  }
}
