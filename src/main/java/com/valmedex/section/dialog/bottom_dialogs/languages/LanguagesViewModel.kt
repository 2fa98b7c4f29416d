/*
 * Dialog view model that sends the chosen app locale to the user repository as a profile update.
 */
package com.valmedex.section.dialog.bottom_dialogs.languages

import androidx.lifecycle.ViewModel
import com.valmedex.network.models.request.UserMeProfileUpdateModel
import unnamed.ApiResource
import unnamed.ApiCallHandler
import unnamed.UserRepository
import unnamed.UserRepositoryImpl
import java.util.Locale

class LanguagesViewModel(private val userRepository: UserRepository) : ViewModel() {

    fun updateUserProfileData(appLocale: Locale?): ApiCallHandler {
        // A null locale is not rejected: Kotlin's toString on a null receiver gives the text null,
        // and that text is sent as preferredLocale. The update model is built with only
        // preferredLocale given.
        return (userRepository as UserRepositoryImpl).let { ApiResource(it,
            UserMeProfileUpdateModel(preferredLocale = appLocale.toString()), it.executors, 8
        ).apiCallHandler }
    }

}
