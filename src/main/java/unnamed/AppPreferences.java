/*
 * Writes string settings into the private preferences file named by FILE, and PrefsReader reads
 * that same file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Writes the app's settings. PrefsReader reads the same file back.
 */
public class AppPreferences {

    public static final String FILE = "panjabi_prefs";

    public SharedPreferences.Editor editor;

    public AppPreferences(Context context) {
        editor = context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit();
    }

    public void addState(String key, String value) {
        editor.putString(key, value);
        // commit writes before returning, so a read right after this call sees the new value. Its
        // boolean result is ignored.
        editor.commit();
    }
}
