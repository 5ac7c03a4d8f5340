package app.calendar.adapter;

import android.content.Context;

import app.calendar.data.HolidayItem;

import java.util.ArrayList;

/**
 * Rows of past countdowns, shown like the pending ones.
 */
public class HistoryAdapter extends HolidayAdapter {

    /**
     * Adds nothing to HolidayAdapter; past rows bind exactly as pending ones.
     */
    public HistoryAdapter(Context context, ArrayList<HolidayItem> items) {
        super(context, items);
    }
}
