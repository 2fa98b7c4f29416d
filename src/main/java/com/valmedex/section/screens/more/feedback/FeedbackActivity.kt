/*
 * Shows a feedback form with a toolbar, a text field and a save button, built on BaseActivity with
 * FeedbackViewModel. doOnCreated sets up the toolbar, attaches a text watcher to the feedback
 * field, and sends save taps through the shared debouncer. insetRules sizes the toolbar and pads
 * the container around the system bars. The toolbar home action logs a click through the lazily
 * created tracker and then closes the screen; any other menu item throws.
 */
package com.valmedex.section.screens.more.feedback

import androidx.core.view.WindowInsetsCompat
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import com.valmedex.section.base.BaseActivity
import com.valmedex.support.helper.extensions.android.actionBarSize
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.extensions.onClickDebounce
import unnamed.AnalyticsParameter
import unnamed.FeedbackAnalyticsTracker
import unnamed.FeedbackLambda
import unnamed.FormToolbarBinding
import unnamed.InputTextWatcher
import unnamed.ResourceIds
import unnamed.ScreenArea
import unnamed.StringResources

class FeedbackActivity : BaseActivity<FormToolbarBinding, FeedbackViewModel>() {

    companion object {
        const val DEFAULT_MENU_ID = 0
    }

    lateinit var bundle: Bundle
    /**
     * The tracker is built on the first read of value. Only onOptionsItemSelected reads it, and it
     * casts the value to FeedbackAnalyticsTracker there.
     */
    val eventTracker = lazy(FeedbackLambda(this, 0))

    override fun doOnCreated() {
        initToolbar()
        dataBinding.feedback.addTextChangedListener(
            InputTextWatcher(
                this,
                2
            )
        )
        // The debouncer drops repeat taps that arrive within its window, so one burst of taps runs
        // the save action once.
        dataBinding.save.onClickDebounce(debouncer) {
            FeedbackLambda(this, 1).invoke()
        }
    }

    override fun insetRules(v: View, insets: WindowInsetsCompat) {
        insets.run {
            // The toolbar height is the action bar size plus the status-bar inset, with the inset
            // also used as top padding. For example, a 168 px action bar and a 72 px inset give a
            // 240 px toolbar whose content starts 72 px down.
            val statusBarHeight = getInsets(WindowInsetsCompat.Type.systemBars()).top
            // The bottom padding is 16 dp in pixels plus the system-bar bottom inset, so the form
            // clears the navigation bar. toInt truncates any fraction of the sum.
            val bottomBarHeight =
                16.dpInPx(this@FeedbackActivity) + getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            dataBinding.toolbar.run {
                (layoutParams as ViewGroup.MarginLayoutParams).height =
                    this@FeedbackActivity.actionBarSize().toInt() + statusBarHeight
                updatePadding(top = statusBarHeight)
            }
            dataBinding.container.updatePadding(bottom = bottomBarHeight.toInt())
        }
    }

    override val viewModelClass = FeedbackViewModel::class.java

    override fun layoutToInflate(): Int = ResourceIds.activity_feedback

    override fun onBackPressed() {
        finish()
    }

    override val viewContainer: View get() = dataBinding.container

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // The back click is logged with its label, button type, navigation action and toolbar
            // area before finish runs.
            android.R.id.home -> {
                (eventTracker.value as FeedbackAnalyticsTracker).logElementClick(
                    AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.label,
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.label,
                    AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.label,
                    ScreenArea.SCREEN_AREA_TOOLBAR.label
                )
                finish()
                super.onOptionsItemSelected(item)
            }
            else -> throw UnsupportedOperationException("Invalid Menu option.")
        }

    private fun initToolbar() {
        setSupportActionBar(dataBinding.toolbar)
        dataBinding.toolbar.setTitle(StringResources.feedback)
    }
}
