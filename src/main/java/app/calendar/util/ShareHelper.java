package app.calendar.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.cardview.widget.CardView;

/**
 * Shares a card as a picture.
 */
public class ShareHelper {
    public final Activity activity;

    public ShareHelper(Activity activity) {
        this.activity = activity;
    }

    /** Renders the card into an image in the media store and offers it to other apps. */
    public void shareCard(CardView cardView) {
        Bitmap bitmap = Bitmap.createBitmap(cardView.getWidth(), cardView.getHeight(), Bitmap.Config.ARGB_8888);
        cardView.draw(new Canvas(bitmap));
        String path = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, "Event", null);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
