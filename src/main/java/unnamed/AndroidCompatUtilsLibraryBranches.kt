package unnamed

import androidx.health.platform.client.proto.b
import androidx.health.platform.client.proto.e
import androidx.health.platform.client.proto.p
import androidx.health.platform.client.proto.t

// Held out of the build (see README): members of AndroidCompatUtils that copy served libraries' internals under
// renamed names and can't compile here; moved verbatim from AndroidCompatUtils.kt.
internal fun AndroidCompatUtils.libraryBranches(id: Int): Any? = when (id) {

        @JvmStatic
        fun toProtoRequest(request: ReadRecordsRequest): p {
            val builder = p.x()

            val recordType = request.recordType
            // Record types without a registered name are rejected rather than sent.
            val recordTypeString = DataTypeNames.typeNames[recordType] as String?
                ?: throw UnsupportedOperationException("Not supported yet: $recordType")
            val dataTypeBuilder = e.u()
            // Each setter writes into builder.message directly, so ensureMutable must come before
            // every write.
            dataTypeBuilder.ensureMutable()
            e.r(dataTypeBuilder.message as e, recordTypeString)
            val dataType = dataTypeBuilder.build() as e

            builder.ensureMutable()
            p.s(builder.message as p, dataType)

            val timeRangeFilter = request.timeRangeFilter
            val timeRangeBuilder = t.v()
            // Unset bounds stay absent, leaving that side of the range open; instants go as epoch
            // milliseconds, local times as their toString form.
            if (timeRangeFilter.start != null) {
                val startMillis = timeRangeFilter.start.toEpochMilli()
                timeRangeBuilder.ensureMutable()
                t.r(timeRangeBuilder.message as t, startMillis)
            }
            if (timeRangeFilter.end != null) {
                val endMillis = timeRangeFilter.end.toEpochMilli()
                timeRangeBuilder.ensureMutable()
                t.s(timeRangeBuilder.message as t, endMillis)
            }
            if (timeRangeFilter.startLocal != null) {
                val startLocal = timeRangeFilter.startLocal.toString()
                timeRangeBuilder.ensureMutable()
                t.t(timeRangeBuilder.message as t, startLocal)
            }
            if (timeRangeFilter.endLocal != null) {
                val endLocal = timeRangeFilter.endLocal.toString()
                timeRangeBuilder.ensureMutable()
                t.u(timeRangeBuilder.message as t, endLocal)
            }
            val timeRange = timeRangeBuilder.build() as t

            builder.ensureMutable()
            p.r(builder.message as p, timeRange)

            val packageOriginFilter = request.dataOriginFilter.map { origin ->
                val originBuilder = b.u()
                originBuilder.ensureMutable()
                b.r(originBuilder.message as b, origin.packageName)
                originBuilder.build() as b
            }
            builder.ensureMutable()
            p.t(builder.message as p, packageOriginFilter)

            builder.ensureMutable()
            p.u(builder.message as p, request.ascending)

            builder.ensureMutable()
            p.v(builder.message as p, request.pageSize)

            // The page token is set only when present, so the first page carries none.
            request.pageToken?.let {
                builder.ensureMutable()
                p.w(builder.message as p, it)
            }

            return builder.build() as p
        }

        @JvmField
        val sharedCallback = SharedCallback(2)


    else -> null
}
