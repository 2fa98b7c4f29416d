package unnamed

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.valmedex.support.helper.DebounceTimer
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

/**
 * Bottom sheet whose content is a data-binding layout, with an injected view model factory. The view model
 * comes from the owner that getViewModelClass names (the sheet itself when that owner is null).
 */
abstract class BaseBottomSheetFragment<T : ViewDataBinding, VM : ViewModel> : BottomSheetDialogFragment(), HasAndroidInjector {

    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    lateinit var viewModelFactory: ViewModelProvider.Factory

    val dataBinding: T by lazy { DataBindingUtil.inflate<T>(LayoutInflater.from(context), layoutToInflate(), null, false) }

    val viewModel: VM by lazy {
        val (modelClass, owner) = getViewModelClass()
        ViewModelProvider((owner as? ViewModelStoreOwner) ?: this, viewModelFactory)[modelClass]
    }

    val debouncer by lazy { DebounceTimer(lifecycle) }
    val analytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(requireContext()) }
    /** Event bundle of a screen that declares no bundle of its own (read through unnamed's `bundle`). */
    val screenBundle: Bundle by lazy { Bundle() }

    abstract fun getViewModelClass(): Pair<Class<VM>, Any?>
    abstract fun layoutToInflate(): Int
    abstract fun doOnCreated()

    open fun getArguments(arguments: Bundle) {}

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding.lifecycleOwner = viewLifecycleOwner
        arguments?.let { getArguments(it) }
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        doOnCreated()
    }

    override fun onDestroyView() {
        dataBinding.unbind()
        super.onDestroyView()
    }

    // region Results

    /**
     * Shows this dialog for a result: setResult hands the result, with this request code, to the
     * activity when it is a DialogResultListener.
     */
    fun showForResult(activity: FragmentActivity, requestCode: Int) = showWithRequestCode(activity.supportFragmentManager, requestCode)

    /** The result goes to the fragment when it is a DialogResultListener, else to its activity. */
    fun showForResult(fragment: Fragment, requestCode: Int) = showWithRequestCode(fragment.childFragmentManager, requestCode)

    fun showForResult(fragmentManager: FragmentManager, requestCode: Int) = showWithRequestCode(fragmentManager, requestCode)

    /** Hands the result back (see handDialogResult); does not dismiss. */
    fun setResult(resultCode: Int, data: Intent? = null) = handDialogResult(resultCode, data)

    // endregion
}

typealias BaseBindingFragment<T, VM> = BaseBottomSheetFragment<T, VM>
