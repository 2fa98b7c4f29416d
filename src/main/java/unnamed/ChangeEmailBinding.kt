package unnamed

/** The name the change email screen uses for its binding (activity_change_email). */
typealias ChangeEmailBinding = ViewFlipperLoadingBinding

/** The back guard of the change email flow is its step controller (finishOnBack, as bypassed). */
typealias EmailBackGuard = ChangeEmailStepController

/** The password step's back callback host is the form controller (its handler, as onBackClick). */
typealias ChangeEmailPasswordHost = ChangeEmailController
