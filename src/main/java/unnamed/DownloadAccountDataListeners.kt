package unnamed

import com.valmedex.section.screens.more.settings.account_security.download_data.DownloadAccountDataActivity
import com.valmedex.support.helper.extensions.android.start

/**
 * The data download screen's handlers: the password help link, the password watcher, the step
 * change after the upgraded token, which requests the export, and the end of the export.
 */
class DownloadAccountDataListeners(val activity: DownloadAccountDataActivity) {

    val callback: (Int, String) -> Unit = { _, _ ->
        activity.callManager.openEmail(
            activity.getString(StringResources.help_valmedex_email_subject),
            activity.getString(StringResources.valmedex_email)
        ).start(activity)
    }

    val textWatcher = DownloadDataTextWatcher(activity)

    /**
     * Moving forward to the finish page first asks for the export; the page shows once it is
     * accepted.
     */
    fun onStep(step: Pair<DownloadStep, Boolean?>) {
        if (step.first == DownloadStep.FINISH && step.second == false) {
            activity.accountDownload.observe(activity, DownloadAccountDataObserver(activity, 1))
        } else {
            activity.stepController.state = step
        }
    }

    val onDone: () -> Unit = { activity.stepController.state = DownloadStep.FINISH to false }
}
