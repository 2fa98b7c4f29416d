/*
 * Wraps a caller's package, uid, optional session id and refresh flag as a parcelable request;
 * key() returns their androidx health client RequestContext proto, built once per instance on
 * first call.
 */
package unnamed

import android.os.Parcelable
import androidx.health.platform.client.proto.MessageLite

class ProtoRequest(
        @JvmField val callingPackage: String,
        @JvmField val uid: Int,
        @JvmField val sessionId: String?,
        @JvmField val forceRefresh: Boolean,
) : ProtoParcelable2() {

    // Proto form of this request, built on first use.
    private val protoHolder: androidx.health.platform.client.proto.RequestProto.RequestContext by lazy {
        androidx.health.platform.client.request.RequestContext(callingPackage, uid, sessionId, forceRefresh).proto
    }

    override fun key(): MessageLite {
        return protoHolder
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProtoRequest> = ParcelCreator2(16) as Parcelable.Creator<ProtoRequest>
    }
}
