/*
 * Log tag string shared across the easypicker package.
 */
package com.valmedex.section.widgets.easypicker

const val EASY_PICKER_LOG_TAG: String = "EasyPicker"
