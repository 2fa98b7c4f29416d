package unnamed

import android.content.Context

import androidx.work.impl.background.systemalarm.RescheduleReceiver
import androidx.work.impl.utils.PackageManagerHelper

/**
 * Suspending action that enables or disables [RescheduleReceiver] for each value it receives.
 */
internal fun rescheduleReceiverToggle(context: Context): suspend (Boolean) -> Unit = { enable ->
    PackageManagerHelper.setComponentEnabled(context, RescheduleReceiver::class.java, enable)
}
