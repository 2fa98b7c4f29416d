// Stand-in for ExoMedia's PlaylistCore (com.devbrackets.android:playlistcore), which no registry here serves:
// the playlist service base, which builds its subclass's playlist handler, keeps a media session and runs
// in the foreground while it plays.
package com.devbrackets.android.playlistcore.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.media.session.MediaSessionCompat;

public abstract class BasePlaylistService<I, M> extends Service {
    protected Object playlistHandler;
    private MediaSessionCompat mediaSession;

    /**
     * Builds the handler that plays the playlist; called once, when the service is created.
     */
    public abstract Object newPlaylistHandler();

    public Object getPlaylistHandler() {
        return playlistHandler;
    }

    public MediaSessionCompat getMediaSession() {
        if (mediaSession == null) mediaSession = new MediaSessionCompat(this, getClass().getSimpleName());
        return mediaSession;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        playlistHandler = newPlaylistHandler();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Leaves the foreground; the notification goes with it when dismissNotification is set.
     */
    public void endForeground(boolean dismissNotification) {
        stopForeground(dismissNotification);
    }

    @Override
    public void onDestroy() {
        endForeground(true);
        if (mediaSession != null) mediaSession.release();
        super.onDestroy();
    }
}
