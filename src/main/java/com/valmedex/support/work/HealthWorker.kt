/*
 * A coroutine worker that gets AccountUtils from the application's Android injector when it is
 * constructed and returns success whether or not the user is logged in. The companion constraints
 * ask for a connected network.
 */
package com.valmedex.support.work

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.WorkerParameters
import com.valmedex.support.helper.authentication.AccountUtils
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class HealthWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    @Inject
    lateinit var accountUtils: AccountUtils

    companion object {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
    }

    /**
     * The application context must implement HasAndroidInjector, or this cast throws while the
     * worker is being built.
     */
    init {
        (context.applicationContext as HasAndroidInjector).androidInjector().inject(this)
    }


    override suspend fun doWork(): Result {
        return if (!accountUtils.isLogged()) {
            Result.success()
        } else {
            Result.success()
        }
    }
}
