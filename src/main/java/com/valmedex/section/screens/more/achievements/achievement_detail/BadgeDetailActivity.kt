/*
 * Shows a badge's detail screen. It wires share and back to the behavior's handlers through the
 * shared debouncer under the "Badge Detail" label, and fills the labels. Each creation then picks
 * a rating and a locked state at random. The locked flag drives both the lock label and a group of
 * detail views, which are hidden together or shown together. Insets size the toolbar and raise the
 * share button above the navigation bar, and back simply finishes.
 */
package com.valmedex.section.screens.more.achievements.achievement_detail

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.more.achievements.AchievementsViewModel
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.showViews
import com.valmedex.support.helper.extensions.stashViews
import com.valmedex.support.helper.extensions.android.actionBarSize
import com.valmedex.support.helper.extensions.dpInPx
import kotlin.random.Random
import unnamed.BadgeDetailBehavior
import unnamed.BadgeDetailLoader
import unnamed.ResourceIds
import unnamed.ScaleRatingBinding
import androidx.core.view.WindowInsetsCompat

class BadgeDetailActivity : BaseActivity<ScaleRatingBinding, AchievementsViewModel>(){

    val activityLazy = lazy { this }
    /**
     * Created lazily around this activity; doOnCreated is where it is first read.
     */
    val presenterLazy = lazy { BadgeDetailBehavior(this) }
    val dependencyLazy = lazy { BadgeDetailLoader(this) }

    override fun layoutToInflate() = ResourceIds.activity_badge_detail
    override val viewModelClass = AchievementsViewModel::class.java

    override val viewContainer: View get() = dataBinding.container

    override fun doOnCreated() {
        with(presenterLazy.value) {
            with(activity.dataBinding) {
                btnShareOption.debounceOrClick("Badge Detail", null, activity.debouncer) { confirmButtonAction(btnShareOption) }
                btnBackOption.debounceOrClick("Badge Detail", null, activity.debouncer) { backAction(btnBackOption) }
                ratingLabelView.text = "TODO"
                tvBadgeLocked.text = "TODO"
                // Random.nextInt(5) yields a whole number from 0 to 4, which becomes the bar's
                // star rating.
                ratingBar.rating = Random.nextInt(5).toFloat()
                titleView.text = "TODO"
                subtitleView.text = "TODO"
            }
            // Drawn once and used for both the lock label and the detail group, so the label and
            // the group always reflect the same state.
            val locked = Random.nextBoolean()
            with(activity.dataBinding) {
                tvBadgeLocked.showCondition(locked)
                // Badge details are hidden while the badge is locked
                val views = arrayListOf<View>(ratingBar, titleView, btnShareOption, frame)
                // Both branches set visibility explicitly, so the rating bar, title, share button
                // and frame never keep whatever state the layout gave them.
                if (locked) {
                    views.stashViews()
                } else {
                    views.showViews()
                }
            }
        }
    }

    override fun insetRules(v: View, insets: WindowInsetsCompat) {
        // The toolbar height is the action bar size plus the top inset. The share button's bottom
        // margin is 17dp plus the bottom inset, as on the achievement detail screen.
        val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        (dataBinding.clToolbarContainer.layoutParams as ViewGroup.MarginLayoutParams).height =
            actionBarSize().toInt() + systemInsets.top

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
