package unnamed;

import android.os.Bundle;

/**
 * Makes the parameters of an analytics event.
 */
public class BundleFactory {

    public static Bundle create(String id, String name) {
        Bundle bundle = new Bundle();
        // The keys are Firebase Analytics' standard item_id and item_name parameters.
        bundle.putString("item_id", id);
        bundle.putString("item_name", name);
        return bundle;
    }
}
