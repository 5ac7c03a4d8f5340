package app.calendar.core.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Helpers for the picked picture.
 */
public class ImageUtils {
    public final Context context;

    public ImageUtils(Context context) {
        this.context = context;
    }

    /** The text after the last dot of a file name, or "" when it has none. */
    public String getExtension(String fileName) {
        int dot = fileName.lastIndexOf('.');
        // For example, "photo.tar.gz" gives "gz" and ".png" gives "png".
        return dot < 0 ? "" : fileName.substring(dot + 1);
    }

    public Bitmap rotateBitmap(Bitmap bitmap, float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // Filtering smooths the rotated pixels. The result is translated to start at 0,0, so 90
        // degrees on 200x100 gives 100x200. The input bitmap is not changed.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
