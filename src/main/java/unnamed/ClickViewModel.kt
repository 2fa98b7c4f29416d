package unnamed

/**
 * What the success dialog's click logging reads: the dialog whose bundle, view model and analytics
 * the event goes through.
 */
class ClickViewModel(val dialog: SuccessDialogFragment)
