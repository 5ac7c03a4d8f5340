/*
 * Opens one private preferences file named after the package with a suffix, so every instance
 * reads and writes the same settings.
 */
package app.calendar.core.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, such as NOTIFY_TIME.
 */
public class AppPreferences {
    public final SharedPreferences sharedPreferences;

    public AppPreferences(Context context) {
        sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
