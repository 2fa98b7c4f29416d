/*
 * Dialog view model that only holds the community repository and exposes no calls.
 */
package com.valmedex.section.dialog.community.comment_extras

import androidx.lifecycle.ViewModel
import unnamed.CommunityRepository

class CommentExtrasViewModel(private val communityRepository: CommunityRepository) : ViewModel()
