/*
 * Captures the first screen as a picture. It draws the activity's decor view onto a white ARGB
 * bitmap. If a dialog is showing, it draws that dialog centred over the screen. Visible texts are
 * printed depth-first, from the screen first and then from the dialog.
 */
package com.team.luxuryrecycle;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.team.luxuryrecycle.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The start command (see README): starts the stand-in server, launches the app at its launcher
 * screen through LRApplication, lets the main looper run, writes the screen it shows to a PNG and
 * prints its visible texts. Surefire leaves it out of the test run; `-Dtest=AppStart` runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Must run before the activity is built, because it sets the base-URL property that the
        // app's network calls read.
        TestSupport.server();
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances three seconds of main-looper time, so the splash timers and any posted UI work
        // run; Robolectric only records an activity the splash starts, so the captured screen
        // stays the splash's own.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        View screen = activity.getWindow().getDecorView();
        // setup() has laid the decor view out; a zero width or height would make createBitmap
        // throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Fills the bitmap first, so areas the window does not paint are white and not transparent
        // in the PNG.
        canvas.drawColor(Color.WHITE);
        screen.draw(canvas);
        printTexts(screen);
        // On a first launch this is the agreement dialog; it may be null when no dialog was
        // created.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View popup = dialog.getWindow().getDecorView();
            canvas.drawColor(0x80000000);
            // Centres the popup, for example a 1080-pixel screen and an 880-pixel popup shift it
            // right by (1080 − 880) / 2 = 100.
            canvas.translate((screen.getWidth() - popup.getWidth()) / 2f, (screen.getHeight() - popup.getHeight()) / 2f);
            popup.draw(canvas);
            printTexts(popup);
        }
        // The screenshot system property overrides the path; FileOutputStream does not create
        // missing directories, so the folder must exist.
        String file = System.getProperty("screenshot", "target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + activity.getClass().getSimpleName() + " written to " + file);
    }

    /**
     * A view that is not VISIBLE ends the walk for its whole subtree, so text inside hidden or
     * gone containers is never printed.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
