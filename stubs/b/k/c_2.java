// Stand-in for androidx.databinding.DataBindingComponent under its short name.
package b.k;

import androidx.databinding.DataBindingComponent;

public interface c_2 extends DataBindingComponent {
}
