/*
 * Gives the app's activities a shared set of helpers: hiding the keyboard, checking the network,
 * loading ads, reading the version name and copying the OCR data from the app's assets to external
 * storage. The helpers keep no fields, so each call stands alone and works on the calling
 * activity's context.
 */
package sample.androit.textreader.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Base of the app's activities: keyboard, network, ads, version and the OCR data on storage.
 */
public class BaseActivity extends AppCompatActivity {

    // Hides the soft keyboard
    public void hideKeyboard() {
        // With no focused view there is no window token to pass, so nothing is hidden.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // Tells whether a network is connected
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, which counts as not
        // connected.
        return networkInfo != null && networkInfo.isConnected();
    }

    // Shows a full-screen ad
    public void showInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.show();
    }

    // The app's version name
    public String getVersionName() {
        try {
            // Flag 0 asks for no extra package data; if the package is not found, the caller gets
            // an empty string rather than an exception.
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    // Copies the trained OCR data that the app ships to the storage where Tesseract reads it
    public void copyTessData() {
        // Files go under iText/tessdata on external storage, which needs the storage permissions.
        File dir = new File(Environment.getExternalStorageDirectory() + "/iText/tessdata/");
        // mkdirs returns false when the folder already exists; the result is ignored and the copy
        // runs either way.
        dir.mkdirs();
        try {
            for (String name : getAssets().list("tessdata")) {
                File file = new File(dir, name);
                // A file already present is kept, so each asset is copied on the first run that
                // lacks it.
                if (file.exists())
                    continue;
                InputStream in = getAssets().open("tessdata/" + name);
                OutputStream out = new FileOutputStream(file);
                // Copies in 8 KiB chunks; read returns the number of bytes filled, and -1 at end
                // of stream.
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1)
                    out.write(buffer, 0, read);
                in.close();
                out.close();
            }
        } catch (IOException e) {
            // An I/O error ends the whole copy; files copied before it stay in place.
            Log.e("BaseActivity", "Unable to copy the tessdata", e);
        }
    }

    public void setupAdView(AdView adView) {
        adView.loadAd(new AdRequest.Builder().build());
    }
}
