/*
 * Exposes the current user id as an MD5 hash, recomputed on every read.
 */
package com.valmedex.section.screens.more.settings

import androidx.lifecycle.ViewModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.toMd5

class SettingsViewModel(private val accountUtils: AccountUtils) : ViewModel() {

    val gtmUserId: String get() = accountUtils.getUserId().toMd5()
}
