/*
 * Keeps a static lookup from binding variable index 0 to the tag string "_all".
 */
package unnamed;

import android.util.SparseArray;

public abstract class DataBindingTags {

    public static final SparseArray<String> tagsByIndex;
    static {
        tagsByIndex = new SparseArray<>(1);
        tagsByIndex.put(0, "_all");
    }

}
