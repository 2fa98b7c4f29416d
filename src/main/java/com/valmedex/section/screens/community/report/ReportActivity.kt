/*
 * Shows a report screen for a comment, post or profile, picked by the TYPE argument that
 * initializesArguments reads along with the target ids. doOnCreated uses that type to choose the
 * toolbar title, the headline and the reason list. It wires the single-choice selection group to
 * the view model, which stores the chosen reason before the report button sends it. The up button
 * and back press both just finish the activity.
 */
package com.valmedex.section.screens.community.report

import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup
import com.valmedex.support.helper.extensions.onClickDebounce
import com.valmedex.support.helper.tuples.NTuple5
import unnamed.ActionDispatcher3
import unnamed.MenuProviderCallback
import unnamed.CommentType
import unnamed.R
import unnamed.ResourceIds
import unnamed.ToolbarBindingBase

class ReportActivity : BaseActivity<ToolbarBindingBase, ReportViewModel>() {

    var reportType: CommentType = CommentType.PROFILE
    var postId: String = ""
    var commentId: String = ""
    var profileId: String = ""

    override fun doOnCreated() {
        setSupportActionBar(dataBinding.toolbar)
        // Reads reportType as it stands when the screen is created, so the argument must already
        // be applied for the matching title and options to show.
        when (reportType) {
            CommentType.COMMENT -> {
                dataBinding.toolbar.setTitle(R.string.community_report_comment)
                dataBinding.tvTitle.setText(R.string.community_report_comment_title)
            }
            CommentType.POST -> {
                dataBinding.toolbar.setTitle(R.string.community_report_post)
                dataBinding.tvTitle.setText(R.string.community_report_post_title)
            }
            CommentType.PROFILE -> {
                dataBinding.toolbar.setTitle(R.string.community_report_profile)
                dataBinding.tvTitle.setText(R.string.community_report_profile_title)
            }
        }
        with(dataBinding.selectionGroup) {
            behavior = ValmedexSelectionGroup.SelectionGroupBehavior.SINGLE_SELECTION
            feedbackType = ValmedexSelectionGroup.FeedbackType.IMMEDIATE
            // Each selection change reaches onItemSelected, which keeps the first selected item's
            // text as the reason later sent with the report.
            callback = viewModel::onItemSelected

            selectionItems =
                (when (reportType) {
                    CommentType.COMMENT -> {
                        viewModel.commentOptions
                    }
                    CommentType.POST -> {
                        viewModel.postOptions
                    }
                    CommentType.PROFILE -> {
                        viewModel.profileOptions
                    }
                }).map {
                    // Both text slots get the same localized string for the resource id.
                    NTuple5(getString(it), getString(it), null, null, false)
                }

        }

        // Each type sends its own report; the result closes the screen.
        dataBinding.report.onClickDebounce(debouncer, action = ActionDispatcher3(this, 10))
        // Registered against this activity at RESUMED, so the provider applies only while the
        // screen is resumed; up finishes the activity and any other item id throws.
        addMenuProvider(MenuProviderCallback(
            onCreateOptionsMenu = { menu, menuInflater -> },

            onPrepareOptionsMenu = { menu ->
            },
            onMenuItemSelected = {
                when (it.itemId) {
                    android.R.id.home -> {
                        finish()
                        return@MenuProviderCallback true
                    }
                    else -> throw UnsupportedOperationException("Invalid Menu option.")
                }
            }
        ),
            this,
            Lifecycle.State.RESUMED)
    }

    override val viewContainer: View
        get() = dataBinding.container

    override val viewModelClass: Class<*>
        get() = ReportViewModel::class.java

    override fun initializesArguments(arguments: Bundle) {
        // -1 marks a stored null type, any other negative value falls back to PROFILE
        val typeIndex = arguments.getInt("TYPE", -2)
        reportType = when {
            // Follows the declaration order of CommentType: TYPE 1 gives the second constant, and
            // an index at or past the number of constants throws.
            typeIndex >= 0 -> CommentType.values()[typeIndex]
            typeIndex == -1 -> null
            else -> CommentType.PROFILE
        } ?: reportType
        postId = arguments.getString("POST_ID", "")
        commentId = arguments.getString("COMMENT_ID", "")
        profileId = arguments.getString("PROFILE_ID", "")
    }

    /**
     * Keeps the container's side padding and replaces its top and bottom with the system bar
     * insets, so content sits between the status and navigation bars.
     */
    override fun insetRules(v: View, insets: WindowInsetsCompat) {
        val topInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        val bottomInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        dataBinding.container.setPadding(
            dataBinding.container.paddingLeft,
            topInset,
            dataBinding.container.paddingRight,
            bottomInset
        )
    }

    override fun layoutToInflate(): Int {
        return ResourceIds.activity_community_report
    }

    /**
     * Closes directly without calling super.
     */
    override fun onBackPressed() {
        finish()
    }
}
