package unnamed

import android.app.Activity
import android.app.Service
import dagger.android.AndroidInjection

/**
 * Injects activities and services through the application's injector.
 */
object ParcelWriter {

    @JvmStatic
    fun setup(activity: Activity) = AndroidInjection.inject(activity)

    @JvmStatic
    fun inject(service: Service) = AndroidInjection.inject(service)
}
