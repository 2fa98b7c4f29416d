/*
 * Lets the user rate an appointment with a star bar, pick reason tags and write a comment, then
 * sends the review through the view model. The arguments supply the professional's name, the
 * per-rating metadata (label, description, tag title and tag choices), the appointment id and an
 * optional earlier review, which bind uses to pre-fill the form. Each rating change looks up the
 * matching metadata entry, rewrites the labels and rebuilds the tag cloud, while chip toggles
 * update selectedReasons, which postReview later filters. bind reads the fields that
 * initializesArguments sets, so they must be filled before it runs. Two inner helpers share the
 * injected bundle: analytics clears and refills it for each event, and the success dialog is given
 * it as its arguments.
 */
package com.valmedex.section.screens.more.appointments.appointment_detail

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.doAfterTextChanged
import com.valmedex.network.models.response.authorized.ReviewModel
import com.valmedex.network.models.response.authorized.ReviewRatingsModel
import com.valmedex.network.models.response.authorized.ReviewTagModel
import com.valmedex.network.models.response.surveys.question_options.DynamicSurveyAnswerTagCloudModel
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.widgets.custom.valmedex_cloud_tag.CloudTagModel
import com.valmedex.support.helper.extensions.android.actionBarSize
import com.valmedex.support.helper.extensions.android.getColor
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.enableCondition
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.showView
import com.valmedex.support.helper.manager.CallManager
import com.valmedex.support.helper.singleton_holders.ResourcesHolder
import com.google.android.material.chip.Chip
import java.util.Locale
import javax.inject.Inject
import unnamed.AnalyticsParameter
import unnamed.ApiCallHandler
import unnamed.AppLogger
import unnamed.ColorResources
import unnamed.ErrorBottomSheetDialog
import unnamed.RatingDetailBinding
import unnamed.ResourceIds
import unnamed.CallResult as ResourceResult
import unnamed.ScreenArea
import unnamed.StringResources
import unnamed.SuccessDialogFragment
import unnamed.ToolbarNavigator

class ReviewAppointmentActivity: BaseActivity<RatingDetailBinding, ReviewAppointmentViewModel>() {

    companion object {
        /**
         * Argument keys read in initializesArguments.
         */
        const val REVIEW = "REVIEW"
        const val NAME = "NAME"
        const val META_RATINGS = "META_RATINGS"
        const val APPOINTMENT_ID = "APPOINTMENT_ID"
    }

    /**
     * Shared scratch bundle: every user clears it before filling it, and after a successful submit
     * it becomes the success dialog's arguments.
     */
    @Inject
    lateinit var bundle: Bundle

    @Inject
    lateinit var resourcesHolder: ResourcesHolder

    @Inject
    lateinit var callManager: CallManager

    @Inject
    lateinit var toolbarBackHelper: ToolbarNavigator

    /**
     * Stays null when no REVIEW argument is given, and the form then starts empty.
     */
    private var previousReview: ReviewModel? = null
    private var proName: String? = null
    private val mContext by lazy { this }
    private val reviewAppointmentAnalyticsOwner by lazy { ReviewAppointmentAnalyticsBehaviour() }
    /**
     * Holds one entry per tag shown in the cloud, with its checked state; postReview sends the
     * values of the checked entries.
     */
    private val selectedReasons = mutableListOf<DynamicSurveyAnswerTagCloudModel>()
    /**
     * One entry per star value; stays empty when the META_RATINGS array is absent.
     */
    private var metaRatings : List<ReviewRatingsModel> = listOf()
    private var appointmentId: String? = null
    private val myReviewNetworkBehavior by lazy { MyReviewNetworkBehaviour() }

    val activityTitle = StringResources.appointment_detail_title

    override val viewContainer: ConstraintLayout get() = dataBinding.ratingLayout

    override fun doOnCreated() {
        setupToolbar()
        bind()
    }

    override val viewModelClass: Class<ReviewAppointmentViewModel> get() =
        ReviewAppointmentViewModel::class.java

    override fun initializesArguments(arguments: Bundle) {
        proName = arguments.getString(NAME)
        // orEmpty turns a missing array into an empty list, so later lookups simply find nothing.
        metaRatings = BundleCompat.getParcelableArray(arguments, META_RATINGS, ReviewRatingsModel::class.java).orEmpty().map { it as ReviewRatingsModel }
        appointmentId = arguments.getString(APPOINTMENT_ID)
        previousReview = BundleCompat.getParcelable(arguments, REVIEW, ReviewModel::class.java)
    }

    override fun insetRules(view: View, insets: WindowInsetsCompat) {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        dataBinding.toolbar.run {
            (layoutParams as ViewGroup.MarginLayoutParams).height = actionBarSize().toInt() + systemBars.top
            setPadding(paddingLeft, systemBars.top, paddingRight, paddingBottom)
        }
        dataBinding.ratingLayout.run {
            // Bottom padding keeps the form above the navigation bar.
            setPadding(paddingLeft, paddingTop, paddingRight, systemBars.bottom)
        }
    }

    override fun layoutToInflate(): Int = ResourceIds.activity_appointment_review

    /**
     * Back press only closes the screen and logs no analytics event, unlike the toolbar back
     * option.
     */
    override fun onBackPressed() {
        dismissReviewAppointment()
    }

    private fun setupToolbar() {
        setSupportActionBar(dataBinding.toolbar)
        supportActionBar?.setTitle(activityTitle)
        toolbarBackHelper.configureToolbar(
            true, supportActionBar, dataBinding.toolbar, debouncer, mContext, ::onBackOptionSelected
        )
        changeToolbarBackgroundColor(ColorResources.background01)
    }

    private fun onBackOptionSelected() {
        // Analytics for the toolbar back option, tagged with the toolbar screen area instead of
        // the default content area.
        reviewAppointmentAnalyticsOwner.logElementClickEvent(
            AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.value,
            AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
            AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value,
            ScreenArea.SCREEN_AREA_TOOLBAR.value
        )
    }

    fun changeToolbarBackgroundColor(targetColor: Int? = null) {
        // A null color falls back to background01.
        dataBinding.toolbar.setBackgroundColor((targetColor ?: ColorResources.background01).getColor(this))
    }

    fun dismissReviewAppointment() {
        finish()
    }

    fun bind() {
        with(dataBinding) {
            // Every rating change re-derives the labels, the tags and the submit state.
            ratingBar.setOnRatingChangeListener { _, rating, _ ->
                updateLabelsAndReasons(rating)
            }
            tagCloud.onChipSelectionBlock = onChipSelection
            commentInput.doAfterTextChanged {
                it?.let {
                    // Live counter against a 220 limit, e.g. 230 characters shows "230/220" in the
                    // error color, while 220 or fewer use text05; the input itself is not cut.
                    subtitleText.text = "${it.length}/220"
                    subtitleText.setTextColor(
                        (if (it.length > 220) ColorResources.feedback_error else ColorResources.text05)
                            .getColor(mContext)
                    )
                }
            }
            // Sets the counter for the text already present, since the listener only fires on
            // later edits such as setText below.
            subtitleText.text = "${commentInput.text.length}/220"
            // Pre-fills from an earlier review: shows the label views and the tag area, restores
            // the stars and comment, and checks the saved tags.
            previousReview?.let { review ->
                priceText.showView()
                dateText.showView()
                contentLayout.showView()

                review.rating?.let {
                    ratingBar.rating = it.toFloat()
                    // When metaRatings holds no entry for the saved rating, including when the
                    // array was missing from the arguments, the labels and tags are left unfilled.
                    metaRatings.firstOrNull { rating ->
                        rating.rating == it
                    }?.let { rating ->
                        priceText.text = rating.label
                        dateText.text = rating.description
                        // Saved tag values become checked chips, so a resubmit without changes
                        // sends the same tags.
                        preFill(rating.tags, review.tags.orEmpty())
                    }
                }
                commentInput.setText(review.text)
            }
            // Without a name the status text keeps its layout default.
            proName?.let { name ->
                statusText.text = getString(StringResources.how_would_you_rate_with, name)
            }
            // Submit goes through the debouncer, so rapid taps do not post the review twice.
            submitButton.debounceOrClick(debouncer = debouncer) {
                onSendReviewClicked()
            }
        }
    }

    private fun onSendReviewClicked() {
        // The element name is the button's visible label in lowercase, so it follows the displayed
        // text.
        reviewAppointmentAnalyticsOwner.logElementClickEvent(
            dataBinding.submitButton.text.toString().lowercase(Locale.ROOT),
            AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
            AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value
        )
        myReviewNetworkBehavior.postReview()
    }

    /**
     * Rebuilds the reason list and the chips from the same choices, so each chip has a reason with
     * the same value, e.g. choices a, b, c with selectedTags [b] leave only b checked in both.
     */
    private fun preFill(choices: List<ReviewTagModel>, selectedTags: List<String>) {
        // The reasons mirror only the tags currently shown in the cloud
        selectedReasons.clear()
        dataBinding.tagCloud.run {
            choices.forEach { tag ->
                selectedReasons.add(
                    DynamicSurveyAnswerTagCloudModel(
                        tag.value,
                        "",
                        tag.label,
                        selectedTags.contains(tag.value)
                    )
                )
            }
            // Assigning replaceTags swaps the whole chip set rather than adding to it.
            replaceTags = choices.map { tag ->
                CloudTagModel(
                    tag.label,
                    tag.value,
                    isSelected = selectedTags.contains(tag.value)
                )
            }
        }
    }

    /**
     * Copies each chip's checked state onto the reason whose value equals the chip's view tag;
     * chips with no matching reason are ignored, and the Boolean argument is unused.
     */
    private val onChipSelection = { chips: Sequence<View>, _: Boolean ->
        chips.forEach { view ->
            selectedReasons.find { it.value == view.tag.toString() }?.isSelected =
                (view as Chip).isChecked
        }
    }

    private fun updateLabelsAndReasons(rating: Float) {
        with(dataBinding) {
            // A rating of 0 hides the labels and tags and disables submit; any other rating shows
            // them and enables it.
            priceText.showCondition(rating != 0F)
            dateText.showCondition(rating != 0F)
            contentLayout.showCondition(rating != 0F)
            submitButton.enableCondition(rating != 0F)

            if(metaRatings.isNotEmpty()){
                // The float rating is truncated for the lookup, e.g. 3.5 matches the entry for 3;
                // when nothing matches, the previous labels and chips stay on screen.
                metaRatings.firstOrNull { it.rating == rating.toInt() }?.let { currentRating ->
                    titleText.text = currentRating.tagTitle
                    priceText.text = currentRating.label
                    dateText.text = currentRating.description
                    // Passing no selected tags clears picks made under the previous rating.
                    preFill(choices = currentRating.tags, selectedTags = emptyList())
                }
            }
        }
    }

    /**
     * Builds analytics bundles from the current form and sends them to the logger and the
     * analytics service.
     */
    inner class ReviewAppointmentAnalyticsBehaviour {

        fun logEvent(event: String, value: Bundle) {
            AppLogger.log("Logged event $event\n with data: $value")
            analytics.logEvent(event, value)
        }

        fun logEvent(event: AnalyticsParameter, value: Bundle) {
            logEvent(event.value, value)
        }

        /**
         * "-" stands in for an empty comment so the parameter is never blank.
         */
        private fun getComment(): String = dataBinding.commentInput.text.toString().ifEmpty { "-" }

        private fun getRating(): String =
            dataBinding.ratingBar.rating.toInt().toString().ifEmpty { "-" }

        private fun getReviewLabel(): String = dataBinding.statusText.text.toString().ifEmpty { "-" }

        fun logAppointmentReviewEvent() {
            // Clearing first keeps keys from the previous event out of this one.
            bundle.clear()
            bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, getReviewLabel())
            bundle.putString(AnalyticsParameter.PARAMETER_PROFESSIONAL.value, proName ?: "-")
            bundle.putString(AnalyticsParameter.PARAMETER_RATING.value, getRating())
            bundle.putString(AnalyticsParameter.PARAMETER_COMMENT.value, getComment())
            // The user id comes from the view model on every event.
            bundle.putString(AnalyticsParameter.PARAMETER_USER_ID.value, viewModel.getGtmUserId())
            bundle.putString(
                AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value,
                ScreenArea.FEATURE_TOPIC_ACCOUNT_APPOINTMENT_REVIEW.value
            )
            bundle.putString(AnalyticsParameter.PARAMETER_FEATURE.value, ScreenArea.FEATURE_MORE.value)
            logEvent(AnalyticsParameter.EVENT_APPOINTMENT_REVIEW, bundle)
        }

        fun logElementClickEvent(
            elementName: String,
            elementType: String,
            eventAction: String,
            screenArea: String = ScreenArea.SCREEN_AREA_CONTENT_AREA.value
        ) {
            // Clearing first keeps keys from the previous event out of this one.
            bundle.clear()
            bundle.putString(
                AnalyticsParameter.PARAMETER_ELEMENT_NAME.value,
                elementName.lowercase(Locale.ROOT)
            )
            bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, elementType)
            bundle.putString(AnalyticsParameter.PARAMETER_EVENT_ACTION.value, eventAction)
            bundle.putString(AnalyticsParameter.PARAMETER_USER_ID.value, viewModel.getGtmUserId())
            bundle.putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, screenArea)
            bundle.putString(
                AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value,
                ScreenArea.FEATURE_TOPIC_ACCOUNT_APPOINTMENT_REVIEW.value
            )
            bundle.putString(AnalyticsParameter.PARAMETER_FEATURE.value, ScreenArea.FEATURE_MORE.value)
            logEvent(AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK, bundle)
        }
    }

    inner class MyReviewNetworkBehaviour {

        /**
         * Sends nothing when no appointment id was passed; the rating is truncated to an int, tags
         * are the values of the checked reasons and the comment is sent as typed, even past 220
         * characters.
         */
        internal fun postReview() {
            appointmentId?.let {
                ApiCallHandler.observe(
                    viewModel.putReview(
                        appId = it,
                        rating = dataBinding.ratingBar.rating.toInt(),
                        tags = selectedReasons.filter { tag -> tag.isSelected }.map { it.value },
                        text = dataBinding.commentInput.text.toString()
                    ),
                    mContext,
                    ::onPostReviewResult
                )
            }
        }

        /**
         * Success logs the review event and then shows the success dialog; a loading state does
         * nothing; any other state shows the error sheet and logs the message.
         */
        internal fun onPostReviewResult(result: ResourceResult<*>) {
            // Only the first component, the request status, is used.
            val (requestStatus) = result
            if (requestStatus.isSuccess) {
                reviewAppointmentAnalyticsOwner.logAppointmentReviewEvent()
                showSuccessAfterBook()
            } else if (!requestStatus.isLoading) {
                val error = requestStatus.error

                // The error sheet gets an empty message when the error or its text is null, and it
                // is opened with request code 2567.
                ErrorBottomSheetDialog().apply {
                    arguments = Bundle().apply {
                        putString("ERROR", error?.errorMessage.orEmpty())
                        putString("FROM_FEATURE", ScreenArea.FEATURE_MORE.value)
                    }
                }.showForResult(mContext, 2567)

                AppLogger.setTag("Error")
                AppLogger.error("Review failed: ${error?.errorMessage}")
            }
        }

        fun showSuccessAfterBook() {
            // Fills the shared bundle with the dialog's title, text and button label, then hands
            // it over as the dialog's arguments.
            with(bundle) {
                clear()
                putString(
                    "TITLE",
                    getString(StringResources.appointment_review_success_title)
                )
                putString(
                    "TEXT",
                    getString(StringResources.appointment_review_success_text)
                )
                putString(
                    "BUTTON_TEXT",
                    getString(StringResources.appointment_review_success_button)
                )

                SuccessDialogFragment().run {
                    arguments = bundle
                    // Dismissing the success dialog closes this screen.
                    onDismissCallback = this@ReviewAppointmentActivity::dismissReviewAppointment
                    show(mContext.supportFragmentManager, null)
                }
            }
        }

    }
}
