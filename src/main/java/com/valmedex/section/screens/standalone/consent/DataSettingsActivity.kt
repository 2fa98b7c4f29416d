/*
 * Shows the data-preferences screen, whose behaviour depends on the origin read from the launch
 * arguments. The toggle's first state comes from preferencesManager before any listener is
 * attached. The actions area and the toolbar are shown or hidden by origin. From onboarding the
 * next button stores GRANTED and returns RESULT_OK. From the More menu each toggle change logs an
 * analytics event and writes GRANTED or NOT_GRANTED. Only the More origin lets the back key or the
 * toolbar home item close the screen.
 */
package com.valmedex.section.screens.standalone.consent

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.more.settings.SettingsViewModel
import com.valmedex.support.helper.extensions.android.actionBarSize
import com.valmedex.support.helper.extensions.onClickDebounce
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.manager.CallManager
import com.valmedex.support.helper.manager.PreferencesManager
import unnamed.AnalyticsParameter
import unnamed.DataGrantStatus
import unnamed.DataSettingsBinding
import unnamed.DataSettingsEventLogger
import unnamed.OnboardingSource
import unnamed.ResourceIds
import unnamed.ScreenArea
import unnamed.StringResources
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat as gz6

class DataSettingsActivity : BaseActivity<DataSettingsBinding, SettingsViewModel>() {

    lateinit var preferencesManager: PreferencesManager

    lateinit var callManager: CallManager

    @JvmField var arguments: Bundle? = null

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Built on first access, so no logger exists until the first analytics event or click needs
     * it.
     */
    val analyticsTracker by lazy {
        DataSettingsEventLogger(this)
    }
    override val viewModelClass = SettingsViewModel::class.java

    override fun layoutToInflate() = ResourceIds.activity_data_settings

    /**
     * Stays MORE unless initializesArguments replaces it.
     */
    private var origin: OnboardingSource = OnboardingSource.MORE

    override fun initializesArguments(arguments: Bundle) {
        // -2: not given, -1: explicitly null, otherwise the enum ordinal
        val index = arguments.getInt("ORIGIN", -2)
        // Any negative index falls back to MORE. A non-negative one picks the constant by ordinal,
        // so 0 gives the first declared constant. An index past the last constant throws
        // ArrayIndexOutOfBoundsException.
        origin = when {
            index >= 0 -> OnboardingSource.values()[index]
            else -> OnboardingSource.MORE
        }
    }

    override fun insetRules(v: View, insets: gz6) {
        // top and bottom system bar insets
        val top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        val bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        (dataBinding.toolbar.layoutParams as ViewGroup.MarginLayoutParams).height = actionBarSize().toInt() + top
        dataBinding.toolbar.updatePadding(top = top)
        dataBinding.container.updatePadding(bottom = bottom)
    }

    override fun doOnCreated() {
        setSupportActionBar(dataBinding.toolbar)
        dataBinding.toolbar.setTitle(StringResources.data_preferences)

        // Any status other than NOT_GRANTED checks the toggle; this is set before the listener
        // below exists, so it neither logs nor writes.
        dataBinding.toggle.isChecked = preferencesManager.dataGranted != DataGrantStatus.NOT_GRANTED

        dataBinding.actions.showCondition(origin == OnboardingSource.ONBOARDING)
        dataBinding.toolbar.showCondition(origin == OnboardingSource.MORE, false)

        dataBinding.performance.onClickDebounce(debouncer) {
            analyticsTracker.logPerformanceDataClick()
            showMessage(StringResources.performance_necessary, StringResources.performance_item_description, StringResources.btn_ok)
        }

        // Only the MORE branch listens to the toggle; under ONBOARDING moving it stores nothing,
        // and only the next button writes GRANTED.
        when (origin) {
            OnboardingSource.ONBOARDING -> {
                dataBinding.nextBtn.onClickDebounce(debouncer) {
                    preferencesManager.dataGranted = DataGrantStatus.GRANTED
                    // RESULT_OK tells the launching screen that data use was granted before this
                    // one closes.
                    setResult(RESULT_OK)
                    finish()
                }
            }
            OnboardingSource.MORE -> dataBinding.toggle.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    analyticsTracker.logToggleEnabledConfirm()
                } else {
                    analyticsTracker.logToggleDisabledConfirm()
                }
                // Every change is written at once, with no separate confirm step.
                preferencesManager.dataGranted = if (isChecked) DataGrantStatus.GRANTED else DataGrantStatus.NOT_GRANTED
            }
        }
    }

    override val viewContainer: View? get() = dataBinding.container

    /**
     * super is not called, so under ONBOARDING the back key does nothing and the next button is
     * the only way forward.
     */
    override fun onBackPressed() {
        if (origin == OnboardingSource.MORE)
            finish()
    }

    /**
     * The home item logs a back click in the toolbar area; any other item id throws, so adding
     * menu items needs a branch here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                //log the back event
                analyticsTracker.logElementClick(
                    AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.value,
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                    AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value,
                    ScreenArea.SCREEN_AREA_TOOLBAR.value
                )
                if (origin == OnboardingSource.MORE)
                    finish()
            }
            else -> throw UnsupportedOperationException("Invalid Menu option.")
        }
        // Returned for the home item, after any finish call above.
        return super.onOptionsItemSelected(item)
    }
}
