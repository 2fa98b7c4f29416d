package unnamed

import android.os.Parcel

// Branches of ModelCreator2 that no file constructs and that name members no class holds; moved verbatim.
// (The moved branch was ModelCreator2's `else`; only TimePickerModel.java itself, a library copy,
// builds ModelCreator2(29). It stays the `else` here.)
internal fun ModelCreator2.libraryBranches(id: Int, source: Parcel): Any? = when (id) {
        else -> TimePickerModel(source.readInt(), source.readInt(), source.readInt(), source.readInt())
}

internal fun ModelCreator2.libraryArrays(id: Int, size: Int): Any? = when (id) {
        else -> arrayOfNulls<TimePickerModel>(size)
}
