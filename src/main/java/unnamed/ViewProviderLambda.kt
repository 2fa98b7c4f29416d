/*
 * Supplies a base fragment's lazily created objects through one function chosen by index: the
 * inflated data binding, the view model, the application's analytics instance, and a debounce
 * timer tied to the fragment's lifecycle for any other index.
 */
package unnamed

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.valmedex.section.bootstrap.Valmedex
import com.valmedex.support.helper.DebounceTimer

// Lazy initializers of a data binding fragment, selected by index.
class ViewProviderLambda(val fragment: BaseFragment<*, *>, val index: Int) : () -> Any? {

    override fun invoke(): Any? {
        val fragment = this.fragment
        return when (index) {
            // Inflates the fragment's layout with no parent and without attaching it; this needs a
            // non-null fragment context.
            0 -> DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(fragment.context),
                fragment.layoutToInflate(),
                null,
                false
            )
            1 -> {
                // The cast throws if the fragment has no activity.
                val activity = fragment.activity as FragmentActivity
                // Scoping to the activity makes fragments of the same activity that ask for the
                // same class share one view model. The class is the first element of the pair.
                ViewModelProvider(activity, fragment.viewModelFactory).get(fragment.getViewModelClass().first as Class<ViewModel>)
            }
            2 -> {
                // Throws if the fragment is detached or the application is not Valmedex.
                val applicationContext = fragment.requireActivity().applicationContext
                (applicationContext as Valmedex).firebaseAnalytics
            }
            else -> DebounceTimer(fragment.lifecycle)
        }
    }
}
