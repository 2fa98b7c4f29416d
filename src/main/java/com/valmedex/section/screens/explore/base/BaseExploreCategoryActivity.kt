/*
 * Provides a shared base screen for browsing one Explore category. Subclasses supply the view
 * model and implement loadContent and reloadData. This class inflates one shared layout and reads
 * the category name, slug and data list from the launch arguments. It wires pull-to-refresh and
 * the back button to that layout. It also turns API error responses into display text, and for
 * some error codes it opens an email verification screen or a generic error screen.
 */
package com.valmedex.section.screens.explore.base

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.lifecycle.ViewModel
import com.valmedex.network.models.response.explore.ExploreModel
import com.valmedex.section.base.BaseActivity
import com.valmedex.support.helper.extensions.android.start
import com.valmedex.support.helper.extensions.list.swiperefresh.setupSwipeToRefreshLayout
import com.valmedex.support.helper.extensions.list.swiperefresh.stopRefreshing
import com.valmedex.support.helper.extensions.onClickDebounce
import com.valmedex.support.helper.manager.CallManager
import com.valmedex.support.helper.singleton_holders.ResourcesHolder
import javax.inject.Inject
import unnamed.AndroidCompatUtils
import unnamed.ApiErrorResponse
import unnamed.BreathingCategoryBinding
import unnamed.ValmedexError
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as ErrorHandler
import unnamed.ResourceIds
import unnamed.StringResources
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat as gz6

/**
 * Implements the swipe-refresh listener under the alias ErrorHandler, so onRefresh below is the
 * pull-to-refresh callback.
 */
abstract class BaseExploreCategoryActivity<VM : ViewModel> : BaseActivity<BreathingCategoryBinding, VM>(),
    ErrorHandler {

    @Inject
    lateinit var resourcesHolder: ResourcesHolder

    @Inject
    lateinit var callManager: CallManager

    @JvmField var handler: Handler? = null

    var categoryName: String? = null

    /**
     * Open and lazily resolved to this instance so subclasses can supply another reference; every
     * context and launcher use in this class goes through it.
     */
    open val activity: BaseExploreCategoryActivity<*> by lazy {
        this
    }

    /**
     * Defaults to an empty list so subclasses can read it even when the arguments carry no
     * CATEGORY_DATA.
     */
    var categoryData: List<ExploreModel> = listOf()

    var categorySlug: String? = null


    override fun doOnCreated() {
        // Passes the activity, which is also the refresh listener, and the injected resources
        // holder, so injection must be complete before doOnCreated runs.
        dataBinding.srlExploreCategoryContainer.setupSwipeToRefreshLayout(activity, resourcesHolder)
        dataBinding.btnBackOption.onClickDebounce(debouncer) {
            finish()
        }
    }

    override val viewContainer: View get() = dataBinding.container

    /**
     * Each key is optional; a missing key leaves its field at the default, and the title view is
     * set only when CATEGORY_NAME is present.
     */
    override fun initializesArguments(arguments: Bundle) {
        if (arguments.containsKey("CATEGORY_NAME")) {
            categoryName = arguments.getString("CATEGORY_NAME")
            dataBinding.tvTitle.text = categoryName
        }

        if (arguments.containsKey("CATEGORY_SLUG")) {
            categorySlug = arguments.getString("CATEGORY_SLUG")
        }

        if (arguments.containsKey("CATEGORY_DATA")) {
            // A null array becomes an empty list rather than null; each element is cast, so a
            // parcelable of another type would throw.
            categoryData = AndroidCompatUtils.getParcelableArrayCompat(arguments, "CATEGORY_DATA", ExploreModel::class.java)
                ?.map { it as ExploreModel } ?: listOf()

        }
    }

    /**
     * Keeps the current left and right padding and replaces top and bottom with the system bar
     * insets, so repeated inset dispatches set the padding rather than add to it.
     */
    override fun insetRules(v: View, insets: gz6) {
        val innerPadding = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        dataBinding.container.setPadding(
            dataBinding.container.paddingLeft,
            innerPadding.top,
            dataBinding.container.paddingRight,
            innerPadding.bottom
        )
    }

    override fun layoutToInflate(): Int {
        return ResourceIds.activity_explore_browse_category_base
    }

    override fun onBackPressed() {
        finish()
    }

    abstract fun loadContent()

    abstract fun reloadData()

    /**
     * The spinner stops as soon as reloadData returns, not when any reload it starts has finished.
     */
    override fun onRefresh() {
        reloadData()
        dataBinding.srlExploreCategoryContainer.stopRefreshing()
    }

    /**
     * Returns the message to show, or null when the response is null or has neither serverError
     * equal to 1 nor an error body. Each item's details is followed by a newline, so items "A" and
     * "B" give "A\nB\n".
     */
    override fun processRemoteError(errorResponse: ApiErrorResponse?): String? {
        return if (errorResponse?.serverError == 1) {
            getString(StringResources.stateful_error_title)
        } else if (errorResponse?.error != null) {
            errorResponse.error?.let {
                if (it.error.isNotEmpty()) {
                    val builder = StringBuilder()
                    for (item in it.error) {
                        builder.append(item.details).append("\n")
                        try {
                            // A null errorCode skips both branches. Only a non-numeric code
                            // reaches the catch, which opens the generic error screen once for
                            // each such item while the loop goes on.
                            val errorCode = item.errorCode?.toInt()
                            if (errorCode != null && errorCode == 4097) {
                                //Email Verification, go to email verification UI flow
                                callManager.emailVerification(activity).start(activity)
                            }
                        } catch (e: NumberFormatException) {
                            val generalErrorModel = ValmedexError(
                                activity.getString(StringResources.error_generic_title),
                                activity.getString(StringResources.error_generic_body),
                                "Close",
                                false
                            )

                            callManager.error(activity, generalErrorModel).start(activity)
                        }
                    }

                    return builder.toString()
                } else {
                    // An error body whose item list is empty falls back to the generic body text.
                    return getString(StringResources.error_generic_body)
                }
            }
        } else {
            null
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
