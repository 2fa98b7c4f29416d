package unnamed

import android.os.Parcel
import android.os.Parcelable
import androidx.health.platform.client.error.ErrorStatus
import androidx.health.platform.client.impl.data.ProtoParcelable
import androidx.health.platform.client.proto.ErrorProto

class ParcelableProto(val protoVersion: Int, val protoType: String) : ProtoParcelable<ErrorProto.ErrorStatus>() {

        /**
         * Built on first use, then reused for later proto reads.
         */
        val protoLazy: Lazy<Any> = lazy { ErrorProto.ErrorStatus.newBuilder().setCode(protoVersion).setMessage(protoType).build() }

        /**
         * Throws ClassCastException if the lazy value is not an ErrorStatus proto.
         */
        override val proto: ErrorProto.ErrorStatus
            get() = protoLazy.value as ErrorProto.ErrorStatus
        
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ParcelableProto> = object : Parcelable.Creator<ParcelableProto> {
                // Reads what ProtoParcelable.writeToParcel wrote, through the served ErrorStatus.
                override fun createFromParcel(source: Parcel): ParcelableProto =
                    ErrorStatus.CREATOR.createFromParcel(source).let { ParcelableProto(it.errorCode, it.errorMessage ?: "") }

                override fun newArray(size: Int): Array<ParcelableProto?> = arrayOfNulls(size)
            }
        }
    }
