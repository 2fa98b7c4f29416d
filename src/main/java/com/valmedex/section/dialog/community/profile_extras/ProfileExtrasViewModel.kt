/*
 * Dialog view model that only holds the community repository and exposes no calls.
 */
package com.valmedex.section.dialog.community.profile_extras

import androidx.lifecycle.ViewModel
import unnamed.CommunityRepository

class ProfileExtrasViewModel(private val communityRepository: CommunityRepository) : ViewModel()
