package sample.androit.textreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import sample.androit.textreader.common.NoteStore;
import sample.androit.textreader.home.MainActivity;
import sample.androit.textreader.scan.ScanActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanTest {

    private ScanActivity start(Intent intent) {
        TestSupport.grantStorage();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        intent.setClass(RuntimeEnvironment.getApplication(), ScanActivity.class);
        return Robolectric.buildActivity(ScanActivity.class, intent).setup().get();
    }

    private String attachAndRead(ScanActivity activity) throws Exception {
        Dialog crop = ShadowDialog.getLatestDialog();
        crop.findViewById(R.id.attach).performClick();
        EditText results = activity.findViewById(R.id.results);
        TestSupport.idleUntil(() -> results.getText().length() > 0);
        return results.getText().toString();
    }

    /** The device's media store: it gives the file path of a picked or shared image. */
    public static class MediaStoreProvider extends ContentProvider {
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
        ScanActivity activity = start(new Intent().putExtra("button", "camera"));
        Intent capture = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File photo = TestSupport.writeImage(new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg"), "HELLO WORLD");
        try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            out.write(Files.readAllBytes(photo.toPath()));
        }
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, new Intent());

        Dialog crop = ShadowDialog.getLatestDialog();
        CropImageView cropView = crop.findViewById(R.id.cropImageView);
        Bitmap original = cropView.getCroppedImage();
        crop.findViewById(R.id.rotate_left).performClick();
        crop.findViewById(R.id.rotate_left).performClick();
        assertEquals(original.getWidth(), cropView.getCroppedImage().getWidth());
        crop.findViewById(R.id.rotate_right).performClick();
        assertEquals(original.getHeight(), cropView.getCroppedImage().getWidth());
        crop.findViewById(R.id.rotate_right).performClick();

        assertEquals("HELLO WORLD", attachAndRead(activity));
    }

    @Test
    public void galleryImageIsScannedAndSavedUnderATitleOntoTheHomeList() throws Exception {
        TestSupport.grantStorage();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.from_gallery).performClick();
        Intent scan = shadowOf(main).getNextStartedActivity();
        ScanActivity activity = start(scan);
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(mediaImage("OPEN BOOK")));
        assertEquals("OPEN BOOK", attachAndRead(activity));

        activity.findViewById(R.id.save).performClick();
        Dialog title = ShadowDialog.getLatestDialog();
        ((EditText) title.findViewById(R.id.header)).setText("Library");
        title.findViewById(R.id.save).performClick();
        assertTrue(activity.isFinishing());

        shadowOf(main).receiveResult(scan, shadowOf(activity).getResultCode(), null);
        RecyclerView list = main.findViewById(R.id.recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("OPEN BOOK", new NoteStore(main).getAllRecords().get(0).getText());
    }

    @Test
    public void imageSharedIntoTheAppIsScanned() throws Exception {
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, mediaImage("GOOD MORNING"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, send).setup().get();
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals("content://media/external/images/media/1", scan.getStringExtra("uridata"));

        assertEquals("GOOD MORNING", attachAndRead(start(scan)));
    }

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
}
