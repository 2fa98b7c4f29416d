package unnamed;

import androidx.media3.common.Format;

import java.util.Comparator;

/**
 * Orders formats for a track selection. Kind 0, the only kind built, puts the highest bitrate first.
 */
public final class FormatComparator implements Comparator {
    public final int kind;

    public FormatComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return ((Format) second).bitrate - ((Format) first).bitrate;
    }
}
