package app.ads.core.helpers;

import android.content.Context;

/**
 * The app-open counter: a negative count holds the ad back for that many starts.
 */
public class OpenAdsCounter {
    public static int getCount(Context context) {
        // Reads a file of its own; an unset counter reads as 0.
        return context.getSharedPreferences(context.getPackageName() + "_openads.xml", Context.MODE_PRIVATE)
                .getInt("OPEN_ADS_COUNTER", 0);
    }
}
