/*
 * Launch screen that, on first run under Android 13 or later, asks for the notification permission
 * before continuing, and on older versions just turns the notifications preference on. Both paths
 * end in proceedAfterSplash, which subscribes to the user-data bus event and observes the view
 * model's entry point. Then, for a logged-in user, it enqueues UserMeWorker; otherwise it starts
 * the view model's timed splash check. The firstRun preference decides whether the prompt is shown
 * and is cleared before the flow continues.
 */
package com.valmedex.section.screens.splash

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import com.valmedex.section.base.BaseActivity
import com.valmedex.support.helper.PermissionHelper
import com.valmedex.support.helper.live_data_bus.LiveDataBus
import com.valmedex.support.helper.manager.CallManager
import com.valmedex.support.helper.manager.PreferencesManager
import com.valmedex.support.work.UserMeWorker
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject
import unnamed.ActivitySplashBinding
import androidx.core.app.ActivityCompat
import unnamed.FirebaseTokenListener
import unnamed.ObserverWrapper
import unnamed.ResourceIds
import unnamed.SplashActivityCallback
import unnamed.StyleRes

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity<ActivitySplashBinding, SplashViewModel>() {

    companion object {
        /**
         * Request code that onRequestPermissionsResult matches to recognise the notification
         * prompt.
         */
        private const val DEFAULT_REQUEST: Int = 10
    }

    @Inject
    lateinit var callManager: CallManager

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var permissionHelper: PermissionHelper

    val self: SplashActivity by lazy {
        this
    }

    override fun doOnCreated() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener(FirebaseTokenListener(this, 19))

        // Only Android 13 and later need the runtime POST_NOTIFICATIONS grant; when it is missing,
        // proceedAfterSplash waits for onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (preferencesManager.firstRun) {
                val permissions: Array<String> =
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS)

                if (!permissionHelper.checkPermissions(this, permissions)) {
                    ActivityCompat.requestPermissions(this, permissions, DEFAULT_REQUEST)
                } else {
                    preferencesManager.firstRun = false
                    proceedAfterSplash()
                }
            } else {
                proceedAfterSplash()
            }
        } else {
            // Below Android 13, first run turns the notifications preference on without asking.
            if (preferencesManager.firstRun) {
                preferencesManager.firstRun = false
                preferencesManager.notifications = true
            }
            proceedAfterSplash()
        }
    }

    private val observer = SplashActivityCallback(this, 0)

    private fun proceedAfterSplash() {
        LiveDataBus.subscribe(
            "EVENT_USER_ME_DATA",
            lifecycleOwner = self,
            observer = SplashActivityCallback(this, 6)
        )

        viewModel.authenticatedUser.observe(self, ObserverWrapper(observer))

        // Only the not-logged-in branch starts the view model's timer, which after up to 3000 ms
        // posts ONBOARDING because isLogged is false.
        when {
            viewModel.isUserAuthenticated() -> {
                UserMeWorker.enqueue(self)
            }

            else -> {
                viewModel.processSplash()
            }
        }
    }

    override fun layoutToInflate(): Int {
        return ResourceIds.activity_splash
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it is in place before any views are created.
        setTheme(StyleRes.AppTheme_NoActionBar)
        super.onCreate(savedInstanceState)
    }

    override val viewModelClass: Class<SplashViewModel>
        get() = SplashViewModel::class.java


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray,
    ) {
        when (requestCode) {
            DEFAULT_REQUEST -> {
                var status = true
                // For example, [GRANTED] gives true and [DENIED] gives false; an empty array,
                // which a cancelled prompt returns, also gives false through the isNotEmpty check.
                for (result: Int in grantResults) {
                    if (!(result == PackageManager.PERMISSION_GRANTED))
                        status = false
                }
                preferencesManager.notifications = status && grantResults.isNotEmpty()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Runs for every request code, not only DEFAULT_REQUEST, so any permission result clears
        // firstRun and continues the splash flow.
        preferencesManager.firstRun = false
        proceedAfterSplash()

    }
}
