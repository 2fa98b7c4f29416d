/*
 * Hosts a survey as a stack of pages inside one animated container. Callers assign a question,
 * screen, action-target or intro model to one of the spec properties, and its setter builds a page
 * through SurveyPageFactory, wires in the debouncer and callbacks, then adds the page at index 0
 * and shows it. Pages report back through pageCallback or screenCallback, which turn page
 * responses into DynamicSurveyAnswerModel values or forward screen actions to the host. Callbacks
 * and nextAnswer must be set before the spec they serve, because each setter reads them when it
 * runs. In MEMO mode older pages are dropped after each new one; in STORY mode every setter throws
 * for a non-null value.
 */
package com.valmedex.section.screens.dynamic_surveys

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.core.view.children
import com.google.android.material.datepicker.MaterialDatePicker as DatePicker
import com.valmedex.R
import com.valmedex.network.models.request.DynamicSurveyAnswerModel
import com.valmedex.network.models.response.authorized.MentalExerciseModel
import com.valmedex.network.models.response.surveys.DynamicSurveyQuestionModel
import com.valmedex.network.models.response.surveys.DynamicSurveyScreenActionTargetData
import com.valmedex.network.models.response.surveys.DynamicSurveyScreenModel
import com.valmedex.network.models.response.surveys.SurveyIntroScreen
import com.valmedex.network.models.response.surveys.question_options.DynamicSurveyAnswerTagCloudModel
import com.valmedex.support.helper.LifecyclessDebounceTimer
import com.valmedex.support.helper.extensions.image.loadImage
import unnamed.AppLogger
import unnamed.BaseDialogFragment
import unnamed.BasePair
import unnamed.BookMode
import unnamed.CallbackTarget
import unnamed.SurveyIntroPage
import unnamed.MultiChoiceResponse
import unnamed.NumericResponse
import unnamed.ObjectPair
import unnamed.ObjectPair2
import unnamed.ObjectPair3
import unnamed.QuestionKind
import unnamed.QuestionType
import unnamed.ScreenLayoutType
import unnamed.ScreenPage
import unnamed.ScreenPageProvider
import unnamed.SingleChoiceResponse
import unnamed.SurveyBookBinding
import unnamed.SurveyLayout
import unnamed.SurveyPage
import unnamed.SurveyPageFactory
import unnamed.SurveyPageProvider
import unnamed.TextResponse

class ValmedexSurveyBook : FrameLayout {

    // init
    private lateinit var dataBinding: SurveyBookBinding

    // properties
    internal var mode: BookMode = BookMode.MEMO

    // callbacks
    internal var debouncer: LifecyclessDebounceTimer? = null
    /**
     * Receives each answered question as (id, title, answer); the default ignores answers until
     * the host replaces it.
     */
    internal var callback: (Int, String, DynamicSurveyAnswerModel) -> Unit = {_, _, _ ->}
    internal var backCallback : (() -> Any?)? = null
    internal var errorCallback: (() -> Any?)? = null
    /**
     * Installed only on DATE pages, so the host can show the date picker that the page builds.
     */
    internal var dialogCallback: ((DatePicker<*>) -> Any?)? = null
    internal var screenDialogCallback: ((BaseDialogFragment<*, *>) -> Any?)? = null
    /**
     * Installed only on CLOUD_TAG pages; the page passes an Int, a handler for the chosen tag and
     * a list of strings for the host's bottom sheet.
     */
    internal var bottomSheetCallback: ((Int, (DynamicSurveyAnswerTagCloudModel) -> Unit, List<String>) -> Unit)? = null
    internal var actionCallback: (target: CallbackTarget, title: String?, model: DynamicSurveyScreenActionTargetData?) -> Unit = {_, _, _ ->}
    /**
     * Unlike the other optional callbacks this starts as a no-op lambda rather than null; it is
     * handed only to DAILY_CHECK_IN_READY screens.
     */
    internal var suggestionCallback: ((MentalExerciseModel) -> Any?)? = {}
    internal var introCallback: (() -> Any?)? = null

    /**
     * Assigning a question builds and shows its page and also keeps the value in the field;
     * assigning null stores null and changes nothing on screen.
     */
    internal var nextPageSpec: DynamicSurveyQuestionModel? = null

        set(value) {
            field = value
            value?.let { page ->
                if (mode == BookMode.STORY) throw UnsupportedOperationException("Story Mode not yet supported by Norvane.")
                val pageType = page.type
                if (pageType != null) {
                    // pageProviderFor turns the question kind into the provider the factory uses
                    // to choose the page.
                    val connector: SurveyPage = SurveyPageFactory.createPage(dataBinding.vfSurveyBookContainer.context, pageProviderFor(pageType))
                    connector.installDebouncer(debouncer)
                    connector.installCallback(pageCallback)
                    connector.installBackCallback(backCallback)
                    if (pageType == QuestionKind.DATE) {
                        dialogCallback?.let { connector.installDialogStrategy(it) }
                    }
                    if (pageType == QuestionKind.CLOUD_TAG) {
                        bottomSheetCallback?.let { connector.installBottomSheetStrategy(it) }
                    }
                    // nextAnswer is read here, so it has to be assigned before this property for
                    // the page to receive it.
                    val pageView: View = connector.inflate(page, nextAnswer, dataBinding.vfSurveyBookContainer)

                    // present
                    if (mode == BookMode.STORY) throw UnsupportedOperationException("Story Mode not yet supported by Norvane.")
                    // The new page goes to index 0 and is displayed at once, so the container's in
                    // and out animations run between it and the page shown before.
                    dataBinding.vfSurveyBookContainer.addView(pageView, 0)
                    dataBinding.vfSurveyBookContainer.displayedChild = 0
                } else {
                    // A question without a type gets no page; the host is only told through
                    // errorCallback.
                    errorCallback?.invoke()
                }
                // Runs on both branches, so even after an error the stale pages are cleared in
                // MEMO mode.
                removeStalePages()
            }
        }
    /**
     * Previous answer handed to the next question page when it is inflated; null inflates the page
     * without one.
     */
    internal var nextAnswer: DynamicSurveyAnswerModel? = null

    internal var nextScreenSpec: DynamicSurveyScreenModel? = null

        set(value) {
            value?.let { page ->
                if (mode == BookMode.STORY) throw UnsupportedOperationException("Story Mode not yet supported by Norvane.")
                val layoutType = page.layout
                if (layoutType != null) {
                    val connector: ScreenPage = SurveyPageFactory.createScreen(dataBinding.vfSurveyBookContainer.context, screenProviderFor(layoutType))
                    connector.installDebouncer(debouncer)
                    connector.installCallback(screenCallback)
                    // Only the three summary screens NUTRITION_READY, FITNESS_READY and
                    // MENTAL_READY may open a dialog fragment through the host.
                    if (layoutType == SurveyLayout.NUTRITION_READY || layoutType == SurveyLayout.FITNESS_READY
                        || layoutType == SurveyLayout.MENTAL_READY) {
                        screenDialogCallback?.let { connector.installDialogStrategy(it) }
                    }
                    if (layoutType == SurveyLayout.DAILY_CHECK_IN_READY) {
                        connector.installDailyCheckInScreenStrategy(suggestionCallback)
                    }
                    val pageView: View = connector.inflate(page, dataBinding.vfSurveyBookContainer)

                    // present
                    if (mode == BookMode.STORY) throw UnsupportedOperationException("Story Mode not yet supported by Norvane.")
                    dataBinding.vfSurveyBookContainer.addView(pageView, 0)
                    dataBinding.vfSurveyBookContainer.displayedChild = 0
                } else {
                    // A screen without a layout is reported instead of shown.
                    errorCallback?.invoke()
                }
                removeStalePages()
            }
        }

    /**
     * Action targets always render as a DYNAMIC_SCREEN and have no error branch, since no layout
     * is read from the model.
     */
    internal var nextTargetScreenSpec: DynamicSurveyScreenActionTargetData? = null

        set(value) {
            value?.let { page ->
                if (mode == BookMode.STORY) throw UnsupportedOperationException("Story Mode not yet supported by Norvane.")
                val layoutType = SurveyLayout.DYNAMIC_SCREEN
                val connector: ScreenPage = SurveyPageFactory.createScreen(dataBinding.vfSurveyBookContainer.context, screenProviderFor(layoutType))
                connector.installCallback(screenCallback)
                connector.installDebouncer(debouncer)
                val pageView: View = connector.inflateTarget(page, dataBinding.vfSurveyBookContainer)

                // present
                if (mode == BookMode.STORY) throw UnsupportedOperationException("Story Mode not yet supported by Norvane.")
                dataBinding.vfSurveyBookContainer.addView(pageView, 0)
                dataBinding.vfSurveyBookContainer.displayedChild = 0

                removeStalePages()
            }
        }

    /**
     * The getter always returns null, so this property serves only as a trigger that shows an
     * intro page.
     */
    internal var introPageSpec: SurveyIntroScreen?

        get() = null

        set(value) {
            value?.let { page ->
                if (mode == BookMode.STORY) throw UnsupportedOperationException("Story Mode not yet supported by Norvane.")
                val pageType = QuestionKind.INTRO
                val connector: SurveyPage = SurveyPageFactory.createPage(dataBinding.vfSurveyBookContainer.context, pageProviderFor(pageType))
                connector.installDebouncer(debouncer)
                connector.installCallback(pageCallback)

                // The intro is shown as a question page of kind INTRO, with the intro body used as
                // the subtitle.
                val pageModel = DynamicSurveyQuestionModel(
                    type = pageType,
                    title = page.title,
                    subtitle = page.body)
                val pageView: View = connector.inflate(pageModel, null, dataBinding.vfSurveyBookContainer)
                // Relies on the factory returning a SurveyIntroPage for the INTRO provider; any
                // other page type would throw ClassCastException.
                val introPage = connector as SurveyIntroPage

                // The header image is loaded only when fetchPicture yields a value; otherwise the
                // header stays as inflated.
                page.image.fetchPicture(dataBinding.vfSurveyBookContainer.context)?.let {
                    introPage.surveyIntroBinding.ivHeader.loadImage(it, R.drawable.ic_compass)
                }

                // present
                if (mode == BookMode.STORY) throw UnsupportedOperationException("Story Mode not yet supported by Norvane.")
                dataBinding.vfSurveyBookContainer.addView(pageView, 0)
                dataBinding.vfSurveyBookContainer.displayedChild = 0
                removeStalePages()
            }
        }

    // page callbacks
    private val pageCallback: (Int, String, BasePair) -> Unit = {id, title, model ->
        AppLogger.log("Survey Page responded with: $model")
        if(model is ObjectPair2) {
            // ObjectPair2 responses carry no answer; they go to introCallback and never reach
            // callback.
            introCallback?.invoke()
        } else {
            // Each response type fills one field of DynamicSurveyAnswerModel. Numbers go through
            // toString().toFloat(), so a value of 72 becomes 72.0f, and text answers are stored in
            // the date field. List values are filtered by element type, so items of other types
            // are dropped. Any other BasePair subtype throws UnsupportedOperationException.
            callback(id, title, when (model) {
                is SingleChoiceResponse -> DynamicSurveyAnswerModel(choice = model.value.toString())
                is NumericResponse -> DynamicSurveyAnswerModel(value = model.value.toString().toFloat(), unit = model.unit.toString())
                is TextResponse -> DynamicSurveyAnswerModel(date = model.value.toString())
                is ObjectPair -> DynamicSurveyAnswerModel(boolean = model.value.toString().toBoolean())
                is MultiChoiceResponse -> DynamicSurveyAnswerModel(choices = (model.value as List<*>).filterIsInstance<String>())
                is ObjectPair3 -> DynamicSurveyAnswerModel(tagCloud = (model.value as List<*>).filterIsInstance<DynamicSurveyAnswerTagCloudModel>())
                else -> throw UnsupportedOperationException(".::Invalid Survey Response.")
            })
        }
    }
    /**
     * Screens have no answer to convert; the action is logged and passed unchanged to
     * actionCallback.
     */
    private val screenCallback: (CallbackTarget, String?, DynamicSurveyScreenActionTargetData?) -> Unit = { target, title, model ->
        AppLogger.log("Survey Screen responded with action: ${target.action}")
        actionCallback(target, title, model)
    }

    // constructors
    constructor(context: Context): super(context) {
        // Every constructor runs init, so dataBinding exists before any spec setter touches the
        // container.
        init(null)
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs)
    }

    // logic
    private fun init(set: AttributeSet?) {
        // Inflate Template
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Attaches the layout to this view; the spec setters add pages to its
        // vfSurveyBookContainer.
        dataBinding = SurveyBookBinding.inflate(layoutInflater, this, true)

        // Apply Attributes
        set?.let {
            // Attributes are read only when an AttributeSet is given; a view built in code keeps
            // MEMO mode and the container's own animations.
            val array = context.obtainStyledAttributes(set, R.styleable.ValmedexSurveyBook, 0, 0)
            dataBinding.vfSurveyBookContainer.apply {
                    // Missing attributes fall back to the platform fade in and fade out
                    // animations.
                    inAnimation = AnimationUtils.loadAnimation(context, array.getResourceId(R.styleable.ValmedexSurveyBook_book_inAnimation, android.R.anim.fade_in))
                    outAnimation = AnimationUtils.loadAnimation(context, array.getResourceId(R.styleable.ValmedexSurveyBook_book_outAnimation, android.R.anim.fade_out))
                }
            // Only the value 1 selects STORY; 0, a missing attribute or any other value gives
            // MEMO.
            mode = array.getInt(R.styleable.ValmedexSurveyBook_book_mode, 0).let {
                if(it == 1) BookMode.STORY else BookMode.MEMO
            }
            // The TypedArray must be recycled once read, as the platform requires.
            array.recycle()
        }
    }
    /**
     * Removes each child after index 0, the page just added, so MEMO mode keeps a single page in
     * the container; in STORY mode nothing is removed.
     */
    private fun removeStalePages() {
        if (mode == BookMode.MEMO) {
            dataBinding.vfSurveyBookContainer.children.forEachIndexed { index, view -> if (index > 0) dataBinding.vfSurveyBookContainer.removeView(view) }
        }
    }

    // maps a question kind to the page that renders it
    private fun pageProviderFor(kind: QuestionKind): SurveyPageProvider = when (kind) {
        // Each kind maps to the QuestionType of the same name; with no else branch, a new kind
        // will not compile until a branch is added here.
        QuestionKind.SINGLE_CHOICE -> QuestionType.SINGLE_CHOICE
        QuestionKind.MULTIPLE_CHOICE -> QuestionType.MULTIPLE_CHOICE
        QuestionKind.NUMBER -> QuestionType.NUMBER
        QuestionKind.TEXT -> QuestionType.TEXT
        QuestionKind.BOOLEAN -> QuestionType.BOOLEAN
        QuestionKind.DATE -> QuestionType.DATE
        QuestionKind.CLOUD_TAG -> QuestionType.CLOUD_TAG
        QuestionKind.SLIDER -> QuestionType.SLIDER
        QuestionKind.INTRO -> QuestionType.INTRO
    }

    // maps a screen layout to the screen that renders it
    private fun screenProviderFor(layout: SurveyLayout): ScreenPageProvider = when (layout) {
        // Same one-to-one mapping for screen layouts as pageProviderFor does for question kinds.
        SurveyLayout.PROFILE_READY -> ScreenLayoutType.PROFILE_READY
        SurveyLayout.NUTRITION_READY -> ScreenLayoutType.NUTRITION_READY
        SurveyLayout.FITNESS_READY -> ScreenLayoutType.FITNESS_READY
        SurveyLayout.MENTAL_READY -> ScreenLayoutType.MENTAL_READY
        SurveyLayout.DAILY_CHECK_IN_READY -> ScreenLayoutType.DAILY_CHECK_IN_READY
        SurveyLayout.DYNAMIC_SCREEN -> ScreenLayoutType.DYNAMIC_SCREEN
        SurveyLayout.INFO -> ScreenLayoutType.INFO
    }

    companion object {
        const val DEFAULT_TAG = 0

        /**
         * Static entry point that feeds a page response through the private pageCallback, with the
         * same conversion and routing as a page's own response.
         */
        @JvmStatic
        fun onPageResponse(book: ValmedexSurveyBook, id: Int, title: String, model: BasePair) = book.pageCallback(id, title, model)

        /**
         * Static counterpart for screen actions, forwarding to the private screenCallback.
         */
        @JvmStatic
        fun onScreenResponse(book: ValmedexSurveyBook, target: CallbackTarget, title: String?, model: DynamicSurveyScreenActionTargetData?) =
            book.screenCallback(target, title, model)
    }
}
