/*
 * Hosts the app's main screen: a bottom navigation bar, a toolbar, and a fragment container that
 * starts on MyDayFragment. Both bars are resized to fit the system bar insets. Helpers held in
 * lazy values (toolbar manager, bottom bar listener, analytics tracker) each expose an activity
 * property that the code reaches back through. Toolbar menu state lives in ToolbarManager and
 * takes effect through invalidateOptionsMenu and onCreateOptionsMenu. Work is paired across the
 * lifecycle: the bottom bar listener is attached in onStart and cleared in onStop, and the
 * required-action observer is added in onResume and removed in onPause.
 */
package com.valmedex.section.screens.main

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.widgets.CenteredToolbar
import com.valmedex.support.helper.extensions.observeOnce
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.android.actionBarSize
import com.valmedex.support.helper.extensions.android.getColor
import com.valmedex.support.helper.extensions.android.getDimen
import com.valmedex.support.helper.extensions.android.start
import com.valmedex.support.helper.extensions.android.tintIcon
import com.valmedex.support.helper.live_data_bus.LiveDataBus
import com.valmedex.support.helper.manager.CallManager
import com.valmedex.support.helper.manager.PreferencesManager
import unnamed.AnalyticsParameter
import unnamed.ApiErrorResponse
import unnamed.ColorResources
import org.threeten.bp.LocalDateTime as DateTimeUtil
import unnamed.DefaultMenuAction
import unnamed.DimenIds
import unnamed.GtmAuthAction
import unnamed.GtmAuthTracker
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat as InsetsHolder
import unnamed.LayoutIds
import unnamed.MainNavigationBinding
import unnamed.MainNavigationBottomBarListener
import unnamed.MainNavigationCallback
import unnamed.MainNavigationLazy
import unnamed.MenuIds
import unnamed.MyDayFragment
import unnamed.ObserverWrapper
import unnamed.ScreenResultObserver
import unnamed.SnackBarCallback
import unnamed.StringResources
import unnamed.ToolbarManager
import unnamed.ViewIds3

class MainNavigationActivity : BaseActivity<MainNavigationBinding, MainNavigationViewModel>() {
    companion object {
        const val UNUSED_ZERO_MAIN = 0
    }

    /**
     * Must be assigned before onResume runs with a pending auth action. Otherwise reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var preferencesManager: PreferencesManager

    /**
     * Must be assigned before processRemoteError meets an error with code "4097".
     */
    lateinit var callManager: CallManager

    /**
     * Shared analytics bundle, cleared before each event is filled. It must be assigned before
     * onResume logs a sign-up or log-in.
     */
    lateinit var bundle: Bundle

    init {
        Pair(-1, DefaultMenuAction(9))
    }

    /**
     * Holds the item id and enabled flag applied in onPrepareOptionsMenu. Because it is a val, it
     * keeps (-1, false) for the activity's lifetime.
     */
    private val menuItemState: Pair<Int, Boolean> = Pair(-1, false)

    /**
     * Each lazy value is cast where it is used. This one is cast to MainNavigationActivity, and
     * the others to GtmAuthTracker, MainNavigationBottomBarListener and ToolbarManager.
     */
    private val activityLazy = lazy(MainNavigationLazy(this, 0))

    private val gtmAuthTrackerLazy = lazy(MainNavigationLazy(this, 1))

    private val bottomBarListenerLazy = lazy(MainNavigationLazy(this, 2))

    private val toolbarManagerLazy = lazy(MainNavigationLazy(this, 3))

    private val actionHandler = lazy(MainNavigationLazy(this, 4))

    val requiredActionObserver = MainNavigationCallback(this, 0)

    override fun layoutToInflate(): Int = LayoutIds.activity_main_navigation

    override val defaultFragment: Class<out Fragment>
        get() = MyDayFragment::class.java

    override fun containerId(): Int = ViewIds3.flContentContainer

    override val viewContainer: View
        get() = dataBinding.container

    /**
     * Worked example: with a 168 px navigation_height and a 63 px bottom inset, the bar becomes
     * 231 px tall with 63 px of bottom padding, so its items sit above the system bar. The toolbar
     * likewise grows by the top inset, and that inset becomes its top padding.
     */
    override fun insetRules(v: View, insets: InsetsHolder) {
        val insetsImpl = insets
        val top = insetsImpl.getInsets(WindowInsetsCompat.Type.systemBars()).top
        val systemWindowInsetBottom = insetsImpl.getInsets(WindowInsetsCompat.Type.systemBars()).bottom

        val bottomNavigationLayoutParams = dataBinding.navigation.layoutParams as ConstraintLayout.LayoutParams
        bottomNavigationLayoutParams.height =
            DimenIds.navigation_height.getDimen(this).toInt() + systemWindowInsetBottom
        val bottomNavigationBar: View = dataBinding.navigation
        bottomNavigationBar.setPadding(
            bottomNavigationBar.paddingLeft,
            bottomNavigationBar.paddingTop,
            bottomNavigationBar.paddingRight,
            systemWindowInsetBottom,
        )

        dataBinding.toolbar.layoutParams.height = this.actionBarSize().toInt() + top
        val toolbar: View = dataBinding.toolbar
        toolbar.setPadding(
            toolbar.paddingLeft,
            top,
            toolbar.paddingRight,
            toolbar.paddingBottom,
        )
    }

    override val viewModelClass: Class<MainNavigationViewModel>
        get() = MainNavigationViewModel::class.java

    /**
     * Subscribes to EVENT_USER_ME_DATA using this activity as the lifecycle. It then rebuilds the
     * bottom menu and starts the view model's worker.
     */
    override fun doOnCreated() {
        LiveDataBus.subscribe(
            "EVENT_USER_ME_DATA",
            lifecycle = activityInstance(),
            action = ScreenResultObserver(this, 25)
        )
        val bottomBarListener = bottomBarListenerLazy.value as MainNavigationBottomBarListener
        val menuRes = MenuIds.main_bottom_bar
        val listenerActivity = bottomBarListener.activity
        val navigation = (listenerActivity.dataBinding as MainNavigationBinding).navigation
        // Clearing the menu first keeps a repeated inflate from duplicating items.
        navigation.menu.clear()
        navigation.inflateMenu(menuRes)
        // When no item is selected (an id of 0 or less), the first menu item is selected.
        if ((listenerActivity.dataBinding as MainNavigationBinding).navigation.selectedItemId <= 0) {
            (listenerActivity.dataBinding as MainNavigationBinding).navigation.selectedItemId =
                (listenerActivity.dataBinding as MainNavigationBinding).navigation.menu.getItem(0).itemId
        }
        viewModel.starWorker()
    }

    /**
     * Used throughout as both the lifecycle owner and the context.
     */
    fun activityInstance(): MainNavigationActivity = activityLazy.value as MainNavigationActivity

    fun toolbarManager(): ToolbarManager = toolbarManagerLazy.value as ToolbarManager

    /**
     * Makes the toolbar visible before toggling its menu, so enabling a menu on a hidden toolbar
     * still shows it.
     */
    fun showToolbarMenu(enabled: Boolean) {
        setToolbarVisible(true)
        toolbarManager().showMenu(enabled)
    }

    fun setToolbarVisible(value: Boolean) {
        val manager = toolbarManager()
        val toolbar: CenteredToolbar = manager.activity.dataBinding.toolbar
        toolbar.showCondition(value, true)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // A menuRes of -1 means no menu. The menu is then left as it is, and returning true still
        // lets it display.
        if (toolbarManager().menuRes != -1) {
            menu?.clear()
            menuInflater.inflate(toolbarManager().menuRes, menu)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every item id goes to the manager's action, and true is returned even when no action is
        // set, so super is never asked to handle the item.
        val menuAction = toolbarManager().menuAction
        menuAction?.invoke(item.itemId)
        return true
    }

    override fun onPause() {
        viewModel.requiredAction.removeObserver(ObserverWrapper(requiredActionObserver))
        super.onPause()
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        val manager = toolbarManager()
        val state = menuItemState
        val itemId = state.first
        val enabled = state.second
        if (menu != null) {
            // Looks up the id from menuItemState. When it matches, the item is enabled or disabled
            // and tinted colorPrimary when enabled, or primary_alpha50 when disabled.
            val item = menu.findItem(itemId)
            if (item != null) {
                item.isEnabled = enabled
                item.tintIcon(
                    manager.activity.activityInstance(),
                    if (enabled) ColorResources.colorPrimary else ColorResources.primary_alpha50
                )
            }
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        // The observer is added on every resume and removed in onPause, so required actions are
        // only handled while the activity is in the foreground.
        viewModel.requiredAction.observeOnce(activityInstance(), ObserverWrapper(requiredActionObserver))

        // Null means no pending auth action. Then nothing is logged and the AUTH_ACTION preference
        // is left alone.
        val gtmAuthAction = viewModel.getGtmAuthAction()
        if (gtmAuthAction != null) {
            when (gtmAuthAction) {
                GtmAuthAction.SIGN_UP -> {
                    val gtmAuthTracker = gtmAuthTrackerLazy.value as GtmAuthTracker
                    val trackerActivity = gtmAuthTracker.activity
                    val eventBundle = trackerActivity.bundle
                    // Clearing first stops keys from an earlier event, such as a register date,
                    // from leaking into this event.
                    eventBundle.clear()
                    eventBundle.putString(
                        AnalyticsParameter.PARAMETER_METHOD.value,
                        AnalyticsParameter.PARAMETER_METHOD_SIGNUP.value
                    )
                    eventBundle.putString(
                        AnalyticsParameter.PARAMETER_USER_ID.value,
                        trackerActivity.viewModel.getGtmUserId()
                    )
                    eventBundle.putString(
                        AnalyticsParameter.PARAMETER_REGISTER_DATE.value,
                        DateTimeUtil.now().format(gtmAuthTracker.dateFormat)
                    )
                    eventBundle.putString(
                        AnalyticsParameter.PARAMETER_VISITOR_TYPE.value,
                        AnalyticsParameter.PARAMETER_VISITOR_TYPE_CUSTOMER.value
                    )
                    gtmAuthTracker.logEvent(AnalyticsParameter.EVENT_SIGNUP, eventBundle)
                }

                GtmAuthAction.LOG_IN -> {
                    val gtmAuthTracker = gtmAuthTrackerLazy.value as GtmAuthTracker
                    val trackerActivity = gtmAuthTracker.activity
                    val eventBundle = trackerActivity.bundle
                    // Same layout as the sign-up branch, except for the method value, the date key
                    // and the event name.
                    eventBundle.clear()
                    eventBundle.putString(
                        AnalyticsParameter.PARAMETER_METHOD.value,
                        AnalyticsParameter.PARAMETER_METHOD_LOGIN.value
                    )
                    eventBundle.putString(
                        AnalyticsParameter.PARAMETER_USER_ID.value,
                        trackerActivity.viewModel.getGtmUserId()
                    )
                    eventBundle.putString(
                        AnalyticsParameter.PARAMETER_LOGIN_DATE.value,
                        DateTimeUtil.now().format(gtmAuthTracker.dateFormat)
                    )
                    eventBundle.putString(
                        AnalyticsParameter.PARAMETER_VISITOR_TYPE.value,
                        AnalyticsParameter.PARAMETER_VISITOR_TYPE_CUSTOMER.value
                    )
                    gtmAuthTracker.logEvent(AnalyticsParameter.EVENT_LOGIN, eventBundle)
                }
            }
            // Runs after either branch, and only when an action was present.
            preferencesManager.remove("AUTH_ACTION")
        }
    }

    override fun onStart() {
        // The toolbar becomes the support action bar before super.onStart, so the options menu
        // callbacks work on it.
        setSupportActionBar(dataBinding.toolbar)
        super.onStart()
        val bottomBarListener = bottomBarListenerLazy.value as MainNavigationBottomBarListener
        (bottomBarListener.activity.dataBinding as MainNavigationBinding).navigation
            .setOnItemSelectedListener(bottomBarListener)
    }

    override fun onStop() {
        val bottomBarListener = bottomBarListenerLazy.value as MainNavigationBottomBarListener
        (bottomBarListener.activity.dataBinding as MainNavigationBinding).navigation
            .setOnItemSelectedListener(null)
        super.onStop()
    }

    /**
     * Example: a pair of (-1, null) clears the toolbar menu, and the invalidate then inflates
     * nothing, leaving the toolbar with no menu. Any other resource id is inflated by
     * onCreateOptionsMenu, and its clicks go to the given action.
     */
    fun setMenuAction(value: Pair<Int, ((Int) -> Unit)?>) {
        setToolbarVisible(true)
        val manager = toolbarManager()
        val menuRes = value.first
        val menuAction = value.second
        val managerActivity = manager.activity
        managerActivity.dataBinding.toolbar.menu.clear()
        manager.menuAction = menuAction
        manager.menuRes = menuRes
        managerActivity.invalidateOptionsMenu()
    }

    override fun processRemoteError(errorResponse: ApiErrorResponse?): String? {
        // Loading is hidden on every path, including a null response.
        hideLoading()

        if (errorResponse == null) {
            return null
        }

        // A serverError of 1 takes precedence over any detailed errors.
        if (errorResponse.serverError == 1) {
            return this.getString(StringResources.stateful_error_title)
        }

        val apiError = errorResponse.error
        val serverMessage: String?
        if (apiError != null) {
            val errors = apiError.error

            if (errors.isEmpty()) {
                serverMessage = this.getString(StringResources.error_generic_body)
            } else {
                val errorMessages = StringBuilder()
                // Trace: errors [A with code "4097", B with another code] starts email
                // verification for A, then returns "ERROR_STATES" at B and discards A's text. When
                // every error has code "4097", each detail is followed by a newline, including the
                // last, and verification starts once per error.
                for (error in errors) {
                    errorMessages.append(error.details).append("\n")
                    if (error.errorCode == "4097") {
                        callManager.emailVerification(activityInstance()).start(activityInstance())
                    } else {
                        return "ERROR_STATES"
                    }
                }
                serverMessage = errorMessages.toString()
            }
        } else {
            // An error response with no error body gives null, the same as a null response.
            serverMessage = null
        }

        return serverMessage
    }

    fun setToolbarTitle(string: String?) {
        setToolbarVisible(true)
        // A null title keeps the current title but still shows the toolbar.
        if (string != null) {
            toolbarManager().activity.dataBinding.toolbar.title = string
        }
    }

    fun setToolbarColor(color: Int) {
        val manager = toolbarManager()
        val managerActivity = manager.activity
        val binding = managerActivity.dataBinding
        // The value is resolved once through getColor, then used for both the toolbar background
        // and the progress indicator track, so the two always match.
        val resolvedColor = color.getColor(managerActivity.activityInstance())
        binding.toolbar.setBackgroundColor(resolvedColor)
        managerActivity.dataBinding.progressIndicator.setTrackColor(resolvedColor)
    }

    override fun showSnackBar(
        message: String?,
        length: Int,
        dismissCallback: SnackBarCallback?,
        actionDescription: String?,
        actionListener: View.OnClickListener?,
        snackbarBackground: Int?,
    ) {
        // Passes the bottom navigation view as the anchor for the snackbar.
        messagesHolder.showAnchoredSnackBar(dataBinding.navigation, message, actionDescription, actionListener, length, dismissCallback, snackbarBackground)
    }
}
