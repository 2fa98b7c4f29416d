package unnamed

import android.os.Parcelable

class ParcelableProto(val protoVersion: Int, val protoType: String) : zx4() {

        /**
         * Built on first use, then reused for later a() calls.
         */
        val proto: Lazy<Any> = lazy(LazyValueFactory(this, 4))

        /**
         * Throws ClassCastException if the lazy value is not a proto j.
         */
        override fun a(): a1 {
            return proto.value as androidx.health.platform.client.proto.j
        }
        
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ParcelableProto> = IndexedParcelableCreator(10)
        }
    }
