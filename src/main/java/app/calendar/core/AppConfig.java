package app.calendar.core;

/**
 * App-wide settings.
 */
public class AppConfig {
    public static int value = 0;
}
