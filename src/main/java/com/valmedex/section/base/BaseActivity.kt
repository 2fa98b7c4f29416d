/*
 * Serves as a generic base for screens that inflate a data-binding layout, get a view model from
 * an injected factory and, on a fresh start, put a first fragment into a container view. onCreate
 * runs a fixed order: window features, super, reading the intent arguments, inflating the binding,
 * choosing the fragment, watching connectivity, applying insets, and finally the subclass hook.
 * Back presses go first to the fragment in the container, and the fragment that is then active is
 * refreshed. The loading and message dialogs are kept in fields and reused, so repeated calls show
 * at most one of each.
 */
package com.valmedex.section.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valmedex.section.widgets.afm.OnBackPressedListener
import com.valmedex.support.helper.DebounceTimer
import com.valmedex.support.helper.extensions.android.hideKeyboard
import com.valmedex.support.helper.manager.NetworkManager
import com.valmedex.support.helper.singleton_holders.MessagesHolder
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import unnamed.ApiErrorResponse
import unnamed.BaseFragment
import unnamed.ColorResources
import unnamed.ContentInfoCompats
import unnamed.DialogDismissCallback
import unnamed.DrawableResourceIds
import unnamed.LoadingDialog
import unnamed.MessageDialog
import unnamed.ObserverWrapper
import unnamed.ParcelWriter
import unnamed.SnackBarCallback
import unnamed.StringResources
import androidx.core.view.WindowInsetsCompat as gz6
import dagger.android.HasAndroidInjector
import dagger.android.DispatchingAndroidInjector

abstract class BaseActivity<T : ViewDataBinding, VM : ViewModel> : AppCompatActivity(), HasAndroidInjector {

    companion object {

        /**
         * Container id used by both the fragment transactions and activeFragment; subclasses
         * override containerId() to name the view that holds fragments.
         */
        const val DEFAULT_CONTAINER_ID = 0
        /**
         * Intent extra key whose value is a fully qualified fragment class name; when present, it
         * wins over defaultFragment.
         */
        @JvmField val ACTIVITY_MANAGER_FRAGMENT = "ACTIVITY_MANAGER_FRAGMENT"
        @JvmField val ACTIVITY_MANAGER_FRAGMENT_TAG = "ACTIVITY_MANAGER_FRAGMENT_TAG"
        @JvmField val ACTIVITY_MANAGER_FRAGMENT_SHARED_ELEMENTS = "ACTIVITY_MANAGER_FRAGMENT_SHARED_ELEMENTS"

    }

    /**
     * Holds the last non-null value from NetworkManager; it stays false until the first value
     * arrives.
     */
    var hasConnection = false

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    override fun androidInjector(): DispatchingAndroidInjector<Any> = androidInjector


    @JvmField var loadingDialog: LoadingDialog? = null
    @JvmField var messageDialog: MessageDialog? = null


    /**
     * Not injected, so it must be assigned before showSnackBar or showToast, or the lateinit
     * access throws.
     */
    lateinit var messagesHolder: MessagesHolder
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The first access calls setContentView, which happens at the lifecycleOwner assignment in
     * onCreate, after initializesArguments has run.
     */
    val dataBinding: T by lazy { DataBindingUtil.setContentView<T>(this, layoutToInflate()) }
    /**
     * The cast is unchecked, so viewModelClass must be the class of VM or later uses of viewModel
     * fail with a cast error.
     */
    val viewModel: VM by lazy { ViewModelProvider(this, viewModelFactory)[viewModelClass as Class<VM>] }
    val debouncer: DebounceTimer by lazy { DebounceTimer() }
    /** Event bundle of a screen that declares no bundle of its own (read through unnamed's `bundle`). */
    val screenBundle: Bundle by lazy { Bundle() }
    val analytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(this) }
    /**
     * Lazy, so viewContainer is read once in onCreate; a later change to it has no effect on
     * insets.
     */
    private val containerView: View? by lazy { viewContainer }

    abstract val viewModelClass: Class<out Any>

    /** View that receives the window insets; null leaves insets untouched. */
    open val viewContainer: View? get() = null

    internal fun applyInsets(view: View) {
        // The listener returns the insets unchanged after insetRules runs, so insetRules can only
        // react to them and cannot consume them.
        ContentInfoCompats.applyToView(view) { v, insets ->
            insetRules(v, insets)
            insets
        }
    }

    open fun insetRules(v: View, insets: gz6) {

    }

    fun triggerBackPress() = onBackPressed()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features have to be requested before any content is set, which is why these calls
        // come before super and before the binding is inflated.
        requestWindowFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        requestWindowFeature(Window.FEATURE_CONTENT_TRANSITIONS)


        super.onCreate(savedInstanceState)

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)


        ParcelWriter.setup(this)
        if (intent.extras != null) {
            initializesArguments(arguments = intent.extras!!)
        }

        dataBinding.lifecycleOwner = this

        // This runs only with no fragments and an empty back stack, so a recreated activity keeps
        // its restored fragments instead of adding a second one.
        if (supportFragmentManager.fragments.isEmpty()
                && 0 == supportFragmentManager.backStackEntryCount) {
            if (intent.hasExtra(ACTIVITY_MANAGER_FRAGMENT)) {
                // Finds fragment class name from intent
                val className = intent.getStringExtra(ACTIVITY_MANAGER_FRAGMENT)!!
                // Creates fragment instance from its complete package name
                val fragment = instantiateFragment(className)
                // The tag may be null; the fragment is then added without a tag.
                val tag = intent.getStringExtra(ACTIVITY_MANAGER_FRAGMENT_TAG)
                if (fragment != null) {
                    val r = supportFragmentManager
                    r.beginTransaction()
                            .replace(containerId(), fragment, tag)
                            .commit()
                }
            } else {
                if (defaultFragment != null) {
                    // Creates fragment instance from its complete package name
                    val fragment = instantiateFragment(defaultFragment!!.canonicalName!!)
                    val s = supportFragmentManager
                    if (fragment != null) {
                        s.beginTransaction()
                                .replace(containerId(), fragment)
                                .commit()
                    }
                }
            }
        }

        // The observer is bound to this activity's lifecycle and feeds onConnectionChanged.
        NetworkManager(this)
                .observe(this, ObserverWrapper { onConnectionChanged(it) })

        containerView?.let { applyInsets(it) }

        // Runs last, so subclasses see the inflated binding and the queued fragment transaction.
        doOnCreated()
    }

    /**
     * Uses reflection on a no-argument constructor and hands the whole intent extras bundle to the
     * fragment as its arguments. Any failure, such as a null or unknown name or a class that is
     * not a Fragment, is printed and gives null.
     */
    fun instantiateFragment(className: String?): Fragment? {
        return try {
            val fragment = Class.forName(className).newInstance() as Fragment
            // Injects fragment arguments in order to make it accessible
            if (intent.extras != null) fragment.arguments = intent.extras
            fragment
        } catch (e: Exception) { // Prints the error if failed
            e.printStackTrace()
            null
        }
    }

    open fun containerId(): Int {
        return DEFAULT_CONTAINER_ID
    }

    open val defaultFragment: Class<out Fragment>? get() = null

    abstract fun doOnCreated()

    open fun loadInitialFragment(){}

    private fun onConnectionChanged(boolean: Boolean?) {
        // A null emission is ignored, so hasConnection keeps its previous value.
        boolean?.let {
            hasConnection = it
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first, so bindings set here are made again each time
        // the activity becomes visible.
        bindLiveDataObservables()
    }

    open fun bindLiveDataObservables() {}

    override fun onBackPressed() {

        val currentFragment = this.activeFragment
        // Default back handling runs unless the active fragment is an OnBackPressedListener that
        // returns false, in which case the press is consumed and nothing happens.
        val handled = currentFragment !is OnBackPressedListener || currentFragment.onBackPressed()

        when (handled) {
            true -> {
                // After the system pops the stack, the fragment now in the container gets its
                // status bar colour, toolbar and data set again if it is a visible BaseFragment.
                super.onBackPressed()
                (this.activeFragment as? BaseFragment<*,*>)?.also { if (it.isVisible) {
                    it.statusBarColor = ColorResources.background02
                    it.toolbarRules()
                    it.refreshData()
                } }
            }
            false -> {
            }
        }
    }

    val activeFragment: Fragment? get() = supportFragmentManager.findFragmentById(containerId())

    fun assertNetworkingCondition(fragmentClass: Class<out BaseFragment<*, *>>): Boolean {
        // Needs an exact class match plus visibility; a subclass of fragmentClass does not count,
        // and no active fragment gives false.
        return activeFragment?.let { it::class.java == fragmentClass && it.isVisible } ?: false
    }

    override fun onDestroy() {
        // The binding is unbound before super tears down the activity.
        dataBinding.unbind()
        super.onDestroy()
    }

    override fun onStop() {
        val inputManager: InputMethodManager = this
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // With no focused view the token is null, and nothing is hidden.
        inputManager.hideSoftInputFromWindow( (currentFocus?.windowToken), InputMethodManager.HIDE_NOT_ALWAYS)

        super.onStop()
    }

    // region: loading

    open fun hideLoading() {
        // The dialog stays in the field after it is dismissed, so showLoading reuses the same
        // instance.
        loadingDialog?.dismiss()
    }

    open fun showLoading() {
        hideKeyboard(this)
        loadingDialog = loadingDialog ?: LoadingDialog()
        loadingDialog?.let {
            // Prevents showing an already added dialog, which would throw; its tag is set at once by
            // show(), so a second load before the add has run doesn't add it again.
            if (!it.isAdded && !it.isVisible && it.tag == null) {
                it.show(supportFragmentManager, "loading")
                // A new lifecycle callback is registered for each show that passes the check;
                // false keeps it to fragments of this manager only, not nested ones.
                supportFragmentManager.registerFragmentLifecycleCallbacks(DialogDismissCallback(this, 0), false)
            }
        }
    }

    fun showLoadingFromActiveFragmentOnly(callerClass: Class<*>) {
        activeFragment?.let { fragment ->
            if (fragment is BaseFragment<*, *> && fragment.isVisible && fragment::class.java == callerClass) {
                showLoading()
            }
        }
    }

    // endregion

    // region: message

    open fun hideMessage() {
        messageDialog?.dismiss()
    }

    open fun showMessage(
            title: Int, message: Int, okButton: Int,
            buttonOkExecution: (() -> Unit)? = null,
            cancelButton: Int = -1,
            cancelExecution: (() -> Unit)? = null) {

        hideKeyboard(this)
        // The arguments and click handlers are set only when the dialog is first created. While
        // the field still holds it, later calls reuse the earlier title, message and actions.
        if (messageDialog == null) {
            val messageDialogInstance = MessageDialog()

            messageDialogInstance.arguments = Bundle().apply {
                putInt("TITLE", title)
                putInt("MESSAGE", message)
                putInt("BUTTON_OK_TEXT", okButton)
                // The default of -1 is passed as is when no cancel button is given.
                putInt("BUTTON_CANCEL_TEXT", cancelButton)
            }

            messageDialogInstance.apply { this.onOkClick = buttonOkExecution }
            messageDialogInstance.apply { this.onCancelClick = cancelExecution }
            messageDialog = messageDialogInstance
        }

        messageDialog?.let {
            // Skips showing when the dialog is already added or visible.
            if (!it.isAdded && !it.isVisible) {
                it.show(supportFragmentManager, "messageDialog")
                supportFragmentManager.registerFragmentLifecycleCallbacks(DialogDismissCallback(this, 1), false)
            }
        }
    }

    // endregion

    open fun showSnackBar(
        message: String?,
        length: Int = BaseTransientBottomBar.LENGTH_SHORT,
        dismissCallback: SnackBarCallback? = null,
        actionDescription: String? = null,
        actionListener: View.OnClickListener? = null,
        @DrawableRes snackbarBackground: Int? = DrawableResourceIds.bg_valmedex_snackbar
    ) { messagesHolder.showSnackBar(window, message, actionDescription, actionListener, length, dismissCallback, snackbarBackground) }

    open fun showToast(message: String, length: Int = Toast.LENGTH_SHORT) {
        // Sends the message on to messagesHolder, which has to be assigned first.
        messagesHolder.showToast(message, length)
    }

    open fun processRemoteError(httpException: ApiErrorResponse?): String? {
        // The argument is ignored and the generic error text is always returned; subclasses
        // override this to read the error.
        return getString(StringResources.error_generic_body)
    }

    @LayoutRes
    abstract fun layoutToInflate(): Int

    /**
     * Called from onCreate only when the intent has extras, and before the layout is inflated.
     */
    open fun initializesArguments(arguments: Bundle) {}
}
