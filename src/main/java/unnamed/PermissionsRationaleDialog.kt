/*
 * Shows a full-screen dialog with a title, a rationale text and a callback taken from its
 * arguments. getArguments fills the three fields from the TITLE, RATIONALE and CALLBACK keys,
 * keeping the defaults for missing keys. doOnCreated binds both texts and makes the button and the
 * container dismiss the dialog, then run the callback. Enter and exit transitions are replaced by
 * fades of equal length.
 */
package unnamed

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.WindowManager
import androidx.transition.Fade
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.viewmodel.EmptyViewModel

class PermissionsRationaleDialog : BaseBottomSheetFragment<PermissionsRationaleBinding, EmptyViewModel>() {
    var title: String = ""
    var rationale: String = ""
    /**
     * The no-op default means a tap still just closes the dialog when no callback was passed.
     */
    var callback: ClickActionParcelable = ClickActionParcelable { /* no-op */ }
    private val transitionDuration by lazy { 500L }

    override fun getViewModelClass() = EmptyViewModel::class.java to this

    override fun layoutToInflate() = R.layout.dialog_permissions_rationale

    override fun getArguments(arguments: Bundle) {
        if (arguments.containsKey("TITLE")) {
            title = arguments.getString("TITLE", "")
        }
        if (arguments.containsKey("RATIONALE")) {
            rationale = arguments.getString("RATIONALE", "")
        }
        if (arguments.containsKey("CALLBACK")) {
            // On Tiramisu and later the typed lookup is used; older versions read an untyped
            // Parcelable and cast it. In both branches a missing or wrongly typed value becomes a
            // no-op callback.
            callback = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable("CALLBACK", ClickActionParcelable::class.java)
                    ?: ClickActionParcelable { /* no-op */ }
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable<Parcelable>("CALLBACK") as? ClickActionParcelable
                    ?: ClickActionParcelable { /* no-op */ }
            }
        }
    }

    override fun setEnterTransition(transition: Any?) {
        // The transition passed in is ignored; a fade lasting transitionDuration is always used
        // instead.
        super.setEnterTransition(
            Fade(Fade.IN).apply {
                duration = transitionDuration
            },
        )
    }

    override fun setExitTransition(transition: Any?) {
        super.setExitTransition(
            Fade(Fade.OUT).apply {
                duration = transitionDuration
            },
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The translucent theme plus a MATCH_PARENT window makes the tinted background cover the
        // whole screen.
        val dialog = Dialog(requireContext(), android.R.style.Theme_Translucent_NoTitleBar)
        dialog.window?.apply {
            setBackgroundDrawableResource(R.color.dialog_background_alpha60)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
        return dialog
    }

    override fun doOnCreated() {
        dataBinding.apply {
            btnPermissionsRationaleCta.debounceOrClick("Permissions", null, this@PermissionsRationaleDialog.debouncer) {
                // The dialog is dismissed before the callback runs, and the state-loss variant
                // still dismisses after the host state is saved.
                dismissAllowingStateLoss()
                callback.clickAction()
            }
            // Tapping the surrounding container acts exactly like the button.
            container.debounceOrClick("Permissions", null, this@PermissionsRationaleDialog.debouncer) {
                dismissAllowingStateLoss()
                callback.clickAction()
            }
            titleText.text = title
            rationaleText.text = rationale
        }
    }
}
