/*
 * Bottom sheet for tracking an exercise. It reads the exercise id and tracked flag from its
 * arguments and hands the track button's clicks to TrackBottomSheetActions.
 */
package unnamed

import android.os.Bundle
import com.valmedex.section.screens.more.settings.SettingsViewModel
import com.valmedex.support.helper.extensions.debounceOrClick

class TrackBottomSheet : BaseBottomSheetDialogFragment<Triple<Int, Int, Boolean>, BottomsheetTrackBinding, SettingsViewModel>() {
    var bundle: Bundle = Bundle()
    var exerciseId: Int? = null
    var tracked: Boolean = false
    /**
     * TrackBottomSheetActions(this, 0) runs only on the first access of the lazy value.
     */
    val lazyValue = lazy(TrackBottomSheetActions(this, 0))

    override fun layoutToInflate() = ResourceIds.bottomsheet_track

    override fun getViewModelClass() = SettingsViewModel::class.java

    override fun getStyle(): Pair<Int, Int> = Pair(0, R.style.BottomSheetDialog)

    override fun doOnCreated() {
        isCancelable = true

        dataBinding.btnTrack.debounceOrClick(debouncer = debouncer) {
            // A new action object is built and run on each debounced click.
            TrackBottomSheetActions(this, 1).invoke()
        }
    }

    override fun getArguments(arguments: Bundle) {
        // A missing key leaves its default, so the id stays null and tracked stays false.
        if (arguments.containsKey("EXERCISE_ID")) exerciseId = arguments.getInt("EXERCISE_ID")

        if (arguments.containsKey("TRACKED")) tracked = arguments.getBoolean("TRACKED")
    }
}
