package unnamed

import android.os.Parcel

// Branches of ModelCreator that no file constructs and that name members no class holds; moved verbatim.
// (HlsTrackMetadata is a library copy; its own CREATOR is CreatorFactory(11), not ModelCreator(11).)
internal fun ModelCreator.libraryBranches(id: Int, parcel: Parcel): Any? = when (id) {
            11 -> HlsTrackMetadata(parcel)
    else -> null
}

internal fun ModelCreator.libraryArrays(id: Int, size: Int): Any? = when (id) {
            11 -> arrayOfNulls<HlsTrackMetadata>(size) as Array<Any?>
    else -> null
}
