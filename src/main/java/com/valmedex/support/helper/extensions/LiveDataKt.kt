/*
 * Attaches the observer only when the LiveData has no observers yet; otherwise it does nothing.
 */
package com.valmedex.support.helper.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, observer: Observer<in T?>) =
  if (!hasObservers()) observe(owner, observer) else Unit
