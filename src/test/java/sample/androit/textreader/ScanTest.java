/*
 * Tests ScanActivity's image sources and what it does with the recognised text, under Robolectric
 * with native graphics so real bitmaps can be decoded, cropped and rotated. Images come from a
 * camera capture written into the output uri the app supplies, a gallery pick, or a share. Picks
 * and shares resolve through MediaStoreProvider, which reports the path of a file made by
 * TestSupport.writeImage from the given text lines. Every source ends at the crop dialog, whose
 * attach button starts recognition, read back from the results field. Other tests cover titled
 * saving, editing and renaming, the more-options list, the phone-number dialog and failure toasts.
 */
package sample.androit.textreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.speech.tts.TextToSpeech;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;

import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import sample.androit.textreader.common.NoteStore;
import sample.androit.textreader.common.ScanRecord;
import sample.androit.textreader.home.MainActivity;
import sample.androit.textreader.scan.ScanActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanTest {

    /**
     * Granting storage and camera here means ScanActivity starts without a permission request.
     */
    private ScanActivity start(Intent intent) throws Exception {
        TestSupport.grantStorage();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        return startUngranted(intent);
    }

    private ScanActivity startUngranted(Intent intent) throws Exception {
        // FileProvider keeps its roots in a static cache, while each test has its own storage folder
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Sets the component so that bare intents, or ones captured from MainActivity, still build
        // ScanActivity.
        intent.setClass(RuntimeEnvironment.getApplication(), ScanActivity.class);
        return Robolectric.buildActivity(ScanActivity.class, intent).setup().get();
    }

    /**
     * The latest dialog is taken to be the crop dialog. Recognised text arrives later, so the
     * helper polls until the field is non-empty instead of idling once.
     */
    private String attachAndRead(ScanActivity activity) throws Exception {
        Dialog crop = ShadowDialog.getLatestDialog();
        crop.findViewById(R.id.attach).performClick();
        EditText results = activity.findViewById(R.id.results);
        TestSupport.idleUntil(() -> results.getText().length() > 0);
        return results.getText().toString();
    }

    /** The device's media store: it gives the file path of a picked or shared image. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself; mediaImage sets it
         * before any query.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private Uri mediaImage(String... lines) throws Exception {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        MediaStoreProvider.path = TestSupport.writeImage(new File(Environment.getExternalStorageDirectory(), "DCIM/scan.jpg"), lines).getPath();
        return Uri.parse("content://media/external/images/media/1");
    }

    @Test
    public void cameraPhotoGoesThroughCropAndRotationToOcr() throws Exception {
        // Started without grants, so the activity requests permission with code 20 first.
        ScanActivity activity = startUngranted(new Intent().putExtra("button", "camera"));
        assertEquals(20, shadowOf(activity).getLastRequestedPermission().requestCode);
        // Clears whatever was started before the grant, so the next read is the capture intent.
        shadowOf(activity).getNextStartedActivity();
        TestSupport.grantStorage();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(20, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        Intent capture = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Written through the content resolver into the app's output uri, as a camera app would,
        // before RESULT_OK is delivered.
        File photo = TestSupport.writeImage(new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg"), "HELLO WORLD");
        try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            out.write(Files.readAllBytes(photo.toPath()));
        }
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, new Intent());

        Dialog crop = ShadowDialog.getLatestDialog();
        CropImageView cropView = crop.findViewById(R.id.cropImageView);
        Bitmap original = cropView.getCroppedImage();
        // Two left turns make 180 degrees, so the width is unchanged. One right turn leaves a net
        // 90 degrees, so the width equals the original height. The last right turn restores the
        // original orientation before recognition.
        crop.findViewById(R.id.rotate_left).performClick();
        crop.findViewById(R.id.rotate_left).performClick();
        assertEquals(original.getWidth(), cropView.getCroppedImage().getWidth());
        crop.findViewById(R.id.rotate_right).performClick();
        assertEquals(original.getHeight(), cropView.getCroppedImage().getWidth());
        crop.findViewById(R.id.rotate_right).performClick();

        assertEquals("HELLO WORLD", attachAndRead(activity));
        // No toast means recognition took no error path.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void galleryImageIsScannedAndSavedUnderATitleOntoTheHomeList() throws Exception {
        TestSupport.grantStorage();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The gallery button starts ScanActivity, and that same intent is used to build it.
        main.findViewById(R.id.from_gallery).performClick();
        Intent scan = shadowOf(main).getNextStartedActivity();
        ScanActivity activity = start(scan);
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(mediaImage("OPEN BOOK")));
        assertEquals("OPEN BOOK", attachAndRead(activity));

        // Saving asks for a title in a dialog; confirming stores the record and finishes the scan
        // screen.
        activity.findViewById(R.id.save).performClick();
        Dialog title = ShadowDialog.getLatestDialog();
        ((EditText) title.findViewById(R.id.header)).setText("Library");
        title.findViewById(R.id.save).performClick();
        assertTrue(activity.isFinishing());

        // Hands the scan screen's result code back to MainActivity, as on return from
        // startActivityForResult, after which the list holds the new record.
        shadowOf(main).receiveResult(scan, shadowOf(activity).getResultCode(), null);
        RecyclerView list = main.findViewById(R.id.recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("OPEN BOOK", new NoteStore(main).getAllRecords().get(0).getText());
    }

    @Test
    public void imageSharedIntoTheAppIsScanned() throws Exception {
        TestSupport.grantStorage();
        // An intent carrying only EXTRA_TEXT must not start a scan.
        MainActivity plain = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra(Intent.EXTRA_TEXT, "hi")).setup().get();
        assertNull(shadowOf(plain).getNextStartedActivity());

        // An image share passes its stream uri on to ScanActivity as the uridata string extra.
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, mediaImage("GOOD MORNING"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, send).setup().get();
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals("content://media/external/images/media/1", scan.getStringExtra("uridata"));

        assertEquals("GOOD MORNING", attachAndRead(start(scan)));
    }

    /**
     * Text that is only digits opens a phone dialog and speaks a prompt. Call dials the number,
     * and save starts contact insertion with the number as the PHONE extra.
     */
    @Test
    public void phoneNumberScanOffersCallAndContact() throws Exception {
        ScanActivity activity = start(new Intent().putExtra("uridata", mediaImage("9876543210").toString()));
        attachAndRead(activity);
        Dialog phone = ShadowDialog.getLatestDialog();
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText().contains("mobile number"));

        phone.findViewById(R.id.call).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9876543210", dial.getDataString());
        phone.findViewById(R.id.save).performClick();
        assertEquals("9876543210", shadowOf(activity).getNextStartedActivity().getStringExtra(ContactsContract.Intents.Insert.PHONE));
    }

    /**
     * Passes the record from saveRecord as the DATA extra, which opens ScanActivity on stored text
     * instead of an image source.
     */
    private ScanActivity openSaved(String title, String text) throws Exception {
        return start(new Intent().putExtra("DATA", TestSupport.saveRecord(title, text, "2026-01-02")));
    }

    /**
     * Results stay read-only, with no key listener, until edit is pressed.
     */
    @Test
    public void editClearAndRenameThroughTheTitle() throws Exception {
        ScanActivity activity = openSaved("Draft", "old words");
        EditText results = activity.findViewById(R.id.results);
        assertNull(results.getKeyListener());
        activity.findViewById(R.id.edit).performClick();
        assertNotNull(results.getKeyListener());
        activity.findViewById(R.id.clear).performClick();
        assertEquals("", results.getText().toString());
        results.setText("new words");

        activity.findViewById(R.id.toolbar_title).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText header = dialog.findViewById(R.id.header);
        assertEquals("Draft", header.getText().toString());
        // An empty title is refused with a toast, and the dialog stays open for another try.
        // "Final" then saves both the new title and the edited text into the same single record.
        header.setText("");
        dialog.findViewById(R.id.save).performClick();
        assertEquals("Enter a title..", ShadowToast.getTextOfLatestToast());
        header.setText("Final");
        dialog.findViewById(R.id.save).performClick();

        List<ScanRecord> records = new NoteStore(activity).getAllRecords();
        assertEquals(1, records.size());
        assertEquals("Final", records.get(0).getTitle());
        assertEquals("new words", records.get(0).getText());
    }

    /**
     * Expects seven entries and clicks one by position. Returns the next started intent, or null
     * when that option starts nothing.
     */
    private Intent option(ScanActivity activity, int position) {
        activity.findViewById(R.id.more).performClick();
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.more_options);
        assertEquals(7, list.getCount());
        list.performItemClick(null, position, position);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Position 0 emails and 1 copies to the clipboard. Position 2 speaks with a STOP action, and 3
     * calls. Position 4 shares, 5 opens a map query and 6 runs a web search, each on the results
     * text.
     */
    @Test
    public void moreOptionsEachActOnTheText() throws Exception {
        ScanActivity activity = openSaved("Address", "12 Main Street, Leeds");
        Intent mail = option(activity, 0).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertEquals("12 Main Street, Leeds", mail.getStringExtra(Intent.EXTRA_TEXT));

        option(activity, 1);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("12 Main Street, Leeds", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        option(activity, 2);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertEquals("12 Main Street, Leeds", shadowOf(tts).getLastSpokenText());
        shadowOf(Looper.getMainLooper()).idle();
        TestSupport.findText(activity.getWindow().getDecorView(), "STOP").performClick();
        assertTrue(shadowOf(tts).isStopped());

        // Text with letters is not taken as a number, so calling shows a toast and starts nothing.
        assertNull(option(activity, 3));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Text doesn't seems like a mobile number"));

        Intent share = option(activity, 4).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        // The map query percent-encodes its text (a space becomes %20). The search uses form
        // encoding, where a space becomes + and a comma %2C.
        assertEquals("http://maps.google.co.in/maps?q=12%20Main%20Street%2C%20Leeds", option(activity, 5).getDataString());
        assertEquals("http://www.google.com/#q=12+Main+Street%2C+Leeds", option(activity, 6).getDataString());

        ((EditText) activity.findViewById(R.id.results)).setText("98765-43210");
        assertEquals("tel:9876543210", option(activity, 3).getDataString());
    }

    @Test
    public void refusedPermissionCancelledCameraAndBlankImageAreReported() throws Exception {
        TestSupport.grantStorage();
        // Built without start, so only storage is granted. Denying camera then shows the denial
        // toast.
        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class, new Intent().putExtra("button", "camera")).setup().get();
        assertEquals(20, shadowOf(activity).getLastRequestedPermission().requestCode);
        activity.onRequestPermissionsResult(20, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals("Permission Denied..!!", ShadowToast.getTextOfLatestToast());

        activity = start(new Intent().putExtra("button", "camera"));
        // A cancelled capture shows a toast and finishes the screen.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertEquals("No image captured", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        // An image with no text still reaches attach, and recognition reports failure with a toast
        // that arrives later, hence the polling.
        activity = start(new Intent().putExtra("uridata", mediaImage().toString()));
        ShadowDialog.getLatestDialog().findViewById(R.id.attach).performClick();
        TestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("Something wrong"));
    }
}
