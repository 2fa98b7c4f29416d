/*
 * Turns the account-data call results seen by DownloadAccountDataActivity into UI changes, and
 * mode picks one of two reactions. Both branches cast each value to CallResult<String> and check
 * its status in order: loading first, then success, and any other state counts as failure. Mode 0
 * finishes by moving the activity's step handler to the FINISH step. Every other mode shows a
 * success snackbar, logs an account-change analytics event and then calls the handler's onDone.
 */
package unnamed

import androidx.lifecycle.Observer
import com.valmedex.section.screens.more.settings.account_security.download_data.DownloadAccountDataActivity

class DownloadAccountDataObserver(val activity: DownloadAccountDataActivity, val mode: Int) :
  Observer<Any?> {

  override fun onChanged(value: Any?) {
    when (mode) {
      0 -> {
        val callResult = value as CallResult<String>

        when {
          callResult.status.isLoading -> activity.showLoading(true)
          callResult.status.isSuccess -> {
            activity.showLoading(false)
            activity.stepHandler().onStep(DownloadStep.FINISH to false)
          }
          else -> {
            activity.showLoading(false)
            val processRemoteError = activity.processRemoteError(callResult.status.payload)
            // If the mapped message is null or empty, the generic error snackbar is shown.
            // Otherwise the message appears inline as the input layout's error.
            if (processRemoteError == null || processRemoteError.length == 0) {
              activity.showSnackBar(activity.getString(StringResources.error_generic_body))

            } else {
              val binding = activity.dataBinding
              binding.changeEmailPasswordBinding.inputLayout.isErrorEnabled = true
              binding.changeEmailPasswordBinding.inputLayout.error = processRemoteError
            }
          }
        }
      }

      else -> {
        val callResult = value as CallResult<String>

        when {
          callResult.status.isLoading -> activity.showLoading(true)
          callResult.status.isSuccess -> {
            activity.showLoading(false)
            activity.showSnackBar(activity.getString(StringResources.account_download_success))

            (activity.eventLoggerLazy.value as DownloadAccountDataEventLogger).run {
              val activity = this.activity
              // This bundle belongs to the logger's own activity and is shared between events. It
              // is cleared first so that keys from an earlier event cannot mix into this one.
              activity.bundle.run {
                clear()
                putString(
                  AnalyticsParameter.PARAMETER_ELEMENT_NAME.value,
                  AnalyticsParameter.PARAMETER_ELEMENT_NAME_ACCOUNT_CHANGE.value
                )
                putString(
                  AnalyticsParameter.PARAMETER_CHANGE_TYPE.value,
                  AnalyticsParameter.PARAMETER_CHANGE_TYPE_DATA_DOWNLOAD.value
                )
                putString(AnalyticsParameter.PARAMETER_USER_ID.value, activity.viewModel.getGtmUserId())
                putString(
                  AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value,
                  ScreenArea.FEATURE_TOPIC_ACCOUNT_REQUEST_COPY_DATA.value
                )
                putString(AnalyticsParameter.PARAMETER_FEATURE.value, ScreenArea.FEATURE_MORE.value)
              }
              logEvent(AnalyticsParameter.EVENT_ACCOUNT_CHANGE, activity.bundle)
            }
            // onDone runs only after the event is logged.
            activity.stepHandler().onDone.invoke()
          }
          else -> {
            activity.showLoading(false)
            // This mode always reports failures in a snackbar and never as an inline field error.
            activity.showSnackBar(activity.processRemoteError(callResult.status.payload))
          }
        }
      }
    }
  }
}
