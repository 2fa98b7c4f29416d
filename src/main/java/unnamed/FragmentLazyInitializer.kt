/*
 * Computes one of a BaseFragment's lazily built values, chosen by index: 0 gives a DebounceTimer
 * on its lifecycle, 1 the inflated binding, 2 the view model and 3 the analytics instance, while
 * any other index gives the fragment's viewContainer.
 */
package unnamed

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.bootstrap.Valmedex
import com.valmedex.support.helper.DebounceTimer

class FragmentLazyInitializer(private val owner: BaseFragment<*, *>, private val index: Int) :
    Function0<Any?> {
    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                owner.lifecycle.let { lifecycle ->
                    DebounceTimer(
                        lifecycle
                    )
                }
            }

            1 -> {
                // Inflates the owner's layout with no parent and without attaching it.
                DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(owner.context),
                    owner.layoutToInflate(),
                    null, false
                )
            }

            2 -> {
                // The pair's second element picks the scope. A BaseFragment holder still scopes
                // the model to owner, not to that holder, while a BaseActivity holder shares the
                // model across that activity's fragments; any other holder throws.
                when (owner.getViewModelClass().second) {
                    is BaseFragment<*, *> -> {
                        ViewModelProvider(
                            owner,
                            owner.viewModelFactory
                        ).get(owner.getViewModelClass().first as Class<ViewModel>)
                    }

                    is BaseActivity<*, *> -> {
                        ViewModelProvider(
                            owner.getViewModelClass().second as FragmentActivity,
                            owner.viewModelFactory
                        ).get(owner.getViewModelClass().first as Class<ViewModel>)
                    }

                    else -> throw Exception("ViewModel holder must be of type BaseFragment or BaseActivity")
                }
            }

            3 -> {
                (owner.requireActivity().applicationContext as Valmedex).firebaseAnalytics
            }

            else -> {
                // Any index outside 0 to 3, such as 4 or -1, lands here.
                owner.viewContainer
            }
        }
    }
}
