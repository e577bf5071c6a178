package sample.androit.textreader.common;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import sample.androit.textreader.home.SavedItemsAdapter.SavedItemViewHolder;

/**
 * This class is responsble for drawing the front view layer based on the swipe motion.
 */

public class SwipeDragCallback extends android.support.v7.widget.helper.ItemTouchHelper.SimpleCallback {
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
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return true;
    }

    /**
     * Callback method which renders the front view layer during swipe motion.
     */
    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        RelativeLayout foregroundView = ((SavedItemViewHolder) viewHolder).foregroundView;
        getDefaultUIUtil().onDraw(canvas, recyclerView, foregroundView, dX, dY, actionState, isCurrentlyActive);
    }

    /**
     * Callback method which handle what to do when view is swiped beyond threshold value.
     * The event is passed on to the listener together with the item's adapter position.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        listener.onSwiped(viewHolder,direction,viewHolder.getAdapterPosition());
    }

    /**
     * Callback method which draws the front view layer over the other items during the motion.
     */
    @Override
    public void onChildDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        RelativeLayout foregroundView = ((SavedItemViewHolder) viewHolder).foregroundView;
        getDefaultUIUtil().onDrawOver(canvas, recyclerView, foregroundView, dX, dY, actionState, isCurrentlyActive);
    }

    /**
     * Callback method which handles when an item gets selected by a swipe or drag.
     * Only the front view layer of the selected item is handed over.
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (viewHolder != null) {
            RelativeLayout foregroundView = ((SavedItemViewHolder) viewHolder).foregroundView;
            getDefaultUIUtil().onSelected(foregroundView);
        }
    }

    /**
     * Keeps the default behaviour of the superclass.
     */
    @Override
    public int convertToAbsoluteDirection(int flags, int dragFlags) {
        return super.convertToAbsoluteDirection(flags, dragFlags);
    }

    /**
     * Callback method which resets the front view layer when the interaction with the item is over.
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        RelativeLayout foregroundView = ((SavedItemViewHolder) viewHolder).foregroundView;
        getDefaultUIUtil().clearView(foregroundView);
    }

    /*
    * Reference interface so that we could notify the event to the listener on swipe.
    */
    public interface SwipeListener {
        void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int itemPosition);
    }
}
