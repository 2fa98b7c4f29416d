/*
 * Enumeration of HashMaps that reports more elements while index is below 4, whatever the type.
 * With type 0, each nextElement call builds a map from the ranges in COLORSPACE_BANDS at the
 * current index, keyed by label. Any other type yields empty maps. Each call advances index by
 * one.
 */
package unnamed;

import java.util.Enumeration;
import java.util.HashMap;

public final class MapEnumeration implements Enumeration {

    public final int type;
    public int index;

    public MapEnumeration(int type) {
        this.type = type;
    }

    @Override
    public final boolean hasMoreElements() {
        boolean isMoreElements;
        switch (type) {
            case 0: {
                LabeledRange[] bands = ExifDataWriter.BANDS;
                // The bound is the fixed number 4, so both branches stop after four elements.
                isMoreElements = index < 4;
                break;
            }
            default: {
                LabeledRange[] bands = ExifDataWriter.BANDS;
                isMoreElements = index < 4;
                break;
            }
        }

        return isMoreElements;
    }

    @Override
    public final Object nextElement() {
        HashMap map;
        switch (type) {
            case 0:
                map = new HashMap<>();

                for (LabeledRange range : ExifDataWriter.COLORSPACE_BANDS[index]) {
                    // A later range with the same label replaces the earlier one in the map.
                    map.put(range.label, range);
                }
                index++;
                break;
            default:
                map = new HashMap();
                index = index + 1;
                break;
        }

        return map;
    }
}
