/*
 * Tests MainActivity's startup behaviour and navigation drawer under Robolectric. It covers
 * in-activity screens and outgoing intents, the storage permission request and what a grant
 * copies, and the offline dialog. It also covers the store-version check against a local HTTP
 * server and the launch-count schedule of the ad and rating dialogs. Several tests launch more
 * than once, and app preferences persist across those launches within a test.
 */
package sample.androit.textreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sample.androit.textreader.TestSupport.dialogWith;
import static sample.androit.textreader.TestSupport.findText;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.provider.Settings;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.Menu;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import sample.androit.textreader.common.AppPrefs;
import sample.androit.textreader.home.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Resetting ShadowDialog drops dialogs left by an earlier launch in the same test. Idling the
     * looper lets startup work posted during setup run before assertions.
     */
    private MainActivity launch() {
        ShadowDialog.reset();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * About, FAQ and Home swap the fragment inside the frame and set the toolbar title. Tips,
     * feedback, share and rate start outside activities.
     */
    @Test
    public void drawerShowsScreensAndStartsIntents() {
        TestSupport.grantStorage();
        MainActivity activity = launch();
        NavigationView nav = activity.findViewById(R.id.nav_view);
        Menu menu = nav.getMenu();
        ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(Gravity.START, false);
        assertNotNull(findText(nav.getHeaderView(0), "Version - 1.0"));

        menu.performIdentifierAction(R.id.about, 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("About", activity.getSupportActionBar().getTitle());
        assertNotNull(findText(activity.findViewById(R.id.frame), "Version 1.0"));

        menu.performIdentifierAction(R.id.faq, 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("FAQ", activity.getSupportActionBar().getTitle());
        assertNotNull(findText(activity.findViewById(R.id.frame), "How do I scan text?"));

        menu.performIdentifierAction(R.id.home, 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Text Reader", activity.getSupportActionBar().getTitle());
        assertNotNull(activity.findViewById(R.id.recycler_view));

        menu.performIdentifierAction(R.id.tips, 0);
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().contains("youtube"));
        menu.performIdentifierAction(R.id.feedback, 0);
        // The feedback intent is a chooser, and the mail intent sits inside it as EXTRA_INTENT.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        menu.performIdentifierAction(R.id.nav_share, 0);
        assertEquals("text/plain", shadowOf(activity).getNextStartedActivity().getType());
        menu.performIdentifierAction(R.id.rate_us, 0);
        assertEquals("market://details?id=sample.androit.textreader", shadowOf(activity).getNextStartedActivity().getDataString());
        // Rating is stored in AppPrefs, the same flag that later stops the rate dialog from
        // showing.
        assertTrue(new AppPrefs(activity).isRated());
    }

    /**
     * No grant up front, so launch requests storage with code 2112. A denial shows a toast. A
     * grant copies the OCR training files under external storage, checked by their exact byte
     * sizes.
     */
    @Test
    public void storageIsAskedForAndItsGrantCopiesTheOcrData() {
        MainActivity activity = launch();
        assertEquals(2112, shadowOf(activity).getLastRequestedPermission().requestCode);

        activity.onRequestPermissionsResult(2112, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("Permission Denied..!!", ShadowToast.getTextOfLatestToast());

        activity.onRequestPermissionsResult(2112, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        File tessdata = new File(Environment.getExternalStorageDirectory(), "iText/tessdata");
        assertEquals(4113088, new File(tessdata, "eng.traineddata").length());
        assertEquals(3237963, new File(tessdata, "tam.traineddata").length());
    }

    /**
     * With no active network the offline dialog appears, and its save button opens the system
     * settings screen.
     */
    @Test
    public void withoutNetworkTheDialogOpensTheSettings() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity activity = launch();

        assertNotNull(dialogWith("No Internet connection!!").findViewById(R.id.save).performClick());
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    /**
     * A local server on a free port serves a page whose softwareVersion element is swapped between
     * launches. The textreader.storeUrl property points the app at it. A store version of 2.0
     * against app version 1.0 shows the update dialog. An equal version, or a page without a
     * version, shows none.
     */
    @Test
    public void updateCheckComparesTheStoreVersionWithTheApp() throws Exception {
        AtomicInteger served = new AtomicInteger();
        String[] version = {"<div itemprop=\"softwareVersion\"> 2.0 </div>"};
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            byte[] page = ("<html><body>" + version[0] + "</body></html>").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
            served.incrementAndGet();
        });
        server.start();
        // Counts one request per launch, so the test can wait for each fetch before asserting that
        // no dialog appeared.
        System.setProperty("textreader.storeUrl", "http://localhost:" + server.getAddress().getPort() + "/");
        try {
            launch();
            TestSupport.idleUntil(() -> dialogWith("Update available") != null);

            version[0] = "<div itemprop=\"softwareVersion\"> 1.0 </div>";
            launch();
            version[0] = "<div itemprop=\"name\">Text Reader</div>";
            launch();
            // Waiting for three requests proves the second and third checks ran. The sleep then
            // gives the last response time to be handled, and the idle runs whatever it posted to
            // the main thread.
            TestSupport.idleUntil(() -> served.get() == 3);
            Thread.sleep(500);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertNull(dialogWith("Update available"));

            version[0] = "<div itemprop=\"softwareVersion\"> 2.0 </div>";
            // Created and finished before the response arrives, so even a newer store version must
            // not show a dialog.
            Robolectric.buildActivity(MainActivity.class).create().get().finish();
            TestSupport.idleUntil(() -> served.get() == 4);
            Thread.sleep(500);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertNull(dialogWith("Update available"));
        } finally {
            server.stop(0);
            // Points the property away from the stopped server for later tests.
            System.setProperty("textreader.storeUrl", "http://localhost:9/");
        }
    }

    /**
     * Each launch adds one pair of characters: A if the full-screen ad showed, then R if the rate
     * dialog showed. The expected string puts the ad on launches 1, 4 and 7 and the rate dialog on
     * launch 6.
     */
    @Test
    public void fullScreenAdAndRateDialogFollowTheLaunchCount() {
        TestSupport.grantStorage();
        StringBuilder seen = new StringBuilder();
        for (int launch = 1; launch <= 7; launch++) {
            launch();
            seen.append(dialogWith("Full-screen ad") != null ? "A" : "-").append(dialogWith("Rate our App!") != null ? "R " : "- ");
        }
        assertEquals("A- -- -- A- -- -R A- ", seen.toString());

        dialogWith("Rate our App!");
        // Once rated, none of launches 8 to 13 shows the rate dialog.
        new AppPrefs(RuntimeEnvironment.getApplication()).setRated(true);
        for (int launch = 8; launch <= 13; launch++) {
            launch();
            assertNull(dialogWith("Rate our App!"));
        }
    }
}
