/*
 * Runs the real launch path: each activity is built from the intent the previous one started, and
 * the main looper is idled after every step. On the main screen it prints each laid-out row's
 * adapter position, holder class and visible texts, and renders the window to a PNG. It then
 * clicks the first row that has a click listener and opens the browser from the resulting intent.
 */
package com.galridor.panjabi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The app's start here, with Robolectric as its Android (README: mvn -q test -Dtest=StartApp). It
 * starts the launcher, follows it to the main screen, prints the rows, writes target/main-screen.png
 * and taps the first card. It asserts nothing, and the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The manifest's launcher entry for the package gives the first activity to open.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.galridor.panjabi");
        Activity splash = open(launch);
        // The splash records its start of the main screen, and open builds that activity from the
        // intent.
        Activity main = open(shadowOf(splash).getNextStartedActivity());

        RecyclerView list = main.findViewById(R.id.list);
        System.out.println(main.getTitle() + ", " + list.getAdapter().getClass().getSimpleName() + ":");
        View card = null;
        // Only rows currently laid out on screen are children, not every adapter position.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            StringBuilder texts = new StringBuilder();
            collectTexts(row, texts);
            System.out.println("row " + list.getChildAdapterPosition(row) + " ("
                    + list.getChildViewHolder(row).getClass().getSimpleName() + "):" + texts);
            // Only the row view's own listener is checked, not its children's. If no row has one,
            // card stays null.
            if (card == null && row.hasOnClickListeners()) {
                card = row;
            }
        }

        View screen = main.getWindow().getDecorView();
        // The bitmap matches the decor view's laid-out size. Native graphics mode makes draw
        // produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/main-screen.png");

        card.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Activity browser = open(shadowOf(main).getNextStartedActivity());
        WebView webView = (WebView) ((ViewGroup) browser.findViewById(android.R.id.content)).getChildAt(0);
        System.out.println("Tapped the first card: " + browser.getClass().getSimpleName() + " \""
                + browser.getTitle() + "\" loads " + shadowOf(webView).getLastLoadedUrl());
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // The class named in the intent's component must extend Activity, or asSubclass throws
        // ClassCastException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start, resume and visible, so its views are
        // laid out.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // A view that is not VISIBLE is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out. The depth-first walk prints texts in view-tree order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
