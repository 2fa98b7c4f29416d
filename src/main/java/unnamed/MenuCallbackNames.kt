package unnamed

/** A menu row click of a profile or settings screen: ClickAction2, by the name BodyMeasurementsListener uses. */
typealias CtaClickAction = ClickAction2

/** A tagged menu row click (title, view id, kind, target): ItemClickAction, by the name BodyMeasurementsListener uses. */
typealias TitledCtaAction = ItemClickAction

/** The body measurements screen's listener holder. */
typealias BodyMeasurementsHost = BodyMeasurementsHolder

/** The delete account screen's listeners. */
typealias DeleteAccountContent = DeleteAccountCallback

/** The profile screen's menu callbacks. */
typealias NewProfileContent = NewProfileCallback

/** The account security screen's menu callback. */
typealias AccountSecurityContent = AccountSecurityCallback

/** The goals screen's menu callback. */
typealias ProfileGoalsContent = ProfileGoalsPresenter

/** The health and nutrition screen's menu callback. */
typealias HealthNutritionContent = HealthNutritionMenuHandler

/** The settings screen's menu callback. */
typealias SettingsContent = SettingsCallback
