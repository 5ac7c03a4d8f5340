// Stand-in for androidx.appcompat.app.AppCompatActivity under its short name; hands on to the real class.
package b.b.c;

import androidx.appcompat.app.AppCompatActivity;

import b.o.b.c0;

public class j extends AppCompatActivity {
  /** getSupportFragmentManager */
  public c0 r() {
    return new c0(getSupportFragmentManager());
  }
}
