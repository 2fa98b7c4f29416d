package unnamed

import android.os.RemoteCallbackList
import androidx.room.MultiInstanceInvalidationService

class InvalidationCallbackList(val service: MultiInstanceInvalidationService) : RemoteCallbackList<MultiInstanceInvalidationCallback>() {

    override fun onCallbackDied(callback: MultiInstanceInvalidationCallback, cookie: Any) {
        // When a registered callback's process dies, its Int cookie is removed from service.v.
        service.v.remove(cookie as Int)
    }
}
