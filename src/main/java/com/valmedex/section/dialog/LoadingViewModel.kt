/*
 * Declares a ViewModel subclass with no state, fields or methods of its own.
 */
package com.valmedex.section.dialog

import androidx.lifecycle.ViewModel

class LoadingViewModel : ViewModel()
