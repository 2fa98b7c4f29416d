package unnamed

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Names the fitness signup sheet uses: its lazies' factory, the accept-button action (kind 5 of
 * ButtonClickAction) and the two panels of its binding (bottomsheet_fitness_program_signup).
 */
typealias SignupSheetInitializer = FragmentActivityProvider
typealias BindingClickListener = ButtonClickAction

val ButtonGridBinding.clFitnessProgramSignupNoCustomPlanContainer: ConstraintLayout get() = panel1
val ButtonGridBinding.clFitnessProgramSignupWithCustomPlanContainer: ConstraintLayout get() = panel2

/** The mental balance signup sheet's names for FiveButtonBinding (bound by MentalBalanceProgramSignupBinding). */
typealias BottomsheetMentalBalanceProgramSignupBinding = FiveButtonBinding
typealias BindingClickAction = ButtonClickAction
typealias ViewClickAction = ViewClickListener

val FiveButtonBinding.clMentalBalanceProgramSignupNoCustomPlanContainer: ConstraintLayout get() = contentLayout
val FiveButtonBinding.clMentalBalanceProgramSignupWithCustomPlanContainer: ConstraintLayout get() = footerLayout
/** Accept buttons: join, replace, start. */
val FiveButtonBinding.btnFirstOption get() = secondButton
val FiveButtonBinding.btnSecondOption get() = fourthButton
val FiveButtonBinding.btnThirdOption get() = fifthButton
/** Decline buttons: decline, reject. */
val FiveButtonBinding.btnPrimaryAction get() = firstButton
val FiveButtonBinding.btnSecondaryAction get() = thirdButton
