/*
 * Sets itself up as both the swipe callback and the touch listener of a RecyclerView, allowing
 * left swipes only and no drags. A swipe records the row's adapter position and asks the subclass
 * for that row's buttons. While a row is open, touches go to a gesture detector; a confirmed
 * single tap runs the button under it, if any, and closes the row. Drawing scales the swipe
 * distance so the row slides only as far as its buttons are wide.
 */
package app.calendar.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Swiping a row to the left reveals the buttons that addSwipeButtons gives it; a tap on one runs
 * its listener with the row's position, and any tap puts the row back.
 */
public abstract class SwipeActionHelper extends ItemTouchHelper.SimpleCallback implements View.OnTouchListener {
    /**
     * Width in pixels of each button; a row travels this width times its button count.
     */
    public static final int BUTTON_WIDTH = 220;

    public final RecyclerView recyclerView;
    public final GestureDetector gestureDetector;
    /**
     * Buttons of the open row. Each recovery replaces this with a fresh list, so regions drawn
     * earlier are dropped.
     */
    public List<SwipeButton> buttons = new ArrayList<>();
    /**
     * Adapter position of the open row, or -1 when no row is open.
     */
    public int swipedPos = -1;

    public SwipeActionHelper(Context context, RecyclerView recyclerView) {
        super(0, ItemTouchHelper.LEFT);
        this.recyclerView = recyclerView;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                for (SwipeButton button : buttons) {
                    if (button.region != null && button.region.contains(e.getX(), e.getY())) {
                        // Only the first button whose last drawn area contains the tap fires.
                        button.listener.onClick(swipedPos);
                        break;
                    }
                }
                // Runs after every confirmed tap, whether or not it hit a button, so the row
                // closes either way.
                recoverSwipedItem();
                return true;
            }
        });
        // Replaces any touch listener set on the list before.
        recyclerView.setOnTouchListener(this);
        new ItemTouchHelper(this).attachToRecyclerView(recyclerView);
    }

    public abstract void addSwipeButtons(RecyclerView.ViewHolder viewHolder, List<SwipeButton> buffer);

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Closes any row that is already open before recording the new one, so at most one row
        // holds buttons.
        recoverSwipedItem();
        swipedPos = viewHolder.getAdapterPosition();
        addSwipeButtons(viewHolder, buttons);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // With no open row the event is not consumed, and the list handles it as usual.
        return swipedPos >= 0 && gestureDetector.onTouchEvent(event);
    }

    /** Draws the buttons in the space the row leaves, which is as wide as its buttons. */
    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY,
                            int actionState, boolean isCurrentlyActive) {
        View itemView = viewHolder.itemView;
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0) {
            List<SwipeButton> rowButtons = buttons;
            // Any other row, such as one still mid-swipe, gets its own temporary button list, so
            // the open row's buttons and regions stay untouched.
            if (viewHolder.getAdapterPosition() != swipedPos) {
                rowButtons = new ArrayList<>();
                addSwipeButtons(viewHolder, rowButtons);
            }
            // Maps the full swipe onto the button strip. With 2 buttons on a row 1080 pixels wide,
            // a full swipe of -1080 becomes -440, and a half swipe of -540 becomes -220.
            dX = dX * rowButtons.size() * BUTTON_WIDTH / itemView.getWidth();
            float right = itemView.getRight();
            for (SwipeButton button : rowButtons) {
                // Buttons are placed from right to left, each taking an equal share of the scaled
                // distance.
                float left = right + dX / rowButtons.size();
                button.draw(c, new RectF(left, itemView.getTop(), right, itemView.getBottom()));
                right = left;
            }
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    public void recoverSwipedItem() {
        int pos = swipedPos;
        swipedPos = -1;
        buttons = new ArrayList<>();
        // The position is checked against the current item count because the row may have been
        // removed since. notifyItemChanged rebinds the row so it is drawn back in place.
        if (pos >= 0 && pos < recyclerView.getAdapter().getItemCount()) {
            recyclerView.getAdapter().notifyItemChanged(pos);
        }
    }

    public interface SwipeButtonListener {
        void onClick(int pos);
    }

    public static class SwipeButton {
        public final String text;
        public final int imageResId;
        public final int color;
        public final SwipeButtonListener listener;
        /**
         * The area where the button was last drawn, used for hit testing; it is null until the
         * first draw.
         */
        public RectF region;

        public SwipeButton(String text, int imageResId, int color, SwipeButtonListener listener) {
            this.text = text;
            this.imageResId = imageResId;
            this.color = color;
            this.listener = listener;
        }

        public void draw(Canvas c, RectF rect) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(color);
            c.drawRect(rect, paint);
            paint.setColor(Color.WHITE);
            paint.setTextSize(36);
            paint.setTextAlign(Paint.Align.CENTER);
            // The text is centred horizontally, and the 12-pixel offset lowers the baseline toward
            // the vertical middle for text size 36.
            c.drawText(text, rect.centerX(), rect.centerY() + 12, paint);
            region = rect;
        }
    }
}
