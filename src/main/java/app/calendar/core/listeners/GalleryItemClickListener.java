package app.calendar.core.listeners;

import java.io.File;

import com.galdavio.argentinacalendar.Activities.NewCountdownActivity;

/**
 * A tap on an image of the grid: a bundled image reports its resource id, a device image its file.
 */
public class GalleryItemClickListener {
    public final NewCountdownActivity activity;

    public GalleryItemClickListener(NewCountdownActivity activity) {
        this.activity = activity;
    }

    public void onImageClick(Object image) {
        // Anything that is not a File must be an Integer resource id, or the cast throws.
        if (image instanceof File) {
            activity.onFileSelected((File) image);
        } else {
            activity.onResourceSelected((Integer) image);
        }
    }
}
