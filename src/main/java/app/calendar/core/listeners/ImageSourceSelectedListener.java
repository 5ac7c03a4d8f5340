/*
 * Rebuilds the image grid whenever the source spinner changes. Position 0 gives a new list of the
 * three bundled drawables; any other position queries the device's pictures. A fresh adapter over
 * that list replaces the old one, laid out as a three-column grid.
 */
package app.calendar.core.listeners;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.GridLayoutManager;

import app.calendar.core.adapters.GalleryAdapter;

import com.galdavio.argentinacalendar.Activities.NewCountdownActivity;
import com.galdavio.argentinacalendar.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The image source spinner: "Local" lists the bundled images, "Gallery" the device's.
 */
public class ImageSourceSelectedListener implements AdapterView.OnItemSelectedListener {
    /**
     * Integer rather than int, so Arrays.asList gives a list of ids that Glide and the click
     * listener treat as resource ids.
     */
    public static final Integer[] LOCAL_IMAGES = {R.drawable.local_image_1, R.drawable.local_image_2, R.drawable.local_image_3};

    public final NewCountdownActivity activity;

    public ImageSourceSelectedListener(NewCountdownActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // sourceName must match the spinner entries by position.
        activity.selectedSection = activity.sourceName[position];
        // Copying into a new ArrayList turns the fixed-size list from Arrays.asList into an
        // ordinary one.
        ArrayList images = position == 0
                ? new ArrayList<>(Arrays.asList(LOCAL_IMAGES))
                : activity.galleryImageProvider.getImages();
        activity.galleryAdapter = new GalleryAdapter(activity, images, new GalleryItemClickListener(activity));
        activity.galleryRecycler.setAdapter(activity.galleryAdapter);
        activity.galleryRecycler.setLayoutManager(new GridLayoutManager(activity, 3));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
