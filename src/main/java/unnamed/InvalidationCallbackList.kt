@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.os.RemoteCallbackList
import androidx.room.MultiInstanceInvalidationService
import androidx.room.IMultiInstanceInvalidationCallback as MultiInstanceInvalidationCallback

class InvalidationCallbackList(val service: MultiInstanceInvalidationService) : RemoteCallbackList<MultiInstanceInvalidationCallback>() {

    override fun onCallbackDied(callback: MultiInstanceInvalidationCallback, cookie: Any) {
        // When a registered callback's process dies, its Int cookie is removed from service.clientNames.
        service.clientNames.remove(cookie as Int)
    }
}
