/*
 * Creates view models from providers keyed by class, trying an exact key first.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory3(val creators: Map<Class<*>, Provider<*>>) : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    var creator = creators[modelClass]
    if (creator == null) {
      // With no exact key, the first registered class assignable to the request wins, so map order
      // decides between several matches.
      for (entry in creators) {
        if (modelClass.isAssignableFrom(entry.key)) {
          creator = entry.value
          break
        }
      }
    }
    if (creator == null) {
      throw IllegalArgumentException()
    }
    try {
      // Provider failures come back wrapped in a RuntimeException.
      return creator.get() as T
    } catch (e: Exception) {
      throw RuntimeException(e)
    }
  }
}
