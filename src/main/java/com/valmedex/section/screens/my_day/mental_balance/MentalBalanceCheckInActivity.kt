/*
 * Hosts the mood check-in screen. It inflates its layout, pads the container for the system bars,
 * and in doOnCreated sets up the toolbar and wires three check-in sections. The call-to-action
 * button goes to a MentalBalanceCheckInHandler through ButtonClickAction and starts disabled. The
 * first selection group is filled from the view model's moodListMock and reports to the handler's
 * emotionCallback. The second group reports to moodCallback in single-selection mode. Pressing
 * back finishes the activity directly.
 */
package com.valmedex.section.screens.my_day.mental_balance

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat as gz6
import android.view.View
import com.valmedex.network.models.response.authorized.MoodModel
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup
import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSingleIconSelectionGroup
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.disable
import javax.inject.Inject
import unnamed.ActivityMentalBalanceBinding
import unnamed.ButtonClickAction
import unnamed.CheckInMode
import unnamed.CheckInStep
import unnamed.ColorResources
import unnamed.ContextColors
import unnamed.MentalBalanceCheckInHandler
import unnamed.ResourceIds
import unnamed.StringResources
import unnamed.ToolbarNavigator

@Deprecated("Remove later")
class MentalBalanceCheckInActivity :
    BaseActivity<ActivityMentalBalanceBinding, MentalBalanceViewModel>() {

    @Inject
    lateinit var toolbarBackHelper: ToolbarNavigator

    private val self by lazy { this }

    /**
     * The button action and both selection-group callbacks wired in doOnCreated all go to this one
     * handler instance.
     */
    private val emotionHandler by lazy { MentalBalanceCheckInHandler(this) }

    private val moodHandler by lazy { MentalBalanceCheckInHandler(this) }

    var selectedMood: MoodModel? = null

    /**
     * Starts at EMOTION; checkInStep reads and writes this same field.
     */
    private var checkInMode: CheckInMode = CheckInMode.EMOTION

    /** The step the call-to-action button advances from. */
    var checkInStep: CheckInStep
        get() = checkInMode
        set(value) { checkInMode = value }

    // region Callbacks

    override fun layoutToInflate(): Int {
        return ResourceIds.activity_mood_check_in
    }

    override val viewModelClass: Class<MentalBalanceViewModel>
        get() = MentalBalanceViewModel::class.java

    override val viewContainer: View get() {
        return dataBinding.container
    }

    /**
     * Only the top and bottom padding follow the system-bar insets, while left and right keep the
     * layout's own padding. For example, a 24px status bar and a 48px navigation bar give the
     * container top padding 24 and bottom padding 48.
     */
    override fun insetRules(v: View, insets: gz6) {
        val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val container: View = dataBinding.container
        container.setPadding(
            container.paddingLeft,
            systemBarsInsets.top,
            container.paddingRight,
            systemBarsInsets.bottom
        )
    }

    // endregion

    // region Lifecycle

    override fun doOnCreated() {
        // The toolbar must be the support action bar before setTitle and setupBackToolbar.
        // Otherwise supportActionBar is null and the title call is skipped by the safe call.
        setSupportActionBar(dataBinding.toolbar2)
        supportActionBar?.setTitle(StringResources.check_in)
        toolbarBackHelper.setupBackToolbar(
            supportActionBar,
            dataBinding.toolbar2,
            debouncer,
            self
        )

        val backColor = ContextColors.getColor(
            dataBinding.toolbar2.context,
            ColorResources.background01
        )
        dataBinding.toolbar2.setBackgroundColor(backColor)

        intent.extras
        intent.hasExtra("MY_DAY_MINDFULNESS_DATA")
        intent.hasExtra("MINDFULNESS_DATA")

        val handler = emotionHandler
        val host = handler.activity
        // This cast, and the later one to MentalBalanceViewModel, throw if the host's binding or
        // view model has another type.
        val hostBinding = host.dataBinding as ActivityMentalBalanceBinding
        hostBinding.btnCta.debounceOrClick("Mood Check in", action = ButtonClickAction(host, handler, 6, hostBinding))
        // The button begins disabled with the 0.4 value passed to disable, and nothing in this
        // method enables it again.
        hostBinding.btnCta.disable(0.4f)

        val emotionGroup = hostBinding.moodCheckIn1.selectionGroup
        emotionGroup.feedbackType = ValmedexSingleIconSelectionGroup.FeedbackType.PROCESSED
        emotionGroup.callback = handler.emotionCallback
        // The mood step offers the view model's moods; emotionCallback finds the chosen one by its id.
        emotionGroup.selectionItems = (host.viewModel as MentalBalanceViewModel).moodListMock.map { mood ->
            com.valmedex.support.helper.tuples.NTuple6<String, String, String?, String?, Int?, Boolean>(
                mood.moodId.toString(), mood.moodLabel ?: "", null, null, mood.moodIconRes, false
            )
        }

        val moodGroup = hostBinding.moodCheckIn2.selectionGroup
        // SINGLE_SELECTION is set only on the second group; the first group keeps whatever
        // behavior it has by default.
        moodGroup.behavior = ValmedexSelectionGroup.SelectionGroupBehavior.SINGLE_SELECTION
        moodGroup.feedbackType = ValmedexSelectionGroup.FeedbackType.PROCESSED
        moodGroup.callback = handler.moodCallback

        // Only the subtitle of the third section is hidden; the rest of its content keeps the
        // layout defaults.
        hostBinding.moodCheckIn3.content.subtitle.visibility = View.GONE
    }

    // endregion

    override fun onBackPressed() {
        // Back calls finish without calling super.onBackPressed.
        finish()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
