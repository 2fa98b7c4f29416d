/*
 * Static initialization assembles a MediaEntry from empty parts and requests field keys 1 to 13
 * through MediaUtil. equals first requires the exact same class, then combines four
 * MediaUtil.areEqual checks.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

public final class TimelineHolder {

    /**
     * Always null; nothing assigns it.
     */
    public static final Object EMPTY_TAG = null;

    static {

        EmptyTimeline2 emptyTimeline = new EmptyTimeline2();
        d43 emptyList = g43.v;
        l95 emptyList2 = l95.y;
        List emptyList3 = Collections.emptyList();
        DefaultMediaItemInfo mediaInfo = new DefaultMediaItemInfo();
        RequestSettings emptyTag = RequestSettings.EMPTY;
        Uri uri = Uri.EMPTY;

        // Uri.EMPTY is a non-null constant, so the SourceSettings branch is the one taken.
        SourceSettings localConfiguration = uri != null ?  new SourceSettings(uri, emptyList3, emptyList2) : null;

        // Built from the empty timeline, the source settings, live settings over the default item
        // info, empty metadata and empty request settings.
        new MediaEntry("com.google.android.exoplayer2.Timeline",
        new ClippingSettings(emptyTimeline),
                localConfiguration,
                new LiveSettings(mediaInfo),
                EntryMetadata.EMPTY,
                emptyTag
        );

        // Keys are requested in ascending order from 1 through 13.
        MediaUtil.fieldKey(1);
        MediaUtil.fieldKey(2);
        MediaUtil.fieldKey(3);
        MediaUtil.fieldKey(4);
        MediaUtil.fieldKey(5);
        MediaUtil.fieldKey(6);
        MediaUtil.fieldKey(7);
        MediaUtil.fieldKey(8);
        MediaUtil.fieldKey(9);
        MediaUtil.fieldKey(10);
        MediaUtil.fieldKey(11);
        MediaUtil.fieldKey(12);
        MediaUtil.fieldKey(13);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null, or any object whose class is not exactly TimelineHolder, is unequal.
        if (obj == null || !TimelineHolder.class.equals(obj.getClass())) {
            return false;
        }

        return MediaUtil.areEqual(null, null)
                && MediaUtil.areEqual(null, null)
                && MediaUtil.areEqual(null, null)
                && MediaUtil.areEqual(null, null);

    }

    @Override
    public final int hashCode() {
        throw null;
    }


}
