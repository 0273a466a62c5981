package unnamed;

import android.content.SharedPreferences;

/**
 * Reads the app's settings from the SharedPreferences that the Application class hands it at start.
 */
public class PrefsReader {

    /**
     * Null until init runs; a getString or getInt before that throws NullPointerException.
     */
    private static SharedPreferences preferences;

    public static void init(SharedPreferences sharedPreferences) {
        preferences = sharedPreferences;
    }

    public static String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }
}
