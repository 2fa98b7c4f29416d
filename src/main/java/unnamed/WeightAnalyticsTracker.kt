package unnamed

/** Holds the current weight sheet for its continue button's analytics. */
class WeightAnalyticsTracker(val sheet: CurrentWeightBottomSheet)
