/*
 * Builds AlertDialogs and a time picker. Every dialog overload either resolves string resource ids
 * with context.getString or falls back to the platform OK and Cancel labels, then hands off to the
 * private generateDialog. generateDialog sets the title, message and positive button, adds a
 * negative button only when option is true, and sets a cancel listener. Confirmation overloads
 * pass false, so they get one button, while option overloads get two. Returned dialogs are not
 * shown, so callers must call show(); generateTimePicker instead shows its own dialog and reports
 * the time through a callback.
 */
package com.valmedex.support.helper.manager

import android.app.AlertDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import com.valmedex.support.helper.extensions.android.locale
import java.util.Calendar

/**
 * Holds no state, so one instance can serve any number of dialogs, and each call builds a fresh
 * builder.
 */
class DialogManager {
    fun generateConfirmationDialog(context: Context, title: String?, message: String?): AlertDialog {
        // Without callbacks, the positive button runs the default no-op success and then
        // dismisses.
        return generateDialog(context, title, message, context.getString(android.R.string.ok), null, false)
    }

    fun generateOptionDialog(context: Context, title: String?, message: String?): AlertDialog {
        return generateDialog(context, title, message, context.getString(android.R.string.ok), context.getString(android.R.string.cancel), true)
    }

    fun generateConfirmationDialog(context: Context, title: String?, message: String?, positive: String?): AlertDialog {
        return generateDialog(context, title, message, positive, null, false)
    }

    fun generateOptionDialog(context: Context, title: String?, message: String?, positive: String?, negative: String?): AlertDialog {
        return generateDialog(context, title, message, positive, negative, true)
    }

    /**
     * Resource ids are resolved before the builder exists, so an unknown id throws here rather
     * than when the dialog is shown.
     */
    fun generateConfirmationDialog(context: Context, titleId: Int, messageId: Int): AlertDialog {
        return generateDialog(context, context.getString(titleId), context.getString(messageId), context.getString(android.R.string.ok), null, false)
    }

    fun generateOptionDialog(context: Context, titleId: Int, messageId: Int): AlertDialog {
        return generateDialog(context, context.getString(titleId), context.getString(messageId), context.getString(android.R.string.ok), context.getString(android.R.string.cancel), true)
    }

    fun generateConfirmationDialog(context: Context, titleId: Int, messageId: Int, positiveId: Int): AlertDialog {
        return generateDialog(context, context.getString(titleId), context.getString(messageId), context.getString(positiveId), null, false)
    }

    fun generateOptionDialog(context: Context, titleId: Int, messageId: Int, positiveId: Int, negativeId: Int): AlertDialog {
        return generateDialog(context, context.getString(titleId), context.getString(messageId), context.getString(positiveId), context.getString(negativeId), true)
    }

    /**
     * A call passing only context, title and message resolves to the overload without lambdas,
     * because Kotlin prefers candidates that need no default arguments; both build the same
     * dialog. Defaults are no-ops, so a caller may pass only success.
     */
    fun generateConfirmationDialog(
        context: Context, title: String?, message: String?,
        success: () -> Unit = {},
        cancel: () -> Unit = {}
    ): AlertDialog {
        return generateDialog(context, title, message, context.getString(android.R.string.ok), null, false, success, cancel)
    }

    fun generateOptionDialog(
        context: Context, title: String?, message: String?,
        success: () -> Unit = {},
        cancel: () -> Unit = {}
    ): AlertDialog {
        return generateDialog(context, title, message, context.getString(android.R.string.ok), context.getString(android.R.string.cancel), true, success, cancel)
    }

    fun generateConfirmationDialog(
        context: Context, title: String?, message: String?, positive: String?,
        success: () -> Unit = {},
        cancel: () -> Unit = {}
    ): AlertDialog {
        return generateDialog(context, title, message, positive, null, false, success, cancel)
    }

    fun generateOptionDialog(
        context: Context, title: String?, message: String?, positive: String?, negative: String?,
        success: () -> Unit = {},
        cancel: () -> Unit = {}
    ): AlertDialog {
        return generateDialog(context, title, message, positive, negative, true, success, cancel)
    }

    fun generateConfirmationDialog(
        context: Context, titleId: Int, messageId: Int,
        success: () -> Unit = {},
        cancel: () -> Unit = {}
    ): AlertDialog {
        return generateDialog(context, context.getString(titleId), context.getString(messageId), context.getString(android.R.string.ok), null, false, success, cancel)
    }

    fun generateOptionDialog(
        context: Context, titleId: Int, messageId: Int,
        success: () -> Unit = {},
        cancel: () -> Unit = {}
    ): AlertDialog {
        return generateDialog(context, context.getString(titleId), context.getString(messageId), context.getString(android.R.string.ok), context.getString(android.R.string.cancel), true, success, cancel)
    }

    fun generateConfirmationDialog(
        context: Context, titleId: Int, messageId: Int, positiveId: Int,
        success: () -> Unit = {},
        cancel: () -> Unit = {}
    ): AlertDialog {
        return generateDialog(context, context.getString(titleId), context.getString(messageId), context.getString(positiveId), null, false, success, cancel)
    }

    fun generateOptionDialog(
        context: Context, titleId: Int, messageId: Int, positiveId: Int, negativeId: Int,
        success: () -> Unit = {},
        cancel: () -> Unit = {}
    ): AlertDialog {
        return generateDialog(context, context.getString(titleId), context.getString(messageId), context.getString(positiveId), context.getString(negativeId), true, success, cancel)
    }

    /**
     * success is tied to the positive button; cancel is tied to the negative button and to
     * cancelling the dialog.
     */
    private fun generateDialog(
        context: Context, title: String?, message: String?, positive: String?, negative: String?, option: Boolean,
        success: () -> Unit = {},
        cancel: () -> Unit = {}
    ): AlertDialog {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setMessage(message)
        builder.setTitle(title)
            .setPositiveButton(positive) { di, _ ->
                success()
                // Runs after the callback, so the callback still executes while the dialog is
                // open.
                di.dismiss()
            }
        // When option is false, negative is ignored even if non-null.
        if (option) {
            builder.setNegativeButton(negative) { di, _ ->
                cancel()
                di.dismiss()
            }
        }
        // Fires on back press or an outside touch, which never run success. Button clicks dismiss
        // rather than cancel, so pressing negative runs cancel once and not again here.
        builder.setOnCancelListener {
            cancel()
        }
        // create() builds without showing, which leaves display timing to the caller.
        val dialog: AlertDialog = builder.create()
        return dialog
    }

    /**
     * Returns nothing; the chosen time reaches the caller only through listener, and only if the
     * user confirms.
     */
    fun generateTimePicker(
        context: Context,
        hour: Int = -1,
        minutes: Int = -1,
        listener: (String) -> Unit
    ) {
        var globalHour = hour
        var globalMinutes = minutes
        // Fall back to the current time when no valid time is given
        if(globalHour == -1 || globalMinutes == -1) {
            // A -1 in either value replaces both. For example, hour 9 with minutes -1 opens at the
            // current hour and minute, not at 9.
            Calendar.getInstance(locale).apply {
                globalHour = get(Calendar.HOUR_OF_DAY)
                globalMinutes = get(Calendar.MINUTE)
            }
        }

        // The final true selects 24-hour mode. The callback formats with %02d, so 9:05 is reported
        // as "09:05" and 21:30 as "21:30".
        val timePickerDialog = TimePickerDialog(
            context, { _, hourOfDay, minute ->
                listener("%02d:%02d".format(locale, hourOfDay, minute))
            }, globalHour, globalMinutes, true
        )
        timePickerDialog.show()
    }

    companion object {
        /** The positive button's action in generateDialog: success runs, then the dialog is dismissed. */
        @JvmStatic
        fun runSuccessAndDismiss(success: () -> Unit, di: DialogInterface, which: Int) {
            success()
            di.dismiss()
        }

        /** The negative button's action in generateDialog: cancel runs, then the dialog is dismissed. */
        @JvmStatic
        fun runCancelAndDismiss(cancel: () -> Unit, di: DialogInterface, which: Int) {
            cancel()
            di.dismiss()
        }
    }
}
