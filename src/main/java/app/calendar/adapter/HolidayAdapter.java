/*
 * Binds each item of a list to a row and colours the row's three texts with the item's colour
 * string. The row's image is loaded through Glide. When an item has no day, the day text falls
 * back to daysLeft, which parses the date and counts whole days from now. The list is held, not
 * copied, so the caller's changes show after a notify call.
 */
package app.calendar.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.data.HolidayItem;

import com.bumptech.glide.Glide;
import com.galdavio.argentinacalendar.R;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Rows of holidays or countdowns: title, date and day in the item's colour over its image. A row
 * without a day shows the days left until its date instead.
 */
public class HolidayAdapter extends RecyclerView.Adapter<HolidayAdapter.ViewHolder> {

    public final Context context;
    public final ArrayList<HolidayItem> items;

    public HolidayAdapter(Context context, ArrayList<HolidayItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_recylerview_new, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HolidayItem item = items.get(position);
        // The colour string must be one that Color.parseColor accepts, such as "#FF0000", or
        // binding the row throws.
        int color = Color.parseColor(item.getBackgroundColor());
        holder.title.setText(item.getContent());
        holder.date.setText(item.getDate());
        // Rows read from the countdown tables never set a day of month, so for them this shows the
        // day count.
        holder.day.setText(item.getDayOfMonth() != null ? item.getDayOfMonth() : daysLeft(item.getDate()));
        holder.title.setTextColor(color);
        holder.date.setTextColor(color);
        holder.day.setTextColor(color);

        // the image is a drawable id written as decimal text, a file path or a web address
        String uri = item.getImageUri();
        // The placeholder stays when the string is null or empty.
        Object image = R.drawable.ic_placeholder;
        // For example, "12345" is all digits and loads as a resource id; a path such as
        // "/sdcard/a.jpg" falls through to the File branch.
        if (uri != null && uri.matches("\\d+")) {
            image = Integer.valueOf(uri);
        } else if (uri != null && uri.startsWith("http")) {
            image = uri;
        } else if (uri != null && !uri.isEmpty()) {
            image = new File(uri);
        }
        // The placeholder shows while loading, and error puts it back when a load fails, for
        // example for a missing file.
        Glide.with(context).load(image)
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder)
                .into(holder.image);
    }

    /** Whole days from now until a date in the new countdown form's pattern. */
    public static String daysLeft(String date) {
        try {
            // The pattern uses hh and aa, a 12-hour clock with an AM/PM marker. toDays truncates
            // toward zero: 36 hours left gives 1, a date passed by under a day gives 0, and one
            // passed by 36 hours gives -1.
            long millis = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa").parse(date).getTime() - System.currentTimeMillis();
            return String.valueOf(TimeUnit.MILLISECONDS.toDays(millis));
        } catch (ParseException e) {
            // Text that does not fit the pattern leaves the day text empty.
            return "";
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the four views once per inflated row, so binding never searches the view tree
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title, date, day;
        public final ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            date = itemView.findViewById(R.id.date);
            day = itemView.findViewById(R.id.day);
            image = itemView.findViewById(R.id.image);
        }
    }
}
