package unnamed

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.valmedex.support.helper.DebounceTimer
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The lazy initializers of a BaseFragment; the index picks what is built: 0 the debouncer, 1 the
 * data binding of its layout, 2 its view model (the class and the owner that getViewModelClass
 * gives, through the injected factory), 3 analytics, 4 its inset container view.
 */
class BaseFragmentInitializer(private val fragment: BaseFragment<*, *>, private val index: Int) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (index) {
            0 -> DebounceTimer()
            1 -> DataBindingUtil.inflate<ViewDataBinding>(fragment.layoutInflater, fragment.layoutToInflate(), null, false)
            2 -> {
                val (modelClass, owner) = fragment.getViewModelClass()
                ViewModelProvider(owner as ViewModelStoreOwner, fragment.viewModelFactory)[modelClass as Class<ViewModel>]
            }
            3 -> FirebaseAnalytics.getInstance(fragment.requireContext())
            else -> fragment.viewContainer
        }
    }
}
