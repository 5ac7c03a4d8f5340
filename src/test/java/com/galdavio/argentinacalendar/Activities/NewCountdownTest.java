/*
 * Robolectric tests of NewCountdownActivity, the form that saves a countdown row to
 * CountdownDatabase. Each test sets the form through the activity's own view fields, presses
 * buttons by id, and reads saved rows back through a fresh database helper. Native graphics mode
 * lets the gallery test encode and decode real PNG pixels, so the size of the scaled copy can be
 * checked. Tests cover a complete add with a built-in image, the order of the validation toasts,
 * and a picked file copied at a smaller size into Downloads.
 */
package com.galdavio.argentinacalendar.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.widget.DatePicker;
import android.widget.TimePicker;

import app.calendar.data.CountdownDatabase;
import app.calendar.data.HolidayItem;

import com.galdavio.argentinacalendar.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The new countdown form. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewCountdownTest {
    /**
     * The text the date dialog produces for 15 January 2030 at 18:30, in 12-hour form with AM/PM.
     */
    static final String DATE = "2030-01-15 06:30:00 PM";
    NewCountdownActivity form;

    @Before
    public void open() {
        form = Robolectric.buildActivity(NewCountdownActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    void click(int id) {
        form.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A new helper on each call reads the rows as they stand now.
     */
    ArrayList<HolidayItem> rows() {
        return new CountdownDatabase(form).getCountdowns();
    }

    @Test
    public void addWithLocalImageSavesOneRow() {
        form.titleInput.setText("Birthday");
        // Color index 2 must save as "#d50000"; the idle lets the selection listener run.
        form.colorSelector.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        // The first gallery item picks local_image_1, which is saved as the drawable id in decimal
        // text.
        form.galleryRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        click(R.id.tvSelectDate);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) dialog.findViewById(R.id.date_picker)).updateDate(2030, 0, 15);
        TimePicker time = dialog.findViewById(R.id.time_picker);
        time.setHour(18);
        time.setMinute(30);
        // The set button writes both selectedDate and the label, then dismisses the dialog.
        dialog.findViewById(R.id.date_time_set).performClick();
        assertEquals(DATE, form.selectedDate);
        assertEquals(DATE, form.selectDateText.getText().toString());
        assertFalse(dialog.isShowing());

        // Add saves exactly one row, shows the added toast and finishes the form.
        click(R.id.tvAdd);
        HolidayItem row = rows().get(0);
        assertEquals(1, rows().size());
        assertEquals("Birthday", row.getContent());
        assertEquals("#d50000", row.getBackgroundColor());
        assertEquals(DATE, row.getDate());
        assertEquals(String.valueOf(R.drawable.local_image_1), row.getImageUri());
        assertEquals(form.getString(R.string.eventadded), ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
    }

    @Test
    public void incompleteFormIsRejectedWithItsToast() {
        form.titleInput.setText("Trip");
        // Checks run in order: title, then date, then image. Each failing check shows its toast
        // and saves nothing; the short title "Trip" is rejected while "Trip to the sea" passes.
        click(R.id.tvAdd);
        assertEquals(form.getString(R.string.eventitleerror), ShadowToast.getTextOfLatestToast());
        form.titleInput.setText("Trip to the sea");
        click(R.id.tvAdd);
        assertEquals(form.getString(R.string.dateerror), ShadowToast.getTextOfLatestToast());
        // Setting selectedDate directly skips the dialog, so the image check comes next.
        form.selectedDate = DATE;
        click(R.id.tvAdd);
        assertEquals(form.getString(R.string.imageeroror), ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows().size());
        assertFalse(form.isFinishing());
        // Cancel finishes the form without saving.
        click(R.id.tvCancel);
        assertTrue(form.isFinishing());
    }

    @Test
    public void galleryPickSavesAScaledCopy() throws Exception {
        // A 1600 by 1200 PNG in the cache folder stands in for the file the user picks.
        File picture = new File(form.getCacheDir(), "beach.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // a device's storage holds a Downloads folder
        new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS).mkdirs();
        // Image source index 1 switches to a picked file, and onFileSelected passes the file as if
        // it had been chosen.
        form.imageResource.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        form.onFileSelected(picture);
        form.titleInput.setText("Holidays");
        form.selectedDate = DATE;
        click(R.id.tvAdd);

        String path = rows().get(0).getImageUri();
        // The copy goes to Download/Event Images, named with ten uppercase letters or digits
        // before the original name.
        assertTrue(path.matches(".*/Download/Event Images/[0-9A-Z]{10}beach\\.png"));
        Bitmap copy = BitmapFactory.decodeStream(new FileInputStream(path));
        // The copy is halved on each side, 1600x1200 to 800x600, keeping the 4:3 shape.
        assertEquals(800, copy.getWidth());
        assertEquals(600, copy.getHeight());
    }
}
