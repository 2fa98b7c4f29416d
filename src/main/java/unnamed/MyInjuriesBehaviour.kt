package unnamed

/** The name the injuries screen uses for its creation-time holder of the activity. */
typealias MyInjuriesBehaviour = InjuriesActivityRef
