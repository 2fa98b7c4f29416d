package unnamed

import android.os.Parcelable

class ProtoRequest(
        @JvmField val callingPackage: String,
        @JvmField val uid: Int,
        @JvmField val sessionId: String?,
        @JvmField val forceRefresh: Boolean,
) : ProtoParcelable2<AbstractProtoMessage>() {

    // Proto form of this request, built on first use.
    private val protoHolder: androidx.health.platform.client.proto.q by lazy(LazyValueFactory(this, 12))

    /**
     * The proto is built once, on first use, and every later call returns that same instance.
     */
    override fun key(): AbstractProtoMessage {
        return protoHolder
    }

    companion object {
        /**
         * Parcelable requires this static CREATOR field to rebuild instances from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProtoRequest> = ParcelCreator2(16)
    }
}
