/*
 * Holds what the deletion screen shows: the step count, the step 1 option labels from string
 * resources, and the step 2 reasons as tuples. It also sends the deletion request through the user
 * repository. The activity reads these lists once during setup.
 */
package com.valmedex.section.screens.more.settings.account_security.delete_account

import android.app.Application
import androidx.lifecycle.ViewModel
import com.valmedex.network.models.request.UserAccountDeletionModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.toMd5
import com.valmedex.support.helper.tuples.NTuple5
import unnamed.ApiResource
import unnamed.ApiCallHandler
import unnamed.StringResources
import unnamed.UserRepository
import unnamed.UserRepositoryImpl

class DeleteAccountViewModel(
    private val userRepository: UserRepository,
    private val accountUtils: AccountUtils,
    private val application: Application
) : ViewModel() {
    var stepsCount: Int = 3
    /**
     * The labels are resolved when the view model is constructed, in the application's language at
     * that moment.
     */
    var step1Options: List<String> = listOf(
        application.getString(StringResources.account_deletion_step1_option1),
        application.getString(StringResources.account_deletion_step1_option2),
        application.getString(StringResources.account_deletion_step1_option3)
    )
    /**
     * Each reason keeps its label in the second slot, nulls in the first, third and fourth, and
     * false in the last.
     */
    var step2Reasons: List<NTuple5<String?, String?, String?, String?, Boolean>> = listOf(
        NTuple5(null, "I don't need it anymore", null, null, false),
        NTuple5(null, "It's too expensive", null, null, false),
        NTuple5(null, "I'm switching to other app", null, null, false),
        NTuple5(null, "Other...", null, null, false))
    /**
     * Recomputed as the MD5 of the account's user id on each access.
     */
    val gtmUserId: String
        get() = accountUtils.userId.toMd5()

    /**
     * Casts the repository to UserRepositoryImpl, so any other implementation throws here. The
     * call builds an ApiResource from that repository, the request, its executors and 5, and
     * returns the resource's apiCallHandler.
     */
    fun scheduleUserAccountDeletion(deletionData: UserAccountDeletionModel) =
        (userRepository as UserRepositoryImpl).let { repository ->
            ApiResource(repository, deletionData, repository.executors, 5).apiCallHandler
        }
}
