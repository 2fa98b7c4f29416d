/*
 * Static pass-throughs to the Bundle getters that take a Class token, so callers read parcelable,
 * serializable and sparse-array values by key with a typed result and no cast. No state is kept,
 * and each result is whatever the Bundle returns for that key.
 */
package unnamed;

import android.os.Bundle;
import android.util.SparseArray;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class BundleCompatHelper {
    public static <T> T getParcelable(Bundle bundle, String key, Class<T> clazz) {
        return bundle.getParcelable(key, clazz);
    }

    public static <T> T[] getParcelableArray(Bundle bundle, String key, Class<T> clazz) {
        return bundle.getParcelableArray(key, clazz);
    }

    /**
     * The bound ? extends T lets a subclass token give back a list typed by its supertype.
     */
    public static <T> ArrayList<T> getParcelableArrayList(Bundle bundle, String key, Class<? extends T> clazz) {
        return bundle.getParcelableArrayList(key, clazz);
    }

    public static <T extends Serializable> T getSerializable(Bundle bundle, String key, Class<T> clazz) {
        return bundle.getSerializable(key, clazz);
    }

    public static <T> SparseArray<T> getSparseParcelableArray(Bundle bundle, String key, Class<? extends T> clazz) {
        return bundle.getSparseParcelableArray(key, clazz);
    }
}
