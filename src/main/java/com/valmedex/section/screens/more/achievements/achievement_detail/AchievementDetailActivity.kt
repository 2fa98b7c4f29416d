/*
 * Shows an achievement's detail screen. Once created, it fills the title, subtitle, note, detail
 * and three item labels with fixed text. It also routes the share and back buttons to the
 * behavior's handlers, with each click passing through the shared debouncer under the
 * "Achievements Detail" label. Window insets size the toolbar and lift the share button clear of
 * the system bars, and back only closes the screen.
 */
package com.valmedex.section.screens.more.achievements.achievement_detail

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.more.achievements.AchievementsViewModel
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.android.actionBarSize
import com.valmedex.support.helper.extensions.dpInPx
import unnamed.AchievementDetailBehavior
import unnamed.AchievementDetailLoader
import unnamed.ConfirmationLayoutBinding
import unnamed.ResourceIds
import androidx.core.view.WindowInsetsCompat

class AchievementDetailActivity : BaseActivity<ConfirmationLayoutBinding, AchievementsViewModel>(){

    val activityLazy = lazy { this }
    /**
     * Built lazily with this activity, so no behavior exists until doOnCreated first reads it.
     */
    val presenterLazy = lazy { AchievementDetailBehavior(this) }
    val dependencyLazy = lazy { AchievementDetailLoader(this) }

    override fun layoutToInflate() = ResourceIds.activity_achievement_detail
    override val viewModelClass = AchievementsViewModel::class.java

    override val viewContainer: View get() = dataBinding.container

    override fun doOnCreated() {
        // Nesting the behavior and then the binding as receivers lets the handlers and views below
        // be named without qualifiers.
        with(presenterLazy.value) {
            with(activity.dataBinding) {
                noteText.text = "TODO"
                detailText.text = "TODO"
                btnShareOption.debounceOrClick("Achievements Detail", null, activity.debouncer) { confirmButtonAction(btnShareOption) }
                btnBackOption.debounceOrClick("Achievements Detail", null, activity.debouncer) { backAction(btnBackOption) }
                subtitleText.text = "TODO"
                titleText.text = "TODO"
                thirdItem.title = "TODO"
                firstItem.title = "TODO"
                secondItem.title = "TODO"
            }
        }
    }

    override fun insetRules(v: View, insets: WindowInsetsCompat) {
        // The toolbar height is the action bar size plus the top system inset, e.g. 147 + 63 = 210
        // px. Padding the toolbar's top by the same inset keeps its contents below the status bar.
        val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        (dataBinding.clToolbarContainer.layoutParams as ViewGroup.MarginLayoutParams).height =
            actionBarSize().toInt() + systemInsets.top

        // The share button's bottom margin is 17dp in pixels plus the bottom inset, so it sits
        // above the navigation bar.
        with(dataBinding) {
            clToolbarContainer.updatePadding(
                top = systemInsets.top
            )

            (btnShareOption.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
                17f.dpInPx(activityLazy.value).toInt() + systemInsets.bottom
        }
    }

    override fun onBackPressed() {
        finish()
    }

    companion object {

        const val DEFAULT_MODE = 0

    }
}
