// Stand-in for androidx.collection.SimpleArrayMap under its short name; hands on to the real class.
package b.e;

import androidx.collection.SimpleArrayMap;

public class h<K, V> extends SimpleArrayMap<K, V> {
  /** size */
  public int d;

  public h() {
  }

  public h(int capacity) {
    super(capacity);
  }

  @Override
  public V put(K key, V value) {
    V old = super.put(key, value);
    d = size();
    return old;
  }

  /** keyAt */
  public K h(int index) {
    return keyAt(index);
  }

  /** valueAt */
  public V l(int index) {
    return valueAt(index);
  }
}
