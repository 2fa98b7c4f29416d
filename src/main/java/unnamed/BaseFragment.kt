/*
 * Base for data-bound screens: injection runs in onCreateView, the binding's root becomes the
 * view, and the binding stays tied to the view lifecycle until onDestroyView unbinds it. Binding,
 * view model, debouncer, analytics and container view are built lazily on first read by
 * BaseFragmentInitializer, with one index per value. onViewCreated passes arguments to
 * getArguments and enables the options menu when menuResourceId is set. It then forwards
 * status-bar insets from the container view to insetRules, tracks connectivity into hasConnection
 * and finally runs doOnCreated, either at once or, under lazy loading, on first visibility.
 * Subclasses supply the layout, the view model class and doOnCreated, and may override the open
 * hooks.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat as gz6
import androidx.fragment.app.Fragment
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.valmedex.section.base.BaseActivity
import com.valmedex.support.helper.DebounceTimer
import com.valmedex.support.helper.InsetsListener
import com.valmedex.support.helper.extensions.android.hideKeyboard
import com.valmedex.support.helper.manager.NetworkManager
import com.google.firebase.analytics.FirebaseAnalytics
import timber.log.Timber

abstract class BaseFragment<T : ViewDataBinding, VM : ViewModel> : Fragment(), HasAndroidInjector {
    // region View Properties
    private val debouncerDelegate = lazy(BaseFragmentInitializer(this, 0))
    private val dataBindingDelegate = lazy(BaseFragmentInitializer(this, 1))
    private val viewModelDelegate = lazy(BaseFragmentInitializer(this, 2))
    private val analyticsDelegate = lazy(BaseFragmentInitializer(this, 3))
    private val insetsCollapseListenerDelegate = lazy { InsetsListener() }
    private val containerViewDelegate = lazy(BaseFragmentInitializer(this, 4))

    val debouncer: DebounceTimer
        get() = debouncerDelegate.value as DebounceTimer

    val analytics: FirebaseAnalytics
        get() = analyticsDelegate.value as FirebaseAnalytics
    /** Event bundle of a screen that declares no bundle of its own (read through unnamed's `bundle`). */
    val screenBundle: Bundle by lazy { Bundle() }

    /**
     * A negative value means no menu; 0 or more is inflated in onCreateOptionsMenu and turns on
     * setHasOptionsMenu.
     */
    internal open var menuResourceId: Int = -1

    /** Status bar color resource; setting it also recolors the activity's status bar. **/
    open var statusBarColor: Int = R.color.background02
        set(value) {
            field = value

            val hostActivity = requireActivity()
            hostActivity.window.apply {
                // The window's status bar color takes effect only when translucent status is
                // cleared and system bar backgrounds are drawn; requireActivity above throws
                // unless the fragment is attached.
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

                // Inside apply this is the window's property, which gets the resolved color int,
                // while the fragment's field keeps the resource id.
                statusBarColor = ContextCompat.getColor(hostActivity, value)
            }
        }
    var messageDialog: MessageDialog? = null

    @Suppress("UNCHECKED_CAST")
    val dataBinding: T
        get() = dataBindingDelegate.value as T

    val insetsCollapseListener: InsetsListener
        get() = insetsCollapseListenerDelegate.value as InsetsListener

    @Suppress("UNCHECKED_CAST")
    val viewModel: VM
        get() = viewModelDelegate.value as VM
    // endregion


    // region Lifecycle
    open fun insetRules(insets: gz6) {}
    open fun toolbarRules() {}
    // endregion


    // region Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): DispatchingAndroidInjector<Any> = androidInjector
    // endregion


    // region Constructors / Destructors
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Injection runs first, so the lateinit viewModelFactory and androidInjector are set
        // before the lazy binding is first read.
        AndroidSupportInjection.inject(this)
        dataBinding.apply {
            // Binding observers follow the view lifecycle, so they stop when the view is
            // destroyed.
            lifecycleOwner = this@BaseFragment.viewLifecycleOwner
        }
        return dataBinding.root
    }

    override fun onDestroyView() {
        dataBinding.apply {
            unbind()
            lifecycleOwner = null
        }
        super.onDestroyView()
    }
    // endregion


    var hasConnection: Boolean = false

    val isActive: Boolean
        get() = isAdded && !isDetached && !isRemoving

    /**
     * Called once the view is created, or, with lazy loading, when the fragment first becomes visible.
     */
    abstract fun doOnCreated()


    //region View Binder Funs

    abstract fun layoutToInflate(): Int

    /**
     * The cast throws if there is no activity or if it is not a BaseActivity.
     */
    val baseActivity: BaseActivity<*, *>
        get() = activity as BaseActivity<*, *>

    val containerId: Int
        get() = baseActivity.containerId()

    private val containerView: View?
        get() = containerViewDelegate.value as View?

    /**
     * You can query the arguments of the fragment and do some conditions in case they are
     * available.
     */
    open fun getArguments(arguments: Bundle) {}
    open val viewContainer: View?
        get() = null

    /**
     * Handle your error here. By default it only logs the error.
     *
     * @param result The result to evaluate your error.
     */
    open fun handleError(result: CallResult<*>) {
        val status = result.status
        // Codes 0 and 2 log the no-internet line; null or any other code logs the status of the
        // first nested error, printed as null when any link in that chain is missing.
        when (status.payload?.serverError) {
            0, 2 -> {
                Timber.w("failed - No Internet")
            }
            else -> {
                Timber.w("failed - ${status.payload?.error?.error?.firstOrNull()?.status}")
            }
        }
    }

    open fun hideError() {
        // The dialog is kept in messageDialog, so the next showMessage reuses it.
        if (messageDialog != null) messageDialog!!.dismiss()
    }

    /**
     * Define the view model to bind.
     */
    abstract fun getViewModelClass(): Pair<*, *>

    /**
     * Determine whether the view model factory has been initialized
     */
    fun viewModelFactoryExists() = this::viewModelFactory.isInitialized

    open fun refreshData() {}

    /**
     * Create OptionsMenu
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (menuResourceId > -1) {
            inflater.inflate(menuResourceId, menu)
            activity?.invalidateOptionsMenu()
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onResume() {
        super.onResume()

        toolbarRules()
    }

    override fun onStart() {
        super.onStart()
        // The flag starts true and turns false at the first onStart; nothing here sets it back.
        allowNetworkingOnCreate = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let { getArguments(it) }

        setHasOptionsMenu(menuResourceId > -1)

        containerView?.let {
            insetsCollapseListener.listenStatusHeightChange(it, { _, insets ->
                insetRules(insets)
            })
        }

        // Null emissions keep the last value, and hasConnection stays false until the first
        // non-null one.
        NetworkManager(context).observe(this.viewLifecycleOwner, Observer<Boolean?> { connected ->
            if (connected != null) hasConnection = connected
        })

        // With lazy loading, if the visible hint came before the view, isVisibleFirstTime is
        // already false and doOnCreated runs here; if the view came first, setUserVisibleHint
        // makes the call instead.
        if (!useLazyLoading) {
            doOnCreated()
        } else {
            if (!isVisibleFirstTime) doOnCreated()
        }
    }

    open fun showMessage(@StringRes title: Int, @StringRes message: Int, @StringRes okButton: Int, buttonOkExecution: (() -> Unit)? = null, @StringRes cancelButton: Int = -1, cancelExecution: (() -> Unit)? = null) {
        baseActivity.hideKeyboard()
        // Only the first call builds the dialog; while messageDialog is set, later calls keep its
        // first texts and callbacks and ignore their own.
        if (messageDialog == null) {
            messageDialog = MessageDialog()
                    .apply {
                        arguments = Bundle().apply {
                            putInt("TITLE", title)
                            putInt("MESSAGE", message)
                            putInt("BUTTON_OK_TEXT", okButton)
                            putInt("BUTTON_CANCEL_TEXT", cancelButton)
                        }
                        onOkClick = buttonOkExecution
                        onCancelClick = cancelExecution
                    }
        }

        // Guards against showing the same instance twice; each show registers another
        // non-recursive dismiss callback on the child manager.
        if (!messageDialog!!.isAdded && !messageDialog!!.isVisible) {
            messageDialog!!.show(childFragmentManager, "errorDialog")
            childFragmentManager.registerFragmentLifecycleCallbacks(DialogDismissCallback(this, 2), false)
        }
    }

    //endregion


    //region Misc

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            if (useLazyLoading) {
                // Runs only for the first visible hint that arrives after the view exists; the
                // flag below is cleared on any true hint, whether or not lazy loading is on.
                if (isVisibleFirstTime && view != null) doOnCreated()
            }

            isVisibleFirstTime = false
        }
    }

    /**
     * If set to true, doOnCreated is deferred until the fragment becomes visible for the first time.
     */
    open var useLazyLoading = false

    var allowNetworkingOnCreate = true
    private var isVisibleFirstTime = true

    //endregion
}
