package unnamed

/** The height sheet whose input HeightVerification checks. */
class HeightValidator(val fragment: HeightBottomSheetDialog)
