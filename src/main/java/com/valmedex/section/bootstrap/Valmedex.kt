/*
 * Sets up the application process: attachBaseContext builds the Dagger component and injects the
 * lateinit properties, and onCreate then relies on them to register the activity lifecycle handler
 * and start AndroidThreeTen, so injection must come first. The class also hands its injected
 * dispatcher to dagger.android for other components, exposes a hashed user id and a lazily
 * configured Firebase Analytics instance whose consent comes from stored preferences, and logs
 * memory-trim callbacks by level.
 */
package com.valmedex.section.bootstrap

import android.app.Application
import android.content.Context
import androidx.annotation.Keep
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.toMd5
import com.valmedex.support.helper.glide.GlideApp
import com.valmedex.support.helper.manager.PreferencesManager
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType
import com.google.firebase.analytics.analytics
import com.jakewharton.threetenabp.AndroidThreeTen
import javax.inject.Inject
import unnamed.ActivityLogger
import unnamed.AppComponent
import unnamed.AppLogger
import unnamed.ApplicationHolder
import unnamed.CacheModule
import unnamed.ClockModule
import unnamed.LoggingInitializer
import unnamed.NetworkModule
import unnamed.ThreadModule
import dagger.android.HasAndroidInjector
import dagger.android.DispatchingAndroidInjector

@Keep
open class Valmedex : Application(), HasAndroidInjector {

    /**
     * Each lateinit property below is set by injectValmedex; reading one before attachBaseContext
     * has run throws UninitializedPropertyAccessException.
     */
    lateinit var lifecycleHandler: ActivityLogger
        @Inject set
    lateinit var memoryHandler: ApplicationHolder
        @Inject set
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
        @Inject set
    /**
     * Hands the injected dispatcher to dagger.android, which uses it to inject activities and
     * other framework components.
     */
    override fun androidInjector(): DispatchingAndroidInjector<Any> = androidInjector
    lateinit var preferencesManager: PreferencesManager
        @Inject set
    lateinit var accountUtils: AccountUtils
        @Inject set
    lateinit var initializer: LoggingInitializer
        @Inject set

    /**
     * Computed on every read, not cached: the current user id from accountUtils goes through toMd5
     * each time.
     */
    val gtmUserId: String
        get() = accountUtils.getUserId().toMd5()

    private fun initializeDependencyInjection(application: Valmedex = this) {
        // The component receives the application itself plus the modules, then injectValmedex
        // fills the @Inject properties declared above.
        val appComponent = AppComponent(NetworkModule(), CacheModule(13), ThreadModule(14), ClockModule(), application)
        appComponent.injectValmedex(application)
    }

    private fun initializeDevTools() {
        // Uses the injected initializer's application, so this must only run after
        // initializeDependencyInjection.
        val initializer = initializer
        // AndroidThreeTen runs its body at most once per process; later calls do nothing.
        AndroidThreeTen.init(initializer.application)
    }

    /**
     * Built once, on first access: if no consent is stored, GRANTED is used, and one status is
     * applied to all four consent types, e.g. a stored DENIED sets ad storage, analytics storage,
     * ad user data and ad personalization to DENIED before the instance is returned.
     */
    val firebaseAnalytics: FirebaseAnalytics by lazy {
        val analytics = Firebase.analytics
        val consentStatus = preferencesManager.dataGranted.consent ?: ConsentStatus.GRANTED
        val consents = LinkedHashMap<ConsentType, ConsentStatus>()
        consents[ConsentType.AD_STORAGE] = consentStatus
        consents[ConsentType.ANALYTICS_STORAGE] = consentStatus
        consents[ConsentType.AD_USER_DATA] = consentStatus
        consents[ConsentType.AD_PERSONALIZATION] = consentStatus
        analytics.setConsent(consents)
        analytics
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // attachBaseContext runs before onCreate, so injecting here leaves lifecycleHandler and
        // initializer ready when onCreate reads them.
        initializeDependencyInjection()
    }

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(lifecycleHandler)
        initializeDevTools()
    }

    override fun onTerminate() {
        AppLogger.logger.logDebug("Application Terminated.")
        // Removes the same handler that onCreate registered.
        unregisterActivityLifecycleCallbacks(lifecycleHandler)
        super.onTerminate()
    }

    override fun onTrimMemory(level: Int) {
        val memoryHandler = memoryHandler
        val logger = AppLogger.logger
        logger.logInfo("Running low on memory...")
        // Only the listed levels are handled; any other level throws UnsupportedOperationException
        // before super.onTrimMemory is reached, e.g. level 7 throws while level 20 just logs a
        // warning.
        when (level) {
            80 -> {
                /**
                 * Process is one of the first to be killed.
                 */
                logger.logWarning("The system is running low on memory and your process is one of the first to be killed if the system does not recover memory now.")
            }
            60 -> {
                /**
                 * Near the middle of LRU list.
                 */
                logger.logWarning("The system is running low on memory and your process is near the middle of the LRU list.")
            }
            40 -> {
                /**
                 * Near the beginning of LRU list however not gone yet.
                 */
                logger.logWarning("The system is running low on memory and your process is near the beginning of the LRU list.")
            }
            20 -> {
                /**
                 * App no longer visible to user.
                 */
                logger.logWarning("UI is no longer visible, so this is a good time to release large resources used by UI.")
            }
            15 -> {
                /**
                 * Device running extremely low on memory. App not tagged as killable.
                 */
                logger.logWarning("Device is running extremely low on memory. The " +
                        "Application is not yet considered to be killed.\n" +
                        "The system will start killing background processes, so we need to " +
                        "release non-critical resources.")
            }
            10 -> {

                /**
                 * Device running much lower on memory. App is not killable.
                 */
                logger.logWarning("Device is running much lower on memory. The Application is " +
                        "running and cannot be killed.")
            }
            5 -> {
                /**
                 * Device beginning to run low on memory.
                 */
                logger.logWarning("Device is beginning to run low on memory. The Application is " +
                        "running and cannot be killed.")
                // Only this branch asks Glide to trim its memory, passing the level 5 through.
                GlideApp.with(memoryHandler.application).onTrimMemory(level)
            }
            else -> {
                throw UnsupportedOperationException("Unsupported Operation.")
            }
        }
        // Runs only after one of the listed levels was matched.
        super.onTrimMemory(level)
    }
}
