/*
 * A worker that, for a logged-in user, runs a NotificationCountLoader with kind 1 over the
 * injected repository. A logged-out user gets success at once. Dependencies are injected when the
 * worker is constructed, and the companion constraints require a connected network.
 */
package com.valmedex.support.work

import android.content.Context
import androidx.work.Constraints
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.valmedex.support.helper.authentication.AccountUtils
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import unnamed.NotificationCountLoader
import unnamed.UserRepository
import unnamed.UserRepositoryImpl

class NotificationsWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var accountUtils: AccountUtils

    companion object {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
    }

    init {
        (context.applicationContext as HasAndroidInjector).androidInjector().inject(this)
    }


    override fun doWork(): Result {
        if (!accountUtils.isLogged()) {
            return Result.success()
        }

        // The cast needs the injected UserRepository to be a UserRepositoryImpl. The result of
        // execute is ignored, so a failed load still ends in success.
        NotificationCountLoader(userRepository as UserRepositoryImpl, accountUtils, 1).execute()

        return Result.success()
    }


}
