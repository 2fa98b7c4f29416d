/*
 * Adapter bound to one player session. invoke passes the session's current media metadata to a
 * listener's onMediaMetadataChanged. accept only calls getClass() on the session and the listener,
 * which throws NullPointerException if either is null.
 */
package unnamed;

public final class OwnerConsumer implements Consumer2, Callback4 {
    public final PlayerSession owner;

    public OwnerConsumer(PlayerSession playerSession) {
        this.owner = playerSession;
    }

    @Override // unnamed.Callback4
    public final void invoke(Object obj) {
        ((PlayerListener) obj).onMediaMetadataChanged(this.owner.mediaMetadata);
    }

    @Override // unnamed.Consumer2
    public final void accept(Object obj, Params params) {
        PlayerListener listener = (PlayerListener) obj;
        this.owner.getClass();
        listener.getClass();
    }
}
