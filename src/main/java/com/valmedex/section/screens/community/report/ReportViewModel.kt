/*
 * Holds the reason lists for each report type and the reason the user last chose, and forwards
 * report requests with that reason to the community repository.
 */
package com.valmedex.section.screens.community.report

import com.valmedex.section.base.BasePagedViewModel
import com.valmedex.section.widgets.SelectionItem
import unnamed.CommunityRepository
import unnamed.R

class ReportViewModel(private val communityRepository: CommunityRepository) : BasePagedViewModel() {

    /**
     * Empty until a selection arrives, and sent unchanged by the report calls if none does.
     */
    var selectedItem = ""
    private val _commentOptions = listOf(
        R.string.report_reason_1,
        R.string.report_reason_2,
        R.string.report_reason_3,
        R.string.report_reason_4,
        R.string.report_reason_5,
        R.string.report_reason_6
    )
    /**
     * Same six reasons as comments; profiles get their own two.
     */
    private val _postOptions = listOf(
        R.string.report_reason_1,
        R.string.report_reason_2,
        R.string.report_reason_3,
        R.string.report_reason_4,
        R.string.report_reason_5,
        R.string.report_reason_6
    )
    private val _profileOptions = listOf(
        R.string.report_reason_7,
        R.string.report_reason_8
    )

    val commentOptions: List<Int>
        get() = _commentOptions
    val postOptions: List<Int>
        get() = _postOptions
    val profileOptions: List<Int>
        get() = _profileOptions

    fun onItemSelected(items: List<SelectionItem>) {
        // An empty list leaves the previous reason in place.
        if (items.isNotEmpty()) selectedItem = items.firstOrNull()?.text.orEmpty()
    }

    /**
     * Takes commentId before postId but passes them to the repository as postId, commentId.
     */
    fun reportComment(commentId: String, postId: String) =
        communityRepository.reportComment(postId, commentId, selectedItem)

    fun reportPost(postId: String) =
        communityRepository.reportPost(postId, selectedItem)

    fun reportProfile(profileId: String) =
        communityRepository.reportProfile(profileId, selectedItem)
}
