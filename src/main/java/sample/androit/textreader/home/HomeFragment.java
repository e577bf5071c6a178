/*
 * Shows saved scan records in a list and keeps that list, an empty-state image and a no-match
 * message in step with NoteStore. onCreateView loads the records, hands the list to
 * SavedItemsAdapter and attaches a left-swipe handler. onSwiped deletes through the adapter and
 * offers an undo that restores the record at its old position. filterItems narrows the adapter to
 * titles matching a query, and onActivityResult reloads from the store after a result with request
 * code 123. The items field holds the store contents that searches run against, while the adapter
 * may be showing a filtered list.
 */
package sample.androit.textreader.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import sample.androit.textreader.R;
import sample.androit.textreader.common.BaseActivity;
import sample.androit.textreader.common.NoteStore;
import sample.androit.textreader.common.ScanRecord;
import sample.androit.textreader.common.SwipeDragCallback;

public class HomeFragment extends Fragment implements SwipeDragCallback.SwipeListener {

    private static final String TAG = HomeFragment.class.getSimpleName();

    private RecyclerView recyclerView;
    private SavedItemsAdapter adapter;
    /**
     * Source list for searches; it is reloaded from NoteStore after each swipe delete, undo and
     * returning scan, so it can be a different list object from the one the adapter is showing.
     */
    private List<ScanRecord> items;
    private ImageView emptyImage;
    private RelativeLayout parentLayout;
    /**
     * Record taken out by the latest swipe, kept so the Snackbar's undo action can put it back; a
     * newer swipe overwrites it.
     */
    private ScanRecord lastRemovedItem;
    private View rootView;
    private TextView noSearchText;

    private AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.home_fragment, container, false);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        emptyImage = (ImageView) rootView.findViewById(R.id.empty_image);
        parentLayout = (RelativeLayout) rootView.findViewById(R.id.parent_layout);
        noSearchText = (TextView) rootView.findViewById(R.id.no_search);
        // The adapter is given this same list object, so until the next reload, the adapter's
        // removals and insertions change this field's list too.
        items = new NoteStore(getActivity()).getAllRecords();
        // Runs before the adapter exists; it only touches the views looked up above, so those
        // lookups must come first.
        updateEmptyState(items);
        adapter = new SavedItemsAdapter(getActivity(), items, this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        // swipe left to delete an item

        SwipeDragCallback callback = new SwipeDragCallback(0, ItemTouchHelper.LEFT, this);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

        adView = (AdView) rootView.findViewById(R.id.adView);
        ((BaseActivity)getActivity()).setupAdView(adView);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
       if(adView != null){
           adView.resume();
       }
    }

    @Override
    public void onPause() {
        // The ad is paused before super.onPause and resumed after super.onResume, matching the
        // lifecycle order.
        if(adView != null){
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if(adView != null) {
            adView.destroy();
        }
        if(adapter != null){
            // Stops and shuts down the adapter's TextToSpeech engine so it does not outlive the
            // fragment.
            adapter.release();
        }
        super.onDestroy();
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int itemPosition) {
        // Only saved-item rows are handled; any other holder type leaves the list untouched.
        if(viewHolder instanceof SavedItemsAdapter.SavedItemViewHolder){
            // Title and record are read before removeItem, because afterwards the same adapter
            // position points at the next row.
            String title = adapter.getItem(viewHolder.getAdapterPosition()).getTitle();
            lastRemovedItem = adapter.getItem(viewHolder.getAdapterPosition());
            // Captured as final so the undo listener reinserts at the same index; a record swiped
            // from position 2 returns to position 2.
            final int position = viewHolder.getAdapterPosition();
            adapter.removeItem(viewHolder.getAdapterPosition());
            // Refreshes the search source so later filterItems calls no longer find the deleted
            // record.
            items = new NoteStore(getActivity()).getAllRecords();
            Snackbar snackbar = Snackbar.make(rootView, title + " removed from DB!" , Snackbar.LENGTH_LONG);
            snackbar.setAction("UNDO", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // restoreItem also writes the record back to NoteStore and refreshes the empty
                    // state.
                    adapter.restoreItem(lastRemovedItem, position);
                    items = new NoteStore(getActivity()).getAllRecords();
                }
            });
            snackbar.setActionTextColor(Color.YELLOW);
            snackbar.show();
        }
    }


    public void filterItems(String searchQuery){
        List<ScanRecord> filteredItems = new ArrayList<>();
        // With no loaded records the method returns without touching any view, whatever the query.
        if(items != null && items.size() > 0){
            if(searchQuery != null && searchQuery.length() != 0){
                for(ScanRecord scanRecord : items){
                    // Case-insensitive substring match on the title: query "rec" keeps a record
                    // titled "Receipt 1".
                    if(scanRecord.getTitle().toLowerCase().contains(searchQuery.toLowerCase())){
                        filteredItems.add(scanRecord);
                    }
                }
                if(adapter != null){
                    if(filteredItems != null && filteredItems.size() != 0){
                        noSearchText.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        adapter.setItems(filteredItems);
                        adapter.notifyDataSetChanged();
                    }else{
                        // With no match the adapter keeps its previous list; only the shown
                        // no-search text and the hidden RecyclerView reflect the result.
                        noSearchText.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                }
            }else{
                // An empty or null query puts the full list back and re-runs the empty-state
                // check, which also hides the no-search text.
                if(adapter != null){
                    adapter.setItems(items);
                    adapter.notifyDataSetChanged();
                    updateEmptyState(items);
                }
            }
        }
    }

    public void updateEmptyState(List<ScanRecord> items){
        // The no-search message is cleared on every call, so this also ends a no-match search
        // display.
        noSearchText.setVisibility(View.GONE);
        if(items == null || items.size() == 0){
            recyclerView.setVisibility(View.GONE);
            emptyImage.setVisibility(View.VISIBLE);
            parentLayout.setBackgroundColor(android.support.v4.content.ContextCompat.getColor(getActivity(), android.R.color.white));
        }else{
            recyclerView.setVisibility(View.VISIBLE);
            emptyImage.setVisibility(View.GONE);
            parentLayout.setBackgroundColor(android.support.v4.content.ContextCompat.getColor(getActivity(), R.color.home_bg));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 123 is the request code SavedItemsAdapter uses when opening ScanActivity; on RESULT_OK
        // the records are reloaded and the host's resetSearch is called, so the host must be a
        // MainActivity.
        if(requestCode == 123 && resultCode == Activity.RESULT_OK){
            items = new NoteStore(getActivity()).getAllRecords();
            updateEmptyState(items);
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
            ((MainActivity)getActivity()).resetSearch();
        }
    }
}
