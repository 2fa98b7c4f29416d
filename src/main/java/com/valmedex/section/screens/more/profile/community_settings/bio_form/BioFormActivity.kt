/*
 * Shows a one-field form for editing the user's community bio. On creation it starts loading the
 * current profile, and the submit button sends the trimmed text; the view model returns both
 * requests as ApiCallHandler objects, each passed to ApiCallHandler.observe with this activity and
 * its own BioFormObserver. Both the toolbar back item and the system back key close the screen
 * only while finishOnBack is true.
 */
package com.valmedex.section.screens.more.profile.community_settings.bio_form

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import com.valmedex.section.base.BaseActivity
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.extensions.onClickDebounce
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.android.actionBarSize
import unnamed.ApiCallHandler
import unnamed.AnalyticsParameter
import unnamed.BioFormAnalyticsLogger
import unnamed.BioFormObserver
import unnamed.EditFormBinding
import unnamed.InputTextWatcher
import unnamed.ResourceIds
import unnamed.ScreenArea
import unnamed.StringResources
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat as gz6

class BioFormActivity : BaseActivity<EditFormBinding, BioFormViewModel>() {
    override val viewContainer: View get() = dataBinding.formContainer

    override val viewModelClass = BioFormViewModel::class.java

    var savedState: Bundle = Bundle()

    /**
     * Built lazily, so the logger is created only when the toolbar home item is first tapped.
     */
    private val analyticsTracker by lazy { BioFormAnalyticsLogger(this) }


    override fun layoutToInflate(): Int = ResourceIds.activity_change_bio

    override fun doOnCreated() {
        setSupportActionBar(dataBinding.toolbar)
        dataBinding.toolbar.setTitle(StringResources.community_settings_bio)
        dataBinding.inputField.addTextChangedListener(InputTextWatcher(this, 0))
        // The profile load starts in doOnCreated, before any submit, and reports to an observer
        // separate from the submit one.
        ApiCallHandler.observe(viewModel.fetchProfile(), this, BioFormObserver(this, 0))
        // Taps are filtered through the shared debouncer, and the text is trimmed before sending,
        // so "  hi " is submitted as "hi".
        dataBinding.submitButton.onClickDebounce(debouncer) {
            val formValue = dataBinding.inputField.text.toString()
            ApiCallHandler.observe(viewModel.submitBio(formValue.trim()), this, BioFormObserver(this, 1))
        }
        dataBinding.cancelButton.onClickDebounce(debouncer) {
            finish()
        }
    }

    override fun insetRules(v: View, insets: gz6) {
        val insetsImpl = insets
        // The top and bottom of the system-bar insets drive the toolbar and form sizing below.
        val statusBars = insetsImpl.getInsets(WindowInsetsCompat.Type.systemBars()).top
        val bottomInset = insetsImpl.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        // Bottom padding is 16dp plus the bottom inset, for example 48 px at density 3 plus a 63
        // px inset gives 111 px.
        val buttonPadding = 16.dpInPx(this) + bottomInset

        val appBarLayout = dataBinding.toolbar
        (appBarLayout.layoutParams as ViewGroup.MarginLayoutParams).height = actionBarSize().toInt() + statusBars
        dataBinding.toolbar.updatePadding(top = statusBars)
        dataBinding.formContainer.updatePadding(bottom = buttonPadding.toInt())
    }

    var finishOnBack = true

    var hasChanges = false

    /**
     * Since super is never called, back does nothing at all while finishOnBack is false.
     */
    override fun onBackPressed() {
        if (finishOnBack) {
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                analyticsTracker.logGenericClick(
                    AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.value,
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                    AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value,
                    ScreenArea.SCREEN_AREA_TOOLBAR.value
                )
                if (finishOnBack) {
                    finish()
                }
            }
            else -> {
                // Any menu id other than home throws, so every menu item added to this screen must
                // be handled here first.
                throw UnsupportedOperationException("Invalid Menu option.")
            }
        }
        // Only the home branch reaches this return.
        return super.onOptionsItemSelected(item)
    }

    fun setShowLoadingIndicator(shouldShow: Boolean) {
        dataBinding.progressIndicator.showCondition(shouldShow, false)
    }

}
