/*
 * Shows a full-screen translucent dialog that asks whether to keep going with an exercise or
 * restart it, and hands the choice back as a result code before dismissing. The analytics topic
 * and feature are read from the arguments bundle under fixed string keys. Enter and exit use fade
 * transitions whose length is the platform's medium animation time.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import com.valmedex.section.screens.more.settings.SettingsViewModel
import com.valmedex.support.helper.extensions.debounceOrClick

class RestartMediaDialogFragment : BaseDialogFragment<DialogRestartMediaBinding, SettingsViewModel>() {

    override var bundle: Bundle = Bundle()

    /**
     * Both stay null when the arguments lack their key, because Bundle.getString returns null for
     * a missing key.
     */
    var analyticsTopic: String? = null
    var analyticsFeature: String? = null

    val enterDuration by lazy {
        resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
    }
    val transitionDuration by lazy {
        resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
    }

    override fun layoutToInflate(): Int {
        return DialogRestartMediaLayout.dialog_restart_media
    }

    /**
     * Pairs the view model class with this fragment instance.
     */
    override fun getViewModelClass(): Pair<Class<SettingsViewModel>, Any> {
        return SettingsViewModel::class.java to this
    }

    override fun getArguments(arguments: Bundle) {
        analyticsTopic = arguments.getString("ANALYTICS_TOPIC")
        analyticsFeature = arguments.getString("ANALYTICS_FEATURE")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The translucent no-title theme plus MATCH_PARENT layout makes the window fill the
        // screen, so the dialog background drawable covers everything behind the content.
        return Dialog(requireContext(), android.R.style.Theme_Translucent_NoTitleBar).apply {
            window?.apply {
                setBackgroundDrawableResource(DialogBackgroundDrawable.dialog_background_alpha60)
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        }
    }

    override fun doOnCreated() {
        with(dataBinding) {
            // The three click targets share one debouncer; each hands its answer back, then dismisses.
            container.debounceOrClick(debouncer = debouncer) { setResult(ExerciseRestartResult.KEEP_EXERCISING.code); dismiss() }
            btnRestartMediaContinue.debounceOrClick(debouncer = debouncer) { setResult(ExerciseRestartResult.KEEP_EXERCISING.code); dismiss() }
            btnRestartMediaRestart.debounceOrClick(debouncer = debouncer) { setResult(ExerciseRestartResult.RESTART_EXERCISE.code); dismiss() }
        }
    }

    override fun setEnterTransition(transition: Any?) {
        // The passed transition is discarded and replaced by a fade from CommonHelpers that lasts
        // transitionDuration, so callers cannot choose the enter animation.
        super.setEnterTransition(
            CommonHelpers.createFade(1).apply {
                setDuration(transitionDuration)
            })
    }

    override fun setExitTransition(transition: Any?) {
        // The exit transition is replaced the same way, with a different createFade argument.
        super.setExitTransition(
            CommonHelpers.createFade(2).apply {
                setDuration(transitionDuration)
            })
    }

}
