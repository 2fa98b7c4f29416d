package unnamed

import android.os.Parcelable
import androidx.health.platform.client.proto.MessageLite
import androidx.health.platform.client.proto.ResponseProto.ReadDataRangeResponse as r

class ProtoParcelable(@JvmField val proto: r) : ProtoParcelable2() {

    /** Returns the proto message which is the data that will be transported in the parcelable.  */
    override fun key(): MessageLite {
        return proto
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProtoParcelable> = ParcelCreator2(
            11
        ) as Parcelable.Creator<ProtoParcelable>
    }
}
