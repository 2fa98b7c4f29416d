/*
 * Empty cancel and error handlers let subclasses skip overriding those two callbacks.
 */
package com.valmedex.section.widgets.easypicker

abstract class DefaultCallback: EasyPicker.Callbacks {
  override fun onCanceled(source: MediaSource) {
  }

  override fun onPickerError(error: Throwable, source: MediaSource) {
  }
}
