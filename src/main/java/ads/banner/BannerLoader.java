package ads.banner;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Puts a banner into its frame and loads it.
 */
public class BannerLoader {
    /**
     * Emptying the frame first keeps exactly one banner in it, so calling again re-adds the same
     * view without a second copy.
     */
    public static void loadBanner(AdView adView, FrameLayout frameLayout, Activity activity) {
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
