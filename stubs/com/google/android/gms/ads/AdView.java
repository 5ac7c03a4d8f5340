// Ads SDK stand-in (no ad server): banner view; shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
  public AdRequest request;

  public AdView(Context context) {
    super(context);
  }

  /**
   * Only stores the request here; the real view fetches and shows an ad.
   */
  public void loadAd(AdRequest request) {
    this.request = request;
  }
}
