package unnamed

/** The measurement sheet whose input ValidationActionFunction checks (kind 11). */
class CurrentInputValidator(val fragment: MeasurementBottomSheet)
