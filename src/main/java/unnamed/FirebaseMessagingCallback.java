/*
 * Success listener whose mode chooses how the result is handled. Mode 0 treats it as a
 * TopicSubscriber and schedules an immediate sync when field e reports enabled, an operation is
 * pending in the store and no sync is running. Any other mode logs a non-null ProxyMessage's data
 * and then calls e() on the messaging instance.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingCallback implements SuccessListener {

    public final int mode;

    public final FirebaseMessaging messaging;

    @Override
    public final void accept(final Object obj) {
        switch (mode) {
            case 0:
                {
                    TopicSubscriber subscriber = (TopicSubscriber) obj;
                    if (!this.messaging.e.isEnabled() || subscriber.store.peekOperation() == null) {
                        return;
                    }
                    boolean syncing;
                    // The syncing flag is read under the subscriber's lock so this check sees the
                    // value other threads set.
                    synchronized (subscriber) {
                        syncing = subscriber.syncing;
                    }
                    if (!syncing) {
                        subscriber.scheduleSync(0L);
                    }
                    return;
                }
            default:
                {
                    ProxyMessage message = (ProxyMessage) obj;
                    ActivityHandler handler = FirebaseMessaging.k;
                    FirebaseMessaging firebaseMessaging = this.messaging;
                    // A null message is ignored, with no logging and no call.
                    if (message != null) {
                        MessageLogger.log(message.data);
                        firebaseMessaging.e();
                    }
                    return;
                }
        }
    }

    public FirebaseMessagingCallback(FirebaseMessaging firebaseMessaging, int i) {
        this.mode = i;
        this.messaging = firebaseMessaging;
    }
}
