/*
 * Shows a full-screen success message with an optional picture and a single action button.
 * getArguments copies the PICTURE, TEXT, TITLE and BUTTON_TEXT entries into fields. doOnCreated
 * later binds those fields to the header, the button and the image. Closing the dialog can also
 * run an optional callback that the caller assigns.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import com.valmedex.network.models.response.authorized.PictureModel
import com.valmedex.section.screens.more.settings.SettingsViewModel
import com.valmedex.support.helper.extensions.debounceOrClick
import kotlin.reflect.KFunction0

class SuccessDialogFragment : BaseDialogFragment<SearchDialogBinding, SettingsViewModel>() {

  var savedState: Bundle = Bundle()
  var onDismissCallback: KFunction0<Unit>? = null
  /**
   * This lazy wraps ElementClickAction with code 0, and the action button's click uses code 1 of
   * the same class.
   */
  val viewModelLazy = lazy(ElementClickAction(this, 0))
  var buttonText: String? = null
  var picture: PictureModel? = null
  var text: String? = null
  var title: String? = null

  override fun getArguments(arguments: Bundle) {
    // PICTURE is read through the compat helper on every API level.
    if (arguments.containsKey("PICTURE")) {
      picture = AndroidCompatUtils.getParcelableCompat(arguments, "PICTURE", PictureModel::class.java)
    }
    // A key that is absent leaves its field unchanged, so on a fresh fragment it stays null and
    // binds as empty.
    if (arguments.containsKey("TEXT")) {
      text = arguments.getString("TEXT")
    }
    if (arguments.containsKey("TITLE")) {
      title = arguments.getString("TITLE")
    }
    if (arguments.containsKey("BUTTON_TEXT")) {
      buttonText = arguments.getString("BUTTON_TEXT")
    }
  }

  override fun getViewModelClass() = SettingsViewModel::class.java to this

  override fun layoutToInflate() = ResourceIds.layout_generic_success_fullscreen

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = Dialog(requireContext(), android.R.style.Theme_Translucent_NoTitleBar)
    val window = dialog.window
    if (window != null) {
      window.setBackgroundDrawableResource(ColorResources.background01)
      window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
    return dialog
  }

  override fun onDismiss(dialog: DialogInterface) {
    // onDismissCallback is invoked only when assigned; super.onDismiss always runs.
    onDismissCallback?.invoke()
    super.onDismiss(dialog)
  }

  override fun doOnCreated() {
    dataBinding.header.title = title
    dataBinding.header.description = text

    val str = buttonText
    dataBinding.actionButton.apply {
      // Inside apply, the name text refers to the button's property, which takes precedence over
      // the fragment's text field. So this line sets the button label, while the header gets the
      // body text.
      text = str
      debounceOrClick("Success Dialog", action = ElementClickAction(this@SuccessDialogFragment, 1))
    }
    // When there is no picture, nothing is set on the image view. Otherwise pictureLarge is parsed
    // as a URI string.
    picture?.let { dataBinding.image.setImageURI(Uri.parse(it.pictureLarge)) }
  }
}
