/*
 * Dialog view model that only holds the community repository and exposes no calls.
 */
package com.valmedex.section.dialog.community.account_extras

import androidx.lifecycle.ViewModel
import unnamed.CommunityRepository

class AccountExtrasViewModel(private val communityRepository: CommunityRepository) : ViewModel()
