/*
 * Exercises the saved-scans home screen under Robolectric. Each test seeds records through
 * TestSupport, then launches MainActivity with storage already granted. It then drives the
 * RecyclerView, the search bar, swipe-to-delete with undo, the speak button and tap-to-edit.
 * Assertions check both what the list shows and what the NoteStore holds afterwards. The holder
 * helper lays the list out before fetching a row, because an unlaid-out RecyclerView has no view
 * holders to return.
 */
package sample.androit.textreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sample.androit.textreader.TestSupport.findText;

import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.EditText;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import sample.androit.textreader.common.NoteStore;
import sample.androit.textreader.common.ScanRecord;
import sample.androit.textreader.home.MainActivity;
import sample.androit.textreader.home.SavedItemsAdapter;
import sample.androit.textreader.home.SavedItemsAdapter.SavedItemViewHolder;
import sample.androit.textreader.scan.ScanActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Built on the same application context as the activity, so records saved by TestSupport and
     * changes made through the UI are both read back here.
     */
    private final NoteStore store = new NoteStore(RuntimeEnvironment.getApplication());
    private MainActivity activity;
    private RecyclerView list;

    /**
     * Storage is granted first so startup asks for no permission, and the looper is idled so work
     * posted during setup has run before the list is looked up. A test may call this twice; each
     * call replaces both fields with the new activity's views.
     */
    private void launch() {
        TestSupport.grantStorage();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        list = activity.findViewById(R.id.recycler_view);
    }

    /**
     * Measuring and laying out in a 320 by 400 box makes the RecyclerView bind its visible rows.
     * Without it, findViewHolderForAdapterPosition returns null.
     */
    private SavedItemViewHolder holder(int position) {
        list.measure(0, 0);
        list.layout(0, 0, 320, 400);
        return (SavedItemViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    /**
     * ItemTouchHelper is itself an item decoration, assumed here to be the list's first one. Its
     * private callback is read by reflection and onSwiped is called directly, skipping any touch
     * gesture. Idling afterwards runs what the callback posted, such as the undo bar.
     */
    private void swipeLeft(int position) throws Exception {
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ((ItemTouchHelper.Callback) callback.get(list.getItemDecorationAt(0))).onSwiped(holder(position), ItemTouchHelper.LEFT);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Keeps the store's order; the tests expect the most recently saved record first.
     */
    private List<String> savedTitles() {
        List<String> titles = new ArrayList<>();
        for (ScanRecord record : store.getAllRecords())
            titles.add(record.getTitle());
        return titles;
    }

    /**
     * With nothing stored, the empty image shows and the list is hidden.
     */
    @Test
    public void listShowsSavedScansOrTheEmptyImage() {
        launch();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_image).getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        // A second launch builds a fresh activity that reads the store after the record exists.
        // The bound date is the stored year-month-day string re-shown as abbreviated month, day
        // and year.
        TestSupport.saveRecord("Receipt", "Milk and bread", "2026-03-05");
        launch();
        assertEquals(View.GONE, activity.findViewById(R.id.empty_image).getVisibility());
        SavedItemViewHolder item = holder(0);
        assertEquals("Receipt", item.headerText.getText().toString());
        assertEquals("Milk and bread", item.savedText.getText().toString());
        assertEquals("Mar 05, 2026", item.dateText.getText().toString());
    }

    /**
     * The search icon toggles the search layout, and typed text filters the adapter. "shop"
     * matches "Shopping list" despite the capital letter, so the match ignores case.
     */
    @Test
    public void searchFiltersByTitleAndClosingResetsTheList() {
        TestSupport.saveRecord("Shopping list", "eggs", "2026-01-02");
        TestSupport.saveRecord("Letter", "Dear friend", "2026-01-03");
        launch();
        View searchIcon = activity.findViewById(R.id.search_icon);
        EditText searchText = activity.findViewById(R.id.search_text);

        searchIcon.performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search_layout).getVisibility());
        searchText.setText("shop");
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Shopping list", holder(0).headerText.getText().toString());

        // A query matching nothing shows the no-results view in place of the list.
        searchText.setText("invoice");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_search).getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        // A second click closes search and restores all records, not just the last filtered set.
        searchIcon.performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.search_layout).getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /**
     * A swipe removes the record from both the store and the adapter, and the empty image returns.
     * UNDO writes the record back and refills the list.
     */
    @Test
    public void swipingLeftDeletesAndUndoRestores() throws Exception {
        TestSupport.saveRecord("Old note", "to delete", "2026-01-02");
        launch();
        swipeLeft(0);
        assertTrue(store.getAllRecords().isEmpty());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_image).getVisibility());

        // Searched from the window's decor view so that views outside the activity content, such
        // as the undo bar, are found.
        findText(activity.getWindow().getDecorView(), "UNDO").performClick();
        List<ScanRecord> records = store.getAllRecords();
        assertEquals("Old note", records.get(0).getTitle());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /**
     * Position 0 of the filtered list is Grocery list, while position 0 of the full list is
     * Letter. Deleting by filtered position must therefore remove Grocery list only.
     */
    @Test
    public void swipingASearchResultDeletesThatScanAndClosingTheSearchShowsTheRest() throws Exception {
        TestSupport.saveRecord("Reading list", "books", "2026-01-02");
        int groceryId = TestSupport.saveRecord("Grocery list", "milk", "2026-01-03").getId();
        TestSupport.saveRecord("Letter", "Dear friend", "2026-01-04");
        launch();
        View searchIcon = activity.findViewById(R.id.search_icon);
        searchIcon.performClick();
        ((EditText) activity.findViewById(R.id.search_text)).setText("grocery");

        swipeLeft(0);
        assertEquals(List.of("Letter", "Reading list"), savedTitles());
        assertNotNull(findText(activity.getWindow().getDecorView(), "Grocery list removed from DB!"));
        findText(activity.getWindow().getDecorView(), "UNDO").performClick();
        assertEquals(List.of("Letter", "Grocery list", "Reading list"), savedTitles());
        // Undo restores the original id rather than inserting a new record, and the record lands
        // between Letter and Reading list.
        assertEquals(groceryId, store.getAllRecords().get(1).getId());

        // Search still holds "grocery", so position 0 is Grocery list again. This time the
        // deletion is kept before search is closed.
        swipeLeft(0);
        searchIcon.performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.empty_image).getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals("Letter", holder(0).headerText.getText().toString());
        assertEquals("Reading list", holder(1).headerText.getText().toString());
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /**
     * Poem is saved last, so it sits at position 0. Clicks alternate between speaking and
     * stopping.
     */
    @Test
    public void speakerReadsTheScanAloudAndStops() {
        TestSupport.saveRecord("Song", "Violets are blue", "2026-01-03");
        TestSupport.saveRecord("Poem", "Roses are red", "2026-01-02");
        launch();
        SavedItemViewHolder item = holder(0);
        // The TextToSpeech made during launch; its shadow records the last spoken text and whether
        // stop was called.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();

        item.readOutButton.performClick();
        assertEquals("Roses are red", shadowOf(tts).getLastSpokenText());
        assertFalse(shadowOf(tts).isStopped());
        item.readOutButton.performClick();
        assertTrue(shadowOf(tts).isStopped());

        // Speaking is left on before rebinding this holder to the Song row. The next click still
        // speaks the new text, so binding resets the play/stop toggle.
        item.readOutButton.performClick();
        ((SavedItemsAdapter) list.getAdapter()).onBindViewHolder(item, 1);
        item.readOutButton.performClick();
        assertEquals("Violets are blue", shadowOf(tts).getLastSpokenText());
    }

    /**
     * Tapping a row starts ScanActivity for that record. Saving after an edit must overwrite that
     * record rather than add a second one, then finish the screen.
     */
    @Test
    public void tappingAScanOpensItToEditAndSaveInPlace() {
        TestSupport.saveRecord("Draft", "first words", "2026-01-02");
        launch();
        holder(0).itemView.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), open.getComponent().getClassName());

        // Robolectric records a started activity but does not run it, so the captured intent is
        // used to build ScanActivity by hand.
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, open).setup().get();
        EditText results = scan.findViewById(R.id.results);
        assertEquals("first words", results.getText().toString());
        assertNotNull(findText(scan.findViewById(R.id.toolbar), "Draft"));
        scan.findViewById(R.id.edit).performClick();
        results.setText("second words");
        scan.findViewById(R.id.save).performClick();

        List<ScanRecord> records = store.getAllRecords();
        assertEquals(1, records.size());
        assertEquals("second words", records.get(0).getText());
        assertTrue(scan.isFinishing());
    }
}
