/*
 * A ViewModel that holds no state and adds no behaviour.
 */
package com.valmedex.support.helper.viewmodel

import androidx.lifecycle.ViewModel

class EmptyViewModel : ViewModel()
