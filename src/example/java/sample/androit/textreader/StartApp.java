/*
 * Drives the app in Robolectric the way a launcher starts it: fake a Play services install and
 * storage grants, open the launch activity, let 2.5 s of main-looper time pass, then open whatever
 * activity it started. show builds and resumes an activity and passes its window, and each dialog
 * still showing, to save. save numbers the screens through the shared screens counter, prints
 * their visible texts through print and writes a PNG.
 */
package sample.androit.textreader;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app in Robolectric, its host, as a launcher would: the splash, then the activity that
 * the splash starts. Prints each screen's texts and saves it as target/screen-N.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Counts screens saved so far; save pre-increments it, so files run screen-1.png, screen-2.png
     * and onward across both activities.
     */
    private int screens;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Registers a package named com.google.android.gms with the shadow package manager, so
        // code that looks that package up finds it installed.
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        shadowOf(app.getPackageManager()).installPackage(playServices);
        // Grants both storage permissions before launch, so runtime checks of these permissions
        // report them granted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = show(intent);
        // Advances the main looper clock by 2.5 s, running posts due by then;
        // getNextStartedActivity then returns the intent the splash started, which show needs
        // non-null and naming a component.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        show(shadowOf(splash).getNextStartedActivity());
    }

    private Activity show(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup runs the lifecycle through create, start, resume and making the window visible, so
        // the decor view is laid out before it is drawn.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs work the activity posted to the main looper, such as dialogs shown after resume.
        shadowOf(Looper.getMainLooper()).idle();
        save(type.getSimpleName(), activity.getWindow().getDecorView());
        // getShownDialogs lists dialogs shown during this test, including ones from the earlier
        // activity or already dismissed; isShowing keeps only those still on screen.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing())
                save(type.getSimpleName() + " dialog", dialog.getWindow().getDecorView());
        }
        return activity;
    }

    private void save(String name, View root) throws Exception {
        String file = "target/screen-" + (++screens) + ".png";
        System.out.println("== " + name + " (" + file + ")");
        print(root);
        // A bitmap the size of the laid-out root; the class-level native graphics mode makes draw
        // fill it with real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private void print(View view) {
        // isShown is false if this view or any ancestor is not visible, which prunes whole hidden
        // subtrees from the printout.
        if (!view.isShown())
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println("  " + ((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
        }
    }
}
