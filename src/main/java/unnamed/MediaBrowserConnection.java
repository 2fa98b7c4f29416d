/*
 * Creates a framework MediaBrowser for a service component, passing root hints that carry client
 * version 1 and the calling process id. The constructor registers this connection on the
 * ComponentContainer before building the browser with the container's callback. sessionToken,
 * controller and serviceMessenger start null.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.os.Messenger;
import android.support.v4.media.session.MediaSessionCompat$Token;

public final class MediaBrowserConnection
{

    public final Context context;
    public final MediaBrowser mediaBrowser;

    public final BrowserConnectionCallback connectionCallback = new BrowserConnectionCallback(this);

    public final CallbackList pendingRequests = new CallbackList();

    public final Bundle rootHints;

    public MediaSessionCompat$Token sessionToken;
    public MediaControllerLink controller;
    public Messenger serviceMessenger;

    public MediaBrowserConnection(Context context, ComponentName packageName, ComponentContainer componentContainer)
    {
        this.context = context;

        rootHints = new Bundle();
        rootHints.putInt("extra_client_version", 1);
        rootHints.putInt("extra_calling_pid", android.os.Process.myPid());

        // This is assigned before the MediaBrowser is created, so the container already points at
        // this connection when its callback is handed to the browser.
        componentContainer.connection = this;

        mediaBrowser = new MediaBrowser(context, packageName, (FrameworkConnectionCallback)componentContainer.callback, rootHints);
    }

    /**
     * Empty body: the messenger, root id and token passed in are not stored.
     */
    public final void onConnected(Messenger callback, String rootId, MediaSessionCompat$Token token)
    {

    }

    public final void onServiceConnected(Messenger service)
    {

    }
}
