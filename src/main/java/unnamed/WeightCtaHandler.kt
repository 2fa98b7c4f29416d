package unnamed

/** Holds the target weight sheet for its continue button's analytics. */
class WeightCtaHandler(val sheet: TargetWeightBottomSheet)
