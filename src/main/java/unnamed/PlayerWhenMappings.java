package unnamed;

public abstract class PlayerWhenMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    public static final int[] $EnumSwitchMapping$3;

    static {
        int[] modeMap = new int[PlayerMode.values().length];
        try {
            modeMap[PlayerMode.MAIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[PlayerMode.PLAYLIST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = modeMap;
        int[] gravityMap = new int[PlayerGravity.values().length];
        try {
            PlayerGravity center = PlayerGravity.CENTER;
            gravityMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PlayerGravity center = PlayerGravity.CENTER;
            gravityMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = gravityMap;
        int[] playbackMap = new int[PlaybackStatus.values().length];
        try {
            PlaybackStatus playing = PlaybackStatus.PLAYING;
            playbackMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PlaybackStatus playing = PlaybackStatus.PLAYING;
            playbackMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PlaybackStatus playing = PlaybackStatus.PLAYING;
            playbackMap[0] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$2 = playbackMap;
        int[] statusMap = new int[PlayerStatus.values().length];
        try {
            PlayerStatus idle = PlayerStatus.IDLE;
            statusMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PlayerStatus idle = PlayerStatus.IDLE;
            statusMap[7] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PlayerStatus idle = PlayerStatus.IDLE;
            statusMap[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            PlayerStatus idle = PlayerStatus.IDLE;
            statusMap[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            PlayerStatus idle = PlayerStatus.IDLE;
            statusMap[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            PlayerStatus idle = PlayerStatus.IDLE;
            statusMap[6] = 6;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$3 = statusMap;
    }
}
