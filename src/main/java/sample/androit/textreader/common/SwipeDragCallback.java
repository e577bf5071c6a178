package sample.androit.textreader.common;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import sample.androit.textreader.home.SavedItemsAdapter.SavedItemViewHolder;

/**
 * This class is responsble for drawing the front view layer based on the swipe motion.
 */

public class SwipeDragCallback extends android.support.v7.widget.a.a.d {
    private SwipeListener listener;

    /**
     * Constructs a SwipeDragCallback object with the required drag direction and swipe direction.
     *
     * @param dragDirs:
     *            Binary OR of direction flags in which the Views can be dropped.
     *
     * @param swipeDirs:
     *            Binary OR of direction flags in which the Views can be swiped
     */
    public SwipeDragCallback(int dragDirs, int swipeDirs,SwipeListener listener) {
        super(dragDirs,swipeDirs);
        this.listener = listener;
    }

    /**
     * Accepts every move of a dragged item.
     */

    @Override
    public boolean b(RecyclerView recyclerView, RecyclerView.w viewHolder, RecyclerView.w target) {
        return true;
    }

    /**
     * Callback method which renders the front view layer during swipe motion.
     */
    @Override
    public void a(Canvas canvas, RecyclerView recyclerView, RecyclerView.w viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        RelativeLayout foregroundView = ((SavedItemViewHolder) viewHolder).foregroundView;
        a().a(canvas, recyclerView, foregroundView, dX, dY, actionState, isCurrentlyActive);
    }

    /**
     * Callback method which handle what to do when view is swiped beyond threshold value.
     * The event is passed on to the listener together with the item's adapter position.
     */
    @Override
    public void a(RecyclerView.w viewHolder, int readerId) {
        listener.onSwiped(viewHolder,readerId,viewHolder.e());
    }

    /**
     * Callback method which draws the front view layer over the other items during the motion.
     */
    @Override
    public void b(Canvas canvas, RecyclerView recyclerView, RecyclerView.w viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        RelativeLayout foregroundView = ((SavedItemViewHolder) viewHolder).foregroundView;
        a().b(canvas, recyclerView, foregroundView, dX, dY, actionState, isCurrentlyActive);
    }

    /**
     * Callback method which handles when an item gets selected by a swipe or drag.
     * Only the front view layer of the selected item is handed over.
     */
    @Override
    public void b(RecyclerView.w viewHolder, int readerId) {
        if (viewHolder != null) {
            RelativeLayout foregroundView = ((SavedItemViewHolder) viewHolder).foregroundView;
            a().b(foregroundView);
        }
    }

    /**
     * Keeps the default behaviour of the superclass.
     */
    @Override
    public int d(int flags, int dragFlags) {
        return super.d(flags, dragFlags);
    }

    /**
     * Callback method which resets the front view layer when the interaction with the item is over.
     */
    @Override
    public void d(RecyclerView recyclerView, RecyclerView.w viewHolder) {
        RelativeLayout foregroundView = ((SavedItemViewHolder) viewHolder).foregroundView;
        a().a(foregroundView);
    }

    /*
    * Reference interface so that we could notify the event to the listener on swipe.
    */
    public interface SwipeListener {
        void onSwiped(RecyclerView.w viewHolder, int readerId, int swipeDirection);
    }
}
