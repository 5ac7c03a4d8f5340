package app.ads.core;

/**
 * Ads settings.
 */
public class AdConfig {
    public static int state = 0;
}
