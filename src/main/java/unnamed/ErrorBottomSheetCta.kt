package unnamed

import android.os.Bundle
import java.util.Locale

/** The error sheet's call-to-action handler (SettingsDialogClickLambda kind 0): the click branch logs through its dialog. */
class ErrorBottomSheetCta(val dialog: ErrorBottomSheetDialog)

/** The error sheet's binding (bottomsheet_error), as its click handler names it. */
typealias ErrorDialogBinding = ItemBinding

/** The feature the error sheet was opened from (FROM_FEATURE). */
val ErrorBottomSheetDialog.feature: String? get() = fromFeature

/** Puts a value into a bundle in lower case (SettingsDialogClickLambda's name for BundleText). */
object AnalyticsBundleHelper {
    @JvmStatic
    fun putLowercase(value: String, locale: Locale, label: String, bundle: Bundle, key: String) =
        BundleText.putLowercased(value, locale, label, bundle, key)
}
