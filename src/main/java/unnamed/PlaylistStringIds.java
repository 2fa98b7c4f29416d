/*
 * Holds non-final static integer values named for playlist notification channel and
 * playback-control strings plus a status-bar overflow string, so any code may reassign them at
 * runtime.
 */
package unnamed;

public abstract class PlaylistStringIds {
    public static int playlistcore_default_notification_channel_description = 2131952565;
    public static int playlistcore_default_notification_channel_name = 2131952566;
    public static int playlistcore_default_notification_next = 2131952567;
    public static int playlistcore_default_notification_pause = 2131952568;
    public static int playlistcore_default_notification_play = 2131952569;
    public static int playlistcore_default_notification_previous = 2131952570;
    public static int status_bar_notification_info_overflow = 2131952790;
}
