package app.calendar.data;

import android.content.Context;

import java.util.ArrayList;

/**
 * Countdowns whose date has passed, in historyTable, with the columns of futureTable.
 */
public class HistoryDatabase extends CountdownDatabase {

    public HistoryDatabase(Context context) {
        // A separate file, history.db, with the same columns and the same row reading.
        super(context, "history.db", "historyTable");
    }

    public ArrayList<HolidayItem> getHistory() {
        return getRows();
    }
}
