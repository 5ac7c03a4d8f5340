/*
 * Queries the media store for the file path column of external images and wraps each path in a
 * File. A null cursor gives an empty list.
 */
package app.calendar.core.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;

/**
 * The pictures of the device, newest first, from the media store.
 */
public class GalleryImageProvider {
    public final Context context;

    public GalleryImageProvider(Context context) {
        this.context = context;
    }

    public ArrayList<File> getImages() {
        ArrayList<File> images = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Column 0 is DATA, the only column requested.
                images.add(new File(cursor.getString(0)));
            }
            cursor.close();
        }
        return images;
    }
}
