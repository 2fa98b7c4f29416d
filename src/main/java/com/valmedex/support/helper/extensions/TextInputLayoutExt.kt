/*
 * Form helpers for Material text fields: showing or hiding the keyboard on focus change, hint
 * colors that follow focus and content, and validators that set the layout's error text when a
 * check fails. A validator that passes returns true and leaves any earlier error shown.
 * setColorStates and setupFocusKeyboard both install the field's single focus-change listener, so
 * on the same field the later call replaces the earlier.
 */
package com.valmedex.support.helper.extensions

import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

fun handleFocusKeyboard(text: TextInputEditText,
                        view: View ,
                        hasFocus: Boolean) {
    when{
        // The keyboard is hidden only when focus was lost and findFocus does not yield a
        // TextInputEditText; every other case opens it.
        !hasFocus && text.findFocus() !is TextInputEditText -> {
            text.hideKeyboard()
        } else -> {
        text.openKeyboard()
    }
    }
}

// Uses the first color while the field is empty, the second once it holds text.
private fun updateHintColorForText(layout: TextInputLayout, errorColorId: Int, normalColorId: Int) {
    val resources = layout.resources
    // errorColorId applies whenever the field has text, so in setColorStates the label color stays
    // after focus leaves a filled field and the hint color returns only for an empty one.
    layout.defaultHintTextColor = ColorStateList.valueOf(
        resources.getColor(
            if (layout.editText?.text.isNullOrEmpty()) normalColorId else errorColorId,
            null
        )
    )
}

fun TextInputLayout.isFieldEmpty(errorMessage: String): Boolean {
    val isEmpty = editText!!.text.isEmpty()
    if (isEmpty) error = errorMessage
    return isEmpty
}

fun TextInputLayout.isFieldValidEmail(errorMessage: String): Boolean {
    val isValidEmail = editText!!.text.toString().isEmail()
    if (!isValidEmail) error = errorMessage
    return isValidEmail
}

fun TextInputLayout.isPasswordMatching(password: TextInputLayout, errorMessage: String): Boolean {
    // Compares the given layout's text with this one's, and the error appears on this layout
    // rather than on password.
    val passwordsMatch = password.editText!!.text.toString() == editText!!.text.toString()
    if (!passwordsMatch) error = errorMessage
    return passwordsMatch
}

fun TextInputLayout.setColorStates(hintColor: Int, labelColor: Int) {
    editText?.setOnFocusChangeListener { _, hasFocus ->
        when {
            // Both color changes are posted to the main looper, so they run after the focus
            // callback has returned instead of inside it.
            hasFocus -> Handler(Looper.getMainLooper()).post {
                defaultHintTextColor =
                    ColorStateList.valueOf(resources.getColor(labelColor, null))
            } else -> Handler(Looper.getMainLooper()).post {
            updateHintColorForText(
                this, labelColor, hintColor
            )
        }
        }
    }
}

/** handleFocusKeyboard with the field as receiver. */
@JvmName("handleFocusKeyboardOf")
fun TextInputEditText.handleFocusKeyboard(view: View, hasFocus: Boolean) = handleFocusKeyboard(this, view, hasFocus)

fun TextInputEditText.setupFocusKeyboard(){
    setOnFocusChangeListener { view, hasFocus -> handleFocusKeyboard(this, view, hasFocus) }
}
