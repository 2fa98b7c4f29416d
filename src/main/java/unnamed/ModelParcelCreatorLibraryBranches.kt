package unnamed

import android.os.Parcel

// Branches of ModelParcelCreator that no file constructs and that name members no class holds; moved verbatim.
// (Only TimedMetadata.java itself, a library copy, builds ModelParcelCreator(10).)
internal fun ModelParcelCreator.libraryBranches(id: Int, parcel: Parcel): Any? = when (id) {
            10 -> TimedMetadata(parcel)
    else -> null
}

internal fun ModelParcelCreator.libraryArrays(id: Int, size: Int): Any? = when (id) {
            10 -> arrayOfNulls<TimedMetadata>(size)
    else -> null
}
