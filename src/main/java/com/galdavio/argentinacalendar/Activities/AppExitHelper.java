package com.galdavio.argentinacalendar.Activities;

import android.app.Activity;

/**
 * Back on the main screen with the drawer closed: leave the app.
 */
public class AppExitHelper {
    /**
     * An open drawer is the caller's case; this only finishes the activity.
     */
    public static void handleBackPressed(Activity activity) {
        activity.finish();
    }
}
