package unnamed

// Held out of the build (see README): mode 2 (no file constructs it; ChallengesCategoriesListViewHolder has no onCategorySelected).
// Moved verbatim from AdapterEventRouter.kt.
internal fun AdapterEventRouter.libraryBranches(id: Int): Any? = when (id) {

            2 -> {
                p0 as BaseListAdapter
                // Number.toInt() accepts any numeric box. Fractions are truncated, and a Long
                // beyond Int range keeps only its low 32 bits.
                val position = (p1 as Number).toInt()
                val item = p2!!
                p3 as Enum<*>
                val holder = receiver as ChallengesCategoriesListViewHolder
                // The callback is nullable. If it is unset, the click is dropped silently.
                holder.onCategorySelected?.invoke(position, item, p3)
            }

    else -> null
}
