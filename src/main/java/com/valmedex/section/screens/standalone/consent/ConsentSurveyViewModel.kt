/*
 * Gives the consent screen the account's user id passed through toMd5, computed again on each
 * call.
 */
package com.valmedex.section.screens.standalone.consent

import androidx.lifecycle.ViewModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.toMd5

class ConsentSurveyViewModel constructor(private val accountUtils: AccountUtils) : ViewModel() {

    fun getGtmUserId() = accountUtils.userId.toMd5()

}
