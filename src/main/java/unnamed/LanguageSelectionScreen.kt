package unnamed

import android.os.Bundle
import com.valmedex.section.dialog.bottom_dialogs.languages.LanguagesViewModel
import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup
import com.valmedex.support.helper.extensions.android.getLangPreferenceDropdownEntries
import com.valmedex.support.helper.extensions.android.getRealLocale

/** The language sheet, by the name the system preferences screen opens it with. */
typealias LanguageSelectionDialog = LanguageSelectionScreen

/**
 * Language sheet: one option per locale of locale_configs, the current one ("LANGUAGE" argument,
 * a language tag such as "en-US") preselected. A pick is sent to the profile by ActionDispatcher2
 * kind 24, and its result observer applies it.
 */
class LanguageSelectionScreen : BaseBottomSheetDialogFragment<Pair<Int, String>, SelectionGroupBinding3, LanguagesViewModel>() {

    var language: String? = null

    private val selectionCallback = ActionDispatcher2(this, 24)

    override fun getArguments(arguments: Bundle) {
        // Without the key the device's current locale is preselected.
        if (arguments.containsKey("LANGUAGE")) {
            language = arguments.getString("LANGUAGE")
        }
    }

    override fun layoutToInflate(): Int = ResourceIds.bottomsheet_language

    override fun getStyle(): Pair<Int, Int> = Pair(STYLE_NORMAL, R.style.BottomSheetDialog)

    override fun getViewModelClass(): Class<LanguagesViewModel> = LanguagesViewModel::class.java

    override fun doOnCreated() {
        isCancelable = true
        dataBinding.selectionGroup.apply {
            behavior = ValmedexSelectionGroup.SelectionGroupBehavior.SINGLE_SELECTION
            feedbackType = ValmedexSelectionGroup.FeedbackType.IMMEDIATE
            callback = selectionCallback
            selectionItems = requireContext().getLangPreferenceDropdownEntries(language ?: getRealLocale().toLanguageTag())
        }
    }
}
