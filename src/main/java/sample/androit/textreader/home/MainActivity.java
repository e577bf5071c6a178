/*
 * Runs the home screen. It keeps one content fragment at a time behind a navigation drawer, offers
 * a search bar that filters the home list, and shows a floating button menu that starts a scan
 * from the camera or the gallery. On create it asks for storage access, then either warns that
 * there is no connection or starts a background task that reads the store listing and offers an
 * update when the published version string differs from the installed one. Launch counters kept in
 * AppPrefs decide when an interstitial ad and a rating prompt appear. Scan results return under
 * request code 123 and are passed on to the current HomeFragment.
 */
package sample.androit.textreader.home;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.regex.Matcher;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

import sample.androit.textreader.R;
import sample.androit.textreader.common.AppPrefs;
import sample.androit.textreader.common.BaseActivity;
import sample.androit.textreader.info.AboutFragment;
import sample.androit.textreader.info.FaqFragment;
import sample.androit.textreader.scan.ScanActivity;

/**
 * Activity that hosts the home screen and the navigation drawer.
 */


public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Opens and closes the search bar; its image switches between a search icon and a close icon
     * to show whether the bar is open.
     */
    private ImageView searchIcon;
    private TextView versionText;
    private LinearLayout searchLayout;
    private EditText searchText;
    /**
     * Latest HomeFragment created by showHomeFragment. Search filtering and scan results are sent
     * to it, and every use checks it for null first.
     */
    private HomeFragment homeFragment;
    private AdView adView;
    private FloatingActionButton addImageButton, takePicButton, fromGalleryButton;
    private AppPrefs appPrefs;
    /**
     * Tag for the fragment in the content frame. It is static and public, so it is shared across
     * instances. The drawer handler sets it before each replace so the new fragment is added under
     * the matching tag.
     */
    public static String fragmentTag = "home";

    /**
     * Fetches the store listing page off the main thread. Back on the main thread, it shows a
     * non-cancelable update dialog when the version found there differs from getVersionName().
     */
    private class VersionCheckTask extends AsyncTask<String, Void, String> {
        Document document;
        Elements bodyElements;
        /**
         * Set when no body element could be read, which is the same case in which the task cancels
         * itself.
         */
        boolean failed = false;
        /**
         * Page to fetch. A system property named textreader.storeUrl replaces the default listing
         * address, so the version check can read another page.
         */
        String storeUrl = System.getProperty("textreader.storeUrl", "https://play.google.com/store/apps/details?id=sample.androit.textreader");

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                // Network call. An IOException leaves bodyElements null, and that case is handled
                // below rather than in the catch.
                document = Jsoup.connect(storeUrl).get();
                if (document != null && document.select("html") != null) {
                    bodyElements = document.select("body");
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Cancelling from inside doInBackground makes AsyncTask call onCancelled instead of
            // onPostExecute, so no update dialog can appear after a failed download. The empty
            // string is returned only to satisfy the signature.
            if (bodyElements == null) {
                failed = true;
                this.cancel(true);
                return "";
            } else {
                // The serialised body HTML is what onPostExecute searches for the version tag.
                return bodyElements.toString();
            }
        }

        @Override
        protected void onPostExecute(String htmlResult) {
            super.onPostExecute(htmlResult);
            // The pattern finds the first opening tag whose text contains softwareVersion, the
            // text after it up to the next tag, and that closing tag. For example, "<div
            // itemprop=\"softwareVersion\"> 1.4 </div>" is matched whole; the next line strips
            // both tags, and trim leaves "1.4".
            String playStoreVersion = extractMatch(htmlResult, "<([^>]?)*softwareVersion([^>]?)*>([^<]?)*<([^>]?)*>");
            playStoreVersion = playStoreVersion.replaceAll("<[^>]*>", "").trim();
            // Any difference between the two strings counts as an update. For example, a store
            // value "1.4" against an installed "1.3" shows the dialog.
            String currentVersion = getVersionName();
            Log.i("Test : ", playStoreVersion + " " + currentVersion);
            // An empty result means the pattern found nothing, so no dialog is shown. The
            // finishing and destroyed checks keep a dialog from being attached to an activity that
            // went away while the task ran.
            if (!playStoreVersion.isEmpty() && !currentVersion.equals(playStoreVersion) && !isFinishing() && !isDestroyed()) {
                final Dialog popupDialog = new Dialog(MainActivity.this);
                popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                LayoutInflater inflater = (LayoutInflater) MainActivity.this
                        .getSystemService(LAYOUT_INFLATER_SERVICE);
                // Reuses the shared popup layout. The call and save sections are hidden below,
                // leaving only the cancel image, which serves as the update button.
                View dialogView = inflater.inflate(R.layout.mobile_number_popup, null);
                popupDialog.setContentView(dialogView);
                // With both cancel paths turned off, the only way out of this dialog is the update
                // image.
                popupDialog.setCancelable(false);
                popupDialog.setCanceledOnTouchOutside(false);
                popupDialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));
                TextView header = (TextView) dialogView.findViewById(R.id.header);
                TextView message = (TextView) dialogView.findViewById(R.id.message);
                header.setText("Update available");
                message.setText("Hey..! We have a better app with enhanced features and bug fixes. Please update to latest app.");
                ImageView cancel = (ImageView) dialogView.findViewById(R.id.cancel);
                RelativeLayout callLayout = (RelativeLayout) dialogView.findViewById(R.id.call_layout);
                RelativeLayout saveLayout = (RelativeLayout) dialogView.findViewById(R.id.save_layout);
                callLayout.setVisibility(View.GONE);
                saveLayout.setVisibility(View.GONE);
                cancel.setImageResource(R.drawable.update);

                cancel.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Passing false leaves the rated flag untouched, since this is an update
                        // rather than a rating.
                        openAppStore(false);
                        popupDialog.dismiss();
                    }
                });

                Window window = popupDialog.getWindow();
                WindowManager.LayoutParams wlp = window.getAttributes();
                // Assigning the field replaces all window flags with just the dim flag, so the
                // screen behind the dialog is darkened.
                wlp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                window.setAttributes(wlp);
                popupDialog.show();

                // The size is applied after show(). The width is 90 percent of the screen width;
                // for example, 1080 pixels gives (int)(1080 * 0.9) = 972. The window is also
                // offset 50 pixels on y.
                DisplayMetrics metrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(metrics);

                int width = metrics.widthPixels;
                int dialogWidth = (int) (width * 0.9);
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                params.copyFrom(popupDialog.getWindow()
                        .getAttributes());
                params.width = dialogWidth;
                params.y = 50;
                popupDialog.getWindow().setAttributes(params);
            }
        }
    }

    /**
     * Returns the whole text of the first match of regex in text, or an empty string when there is
     * none, so callers can chain string methods without a null check. The pattern is compiled
     * again on each call.
     */
    private String extractMatch(String text, String regex) {
        java.util.regex.Pattern pattern = java.util.regex.Pattern.compile(regex);

        String result = "";
        Matcher matcher = pattern.matcher(text);
        if (matcher.find()) {
            Log.i("testing", "group() : " + matcher.group());
            result = matcher.group();
        }
        return result;
    }

    private void showTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    /**
     * Opens the app's listing through the market scheme and falls back to the web listing when no
     * app handles that scheme. Passing true also records in AppPrefs that the user went to rate,
     * which stops the rating prompt in onCreate.
     */
    private void openAppStore(boolean isFromRate) {
        if (isFromRate) {
            appPrefs.setRated(true);
        }
        Uri uri = Uri.parse("market://details?id=sample.androit.textreader");
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // The listing opens as its own document in a separate task and is not kept in history once
        // the user leaves it.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=sample.androit.textreader")));
        }
    }

    /**
     * The search icon is shown only on this screen; here it is reset to the search image with the
     * bar closed.
     */
    private void showHomeFragment() {
        searchIcon.setImageResource(R.drawable.search_white);
        searchIcon.setVisibility(View.VISIBLE);
        searchLayout.setVisibility(View.GONE);
        // A new HomeFragment is created on every visit and stored, so search and scan results
        // reach the one now on screen.
        homeFragment = new HomeFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        // replace removes whatever fragment is in the frame. The tag comes from the static field
        // that the caller sets.
        transaction.replace(R.id.frame, homeFragment, fragmentTag);
        transaction.commit();
        showTitle(getString(R.string.app_name));
    }

    /**
     * Works like showHomeFragment but hides the search icon, since search only filters the home
     * list.
     */
    private void showFaqFragment() {
        searchIcon.setVisibility(View.GONE);
        searchLayout.setVisibility(View.GONE);
        FaqFragment faqFragment = new FaqFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        transaction.replace(R.id.frame, faqFragment, fragmentTag);
        transaction.commit();
        showTitle("FAQ");
    }

    private void showAboutFragment() {
        searchIcon.setVisibility(View.GONE);
        searchLayout.setVisibility(View.GONE);
        AboutFragment aboutFragment = new AboutFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        transaction.replace(R.id.frame, aboutFragment, fragmentTag);
        transaction.commit();
        showTitle("About");
    }

    /**
     * Switches the content or starts an outside action for the chosen drawer item, then closes the
     * drawer. The keyboard is hidden first so an open search field does not leave it on screen.
     * Returning true marks the item as selected. An id not listed here only closes the drawer.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        hideKeyboard();
        if (id == R.id.home) {
            // The tag is assigned before the show call because the transaction reads it.
            fragmentTag = "home";
            showHomeFragment();
        } else if (id == R.id.about) {
            fragmentTag = "about";
            showAboutFragment();
        } else if (id == R.id.faq) {
            fragmentTag = "faq";
            showFaqFragment();
        } else if (id == R.id.tips) {
            // Opens a fixed video link in whatever app handles the view action.
            Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=XstHbX5nm2s&t=3s"));
            startActivity(in);
        } else if (id == R.id.feedback) {
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            // The message/rfc822 type limits the chooser to mail apps. If no activity can take the
            // chooser, the catch shows a toast instead.
            emailIntent.setType("message/rfc822");
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{
                    "feedback@mail.example "});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback of the app");
            try {
                startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            } catch (android.content.ActivityNotFoundException ex) {
                Toast.makeText(this, "There are no email clients installed.",
                        Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.nav_share) {
            // Shares a fixed promotional line with the store link as plain text, without a
            // chooser.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=sample.androit.textreader");
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
        } else if (id == R.id.rate_us) {
            // Passing true means rating through the drawer also stops the rating prompt.
            openAppStore(true);
        }
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
        return true;
    }

    /**
     * Closes the search bar, clears both the text and the home list filter, then restores the
     * search image. Clearing the text also fires the text watcher, which filters with an empty
     * string as well.
     */
    public void resetSearch() {
        searchLayout.setVisibility(View.GONE);
        searchText.setText("");
        if (homeFragment != null) {
            homeFragment.filterItems("");
        }
        searchIcon.setImageResource(R.drawable.search_white);
    }

    /**
     * Only successful results for request code 123, the code used to start ScanActivity, reach the
     * home fragment. The settings screen started with code 0 and any failed scan are dropped.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
            if (homeFragment != null) {
                homeFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * The back key first closes an open drawer. It leaves the screen only when the drawer is
     * already closed.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Sets up the screen in a fixed order. Views are looked up before any listener uses them,
     * appPrefs is created before the launch counters read it, and the home fragment is shown only
     * after the drawer toggle exists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        searchIcon = (ImageView) findViewById(R.id.search_icon);
        searchText = (EditText) findViewById(R.id.search_text);
        searchLayout = (LinearLayout) findViewById(R.id.search_layout);

        // Both storage permissions are checked. The request below is made only when neither is
        // granted, and it is answered in onRequestPermissionsResult under code 2112; otherwise
        // copyTessData runs at once.
        int readStoragePermission = android.support.v4.content.ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int writeStoragePermission = android.support.v4.content.ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (readStoragePermission != PackageManager.PERMISSION_GRANTED && writeStoragePermission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            android.support.v4.app.ActivityCompat.requestPermissions(
                    this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2112
            );
        } else {
            copyTessData();
        }

        // With no connection, a notice dialog is shown and the version check is skipped. With a
        // connection, VersionCheckTask starts instead, so the two never happen on the same launch.
        if (!isNetworkConnected()) {
            final Dialog popupDialog = new Dialog(MainActivity.this);
            popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater inflater = (LayoutInflater) this
                    .getSystemService(LAYOUT_INFLATER_SERVICE);
            View dialogView = inflater.inflate(R.layout.mobile_number_popup, null);
            popupDialog.setContentView(dialogView);
            popupDialog.setCancelable(false);
            popupDialog.setCanceledOnTouchOutside(false);
            popupDialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
            TextView header = (TextView) dialogView.findViewById(R.id.header);
            TextView message = (TextView) dialogView.findViewById(R.id.message);
            header.setText("No Internet connection!!");
            message.setText("Connect to internet to get updates with new features..!");
            // Here the save image becomes a settings button, and the cancel image just closes the
            // dialog.
            ImageView save = (ImageView) dialogView.findViewById(R.id.save);
            ImageView cancel = (ImageView) dialogView.findViewById(R.id.cancel);
            RelativeLayout callLayout = (RelativeLayout) dialogView.findViewById(R.id.call_layout);
            callLayout.setVisibility(View.GONE);
            save.setImageResource(R.drawable.settings);

            save.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Request code 0 is not handled in onActivityResult, so returning from
                    // settings changes nothing here. The dialog stays until cancel is tapped.
                    startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 0);
                }
            });

            cancel.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupDialog.dismiss();
                }
            });

            Window window = popupDialog.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(wlp);
            popupDialog.show();

            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);

            int width = metrics.widthPixels;
            int dialogWidth = (int) (width * 0.9);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(popupDialog.getWindow()
                    .getAttributes());
            params.width = dialogWidth;
            params.y = 50;
            popupDialog.getWindow().setAttributes(params);
        } else {
            // onCreate already runs on the main thread, so the task starts right away.
            // AsyncTask.execute must be called from the main thread.
            runOnUiThread(new Runnable() {
                public void run() {
                    VersionCheckTask vct = new VersionCheckTask();
                    vct.execute();
                }
            });
        }

        // The bar's visibility is the only search state. Closing clears the filter and the text
        // and hides the keyboard; opening just shows the bar and the close image.
        searchIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (searchLayout.getVisibility() == View.VISIBLE) {
                    searchLayout.setVisibility(View.GONE);
                    if (homeFragment != null) {
                        homeFragment.filterItems("");
                    }
                    searchText.setText("");
                    hideKeyboard();
                    searchIcon.setImageResource(R.drawable.search_white);
                } else {
                    searchLayout.setVisibility(View.VISIBLE);
                    searchIcon.setImageResource(R.drawable.close);
                }
            }
        });

        // Each edit filters the home list by the trimmed text, so "  abc " and "abc" give the same
        // result.
        searchText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (homeFragment != null) {
                    homeFragment.filterItems(charSequence.toString().trim());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // setupAdView is given the banner ad view from the layout.
        adView = (AdView) findViewById(R.id.adView);
        setupAdView(adView);
        addImageButton = (FloatingActionButton) findViewById(R.id.add_image);
        takePicButton = (FloatingActionButton) findViewById(R.id.take_pic);
        fromGalleryButton = (FloatingActionButton) findViewById(R.id.from_gallery);

        // Each small button is given the scale-up animation and then the scale-down animation.
        // After that, show() and hide() control when the buttons appear.
        final Animation animScale = AnimationUtils.loadAnimation(getApplication(), R.anim.scale_up);
        final Animation animScaleDown = AnimationUtils.loadAnimation(getApplication(), R.anim.scale_down);
        takePicButton.startAnimation(animScale);
        takePicButton.startAnimation(animScaleDown);
        fromGalleryButton.startAnimation(animScale);
        fromGalleryButton.startAnimation(animScaleDown);
        // The add button's rotation and tag together mark the menu state. 45 degrees with a null
        // tag means closed; 0 degrees with the tag "opened" means open. onResume returns it to
        // closed.
        addImageButton.setRotation(45.0f);

        addImageButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null tag means the menu is closed, so this click opens it. Any non-null tag
                // closes it.
                if (addImageButton.getTag() == null) {
                    addImageButton.setRotation(0.0f);
                    takePicButton.show();
                    fromGalleryButton.show();
                    addImageButton.setTag("opened");
                } else {
                    addImageButton.setRotation(45.0f);
                    takePicButton.hide();
                    fromGalleryButton.hide();
                    addImageButton.setTag(null);
                }
            }
        });

        // Both source buttons start ScanActivity with code 123 and a "button" extra naming the
        // source. They then close the menu so it is not left open behind the scan screen.
        takePicButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(MainActivity.this, ScanActivity.class);
                intent.putExtra("button", "camera");
                startActivityForResult(intent, 123);
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                addImageButton.setRotation(45.0f);
                takePicButton.hide();
                fromGalleryButton.hide();
                addImageButton.setTag(null);
            }
        });

        fromGalleryButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(MainActivity.this, ScanActivity.class);
                intent.putExtra("button", "gallery");
                startActivityForResult(intent, 123);
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                addImageButton.setRotation(45.0f);
                takePicButton.hide();
                fromGalleryButton.hide();
                addImageButton.setTag(null);
            }
        });

        // Created here, before the counters below read it and before any click can reach
        // openAppStore(true).
        appPrefs = new AppPrefs(this);
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        android.support.v7.app.ActionBarDrawerToggle toggle = new android.support.v7.app.ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // syncState makes the toolbar icon match the drawer's current open or closed state.
        toggle.syncState();


        showHomeFragment();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // Header view 0 of the drawer holds the version label.
        versionText = (TextView) navigationView.getHeaderView(0).findViewById(R.id.version);
        versionText.setText("Version - " + getVersionName());

        // When the app is opened with a shared image in EXTRA_STREAM, its URI is passed as a
        // string under "uridata" to ScanActivity with code 123. The result then comes back the
        // same way as a camera or gallery scan.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().get(Intent.EXTRA_STREAM) != null) {
            Uri imageUri = (Uri) getIntent().getExtras().get(Intent.EXTRA_STREAM);
            Intent intent = new Intent(this, ScanActivity.class);
            intent.putExtra("uridata", imageUri.toString());
            startActivityForResult(intent, 123);
        }

        // The first launch shows an interstitial, turns off the first-launch flag, and touches
        // neither counter. Later launches advance the ad counter and show an ad when it passes 2.
        // Starting from a stored 0, the third later launch shows one (1, 2, 3) and stores 0 again.
        int appraterCount = 0;
        if (appPrefs.isFirstLaunch()) {
            showInterstitialAd();
            appPrefs.setFirstLaunch(false);
        } else {
            int storedLaunches = appPrefs.getAdLaunches();
            storedLaunches++;
            if (storedLaunches > 2) {
                showInterstitialAd();
                storedLaunches = 0;
            }
            appPrefs.setAdLaunches(storedLaunches);
            // The rating counter works the same way with a limit of 4, so the fifth later launch
            // shows the prompt. Once the user has rated, the count keeps growing and is stored
            // without any prompt.
            appraterCount = appPrefs.getRateLaunches();
            appraterCount++;
            if (appraterCount > 4) {
                if (!appPrefs.isRated()) {
                    // the counter starts over once the rating dialog is shown
                    appraterCount = 0;
                    final Dialog popupDialog = new Dialog(MainActivity.this);
                    popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    LayoutInflater inflater = (LayoutInflater) this
                            .getSystemService(LAYOUT_INFLATER_SERVICE);
                    View dialogView = inflater.inflate(R.layout.mobile_number_popup, null);
                    popupDialog.setContentView(dialogView);
                    popupDialog.setCancelable(false);
                    popupDialog.setCanceledOnTouchOutside(false);
                    popupDialog.getWindow().setBackgroundDrawable(
                            new ColorDrawable(Color.TRANSPARENT));
                    TextView header = (TextView) dialogView.findViewById(R.id.header);
                    TextView message = (TextView) dialogView.findViewById(R.id.message);
                    header.setText("Rate our App!");
                    message.setText("Hope you are happy with the app. Please provide your rating and comments to serve you better:)");
                    ImageView save = (ImageView) dialogView.findViewById(R.id.save);
                    ImageView cancel = (ImageView) dialogView.findViewById(R.id.cancel);
                    RelativeLayout callLayout = (RelativeLayout) dialogView.findViewById(R.id.call_layout);
                    callLayout.setVisibility(View.GONE);
                    save.setImageResource(R.drawable.rateus);

                    save.setOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Opens the store with the rated flag set but leaves the dialog up;
                            // only cancel dismisses it.
                            openAppStore(true);
                        }
                    });

                    cancel.setOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            popupDialog.dismiss();
                        }
                    });

                    Window window = popupDialog.getWindow();
                    WindowManager.LayoutParams wlp = window.getAttributes();
                    wlp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                    window.setAttributes(wlp);
                    popupDialog.show();

                    DisplayMetrics metrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(metrics);

                    int width = metrics.widthPixels;
                    int dialogWidth = (int) (width * 0.9);
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    params.copyFrom(popupDialog.getWindow()
                            .getAttributes());
                    params.width = dialogWidth;
                    params.y = 50;
                    popupDialog.getWindow().setAttributes(params);
                }
            }
            // Stored whether or not the dialog appeared, so each later launch counts on from this
            // value.
            appPrefs.setRateLaunches(appraterCount);
        }
    }

    /**
     * Handles the answer to the storage request made in onCreate; any other request code is
     * ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // In the order requested, index 0 is the write result and index 1 is the read result.
            // copyTessData runs when either one is granted.
            case 2112:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length >= 1
                        && (grantResults[0] == PackageManager.PERMISSION_GRANTED || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                    // permission was granted!
                    copyTessData();
                } else {
                    // Without the permission nothing is copied, and the user only sees a toast.
                    Toast.makeText(this, "Permission Denied..!!", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Collapses the floating menu each time the screen comes back, for example after returning
     * from ScanActivity, so it always resumes closed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        addImageButton.setRotation(45.0f);
        takePicButton.hide();
        fromGalleryButton.hide();
        addImageButton.setTag(null);
    }
}
