/*
 * Shows a splash screen with a banner ad and an animated progress bar, then moves to MainActivity
 * once Google Play Services reports success. The check runs in every onResume and starts a 2500 ms
 * Handler delay. onPause clears that Handler, so leaving early cancels the pending start, and the
 * next resume starts a new one. If the services are unavailable, an error dialog may appear and
 * the screen stays put.
 */
package sample.androit.textreader.splash;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import sample.androit.textreader.R;
import sample.androit.textreader.home.MainActivity;

public class FdSplashActivity extends AppCompatActivity {

    private ProgressBar progressBar;
    private AdView adView;
    private Handler handler;

    /**
     * Returns true only for ConnectionResult.SUCCESS; otherwise it shows the Play Services error
     * dialog, with request code 0, when one exists for that result.
     */
    private boolean checkPlayServices() {
        boolean isGooglePlayServiceAvailable = false;
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(this);
        if (resultCode !=ConnectionResult.SUCCESS) {
            Dialog dialog = googleApiAvailability.getErrorDialog(this, resultCode, 0);
            if(dialog != null){
                dialog.show();
            }
        }else{
            isGooglePlayServiceAvailable = true;
        }
        return isGooglePlayServiceAvailable;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_splash_activity);

        progressBar = (ProgressBar) findViewById(R.id.progress_bar);

        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Animates progress from 0 to 500 over 5000 ms with deceleration, while the switch fires
        // after 2500 ms, so the animation runs twice as long as the splash waits.
        ObjectAnimator animation = ObjectAnimator.ofInt(progressBar, "progress", 0, 500);
        animation.setDuration(5000);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(checkPlayServices()){
            handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(FdSplashActivity.this, MainActivity.class));
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                    // finish takes the splash off the back stack, so Back from MainActivity does
                    // not return here.
                    finish();
                }
            }, 2500);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passing null clears every pending post on this Handler, including the delayed start.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onDestroy() {
        // adView is assigned in onCreate, so it is non-null here.
        adView.destroy();
        super.onDestroy();
    }
}
