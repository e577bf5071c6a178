/*
 * Tests FdSplashActivity's timed hand-off to MainActivity under Robolectric. idleFor advances the
 * main looper's clock instead of waiting in real time. installPlayServices registers a package
 * under the Play services name, so the splash takes its normal path. The last test leaves that
 * package out to reach the error dialog.
 */
package sample.androit.textreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.ProgressBar;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import sample.androit.textreader.home.MainActivity;
import sample.androit.textreader.splash.FdSplashActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private static void installPlayServices() {
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playServices);
    }

    /**
     * The progress bar's maximum is 500 and the ad view shows its text. After 2.5 seconds of
     * looper time, MainActivity is started.
     */
    @Test
    public void splashShowsProgressAndAdThenOpensMainScreen() {
        installPlayServices();

        FdSplashActivity splash = Robolectric.buildActivity(FdSplashActivity.class).setup().get();
        ProgressBar progressBar = splash.findViewById(R.id.progress_bar);
        assertEquals(500, progressBar.getMax());
        assertNotNull(TestSupport.findText(splash.findViewById(R.id.adView), "Ad"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pausingTheSplashOpensTheMainScreenOnceAndLeavingItNotAtAll() {
        installPlayServices();

        ActivityController<FdSplashActivity> controller = Robolectric.buildActivity(FdSplashActivity.class).create().start().resume();
        // A pause and resume must not schedule a second start, so exactly one intent follows.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertNotNull(shadowOf(controller.get()).getNextStartedActivity());
        assertNull(shadowOf(controller.get()).getNextStartedActivity());

        controller = Robolectric.buildActivity(FdSplashActivity.class).create().start().resume();
        // Backing out and destroying before the delay ends must start nothing.
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void withoutPlayServicesTheSplashShowsTheErrorAndStays() {
        // Without the package, five seconds of looper time end on the error dialog, and no
        // navigation happens.
        FdSplashActivity splash = Robolectric.buildActivity(FdSplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertNotNull(TestSupport.dialogWith("Google Play services"));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
