package unnamed

import android.content.Context

import androidx.work.impl.background.systemalarm.RescheduleReceiver

/**
 * Suspending action that enables or disables [RescheduleReceiver] for each value it receives.
 */
internal fun rescheduleReceiverToggle(context: Context): suspend (Boolean) -> Unit = { enable ->
    ComponentEnabler.setEnabled(context, RescheduleReceiver::class.java, enable)
}
