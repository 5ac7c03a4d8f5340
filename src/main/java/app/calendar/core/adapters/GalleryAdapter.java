/*
 * Shows each element of an untyped list in an image cell loaded by Glide. Glide accepts both
 * Integer resource ids and File objects. A tap on a cell forwards that same element to the click
 * listener, which decides what kind of image it is.
 */
package app.calendar.core.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.core.listeners.GalleryItemClickListener;

import com.bumptech.glide.Glide;
import com.galdavio.argentinacalendar.R;

import java.util.ArrayList;

/**
 * A grid of images, bundled (resource ids) or of the device (files); a tap reports the image.
 */
public class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface ImageSelectionListener {
        void onResourceSelected(int resId);
    }

    public final Context context;
    /**
     * A raw list, so it can hold Integer ids or File objects; it is held, not copied.
     */
    public final ArrayList images;
    public final GalleryItemClickListener listener;

    public GalleryAdapter(Context context, ArrayList images, GalleryItemClickListener listener) {
        this.context = context;
        this.images = images;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.calendar_image_item, parent, false);
        // The cell's root view is the image itself, so the holder needs no fields. The anonymous
        // subclass is needed only because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object image = images.get(position);
        // The cast requires the root of the item layout to be an ImageView.
        Glide.with(context).load(image).placeholder(R.drawable.ic_placeholder).into((ImageView) holder.itemView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The element is captured at each bind, so a recycled cell reports the element it
                // was last bound to.
                listener.onImageClick(image);
            }
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }
}
