/*
 * Dialog view model that only holds the community repository and exposes no calls.
 */
package com.valmedex.section.dialog.community.group_extras

import androidx.lifecycle.ViewModel
import unnamed.CommunityRepository

class GroupExtrasViewModel(private val communityRepository: CommunityRepository) : ViewModel()
