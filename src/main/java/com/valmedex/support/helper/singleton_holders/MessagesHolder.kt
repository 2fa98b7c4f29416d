/*
 * Shows short user messages as Material snack bars, falling back to toasts when no host view is
 * available, through one shared instance that the companion's getInstance builds from the first
 * Context it receives. Every snack bar entry point takes the same path. A null host becomes a
 * toast, and a null or empty message ends the call. A null or empty action label gives a snack bar
 * without an action; otherwise the action is attached. The optional background drawable and
 * dismiss callback are applied before show. The variants differ only in how the host view is
 * found: the window's content frame, a given root, or an anchor that also positions the snack bar.
 */
package com.valmedex.support.helper.singleton_holders

import android.annotation.SuppressLint
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.Window
import android.widget.Toast
import unnamed.ContextDrawables
import unnamed.DrawableResourceIds
import com.google.android.material.snackbar.Snackbar as TransientMessage
import unnamed.ViewDismissCallback

class MessagesHolder private constructor(private val context: Context) {

    fun showSnackBar(
        window: Window,
        message: String? = "",
        actionDescription: String? = "Action",
        actionListener: View.OnClickListener? = null,
        length: Int = -1,
        dismissListener: ViewDismissCallback? = null,
        snackBackgroundResource: Int? = DrawableResourceIds.bg_valmedex_snackbar
    ) {
        // The snack bar is hosted in the window's content frame, found from the decor view; if
        // that lookup returns null, the message goes to a toast instead.
        val container = window.decorView.findViewById<View>(android.R.id.content)
        if (container == null) {
            // a long snack bar (length 0) falls back to a long toast
            showToast(message, if (length == 0) {
                Toast.LENGTH_LONG
            } else Toast.LENGTH_SHORT)
            return
        }
        // With a message but a null or empty action label, e.g. actionDescription = "", a plain
        // snack bar is built with no action button; a null or empty message ends the call with
        // nothing shown.
        if (message.isNullOrEmpty() || actionDescription.isNullOrEmpty()) {
            if (message == null || message.isEmpty()) return
            val internalMessage = message.ifEmpty { return }
            // length is passed unchanged as the snack bar's duration code, so the default -1
            // reaches Snackbar as is, while the toast fallback only tells 0 apart from everything
            // else.
            val snack = TransientMessage.make(container, internalMessage, length)
            // A null snackBackgroundResource keeps the snack bar's own background; otherwise the
            // drawable is looked up through the stored context and replaces it.
            if (snackBackgroundResource != null) {
                snack.view.background = ContextDrawables.getDrawable(context, snackBackgroundResource)
            }
            if (dismissListener != null) snack.addCallback(dismissListener)
            snack.show()
            return
        }
        val internalMessage = message.ifEmpty { return }
        val snack = TransientMessage.make(container, internalMessage, length).apply {
            // The label here is already known to be non-empty, so getActionTag returns it
            // unchanged; actionListener is passed as given, null included.
            setAction(getActionTag(actionDescription), actionListener)
            if (snackBackgroundResource != null) {
                view.background = ContextDrawables.getDrawable(context, snackBackgroundResource)
            }
            // The callback is added before show() so it receives this snack bar's shown and
            // dismissed events.
            if (dismissListener != null) addCallback(dismissListener)
            show()

        }
    }

    /**
     * With all defaults the root is null, so the call becomes a toast; the default length -1 is
     * not 0, so that toast is short.
     */
    fun showSnackBar(
        root: View? = null,
        message: String? = "",
        actionDescription: String? = "Action",
        actionListener: View.OnClickListener? = null,
        length: Int = -1,
        dismissListener: ViewDismissCallback? = null,
        snackBackgroundResource: Int? = DrawableResourceIds.bg_valmedex_snackbar
    ) {

        if (root == null) {
            showToast(message, if (length == 0) {
                Toast.LENGTH_LONG
            } else Toast.LENGTH_SHORT)
            return
        }
        if (message.isNullOrEmpty() || actionDescription.isNullOrEmpty()) {
            if (message == null || message.isEmpty()) return
            val internalMessage = message.ifEmpty { return }
            val snack = TransientMessage.make(root, internalMessage, length)
            if (snackBackgroundResource != null) {
                snack.view.background = ContextDrawables.getDrawable(context, snackBackgroundResource)
            }
            if (dismissListener != null) snack.addCallback(dismissListener)
            snack.show()
            return
        }
        val internalMessage = message.ifEmpty { return }
        val snack = TransientMessage.make(root, internalMessage, length).apply {
            setAction(getActionTag(actionDescription), actionListener)
            if (snackBackgroundResource != null) {
                view.background = ContextDrawables.getDrawable(context, snackBackgroundResource)
            }
            if (dismissListener != null) addCallback(dismissListener)
            show()

        }
    }

    /**
     * Substitutes "Action" for an empty label, e.g. "" gives "Action" and "Retry" stays "Retry".
     */
    private fun getActionTag(actionDescription: String): String {
        return if (actionDescription.isEmpty()) "Action" else actionDescription
    }

    @SuppressLint("ObsoleteSdkInt")
    private fun runningOnUiThread(): Boolean {
        return Looper.getMainLooper().isCurrentThread
    }

    /**
     * The anchor serves both as the view from which the snack bar finds its parent and as its
     * anchor view, so the snack bar is placed above the anchor instead of at the bottom of the
     * parent.
     */
    fun showAnchoredSnackBar(
        anchor: View? = null,
        message: String? = "",
        actionDescription: String? = "Action",
        actionListener: View.OnClickListener? = null,
        length: Int = -1,
        dismissListener: ViewDismissCallback? = null,
        snackBackgroundResource: Int? = DrawableResourceIds.bg_valmedex_snackbar
    ) {

        if (anchor == null) {
            showToast(message, if (length == 0) {
                Toast.LENGTH_LONG
            } else Toast.LENGTH_SHORT)
            return
        }
        if (message.isNullOrEmpty() || actionDescription.isNullOrEmpty()) {
            if (message == null || message.isEmpty()) return
            val internalMessage = message.ifEmpty { return }
            val snack = TransientMessage.make(anchor, internalMessage, length).apply {
                // setAnchorView runs inside apply, before show(), so the first layout already uses
                // the anchor position.
                setAnchorView(anchor)
                if (snackBackgroundResource != null) {
                    view.background = ContextDrawables.getDrawable(context, snackBackgroundResource)
                }
                if (dismissListener != null) addCallback(dismissListener)
                show()
            }
            return
        }
        val internalMessage = message.ifEmpty { return }
        // The value returned by apply is discarded; the snack bar is configured and shown inside
        // the block.
        TransientMessage.make(anchor, internalMessage, length).apply {
            setAction(getActionTag(actionDescription), actionListener)
            setAnchorView(anchor)
            if (snackBackgroundResource != null) {
                view.background = ContextDrawables.getDrawable(context, snackBackgroundResource)
            }
            if (dismissListener != null) addCallback(dismissListener)
            show()
        }
    }

    /**
     * The host is taken from the given view, so a view inside a dialog places the snack bar in
     * that dialog's view hierarchy rather than the activity's.
     */
    fun showSnackBarOnDialog(
        root: View? = null,
        message: String? = "",
        actionDescription: String? = "Action",
        actionListener: View.OnClickListener? = null,
        length: Int = -1,
        dismissListener: ViewDismissCallback? = null,
        snackBackgroundResource: Int? = DrawableResourceIds.bg_valmedex_snackbar
    ) {

        if (root == null) {
            showToast(message, if (length == 0) {
                Toast.LENGTH_LONG
            } else Toast.LENGTH_SHORT)
            return
        }
        if (message.isNullOrEmpty() || actionDescription.isNullOrEmpty()) {
            if (message == null || message.isEmpty()) return
            val internalMessage = message.ifEmpty { return }
            val snack = TransientMessage.make(root, internalMessage, length)
            if (snackBackgroundResource != null) {
                snack.view.background = ContextDrawables.getDrawable(context, snackBackgroundResource)
            }
            if (dismissListener != null) snack.addCallback(dismissListener)
            snack.show()
            return
        }
        val internalMessage = message.ifEmpty { return }
        val snack = TransientMessage.make(root, internalMessage, length).apply {
            setAction(getActionTag(actionDescription), actionListener)
            if (snackBackgroundResource != null) {
                view.background = ContextDrawables.getDrawable(context, snackBackgroundResource)
            }
            if (dismissListener != null) addCallback(dismissListener)
            show()

        }
    }

    /**
     * A null or empty message shows nothing; length goes straight to Toast.makeText, and the snack
     * bar fallbacks only pass LENGTH_LONG or LENGTH_SHORT.
     */
    fun showToast(
        message: String? = "",
        length: Int = Toast.LENGTH_SHORT
    ) {
        if (message.isNullOrEmpty()) return
        Toast.makeText(context, message, length).show()
    }

    /**
     * The first getInstance(context) call creates the holder; later calls return that same
     * instance and ignore their argument.
     */
    companion object : SingletonHolder<MessagesHolder, Context>(::MessagesHolder)
}
