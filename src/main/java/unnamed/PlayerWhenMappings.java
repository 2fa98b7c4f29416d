/*
 * Lookup tables, indexed by enum ordinal, that turn four enums into small case numbers for switch
 * statements; an entry left at 0 has no mapped case. Each store is wrapped so that a missing enum
 * constant leaves that entry 0 instead of failing class initialisation.
 */
package unnamed;

import com.devbrackets.android.exomedia.core.state.PlaybackState;

public abstract class PlayerWhenMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    public static final int[] $EnumSwitchMapping$3;

    static {
        // MAIN maps to 1 and PLAYLIST to 2, located through their ordinals.
        int[] modeMap = new int[PlayerViewMode.values().length];
        try {
            modeMap[PlayerViewMode.MAIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[PlayerViewMode.PLAYLIST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = modeMap;
        // From here on entries are stored at fixed indices; the constant read in each block only
        // makes a missing constant throw inside the try. Ordinal 0 maps to 1 and ordinal 1 to 2.
        int[] gravityMap = new int[CounterPosition.values().length];
        try {
            CounterPosition center = CounterPosition.CENTER;
            gravityMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CounterPosition center = CounterPosition.CENTER;
            gravityMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = gravityMap;
        // MediaState ordinals 1, 2 and 0 map to cases 1, 2 and 3; any other ordinal stays 0.
        int[] playbackMap = new int[MediaState.values().length];
        try {
            MediaState playing = MediaState.PLAYING;
            playbackMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            MediaState playing = MediaState.PLAYING;
            playbackMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            MediaState playing = MediaState.PLAYING;
            playbackMap[0] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$2 = playbackMap;
        // PlaybackState ordinals 2, 7, 0, 4, 5 and 6 map to cases 1 to 6, while ordinals 1, 3 and
        // any above 7 stay 0. The enum must have at least eight constants, or storing at index 7
        // throws ArrayIndexOutOfBoundsException, which is not caught.
        int[] statusMap = new int[PlaybackState.values().length];
        try {
            PlaybackState idle = PlaybackState.IDLE;
            statusMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PlaybackState idle = PlaybackState.IDLE;
            statusMap[7] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PlaybackState idle = PlaybackState.IDLE;
            statusMap[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            PlaybackState idle = PlaybackState.IDLE;
            statusMap[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            PlaybackState idle = PlaybackState.IDLE;
            statusMap[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            PlaybackState idle = PlaybackState.IDLE;
            statusMap[6] = 6;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$3 = statusMap;
    }
}
