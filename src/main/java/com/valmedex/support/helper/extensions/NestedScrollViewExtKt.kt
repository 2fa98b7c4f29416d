package com.valmedex.support.helper.extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.widget.NestedScrollView

/**
 * Closes the keyboard on scroll and clears the focus from the first focused of the given views.
 */
fun NestedScrollView.closeKeyboardOnScroll(ctx: Context, vararg views: View) =
  setOnScrollChangeListener(
    NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
      for (view in views) {
        // Runs on every scroll change and does nothing unless one of the views has focus.
        if (view.hasFocus()) {
          view.clearFocus()
          val imm: InputMethodManager = ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
          imm.hideSoftInputFromWindow(view.windowToken, 0)
          // Only the first focused view is cleared and has its keyboard hidden.
          break
        }
      }
    }
  )
