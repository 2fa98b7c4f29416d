package unnamed

/** Holds the height sheet for its analytics. */
class HeightPresenter(val fragment: HeightBottomSheetDialog)
