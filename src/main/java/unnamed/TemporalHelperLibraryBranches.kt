package unnamed

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar

/**
 * Branches of TemporalHelper that copy served libraries' internals (gms phenotype flag readers,
 * the Firebase analytics-connector registrar, okio paths, ThreeTen queries, the markup check) under
 * renamed names no file holds. Moved here verbatim; this file stays out of the
 * build.
 */
internal fun TemporalHelper.libraryBranches(id: Int): Any? = when (id) {
    // k(), h(): the analytics-connector registrar roles.
    0 -> {
    override fun k(container: fg2): Any? = AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)

    override fun h(item: jo4): Any? = item.D0
    }
    // Companion helpers over okio paths.
    1 -> {
        @JvmStatic
        fun hasNonEmptyPath(path: PathEntry): Boolean {
            ProtoSerializers.d
            // Takes the part after the last separator, or nothing for a bare volume
            var name: vb0 = path.c
            // The second separator kind is tried only when the first is absent.
            var index = vb0.k(name, j.a)
            if (index == -1) {
                index = vb0.k(name, j.b)
            }
            if (index != -1) {
                // Steps past the separator so it is not part of the name.
                index++
                name = vb0.o(name, index, 0, 2)
            } else if (path.g() != null && name.d() == 2) {
                name = vb0.x
            }
            return !name.q().isEmpty()
        }
        /**
         * Removes base's text as a literal prefix, then turns backslashes into slashes. Path
         * "r\x\y" under base "r\" gives "x/y", but base "r" leaves "/x/y". A path not under base
         * keeps its full text.
         */
        @JvmStatic
        fun relativize(path: PathEntry, base: PathEntry): PathEntry = ProtoSerializers.d.d(
            path.c.q().removePrefix(base.c.q()).replace('\\', '/'))
    }
    // a(): the phenotype flag readers, types 18 to 28 and the default.
    3 -> {
    override fun a(): Any? {
        // Any type not listed here, including 11, falls through to the Boolean branch.
        return when (type) {
            // Types 18, 27 and 28 narrow a Long to Int, which truncates values outside the Int
            // range.
            18 -> { lt7.v.get(); (rt7.P.a() as Long).toInt() }

            19 -> { lt7.v.get(); rt7.b.a() as Long }

            20 -> { lt7.v.get(); rt7.s.a() as Long }

            21 -> { lt7.v.get(); rt7.u.a() as Long }

            22 -> { qw7.v.get(); sw7.a.a() as Boolean }

            23 -> { lt7.v.get(); rt7.d.a() as Long }

            24 -> { lt7.v.get(); rt7.G.a() as Long }

            25 -> { lt7.v.get(); rt7.f.a() as String? }

            26 -> { lt7.v.get(); rt7.i.a() as String? }

            27 -> { lt7.v.get(); (rt7.Q.a() as Long).toInt() }

            28 -> { yt7.v.get(); (au7.a.a() as Long).toInt() }

            else -> { gx7.v.get(); jx7.b.a() as Boolean }
        }
    }
    }
    // e(): the LocalDate query (type 2), the zone query as first written (type 12) and the
    // nano-of-day read (other types).
            2 -> { wp3.o(accessor) }
            12 -> { accessor.l(this) as SystemZone? }
    1002 -> {
                // Other types read nano-of-day and return null when the accessor lacks that field.
                val field = sm0.NANO_OF_DAY
                return if (accessor.c(field)) {
                    wp3.s(accessor.h(field))
                } else
                    null
    }
    4 -> {
    fun isMarkup(sequence: CharSequence): Boolean = sequence is vr4
    }
    // Supertype Resolver, resolve() and e(): the ThreeTen query role over ValueProvider2 (RequestContext and
    // Result2 exist in no file); types 12 and 13 are built only by AdapterRegistry, a held-out ThreeTen copy.
    5 -> {
    : Resolver {
    override fun resolve(valueProvider: ValueProvider2): Any? = e(valueProvider)

    fun e(accessor: ValueProvider2): Any? {
        return when (type) {
            12 -> { accessor.resolve(this) }

            else -> {
                // Other types read nano-of-day and return null when the accessor lacks that field;
                // ValueProvider2 exposes no fields, so no accessor has it.
                null
            }
        }
    }
    }
    else -> null
}
