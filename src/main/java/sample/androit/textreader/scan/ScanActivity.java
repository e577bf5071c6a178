/*
 * Captures a photo with the camera or picks one from the gallery, lets the user rotate and crop it
 * in a full-screen dialog, runs Tesseract OCR on the crop and appends the recognized text to a
 * read-only editor. Control goes from the floating buttons through permission checks to a
 * for-result intent; onActivityResult then decodes the bitmap, fixes its EXIF orientation and
 * opens the crop dialog, whose attach button hands the crop to OcrTask. The Tesseract instance is
 * built by initTesseract, so OCR needs that to have run before a crop is attached. The text can be
 * saved as a ScanRecord through NoteStore, read aloud with TextToSpeech, or sent to mail,
 * clipboard, dialer, share, maps or web search. Fields such as imageUri, capturedBitmap,
 * hasContent and editingExisting carry state between these callbacks.
 */
package sample.androit.textreader.scan;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.speech.tts.TextToSpeech;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.Toolbar;
import android.text.method.KeyListener;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.googlecode.tesseract.android.TessBaseAPI;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import sample.androit.textreader.R;
import sample.androit.textreader.common.BaseActivity;
import sample.androit.textreader.common.LinedEditText;
import sample.androit.textreader.common.LoadingDialog;
import sample.androit.textreader.common.NoteStore;
import sample.androit.textreader.common.OptionsAdapter;
import sample.androit.textreader.common.ScanRecord;

/**
 * Activity that captures or picks an image and extracts its text with OCR.
 */
public class ScanActivity extends BaseActivity implements TextToSpeech.OnInitListener {
    private static final String TAG = "ScanActivity";
    /**
     * Request code for the combined storage-and-camera permission prompt;
     * onRequestPermissionsResult launches the camera under this code only when both are granted.
     */
    private static final int CAMERA_REQUEST_CODE = 20;
    /**
     * Request code for the read/write storage prompt raised before opening the gallery.
     */
    private static final int STORAGE_REQUEST_CODE = 2110;
    /**
     * Activity request code for the image capture intent, matched in onActivityResult.
     */
    private static final int CAMERA_RESULT = 10;
    /**
     * Activity request code for the gallery pick intent, matched in onActivityResult.
     */
    private static final int GALLERY_RESULT = 1023;

    // Language setting given as + separated string values of string codes of languages
    private String tessLanguage = "eng+tam";

    // Language file list as 3 letter codes. First is eng for English
    private String trainedDataList = "eng:tam";

    /**
     * Record received through the "DATA" parcelable extra. When it is present with text, the
     * screen switches to edit mode, and saveRecord copies its id so the stored row is updated
     * instead of a new one being added.
     */
    private ScanRecord currentRecord;
    /**
     * capturedBitmap holds the decoded camera or gallery image before cropping and is reset to
     * null at the start of each onActivityResult. currentBitmap is what the crop view shows, and
     * each rotation replaces it.
     */
    private Bitmap capturedBitmap = null, currentBitmap;

    /**
     * Created inside initTesseract's posted runnable and null until then; onDestroy releases it
     * only if it exists.
     */
    private TessBaseAPI tessApi;
    private TextToSpeech tts;

    /**
     * dataPath is the folder whose tessdata subfolder holds the trained data files, set in
     * initTesseract. scannedText receives the last OCR output and is written from the background
     * thread.
     */
    private String dataPath = "", scannedText;
    /**
     * Created anew by each OcrTask in onPreExecute and dismissed once the result or cancellation
     * is handled.
     */
    private LoadingDialog progressDialog;

    /**
     * Holds all OCR text gathered so far. It starts read-only, and its key listener is kept in its
     * own tag so the edit button can restore typing.
     */
    private LinedEditText resultEditor;
    private ImageView saveButton, editButton, moreButton;
    private Button clearButton;
    private Uri imageUri;
    /**
     * hasContent turns true once an OCR result was appended or a record was loaded.
     * editingExisting is true only for a loaded record. Together they decide whether save and the
     * options menu do anything.
     */
    private boolean hasContent = false, editingExisting = false;
    /**
     * Rotation press counters for the crop dialog. Each one wraps from 4 back to 1 and is reset to
     * 0 whenever a new image opens the dialog.
     */
    private int rightRotation, leftRotation;
    private TextView titleView;
    private FloatingActionButton addImageFab, takePicFab, galleryFab;
    private CoordinatorLayout rootLayout;
    /**
     * Held in a field because the list's item listener is built before builder.create() and must
     * still be able to dismiss the dialog.
     */
    private AlertDialog optionsDialog;

    // Bitmap rotation function
    public static Bitmap rotateBitmap(Bitmap source, float angle) {
        Bitmap retVal;

        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        retVal = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);

        return retVal;
    }

    // Bitmap flipping function
    public static Bitmap flipBitmap(Bitmap source, boolean isHorizontal, boolean isVertical) {
        Bitmap retVal;

        Matrix matrix = new Matrix();
        matrix.preScale(isHorizontal ? -1 : 1, isVertical ? -1 : 1);
        retVal = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);

        return retVal;
    }

    /**
     * Builds a new ScanRecord from the editor text and the given title and stamps today's date as
     * yyyy-MM-dd. In edit mode it copies the loaded record's id and calls updateRecord; otherwise
     * it calls addRecord. It then reports RESULT_OK, closes the title dialog when one is passed
     * (the direct save path passes null) and finishes the activity.
     */
    private void saveRecord(DialogInterface dialogInterface, String title) {
        NoteStore noteStore = new NoteStore(this);
        ScanRecord scanRecord = new ScanRecord();
        scanRecord.setText(resultEditor.getText().toString());
        scanRecord.setTitle(title);

        Calendar calendar = Calendar.getInstance();
        // The pattern has no explicit locale, so the device's default locale formats the digits.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        scanRecord.setDate(simpleDateFormat.format(calendar.getTime()));

        if (editingExisting) {
            scanRecord.setId(currentRecord.getId());
            noteStore.updateRecord(scanRecord);
        }
        else
            noteStore.addRecord(scanRecord);

        setResult(Activity.RESULT_OK);

        if (dialogInterface != null)
            dialogInterface.dismiss();

        Toast.makeText(this, "Saved ...!", Toast.LENGTH_SHORT).show();
        finish();
    }

    // This show the dialog containing buttons and cropping functionality of the image
    private void showCropDialog(Bitmap image, final boolean isGallery) {
        // Start with zero degrees of rotation
        rightRotation = 0;
        leftRotation = 0;

        // currentBitmap starts as the unrotated image; the rotate buttons then compound on it.
        currentBitmap = image;
        // Theme_Light makes the crop dialog a full-screen light window, and the next line removes
        // its title bar.
        final Dialog cropDialog = new Dialog(ScanActivity.this, android.R.style.Theme_Light);
        cropDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Initialize and setup the widgets and variables
        View dialogView = layoutInflater.inflate(R.layout.layout_camera_preview, null, false);
        cropDialog.setContentView(dialogView);
        final ImageView attach = (ImageView) dialogView.findViewById(R.id.attach);
        final CropImageView cropView = (CropImageView) dialogView.findViewById(R.id.cropImageView);
        ImageView closeButton = (ImageView) dialogView.findViewById(R.id.close_button);
        ImageView retakeButton = (ImageView) dialogView.findViewById(R.id.retake_button);
        ImageView rotateRight = (ImageView) dialogView.findViewById(R.id.rotate_right);
        ImageView rotateLeft = (ImageView) dialogView.findViewById(R.id.rotate_left);

        // The retake icon shows which source the image came from, because retake reopens that same
        // source.
        if (isGallery)
            retakeButton.setImageResource(R.drawable.gallery);
        else
            retakeButton.setImageResource(R.drawable.camera);

        cropView.setImageBitmap(image);

        // Rotates the image left
        rotateLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // move to the next rotation
                leftRotation ++;

                // maximum reached, start from the first one
                if (leftRotation > 4)
                    leftRotation = 1;

                // Rotates the image already on screen, not the original, so four left presses
                // bring back the starting orientation.
                currentBitmap = rotateBitmap(currentBitmap, -90);

                cropView.setImageBitmap(currentBitmap);
            }
        });

        // Rotates the image right
        rotateRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // move to the next rotation
                rightRotation ++;

                // maximum reached, start from the first one
                if (rightRotation > 4)
                    rightRotation = 1;

                // Same as the left button but +90 degrees each press; a left press followed by a
                // right press cancels out.
                currentBitmap = rotateBitmap(currentBitmap, 90);

                cropView.setImageBitmap(currentBitmap);
            }
        });

        // Close this dialog
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cropDialog.dismiss();
            }
        });

        // Launches either the camera or the gallery based on what was selected
        retakeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retake reopens the same source: the gallery goes straight to pickImage without a
                // permission check, while the camera goes through checkCameraPermission. The new
                // result opens a fresh crop dialog.
                if (isGallery)
                    pickImage();
                else
                    checkCameraPermission();

                cropDialog.dismiss();
            }
        });

        // Start OCR operation
        attach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCroppedImage returns the selected region of the bitmap now on screen, so any
                // rotations are already applied; startOcr also closes this dialog.
                startOcr(cropView.getCroppedImage(), cropDialog);
            }
        });

        cropDialog.show();
    }

    /**
     * Makes sure the tessdata folder exists and holds one .traineddata file per ':'-separated name
     * in trainedDataList. With "eng:tam" it checks eng.traineddata and tam.traineddata. If the
     * folder had to be created, copyTessData runs at once. Whenever the folder exists it checks
     * each file and calls copyTessData once more if any file is still absent.
     */
    private void checkTessData(File dir) {
        boolean copyNeeded = false;

        if (!dir.exists()){
            if(dir.mkdirs()) {
                Log.d(TAG, "Tessdata not present... hence copying..");
                copyTessData();
            }
        }

        if (dir.exists()) {
            Log.d(TAG, "Tessdata folder exists");

            String[] langs = trainedDataList.split(":");

            for (String lang : langs) {
                String datafilepath = dataPath+ "/tessdata/"+lang+".traineddata";
                File datafile = new File(datafilepath);

                if (!datafile.exists()) {
                    Log.d(TAG, "Tessdata file doesn't exist for : " + lang);
                    copyNeeded = true;
                } else {
                    Log.d(TAG, "Tessdata file exist for : " + lang);
                }
            }

            // One copy call covers every missing language; the loop only records whether any file
            // was absent.
            if (copyNeeded) {
                copyTessData();
            }
        }
    }

    /**
     * QUEUE_FLUSH drops any speech still playing before the new text starts. showDialog adds the
     * STOP snackbar only for user-requested reading, not for spoken prompts.
     */
    private void speak(String text, boolean showDialog) {
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);

        if (showDialog)
            showSpeechControls(rootLayout, tts);
    }

    // This shows dialog to accept a name to identify a record
    private void showHeaderDialog(boolean isActionFromEditor, final String text) {
        // Title prompt for saving. It comes up empty from the save button and prefilled with the
        // current title when the toolbar title is tapped.
        final Dialog headerDialog = new Dialog(ScanActivity.this);
        headerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View dialogView = layoutInflater.inflate(R.layout.save_header_alert, null);
        headerDialog.setContentView(dialogView);

        final EditText headerEditor = dialogView.findViewById(R.id.header);
        ImageView saveButton = dialogView.findViewById(R.id.save);
        ImageView cancelButton = dialogView.findViewById(R.id.cancel);

        // Back and outside taps cannot dismiss it, so only cancel or a successful save closes it.
        headerDialog.setCancelable(false);
        headerDialog.setCanceledOnTouchOutside(false);
        headerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // When opened from the title, the cursor goes after the prefilled text so the user can
        // keep typing.
        if (isActionFromEditor) {
            headerEditor.setText(text);
            headerEditor.setSelection(text.length());
        }

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty title only shows a toast and leaves the dialog open; any non-empty
                // title saves and finishes the activity.
                if (headerEditor.getText().toString() != null && headerEditor.getText().toString().length() != 0) {
                    saveRecord(headerDialog, headerEditor.getText().toString());
                } else {
                    Toast.makeText(ScanActivity.this, "Enter a title..", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The keyboard's action key follows the same save-or-warn rule as the save button.
        // Returning false leaves the default editor action handling in place.
        headerEditor.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {
                if (headerEditor.getText().toString() != null && headerEditor.getText().toString().length() != 0)
                    saveRecord(headerDialog, headerEditor.getText().toString());
                else
                    Toast.makeText(ScanActivity.this, "Enter a title..", Toast.LENGTH_SHORT).show();

                return false;
            }
        });

        // Dismisses the dialog
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headerDialog.dismiss();
            }
        });

        Window window = headerDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        window.setAttributes(wlp);

        // Sizing is applied after show() by copying the window's current attributes and changing
        // only the width and y. The width is 80% of the screen, so a 1080-pixel-wide display gives
        // 864 pixels; y moves the dialog 50 pixels from its gravity position.
        headerDialog.show();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = (int) (displayMetrics.widthPixels * .80);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(headerDialog.getWindow().getAttributes());
        layoutParams.width = width;
        layoutParams.y = 50;

        headerDialog.getWindow().setAttributes(layoutParams);
    }

    // Shows a control that stops the reading
    private void showSpeechControls(View view, final TextToSpeech tts) {
        // LENGTH_INDEFINITE keeps the bar up until its action or another dismissal; STOP calls
        // stop() on the engine passed in.
        Snackbar.make(view, "Reading aloud...", Snackbar.LENGTH_INDEFINITE)
                .setAction("STOP", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tts.stop();
                    }
                }).show();
    }

    // Ends a scan that found text: the wait is over
    private void onScanFinished() {
        // Closes the wait dialog opened in OcrTask.onPreExecute once a scan has produced text.
        progressDialog.dismiss();
    }

    /**
     * True only when the text has at least one character and every character is a digit or '+'.
     * "+919876543210" passes; "98 76" fails unless its separators are removed first.
     */
    private boolean isPhoneNumber(String text) {
        return text.matches("[0-9+]+");
    }

    /**
     * Removes spaces and hyphens and nothing else, so "987-654 3210" becomes "9876543210".
     * replaceAll takes a regex, but both patterns match only their literal character.
     */
    private String stripSeparators(String text) {
        text = text.replaceAll(" ", "");
        text = text.replaceAll("-", "");

        return text;
    }

    // This method takes the EXIF data and corrects the generated image's orientation
    private Bitmap correctOrientation(String path) {
        Bitmap retVal = capturedBitmap;
        try {
            ExifInterface ei = new ExifInterface(path);
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch(orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    retVal = rotateBitmap(capturedBitmap, 90 );
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    retVal = rotateBitmap(capturedBitmap, 180 );
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    retVal = rotateBitmap(capturedBitmap, 270 );
                    break;
                case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                    retVal = flipBitmap(capturedBitmap, true, false);
                    break;
                case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                    retVal = flipBitmap(capturedBitmap, false, true);
                    break;
                default:
                    retVal = capturedBitmap;
                    break;
            }
        } catch(IOException e) {
            e.printStackTrace();
        }

        return retVal;
    }

    /**
     * Posts the setup to the current thread's looper, so it runs after the present callback
     * returns. Each call sets dataPath under external storage, ensures the trained data, builds a
     * new TessBaseAPI for the "+"-joined languages, and chooses automatic page segmentation with
     * orientation and script detection.
     */
    private void initTesseract() {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                dataPath = Environment.getExternalStorageDirectory() + "/iText/";

                tessApi = new TessBaseAPI();

                Log.d("Test", dataPath);
                checkTessData(new File(dataPath + "tessdata/"));
                // init must come after checkTessData, because it loads the language files from
                // dataPath's tessdata folder.
                tessApi.init(dataPath, tessLanguage);
                tessApi.setPageSegMode(TessBaseAPI.PageSegMode.PSM_AUTO_OSD);
            }
        });
    }

    /**
     * The camera path needs both write storage and camera. If either is missing, both are
     * requested together under CAMERA_REQUEST_CODE.
     */
    private void checkCameraPermission() {
        int storagePermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int cameraPermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA);

        if (storagePermission == PackageManager.PERMISSION_GRANTED && cameraPermission == PackageManager.PERMISSION_GRANTED)
            launchCamera();
        else {
            ActivityCompat.requestPermissions(this, new String[]{
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA}, CAMERA_REQUEST_CODE);
        }
    }

    //upload from gallery
    private void checkStoragePermission() {
        int readStoragePermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        int writeStoragePermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (readStoragePermission == PackageManager.PERMISSION_GRANTED || writeStoragePermission == PackageManager.PERMISSION_GRANTED)
            // Permission granted
            pickImage();
        else {
            // Ask for permission
            ActivityCompat.requestPermissions(this, new String[]{
                    android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_REQUEST_CODE);
        }
    }

    /**
     * Builds a camera file path in DCIM/Camera named "IMG_" plus a yyyyMMdd_HHmmss timestamp plus
     * ".jpg". Locale.ENGLISH keeps the digits ASCII. Only the folder is created, not the file. As
     * a side effect it points imageUri at the path.
     */
    private File createImageFile() {
        File photos = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),"Camera");

        if(!photos.exists())
            photos.mkdirs();

        Calendar calendar = Calendar.getInstance();
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(calendar.getTime());
        String fileName = "IMG_" + timeStamp + ".jpg";

        File fullFileName = new File(photos.getPath() + File.separator + fileName);

        imageUri = Uri.fromFile(fullFileName);

        return fullFileName;
    }

    // Launches the intent to pick an image from gallery
    private void pickImage() {
        Intent pickPhotoIntent = new Intent();
        pickPhotoIntent.setType("image/*");
        pickPhotoIntent.setAction(Intent.ACTION_PICK);
        startActivityForResult(pickPhotoIntent, GALLERY_RESULT);
        hasContent = false;
    }

    // Launches the intent to open the camera and take the picture to use for this content
    private void launchCamera() {
        Intent imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if(Build.VERSION.SDK_INT < 24){
            File fullFileName = createImageFile();
            imageUri = Uri.fromFile(fullFileName);
        }
        else {
            imageUri = FileProvider.getUriForFile(this, "sample.androit.textreader.provider",
                    new File(Environment.getExternalStorageDirectory(),  "picture.jpg"));

            imageCaptureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

        hasContent = false;
        startActivityForResult(imageCaptureIntent, CAMERA_RESULT);
    }

    // Starts the OCR process, after showing "Please wait" dialog
    public void startOcr(final Bitmap bitmap, Dialog cropDialog) {
        cropDialog.dismiss();

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new OcrTask(bitmap).execute();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        String picturePath;
        ContentResolver cr = getContentResolver();

        capturedBitmap = null;

        if (requestCode == CAMERA_RESULT) {
            if (resultCode == Activity.RESULT_CANCELED) {
                //cancelled. So no more camera. Finish the activity.
                Toast.makeText(this, "No image captured", Toast.LENGTH_SHORT).show();
                this.finish();
            } else {
                try {
                    InputStream stream = cr.openInputStream(imageUri);
                    capturedBitmap = BitmapFactory.decodeStream(stream, null, new BitmapFactory.Options());
                    stream.close();

                    // EXIF needs a filesystem path, so this repeats launchCamera's API-24 split:
                    // the DCIM file below 24, the fixed picture.jpg from 24 on.
                    picturePath = Build.VERSION.SDK_INT < 24 ? imageUri.getPath() : new File(Environment.getExternalStorageDirectory(), "picture.jpg").getPath();

                    capturedBitmap = correctOrientation(picturePath);

                    showCropDialog(capturedBitmap, false);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == GALLERY_RESULT) {
            if (resultCode == Activity.RESULT_CANCELED) {
                Toast.makeText(this, "No Image selected", Toast.LENGTH_SHORT).show();
                this.finish();
            } else {
                // get gallery path
                Uri selectedImage = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);

                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndexOrThrow(filePathColumn[0]);
                        picturePath = cursor.getString(columnIndex);
                    } else
                        picturePath = null;
                    cursor.close();
                } else
                    picturePath = null;

                if (picturePath == null)
                    picturePath = "Not found";

                capturedBitmap = BitmapFactory.decodeFile(picturePath, new BitmapFactory.Options());

                // Rotate the image if needed
                capturedBitmap = correctOrientation(picturePath);

                showCropDialog(capturedBitmap, true);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scan_activity);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        });

        hasContent = false;

        // Initialize the text to speech engine
        tts = new TextToSpeech(this, this);

        titleView = findViewById(R.id.toolbar_title);
        saveButton = findViewById(R.id.save);
        clearButton = findViewById(R.id.clear);
        editButton = findViewById(R.id.edit);
        moreButton = findViewById(R.id.more);

        // A caller can pass an image URI string as "uridata". It is resolved to a file path like a
        // gallery pick and shown in the crop dialog right away.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getString("uridata") != null) {
            String path;

            String data = getIntent().getExtras().getString("uridata");

            Uri selectedImage =  Uri.parse(data);

            // An empty URI string returns from onCreate here, so none of the setup below runs.
            if( selectedImage == null || selectedImage.toString().length() == 0 )
                return;

            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndexOrThrow(filePathColumn[0]);
                    path = cursor.getString(columnIndex);
                } else
                    path = null;
                cursor.close();
            } else
                path = null;

            if (path == null)
                path = "Not found";

            capturedBitmap = BitmapFactory.decodeFile(path, new BitmapFactory.Options());

            // Rotate the image if needed
            capturedBitmap = correctOrientation(path);

            showCropDialog(capturedBitmap, true);
        }

        resultEditor = (LinedEditText) findViewById(R.id.results);
        // The original KeyListener is parked in the view's tag and removed, which blocks typing;
        // the edit button puts it back from the tag.
        resultEditor.setTag(resultEditor.getKeyListener());
        resultEditor.setKeyListener(null);
        resultEditor.setCursorVisible(false);

        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/Akshar.ttf");
        resultEditor.setTypeface(myTypeface);

        int storagePermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        int writePermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);


        // Either storage permission is enough to start Tesseract now. Otherwise it starts later,
        // once a permission grant comes back.
        if (storagePermission == PackageManager.PERMISSION_GRANTED ||  writePermission == PackageManager.PERMISSION_GRANTED)
            initTesseract();

        addImageFab = (FloatingActionButton) findViewById(R.id.add_image);
        takePicFab = (FloatingActionButton) findViewById(R.id.take_pic);
        galleryFab = (FloatingActionButton) findViewById(R.id.from_gallery);

        final Animation animation = AnimationUtils.loadAnimation(getApplication(), R.anim.scale_up);
        final Animation animationDown = AnimationUtils.loadAnimation(getApplication(), R.anim.scale_down);

        takePicFab.startAnimation(animation);
        takePicFab.startAnimation(animationDown);
        galleryFab.startAnimation(animation);
        galleryFab.startAnimation(animationDown);

        // The menu state is held in two places: a null tag with 45 degrees of rotation means
        // closed, and the tag "opened" with 0 degrees means open. Every path that closes the menu
        // resets both.
        addImageFab.setRotation(45);

        addImageFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addImageFab.getTag() == null) {
                    addImageFab.setRotation(0);
                    takePicFab.show();
                    galleryFab.show();
                    addImageFab.setTag("opened");
                }
                else {
                    addImageFab.setRotation(45);
                    takePicFab.hide();
                    galleryFab.hide();
                    addImageFab.setTag(null);
                }
            }
        });

        // Both mini buttons collapse the menu before starting their flow, so it is closed when the
        // user comes back.
        takePicFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addImageFab.setRotation(45);
                takePicFab.hide();
                galleryFab.hide();
                addImageFab.setTag(null);
                checkCameraPermission();
            }
        });

        galleryFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addImageFab.setRotation(45);
                takePicFab.hide();
                galleryFab.hide();
                addImageFab.setTag(null);
                checkStoragePermission();
            }
        });

        // Depending on choice by the user, which action is launched?
        if (getIntent() != null) {
            // A non-empty "button" extra starts a source at once: "camera" in any letter case
            // clicks the camera button, and any other value clicks the gallery button.
            String action = getIntent().getStringExtra("button");

            if (action != null && action.length() > 0) {
                if (action.equalsIgnoreCase("camera"))
                    takePicFab.performClick();
                else
                    galleryFab.performClick();
            }
        }

        if (getIntent() != null &&  getIntent().getExtras() != null) {
            // A ScanRecord passed as "DATA" with non-null text loads its text and title and turns
            // on edit mode, which enables save and the options right away.
            currentRecord = getIntent().getExtras().getParcelable("DATA");

            if (currentRecord != null && currentRecord.getText() != null) {
                resultEditor.setText(currentRecord.getText());
                editingExisting = true;
                hasContent = true;

                titleView.setText(currentRecord.getTitle());
            }
        }

        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the title opens the prefilled title dialog. Saving from it also stores
                // the editor text and finishes the activity.
                showHeaderDialog(true, titleView.getText().toString());
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resultEditor.setText("");
            }
        });

        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restores the KeyListener saved in the tag and moves the cursor to the end, so
                // the user can edit the OCR text.
                resultEditor.setKeyListener((KeyListener) resultEditor.getTag());
                resultEditor.setCursorVisible(true);
                resultEditor.setSelection(resultEditor.getText().toString().length());
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving does nothing until there is content. A loaded record saves straight away
                // under its current title; new text first asks for a title.
                if (hasContent || editingExisting) {
                    if (editingExisting)
                        // Directly saves. Else handled thru the headerDialog button action
                        saveRecord(null,currentRecord.getTitle());
                    else
                        showHeaderDialog(false, "");

                }
            }
        });

        rootLayout = (CoordinatorLayout) findViewById(R.id.container);

        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a fresh options popup on every tap, listing OptionsAdapter's entries. The
                // item positions match the inline labels below: 0 mail, 1 copy, 2 read aloud, 3
                // call, 4 share, 5 map, 6 web search.
                AlertDialog.Builder builder = new AlertDialog.Builder(ScanActivity.this);
                View optionsView = getLayoutInflater().inflate(R.layout.more_options_alert, null);
                builder.setView(optionsView);

                ListView list = optionsView.findViewById(R.id.more_options);
                list.setAdapter(new OptionsAdapter(ScanActivity.this));

                list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // With no text and no loaded record, a tap on any item is ignored and the
                        // popup stays open.
                        if (hasContent || editingExisting) {
                            if (i == 0) {
                                //e-mail
                                Intent mailIntent = new Intent(android.content.Intent.ACTION_SEND);
                                mailIntent.setType("message/rfc822");
                                mailIntent.putExtra(Intent.EXTRA_TEXT, resultEditor.getText().toString());
                                try {
                                    startActivity(Intent.createChooser(mailIntent, "Send mail..."));
                                }
                                catch (ActivityNotFoundException ex)
                                {
                                    Toast.makeText(ScanActivity.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                                }
                            }
                            if (i == 1) {
                                //copy to clipboard
                                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData clip = ClipData.newPlainText("label", resultEditor.getText().toString());
                                clipboard.setPrimaryClip(clip);
                            }
                            if (i == 2) {
                                //read to me
                                speak(resultEditor.getText().toString(), true);
                            }
                            if(i == 3) {
                                //call
                                String number = resultEditor.getText().toString();
                                // The length is checked before separators are stripped, and only
                                // 10 to 14 characters are accepted. "98765 43210" has 11, becomes
                                // "9876543210" and opens the dialer; text in range that still has
                                // other characters after stripping does nothing.
                                if (number != null && number.length() >= 10 && number.length() < 15) {
                                    number = stripSeparators(number);

                                    if (isPhoneNumber(number)) {
                                        Intent callIntent = new Intent(Intent.ACTION_DIAL);
                                        callIntent.setData(Uri.parse("tel:" + number));
                                        startActivity(callIntent);
                                    }
                                } else {
                                    Toast.makeText(ScanActivity.this, "Text doesn't seems like a mobile number..!! Please edit and try again.", Toast.LENGTH_SHORT).show();
                                }
                            }
                            if(i == 4) {
                                //Share
                                Intent sendIntent = new Intent();
                                sendIntent.setAction(Intent.ACTION_SEND);
                                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");

                                sendIntent.putExtra(Intent.EXTRA_TEXT, resultEditor.getText().toString());
                                sendIntent.setType("text/plain");
                                startActivity(Intent.createChooser(sendIntent, "Share"));
                            }
                            if(i == 5) {
                                //find in map
                                String uri = "http://maps.google.co.in/maps?q=" + Uri.encode(resultEditor.getText().toString());
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                                startActivity(intent);
                            }
                            if(i == 6) {
                                //search in web
                                try {
                                    // URLEncoder uses form encoding, so "hello world" becomes
                                    // "hello+world" before it is added to the search URL.
                                    String encoded = URLEncoder.encode(resultEditor.getText().toString(),"UTF-8");

                                    final String query = "http://www.google.com/#q=" + encoded;
                                    Uri uri = Uri.parse(query);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                }
                                catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            }

                            optionsDialog.dismiss();
                        }
                    }
                });

                optionsDialog = builder.create();

                Window window = optionsDialog.getWindow();

                WindowManager.LayoutParams wlp = window.getAttributes();

                // Assigning the flags replaces every existing window flag with FLAG_DIM_BEHIND;
                // gravity pins the popup to the top-right corner.
                wlp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                wlp.gravity = Gravity.TOP | Gravity.RIGHT;
                window.setAttributes(wlp);
                optionsDialog.show();

                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                // After show(), the width is set to 60% of the screen, 648 pixels on a 1080-pixel
                // display, with a 50-pixel y offset.
                int width = (int) (displayMetrics.widthPixels * .60);

                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(optionsDialog.getWindow().getAttributes());
                layoutParams.width = width;
                layoutParams.y = 50;

                optionsDialog.getWindow().setAttributes(layoutParams);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }

        if (tessApi != null) {
            tessApi.clear();
            tessApi.stop();
            tessApi.end();
        }
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.ENGLISH);

            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
                speak("This Language is not supported", false);
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    // Handles what we need to do when the user provides / denies permissions
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CAMERA_REQUEST_CODE:
                // The camera prompt asked for two permissions, so both results must be present and
                // granted.
                if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    initTesseract();
                    launchCamera();
                }
                else
                    Toast.makeText(this, "Permission Denied..!!", Toast.LENGTH_SHORT).show();
                break;

            case STORAGE_REQUEST_CODE:
                // For the gallery, either the read or the write grant is enough.
                if (grantResults.length >= 1 && (grantResults[0] == PackageManager.PERMISSION_GRANTED || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                    initTesseract();
                    pickImage();
                }
                else
                    Toast.makeText(this, "Permission Denied..!!", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        addImageFab.setRotation(45);
        takePicFab.hide();
        galleryFab.hide();
        addImageFab.setTag(null);
    }

    // This class is responsible for processing the captured / selected image and extracting the text to show
    private class OcrTask extends AsyncTask<Void, Void, String> {
        private Bitmap image;

        public OcrTask(Bitmap image) {
            this.image = image;
        }

        @Override
        protected String doInBackground(Void... params) {
            // Runs off the UI thread and needs tessApi already built by initTesseract. setImage
            // must come before getUTF8Text, which recognizes that image.
            scannedText = "";
            tessApi.setImage(image);

            scannedText = tessApi.getUTF8Text();

            Log.d(TAG, "Scanned text - " + scannedText);

            return scannedText;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // New text is appended, not swapped in. Non-blank existing text gets a newline first,
            // so "abc" plus "def" becomes "abc\ndef".
            String current = resultEditor.getText().toString();

            // If there is existing content present, add a new line before appending
            if (!current.trim().isEmpty())
                current = current + "\n";

            resultEditor.setText(current + result);
            hasContent = true;

            // The success test looks at the whole trimmed editor, so earlier text counts as
            // success even if this scan returned nothing.
            String resultStr = resultEditor.getText().toString().trim();

            if (resultStr.length() > 0) {
                // Phone detection uses only this scan's result and the same 10-to-14 character
                // rule as the call option. "+91 98765-43210" has 15 characters and is skipped;
                // "98765-43210" becomes "9876543210" and opens the prompt.
                if (result != null && result.length() >= 10 && result.length() < 15) {
                    result = stripSeparators(result);

                    if (isPhoneNumber(result)) {
                        final String number = result;

                        final Dialog phoneDialog = new Dialog(ScanActivity.this);
                        phoneDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                        View dialogView = layoutInflater.inflate(R.layout.mobile_number_popup, null);
                        phoneDialog.setContentView(dialogView);

                        // The prompt ignores back and outside taps. Call and save launch their
                        // intents but leave it open; only cancel closes it.
                        phoneDialog.setCancelable(false);
                        phoneDialog.setCanceledOnTouchOutside(false);
                        phoneDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                        ImageView imageSave = (ImageView) dialogView.findViewById(R.id.save);
                        ImageView imageCancel = (ImageView) dialogView.findViewById(R.id.cancel);
                        ImageView callButton = (ImageView) dialogView.findViewById(R.id.call);

                        // The prompt is also announced aloud, without the STOP snackbar.
                        speak("text looks like a mobile number. Would you like to call or save to contact", false);

                        callButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                                callIntent.setData(Uri.parse("tel:" + number));
                                startActivity(callIntent);
                            }
                        });

                        imageSave.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // ACTION_INSERT_OR_EDIT lets the user pick an existing contact or
                                // create a new one, with the number prefilled and the name left
                                // blank.
                                Intent i = new Intent(Intent.ACTION_INSERT_OR_EDIT);
                                i.setType(ContactsContract.Contacts.CONTENT_ITEM_TYPE);
                                i.putExtra(ContactsContract.Intents.Insert.NAME, "");
                                i.putExtra(ContactsContract.Intents.Insert.PHONE, number);
                                startActivity(i);
                            }
                        });

                        imageCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                phoneDialog.dismiss();
                            }
                        });

                        Window window = phoneDialog.getWindow();
                        WindowManager.LayoutParams wlp = window.getAttributes();

                        // The window flags are replaced with dim-behind only; after show(), the
                        // width is set to 85% of the screen.
                        wlp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                        window.setAttributes(wlp);
                        phoneDialog.show();

                        DisplayMetrics displayMetrics = new DisplayMetrics();
                        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                        int width = (int) (displayMetrics.widthPixels * .85);

                        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                        layoutParams.copyFrom(phoneDialog.getWindow().getAttributes());
                        layoutParams.width = width;
                        layoutParams.y = 50;

                        phoneDialog.getWindow().setAttributes(layoutParams);
                    }
                }

                // Once text exists, the wait dialog closes whether or not a phone prompt was
                // shown.
                onScanFinished();
            }
            else {
                // Nothing recognized and no earlier text: the wait dialog closes and the user is
                // told to try a clearer image.
                progressDialog.dismiss();
                Toast.makeText(ScanActivity.this, "Something wrong..!! Unable to scan the image. Please try with some other clear image.", Toast.LENGTH_SHORT).show();
            }

           // Another dismiss is posted one second later, for both the success and the empty cases.
           new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                }
            }, 1000);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                }
            }, 1000);
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new LoadingDialog(ScanActivity.this, "Please Wait...");
            progressDialog.setIndeterminate(false);
            progressDialog.show();

            super.onPreExecute();
        }
    }
}
