/*
 * Shows a resume-media bottom sheet with three debounced click targets: the container, the
 * continue button and the restart button. All three log under the same "Resume Media" label and
 * send their click to DialogActionLambda with codes 0, 1 and 2. The dialog uses a translucent,
 * title-less theme and fills the screen. The enter and exit fades share one duration, which comes
 * from DialogActionLambda code 3.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.viewmodel.EmptyViewModel

class ResumeMediaDialogFragment :
    BaseBottomSheetFragment<ResumeMediaBinding, EmptyViewModel>() {
    /**
     * Computed on first access, which is when the first transition is set, and cached afterwards.
     * The value must be a Number, or the casts below throw.
     */
    val transitionDuration = lazy(DialogActionLambda(this, 3))
    override fun doOnCreated() {
        dataBinding.let {
            it.container.debounceOrClick(
                "Resume Media",
                null,
                debouncer,
                { DialogActionLambda(this, 0)() }
            )
            it.btnResumeMediaContinue.debounceOrClick(
                "Resume Media",
                null,
                debouncer,
                { DialogActionLambda(this, 1)() }
            )
            it.btnResumeMediaRestart.debounceOrClick(
                "Resume Media",
                null,
                debouncer,
                { DialogActionLambda(this, 2)() }
            )
        }
    }

    /**
     * Pairs the view model class with this fragment.
     */
    override fun getViewModelClass() = EmptyViewModel::class.java to this

    override fun layoutToInflate(): Int = ResourceIds.dialog_resume_media

    /**
     * If the dialog has no window, the background and layout settings are skipped.
     */
    override fun onCreateDialog(bundle: Bundle?): Dialog =
        Dialog(requireContext(), android.R.style.Theme_Translucent_NoTitleBar).also {
            it.window?.let {
                it.setBackgroundDrawableResource(R.color.dialog_background_alpha60)
                it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }

    /**
     * Ignores the transition passed in and sets its own fade, using the shared duration.
     */
    override fun setEnterTransition(o: Any?) {
        super.setEnterTransition(
            CommonHelpers.createFade(1).also {
                it.setDuration((transitionDuration.value as Number).toLong())
            }
        )
    }

    /**
     * Same as the enter transition, but with createFade(2).
     */
    override fun setExitTransition(o: Any?) {
        super.setExitTransition(
            CommonHelpers.createFade(2).also {
                it.setDuration((transitionDuration.value as Number).toLong())
            }
        )
    }
}
