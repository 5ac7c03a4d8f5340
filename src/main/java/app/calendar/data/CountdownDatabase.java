/*
 * Wraps one SQLite file holding one countdown table; the file and table names are fixed by the
 * constructor used. The public constructor picks pending countdowns, and HistoryDatabase reuses
 * the same schema and reader for past ones. Rows come back as HolidayItem objects, and rows are
 * deleted by id.
 */
package app.calendar.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * Pending countdowns, in futureTable.
 */
public class CountdownDatabase extends SQLiteOpenHelper {

    /**
     * Every query targets this table. It is spliced directly into the SQL, so it must be a plain
     * identifier.
     */
    public final String table;

    public CountdownDatabase(Context context) {
        this(context, "countdown.db", "futureTable");
    }

    protected CountdownDatabase(Context context, String name, String table) {
        // Schema version 1. onUpgrade is empty, so raising this number changes no tables.
        super(context, name, null, 1);
        this.table = table;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + table + " (ID INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, color TEXT, future_date TEXT, image TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Every row of the table, in insertion order. */
    public ArrayList<HolidayItem> getRows() {
        ArrayList<HolidayItem> items = new ArrayList<>();
        // Ordering by the autoincrement ID gives insertion order. Try-with-resources closes the
        // cursor even when a column lookup throws.
        try (Cursor cursor = getReadableDatabase().query(table, null, null, null, null, null, "ID")) {
            while (cursor.moveToNext()) {
                HolidayItem item = new HolidayItem();
                // getColumnIndexOrThrow throws IllegalArgumentException for a missing column
                // instead of returning -1.
                item.setId(cursor.getInt(cursor.getColumnIndexOrThrow("ID")));
                item.setContent(cursor.getString(cursor.getColumnIndexOrThrow("title")));
                item.setBackgroundColor(cursor.getString(cursor.getColumnIndexOrThrow("color")));
                item.setDate(cursor.getString(cursor.getColumnIndexOrThrow("future_date")));
                item.setImageUri(cursor.getString(cursor.getColumnIndexOrThrow("image")));
                items.add(item);
            }
        }
        return items;
    }

    public ArrayList<HolidayItem> getCountdowns() {
        return getRows();
    }

    public void deleteCountdown(String id) {
        // The id is passed as a bound argument; an id that matches no row deletes nothing.
        getWritableDatabase().delete(table, "ID = ?", new String[]{id});
    }
}
