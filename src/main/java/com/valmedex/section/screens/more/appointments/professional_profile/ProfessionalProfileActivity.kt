/*
 * Shows a professional's profile. It reads an origin and a professional id from the launch
 * arguments, asks the view model for the profile, and on success fills the header, rating, info
 * rows and a call-to-action button. Only after that does it request the reviews, which page into a
 * RecyclerView under the key "REVIEWS" and load more as the user scrolls. Two tabs switch between
 * the about section and the reviews list. Window insets set the toolbar height and a bottom
 * padding that the lists and the action button reuse. An inner helper fills the shared injected
 * Bundle to log element and tab clicks.
 */
package com.valmedex.section.screens.more.appointments.professional_profile

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmedex.network.models.response.authorized.ProfessionalProfileModel
import com.valmedex.section.base.BaseActivity
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.android.actionBarSize
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.extensions.firstWord
import com.valmedex.support.helper.extensions.onClickDebounce
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.stashView
import com.valmedex.support.helper.extensions.android.getDrawable
import com.valmedex.support.helper.extensions.android.start
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.manager.CallManager
import com.google.android.material.tabs.TabLayout
import java.util.Locale
import javax.inject.Inject
import unnamed.AnalyticsParameter
import unnamed.BaseListAdapter
import unnamed.BoundaryCallbackBase
import unnamed.CallResult
import unnamed.ClickType
import unnamed.ProfessionalProfileBinding
import unnamed.CommunityReviewsAdapter
import unnamed.DrawableResourceIds
import unnamed.StateLayoutBinding
import unnamed.AppLogger
import androidx.core.view.MenuProvider as MenuEvents
import unnamed.MenuIds
import unnamed.LoadState as NetworkState
import unnamed.ListItemBinder
import unnamed.ResourceIds
import unnamed.ScreenArea
import androidx.recyclerview.widget.DividerItemDecoration as SpaceDecoration
import unnamed.StringResources
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener as TabSelectionListener
import unnamed.ViewIds
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat as WindowInsetsHolder
import unnamed.ApiCallHandler

class ProfessionalProfileActivity : BaseActivity<ProfessionalProfileBinding, ProfessionalProfileViewModel>() {

    /**
     * Used only in doOnCreated, to send a logged-out user to onboarding.
     */
    @Inject
    lateinit var accountUtils: AccountUtils

    /**
     * Reused by every analytics call: each call clears it and refills it, so no values carry over
     * between events, but analytics receives this same object every time.
     */
    @Inject
    lateinit var bundle: Bundle

    @Inject
    lateinit var callManager: CallManager

    /**
     * The bottom system bar inset plus 20dp, set in insetRules. For example, a 48px inset at
     * density 2.0 gives 48 + 40 = 88px. It stays 0 until the first insets arrive.
     */
    private var bottomPadding = 0

    /**
     * Created on first use; the inner class reads the activity's analytics, bundle and viewModel.
     */
    private val appointmentsProfessionalAnalyticsBehaviour by lazy {
        AppointmentsProfessionalAnalyticsBehaviour()
    }

    enum class Origin {
        ARTICLE,
        STANDALONE_REQUEST,
        DETAIL,
        REQUEST_FROM_DATE,
        REQUEST,
        RESCHEDULE,
        SUMMARY,
    }

    /**
     * Stays SUMMARY until initializesArguments runs. It decides the action button's visibility,
     * text and click behaviour, and whether the button gets a bottom margin.
     */
    private var origin: Origin = Origin.SUMMARY
    override val viewContainer: ConstraintLayout get() = dataBinding.container

    inner class AppointmentsProfessionalAnalyticsBehaviour {
        fun logEvent(name: String, bundle: Bundle) = analytics.logEvent(name, bundle)

        fun logEvent(event: AnalyticsParameter, value: Bundle) {
            AppLogger.debug("Logged event ${event.value}\n with data: $value")
            analytics.logEvent(event.value, value)
        }

        /**
         * The element name is lowercased with Locale.ROOT here, and the screen area defaults to
         * the content area; the toolbar back item passes the toolbar area instead.
         */
        fun logElementClickEvent(
            elementName: String,
            elementType: String,
            eventAction: String,
            screenArea: String = ScreenArea.SCREEN_AREA_CONTENT_AREA.feedName,
        ) {
            bundle.apply {
                clear()
                putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, elementName.lowercase(Locale.ROOT))
                putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, elementType)
                putString(AnalyticsParameter.PARAMETER_EVENT_ACTION.value, eventAction)
                putString(AnalyticsParameter.PARAMETER_USER_ID.value, viewModel.gtmUserId)
                putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, screenArea)
                putString(
                    AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value,
                    ScreenArea.FEATURE_TOPIC_APPOINTMENTS_PROFESSIONAL.feedName,
                )
                putString(AnalyticsParameter.PARAMETER_FEATURE.value, ScreenArea.FEATURE_MORE.feedName)
            }
            logEvent(AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK, bundle)
        }

        /**
         * The label is stored as given, so callers lowercase it themselves, as the tab listener
         * does.
         */
        fun logGenericTabClickEvent(
            elementLabel: String,
        ) {
            bundle.apply {
                clear()
                putString(
                    AnalyticsParameter.PARAMETER_ELEMENT_NAME.value,
                    elementLabel,
                )
                putString(
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value,
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE_TAB.value,
                )
                putString(AnalyticsParameter.PARAMETER_USER_ID.value, viewModel.gtmUserId)
                putString(
                    AnalyticsParameter.PARAMETER_SCREEN_AREA.value,
                    ScreenArea.SCREEN_AREA_CONTENT_AREA.feedName,
                )
                putString(
                    AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value,
                    ScreenArea.FEATURE_TOPIC_APPOINTMENTS_PROFESSIONAL.feedName,
                )
                putString(AnalyticsParameter.PARAMETER_FEATURE.value, ScreenArea.FEATURE_MORE.feedName)
            }
            logEvent(AnalyticsParameter.EVENT_GENERIC_TAB_CLICK, bundle)
        }
    }

    @Suppress("CognitiveComplexMethod")
    private fun handleProfileResult(result: CallResult<ProfessionalProfileModel>) {
        // Loading shows the spinner and success fills the screen; any other status changes nothing
        // in this method.
        if (result.status.isLoading) {
            showLoading()
        } else if (result.status.isSuccess) {
            hideLoading()
            // A success status is taken to carry non-null data.
            val data = result.data!!
            val avatar = data.image?.fetchPicture(this)
            val name = data.name?.firstWord()
            // Only REQUEST, REQUEST_FROM_DATE and ARTICLE show the button. updateListsPadding
            // checks the same three origins for the button's bottom margin, so both lists must
            // change together.
            dataBinding.action.showCondition(
                origin == Origin.REQUEST ||
                    origin == Origin.REQUEST_FROM_DATE ||
                    origin == Origin.ARTICLE,
            )
            // REQUEST_FROM_DATE puts the professional's first name into the text. Other origins
            // get an empty text, but the button is hidden for them.
            dataBinding.action.text = when (origin) {
                Origin.ARTICLE -> getString(StringResources.book_appointment)
                Origin.REQUEST -> getString(StringResources.check_availability)
                Origin.REQUEST_FROM_DATE ->
                    getString(StringResources.book_with, name)

                else -> ""
            }
            // The listener is set again on each success and uses the shared debouncer. The logged
            // element name is the button's current text, lowercased.
            dataBinding.action.onClickDebounce(debouncer) {
                with(appointmentsProfessionalAnalyticsBehaviour) {
                    logElementClickEvent(
                        dataBinding.action.text
                            .toString()
                            .lowercase(Locale.ROOT),
                        AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                        AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value,
                    )
                }
                // ARTICLE opens the standalone booking screen with the loaded profile. The other
                // visible origins return RESULT_OK with PROFESSIONAL_ID to the caller. Both paths
                // then finish this screen.
                if (origin == Origin.ARTICLE) {
                    callManager.openAppointmentStandaloneActivity(this, data).start(this)
                } else {
                    with(Intent()) {
                        putExtra(PROFESSIONAL_ID, professionalId)
                        setResult(Activity.RESULT_OK, this)
                    }
                }
                finish()
            }
            dataBinding.cover.loadImage(avatar ?: "")
            // A missing rating becomes 0.0, which shows empty stars and hides both the value and
            // the count. A rating of 4.5 shows "4.5" next to "(totalLabel)".
            dataBinding.ratingBar.rating = (data.reviews?.rating ?: 0.0).toFloat()
            dataBinding.ratingValue.showCondition(
                (data.reviews?.rating ?: 0.0) > 0,
            )
            dataBinding.ratingValue.text = "${data.reviews?.rating ?: 0}"
            dataBinding.ratingAmount.showCondition(
                (data.reviews?.rating ?: 0.0) > 0,
            )
            dataBinding.ratingAmount.text = "(${data.reviews?.totalLabel ?: ""})"

            dataBinding.languages.showCondition(
                data.languages.isNotEmpty(),
            )

            dataBinding.languages.info = data.languages.joinToString()

            dataBinding.expertise.showCondition(
                data.expertises.isNotEmpty(),
            )

            dataBinding.expertise.info = data.expertises.joinToString()

            dataBinding.about.showCondition(
                data.about.isNullOrEmpty().not(),
            )

            dataBinding.about.info = data.about.orEmpty()
            dataBinding.descriptionText.text = data.name.orEmpty()
            // nameText receives the category title resource, while descriptionText just above
            // receives the full name.
            dataBinding.nameText.text = getString(data.category.titleRes)
            // Reviews are requested only here, after the profile loads, for the same id.
            viewModel.fetchProfessionalReviews(professionalId)
        }
    }

    /**
     * Created on first use and bound to proReviews. Item clicks do nothing, and stateErrors sets
     * the texts of the state views.
     */
    private val reviewsAdapter: CommunityReviewsAdapter by lazy {
        CommunityReviewsAdapter(
            dataBinding.proReviews,
            { _, _, _, _ -> },
            ::stateErrors,
        )
    }

    /**
     * Stays -1 until initializesArguments runs, and is also -1 when the PROFESSIONAL_ID key is
     * missing.
     */
    private var professionalId: Long = -1

    /**
     * Changes only bindings that are StateLayoutBinding; any other binding is left untouched. The
     * empty state keeps just its title and stashes its text and icon. The error state shows
     * generic texts with the community image.
     */
    private fun stateErrors(
        adapter: BaseListAdapter,
        binding: ViewDataBinding,
        state: NetworkState?,
        clickType: ClickType,
    ) = with(binding) {
        when (this) {
            is StateLayoutBinding -> {
                emptyTitle.setText(StringResources.empty_reviews_title)
                emptyText.stashView()
                emptyIcon.stashView()
                errorTitle.setText(StringResources.error_generic_title)
                errorText.setText(StringResources.error_generic_body)
                errorIcon.setImageResource(DrawableResourceIds.img_community_empty)
            }
        }
    }

    /**
     * Makes insetRules pad the lists only on the first inset pass. Later passes update the toolbar
     * and bottomPadding, but the lists pick up the new value only on the next tab selection.
     */
    private var firstInset = true

    override fun insetRules(v: View, insets: WindowInsetsHolder) {
        val top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        // The same bottom value is reused for both lists and the action button margin.
        bottomPadding = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom + 20.dpInPx(this).toInt()
        with(dataBinding.toolbar) {
            (layoutParams as ViewGroup.MarginLayoutParams).height = actionBarSize().toInt() + top
            setPadding(paddingLeft, top, paddingRight, paddingBottom)
        }
        if (firstInset) {
            updateListsPadding()
            firstInset = false
        }
    }

    /**
     * Pads both lists whatever the selected tab is. It runs on the first inset pass and on each
     * tab selection.
     */
    private fun updateListsPadding() {
        with(dataBinding.proAbout) {
            setPadding(paddingLeft, paddingTop, paddingRight, bottomPadding)
        }
        with(dataBinding.proReviews) {
            setPadding(paddingLeft, paddingTop, paddingRight, bottomPadding)
        }

        if (origin == Origin.REQUEST ||
            origin == Origin.REQUEST_FROM_DATE ||
            origin == Origin.ARTICLE
        ) {
            with(dataBinding.action) {
                (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = bottomPadding
            }
        }
    }

    override fun initializesArguments(arguments: Bundle) {
        // ORIGIN holds an Origin ordinal: 0 is ARTICLE and 4 is REQUEST, so reordering the enum
        // changes what callers mean. A missing key reads as -2 and an explicit -1 both fall back to
        // SUMMARY, and an ordinal past the last entry throws IndexOutOfBoundsException.
        origin = arguments.getInt(ORIGIN, -2).let {
            when {
                it >= 0 -> enumValues<Origin>()[it]
                else -> Origin.SUMMARY
            }
        }
        // The id is sent back to the caller as the result extra when the action button is used.
        professionalId = arguments.getLong(PROFESSIONAL_ID, -1)
    }

    override fun layoutToInflate(): Int = ResourceIds.activity_professional_profile

    override val viewModelClass: Class<ProfessionalProfileViewModel> get() =
        ProfessionalProfileViewModel::class.java

    override fun doOnCreated() {
        // A logged-out user is sent to onboarding, but setup still continues and this screen is
        // not finished.
        if (accountUtils.isLogged().not()) {
            callManager.onboarding(this).start(this)
        }
        setSupportActionBar(dataBinding.toolbar)
        dataBinding.toolbar.setTitle(StringResources.label_professional)
        // Position 0 shows the about section and position 1 shows the reviews; any other position
        // hides both.
        dataBinding.tabs.addOnTabSelectedListener(
            object : TabSelectionListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    with(appointmentsProfessionalAnalyticsBehaviour) {
                        logGenericTabClickEvent(tab.text.toString().lowercase(Locale.ROOT))
                    }
                    dataBinding.proAbout.showCondition(tab.position == 0)
                    dataBinding.proReviews.showCondition(tab.position == 1)
                    updateListsPadding()
                }

                override fun onTabUnselected(tab: TabLayout.Tab) = Unit

                override fun onTabReselected(tab: TabLayout.Tab) = Unit
            }
        )

        // Set RecyclerView
        with(dataBinding.proReviews) {
            // Vertical list with horizontal scrolling turned off.
            layoutManager = object :
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                override fun canScrollHorizontally(): Boolean = false
            }
            // The divider is added only when the list has no decoration yet, so dividers don't
            // stack if this setup runs again.
            if (itemDecorationCount <= 0) {
                addItemDecoration(
                    SpaceDecoration(context, SpaceDecoration.VERTICAL).apply {
                        val drawable: Drawable? = DrawableResourceIds.review_divider.getDrawable(
                            context,
                        )!!
                        requireNotNull(drawable) { "Drawable cannot be null." }
                        setDrawable(drawable)
                    },
                )
            }
            this.clipChildren = false
            // The "REVIEWS" state is reset before the paged observer attaches. loadMore and
            // isLastPage use the same key.
            viewModel.apply {
                resetStates("REVIEWS")
                setPagedObserver(
                    this@ProfessionalProfileActivity,
                    arrayOf<ListItemBinder>(reviewsAdapter),
                    "REVIEWS",
                )
            }
            // On scroll, the next reviews page is requested unless it is the last page or the
            // adapter cannot load with the current connection.
            layoutManager?.let { manager ->
                addOnScrollListener(
                    object : BoundaryCallbackBase(manager) {
                        override fun loadMoreItems() {
                            viewModel.loadMore("REVIEWS")
                        }

                        override fun loadXItemsSooner(): Int = 5

                        override fun isLastPage(): Boolean = viewModel.isLastPage("REVIEWS")

                        override fun canLoad(): Boolean = reviewsAdapter.canLoad(hasConnection)
                    },
                )
            }
            // The adapter is attached after its observer and the scroll listener are in place.
            adapter = reviewsAdapter
        }

        // The handler's result is cast to the profile result type before being handled.
        ApiCallHandler.handle(viewModel.fetchProfessionalData(professionalId), this) {
            handleProfileResult(it as CallResult<ProfessionalProfileModel>)
        }

        // The provider is tied to this activity's lifecycle and stays added only while the
        // activity is at least RESUMED.
        addMenuProvider(
            object : MenuEvents {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(MenuIds.appointments_professional, menu)
                }

                override fun onPrepareMenu(menu: Menu) = Unit

                override fun onMenuClosed(menu: Menu) = Unit

                override fun onMenuItemSelected(item: MenuItem): Boolean =
                    when (item.itemId) {
                        // Logs a toolbar back click, then goes through the back dispatcher. With
                        // no other callback registered, that reaches onBackPressed below, which
                        // finishes the screen.
                        android.R.id.home -> {
                            with(appointmentsProfessionalAnalyticsBehaviour) {
                                logElementClickEvent(
                                    elementName = AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.value,
                                    elementType = AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                                    eventAction = AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value,
                                    screenArea = ScreenArea.SCREEN_AREA_TOOLBAR.feedName,
                                )
                            }
                            onBackPressedDispatcher.onBackPressed()
                            true
                        }

                        // The more item is consumed without any action; any other id throws.
                        ViewIds.more -> true
                        else -> throw UnsupportedOperationException("Invalid Menu option.")
                    }
            },
            this,
            Lifecycle.State.RESUMED,
        )
        // Invalidated once here: from inside onCreateMenu it re-created the menu endlessly.
        invalidateOptionsMenu()
    }

    /**
     * Finishing without setResult leaves the caller with the default canceled result.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Keys for the launch extras; PROFESSIONAL_ID is also the key in the result intent.
     */
    companion object {
        const val ORIGIN = "ORIGIN"
        const val PROFESSIONAL_ID = "PROFESSIONAL_ID"
    }
}
