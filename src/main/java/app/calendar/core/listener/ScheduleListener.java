package app.calendar.core.listener;

/**
 * Sets the daily reminder alarm for the stored time.
 */
public interface ScheduleListener {
    void scheduleNotification();
}
