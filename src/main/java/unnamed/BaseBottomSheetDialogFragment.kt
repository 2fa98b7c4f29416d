/*
 * Base for bottom-sheet dialogs that get Dagger injection, a data-binding view and a view model,
 * and that hand a typed result back. onCreate applies the subclass's style pair. onCreateView then
 * injects, binds to the view lifecycle, observes a view model that is a LifecycleObserver, keeps
 * the sheet behavior, passes arguments to getArguments and calls doOnCreated before it returns the
 * binding root. showForResult stores a request code keyed by the activity's class name and shows
 * the sheet, and sendResult delivers to the target fragment or, lacking one, to the activity.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valmedex.R
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.bootstrap.Valmedex
import com.valmedex.support.helper.DebounceTimer
import com.valmedex.support.helper.singleton_holders.MessagesHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

abstract class BaseBottomSheetDialogFragment<ResultType, T : ViewDataBinding, VM : ViewModel> :
    BottomSheetDialogFragment(), HasAndroidInjector {

    companion object {
        /**
         * Shows a snackbar on the dialog window's decor view with the injected messagesHolder and
         * the app snackbar background. It does nothing while the dialog, its window or its decor
         * view is null, and it needs injection to have run first.
         */
        fun BaseBottomSheetDialogFragment<*, *, *>.showSnackBar(
            message: String?
        ) {
            this.dialog?.window?.decorView?.let { view ->
                messagesHolder.showSnackBarOnDialog(
                    view,
                    message,
                    null,
                    null,
                    0,
                    null,
                    R.drawable.bg_valmedex_snackbar
                )
            }
        }
    }

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var messagesHolder: MessagesHolder

    /**
     * Hook that onCreateView calls with the non-null arguments bundle; by default it reads
     * nothing.
     */
    open fun getArguments(arguments: Bundle) {
    }

    val dataBinding: T by lazy { DataBindingUtil.inflate<T>(LayoutInflater.from(context), layoutToInflate(), null, false) }
    val viewModel: VM by lazy {
        // Built by the injected factory and scoped to this fragment, so the first access must come
        // after the injection in onCreateView.
        ViewModelProvider(this, viewModelFactory)[getViewModelClass()]
    }
    val analytics: FirebaseAnalytics by lazy { (requireActivity().applicationContext as Valmedex).firebaseAnalytics }
    /** Event bundle of a screen that declares no bundle of its own (read through unnamed's `bundle`). */
    val screenBundle: Bundle by lazy { Bundle() }
    val debouncer by lazy { DebounceTimer(lifecycle) }

    abstract fun getViewModelClass(): Class<VM>
    abstract fun layoutToInflate(): Int
    abstract fun doOnCreated(): Unit
    abstract fun getStyle(): Pair<Int, Int>

    /**
     * Delivers the result, null included, through an unchecked cast. A target fragment takes
     * precedence, and the activity is used only when there is no target fragment at all, so a
     * target fragment that is not a ResultListener receives nothing.
     */
    fun sendResult(result: ResultType?) {
        var listener: ResultListener<ResultType?>? = null
        if (targetFragment != null && targetFragment is ResultListener<*>) {
            listener = (targetFragment as ResultListener<ResultType?>)
            // The request code is read but not passed on to the listener.
            targetRequestCode
        } else if (targetFragment == null && activity != null
            && activity is ResultListener<*>
        ) {
            listener = activity as ResultListener<ResultType?>
            // Same key format that showForResult writes, so it matches when this activity's class
            // is the one that was passed there.
            arguments?.getInt(listener::class.java.name + "requestCode")
        }
        listener?.also { it.onResult(result) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val styles = getStyle()
        setStyle(styles.first, styles.second)
    }

    lateinit var modalBottomSheetBehavior: BottomSheetBehavior<FrameLayout>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        AndroidSupportInjection.inject(this)

        dataBinding.lifecycleOwner = this.viewLifecycleOwner
        (viewModel as? LifecycleObserver)?.also { lifecycle.addObserver(it) }
        // The dialog already exists when onCreateView runs; the cast holds only while
        // onCreateDialog yields a BottomSheetDialog.
        modalBottomSheetBehavior = (dialog as BottomSheetDialog).behavior
        if (arguments != null) getArguments(requireArguments())
        doOnCreated()
        return dataBinding.root
    }

    override fun onDestroy() {
        dataBinding.unbind()
        dataBinding.lifecycleOwner = null
        super.onDestroy()
    }

    fun showForResult(activity: BaseActivity<*, *>, requestCode: Int) {
        // Keeps any arguments already set; for an activity class a.Main the key becomes
        // "a.MainrequestCode".
        arguments = (arguments ?: Bundle()).also { args ->
            args.putInt(activity::class.java.name + "requestCode", requestCode)
        }
        // The dialog's class name becomes the transaction tag.
        show(activity.supportFragmentManager, this::class.java.name)
    }
}

typealias BaseBottomSheetDialog<ResultType, T, VM> = BaseBottomSheetDialogFragment<ResultType, T, VM>
typealias BaseBottomSheetDialog2<ResultType, T, VM> = BaseBottomSheetDialogFragment<ResultType, T, VM>
