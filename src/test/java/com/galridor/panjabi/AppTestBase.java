/*
 * Base for the screen tests. A test writes settings into the shared preferences file, then starts
 * MainActivity, whose lists read those settings. Rows are reached by scrolling, because
 * RecyclerView binds only laid-out positions. After every action the main looper is idled so
 * posted work has run before assertions.
 */
package com.galridor.panjabi;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galridor.panjabi.Activity.MainActivity;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppPreferences;

/**
 * Starts the main screen with the settings a test gives, and reaches its rows as a user scrolls to them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected MainActivity main;
    protected RecyclerView list;

    protected static void setting(String key, String value) {
        // Writes to the same file PrefsReader reads, and mode 0 is MODE_PRIVATE. It must run
        // before the list is built to take effect.
        RuntimeEnvironment.getApplication().getSharedPreferences(AppPreferences.FILE, 0).edit().putString(key, value).commit();
    }

    protected void startMain(String mediation) {
        setting("Mediation", mediation);
        main = Robolectric.setupActivity(MainActivity.class);
        list = main.findViewById(R.id.list);
        // Runs queued main-looper work, including the first layout, so rows exist before the test
        // looks at them.
        idle();
    }

    protected RecyclerView.ViewHolder row(int position) {
        // findViewHolderForAdapterPosition returns null for positions not laid out, so the list is
        // scrolled there and laid out first.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position);
    }

    protected static String text(RecyclerView.ViewHolder holder, int id) {
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    protected static int visibility(RecyclerView.ViewHolder holder, int id) {
        return holder.itemView.findViewById(id).getVisibility();
    }

    protected static void tap(RecyclerView.ViewHolder holder, int id) {
        View view = holder.itemView.findViewById(id);
        view.performClick();
        // Clicks often post their work, such as a toast or an activity start, so idling makes that
        // visible to the assertions.
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected Intent nextStarted() {
        // Removes and returns the next recorded start, so each intent is seen once. It returns
        // null when nothing was started.
        return shadowOf(main).getNextStartedActivity();
    }
}
