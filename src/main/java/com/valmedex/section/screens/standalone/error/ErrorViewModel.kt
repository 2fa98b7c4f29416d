/*
 * Empty ViewModel that only fills BaseActivity's view model type.
 */
package com.valmedex.section.screens.standalone.error

import androidx.lifecycle.ViewModel

class ErrorViewModel : ViewModel()
