/*
 * Subscribes an observer to a ResourceLiveData after forcing the attached network-bound resource
 * to reload from the network.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

class ResourceLiveData : MediatorLiveData<Any?>() {

    companion object {

        @JvmStatic
        fun observeFresh(
            liveData: ResourceLiveData,
            owner: LifecycleOwner,
            observer: Observer<in Any?>
        ): NetworkBoundResource? {
            // When the value is null or has no connection, the reload is skipped and null is
            // returned, but the observer is still attached.
            val value = liveData.value as CallResult<*>?
            val nbrSource = value?.connection?.apply {

                connectionStatus = ConnectionStatus.NETWORK
                currentSource.let { mediator.removeSource(it) }
                currentSource = MediatorLiveData<Any?>()
                refresh(false)
            }
            liveData.observe(owner, observer)
            return nbrSource
        }

    }


}
