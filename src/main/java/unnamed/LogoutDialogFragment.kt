/*
 * Shows the logout confirmation as a full-screen translucent dialog backed by SettingsViewModel.
 * The negative button, the neutral button and the button container each go through the shared
 * debouncer to a ConfirmDialogFunction chosen by an integer code. Enter and exit fades both take
 * their duration from transitionDurationLazy, which is computed once and then reused.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import com.valmedex.section.screens.more.settings.SettingsViewModel
import com.valmedex.support.helper.extensions.debounceOrClick

class LogoutDialogFragment : BaseDialogFragment<LogoutBinding, SettingsViewModel>() {

  var savedState: Bundle = Bundle()
  val clickActionsLazy = lazy(ConfirmDialogFunction(this, 0))
  /**
   * The code-1 value is cast to Number when the transitions are set, so that branch must produce a
   * number.
   */
  val transitionDurationLazy = lazy(ConfirmDialogFunction(this, 1))

  override fun getViewModelClass() = SettingsViewModel::class.java to this

  override fun layoutToInflate() = ResourceIds.dialog_logout

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = Dialog(requireContext(), android.R.style.Theme_Translucent_NoTitleBar)
    val window = dialog.window
    if (window != null) {
      window.setBackgroundDrawableResource(ColorResources.dialog_background_alpha60)
      // MATCH_PARENT on both axes, so the window covers the whole screen.
      window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
    return dialog
  }

  override fun doOnCreated() {
    val dataBinding = dataBinding
    dataBinding.buttonNegative.debounceOrClick(debouncer = debouncer, action = ConfirmDialogFunction(this, 2)::invoke)
    dataBinding.buttonNeutral.debounceOrClick(debouncer = debouncer, action = ConfirmDialogFunction(this, 3)::invoke)
    dataBinding.layoutButtons.debounceOrClick(debouncer = debouncer, action = ConfirmDialogFunction(this, 4)::invoke)
  }

  /**
   * The incoming transition is ignored and replaced by a fade built with code 1. The exit fade
   * uses code 2.
   */
  override fun setEnterTransition(enterTransition: Any?) {
    val transition = CommonHelpers.createFade(1)
    transition.setDuration((transitionDurationLazy.value as Number).toLong())
    super.setEnterTransition(transition)
  }

  override fun setExitTransition(exitTransition: Any?) {
    val transition = CommonHelpers.createFade(2)
    transition.setDuration((transitionDurationLazy.value as Number).toLong())
    super.setExitTransition(transition)
  }
}
