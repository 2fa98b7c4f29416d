/*
 * Bottom sheet with an effort seek bar and a mark-complete button for a finished workout. Topic
 * and feature for analytics arrive as arguments. The button logs a click event and closes the
 * sheet, while tapping the container only closes it. Whatever the path, onDismiss passes 8780
 * paired with the current sheetSize label to sendResult. Because the sheet is cancelable, this
 * also happens when it is swiped away.
 */
package unnamed

import android.content.DialogInterface
import android.os.Bundle
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.more.settings.SettingsViewModel
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.dpInPx

class WorkoutCompleteBottomSheet2 :
    BaseBottomSheetDialogFragment<Pair<Int, String>, ActionBarBinding, SettingsViewModel>() {
        lateinit var bundle: Bundle
        var analyticsTopic: String? = null
        var analyticsFeature: String? = null

        private val baseActivity by lazy { requireActivity() as BaseActivity<*, *> }
        private val data by lazy { requireArguments() as Bundle }
        private val seekBarListener = EffortSeekBarListener(this)
        
        override fun layoutToInflate() = LayoutResources.bottomsheet_workout_complete_simple

        override fun getViewModelClass() = SettingsViewModel::class.java

        override fun getArguments(arguments: Bundle) = with(arguments) {
            analyticsTopic = getString("ANALYTICS_TOPIC")
            analyticsFeature = getString("ANALYTICS_FEATURE")
        }
        /**
         * Starts at JUST_RIGHT and is what onDismiss reports, even if the seek bar is never
         * touched.
         */
        var sheetSize = DifficultyLabel.JUST_RIGHT
        
        override fun doOnCreated() {
            isCancelable = true
            with(modalBottomSheetBehavior) {
                peekHeight = 330.dpInPx(baseActivity).toInt()
            }
    
            with(dataBinding as ActionBarBinding) {
                // The listener is attached before progress is set to 2, so that initial value is
                // reported to it as well.
                seekBar.setOnSeekBarChangeListener(seekBarListener)
                seekBar.progress = 2
                
                actionButton.debounceOrClick(debouncer = debouncer) {
                    send()
                    closeSheet()
                }
            
                container.debounceOrClick(debouncer = debouncer) {
                    closeSheet()
                }
            }
        }
        
        override fun onDismiss(dialog: DialogInterface) {
            sendResult(Pair(8780, sheetSize.label))
            super.onDismiss(dialog)
        }

        /**
         * Logs the mark-complete click under the caller's analytics topic and feature. The effort
         * itself goes back in onDismiss.
         */
        fun send() {
            // bundle is lateinit and must be assigned before send runs; it is cleared first so
            // keys from an earlier event do not carry over.
            bundle.clear()
            bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, dataBinding.actionButton.text.toString().lowercase())
            bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value)
            bundle.putString(AnalyticsParameter.PARAMETER_EVENT_ACTION.value, AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value)
            bundle.putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, ScreenArea.SCREEN_AREA_CONTENT_AREA.value)
            // Topic and feature are null when the arguments lacked those keys.
            bundle.putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value, analyticsTopic)
            bundle.putString(AnalyticsParameter.PARAMETER_FEATURE.value, analyticsFeature)
            analytics.logEvent(AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK.value, bundle)
        }

        fun closeSheet() = dismissAllowingStateLoss()

        override fun getStyle(): Pair<Int, Int> =
            Pair(0, StyleResources.BottomSheetDialog)
    }
