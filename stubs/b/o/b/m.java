// Stand-in for androidx.fragment.app.Fragment under its short name; hands on to the real class.
package b.o.b;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class m extends Fragment {
  /** The arguments, as set through setArguments. */
  public Bundle h;

  @Override
  public void setArguments(Bundle args) {
    super.setArguments(args);
    h = args;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    M(savedInstanceState);
  }

  public void M(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return P(inflater, container, savedInstanceState);
  }

  public View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onResume() {
    b0();
  }

  public void b0() {
    super.onResume();
  }

  public Activity f() {
    return getActivity();
  }

  public Context i() {
    return getContext();
  }

  public Resources x() {
    return getResources();
  }

  public void y0(Intent intent) {
    startActivity(intent);
  }

  public c0 h() {
    return new c0(getChildFragmentManager());
  }
}
