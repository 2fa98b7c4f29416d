/*
 * Runs one survey flow. It reads a single survey key or a list of keys from its arguments, hands
 * its callback lambdas to the survey view in doOnCreated, and then starts the current key or the
 * first pending one. Starting a survey either launches a consent activity for INITIAL_SURVEY or
 * asks surveyController to load it. The callbacks route answers to analytics and the controller,
 * and route screen actions to navigation, retake or finishing. The food search sheet leaves a
 * one-shot resultCallback that onResult later invokes, so the sheet has to open before its pick
 * can be delivered.
 */
package com.valmedex.section.screens.dynamic_surveys

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.os.bundleOf
import com.valmedex.network.models.request.DynamicSurveyAnswerModel
import com.valmedex.network.models.response.surveys.DynamicSurveyScreenActionTargetData
import com.valmedex.network.models.response.surveys.question_options.DynamicSurveyAnswerTagCloudModel
import com.valmedex.section.base.BaseActivity
import com.valmedex.support.helper.LifecyclessDebounceTimer
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.android.registerForResult
import com.valmedex.support.helper.extensions.android.start
import com.valmedex.support.helper.manager.CallManager
import javax.inject.Inject
import unnamed.ApiErrorResponse
import unnamed.CallbackTarget
import unnamed.ClickCallback
import unnamed.DynamicSurveysCallback
import unnamed.DynamicSurveysCallback2
import unnamed.SurveyFoodSearchBottomSheet
import unnamed.AppLogger
import unnamed.DialogResultListener
import unnamed.DynamicSurveyAnalytics
import unnamed.DynamicSurveyBinding
import unnamed.DynamicSurveyController
import unnamed.ResourceIds
import unnamed.ResultListener
import unnamed.SnackBarCallback
import unnamed.StringResources
import unnamed.SurveyKey

class DynamicSurveysActivity : BaseActivity<DynamicSurveyBinding, DynamicSurveysViewModel>(),
    ResultListener<Any>, DialogResultListener {
    /**
     * A lazy self-reference, passed wherever a Context or Activity is expected, such as dpInPx and
     * the callManager screen builders.
     */
    val activity: DynamicSurveysActivity by lazy { this }
    /**
     * Built on first use from callbacks, startSurvey or setReadyToLoad, and bound to this
     * activity.
     */
    val surveyController: DynamicSurveyController by lazy { DynamicSurveyController(this) }

    /**
     * NAVIGATOR
     */
    val navigator: DynamicSurveyAnalytics by lazy { DynamicSurveyAnalytics(this) }
    override val viewContainer: View
        get() = dataBinding.container
    override val viewModelClass: Class<*> =
        DynamicSurveysViewModel::class.java
    lateinit var lifecyclessDebounceTimer: LifecyclessDebounceTimer
    @Inject
    lateinit var callManager: CallManager

    private var savedState: Bundle = Bundle()
    /**
     * Holds the survey now in progress. While it is null, callback drops answers, retake does
     * nothing and setReadyToLoad does not load.
     */
    var currentSurveyKey: SurveyKey? = null
    /**
     * Only the first entry is ever started (in doOnCreated), and only when no single key was
     * given.
     */
    private var pendingSurveyKeys: MutableList<SurveyKey> = mutableListOf()

    /**
     * CALLBACKS
     */
    // An answer is logged, then sent for the current survey.
    private val callback: (Int, String, DynamicSurveyAnswerModel) -> Unit = { index, title, model ->
        currentSurveyKey?.let { key ->
            navigator.logSurveyEvent(key.value, index.toString(), title, model)
            // The question index goes to analytics as text, so 3 becomes "3", but goes to the
            // controller as an Int.
            surveyController.submitAnswer(key, index, model)
        }
    }
    private val snackBarCallback = ClickCallback(this, 8)
    private val backCallback = DynamicSurveysCallback(this, 5)
    // A target screen is shown; otherwise retake reloads the survey and any other action ends it.
    private val actionCallback: (CallbackTarget, String?, DynamicSurveyScreenActionTargetData?) -> Unit = { target, _, data ->
        when {
            // Target data takes priority over the target itself. When data is present, even
            // RETAKE_SURVEY only changes the next screen.
            data != null -> dataBinding.surveyBook.nextTargetScreenSpec = data
            // A retake goes back through startSurvey, so INITIAL_SURVEY asks for consent again
            // instead of reloading directly.
            target == CallbackTarget.RETAKE_SURVEY -> currentSurveyKey?.let { startSurvey(it) }
            else -> {
                // RESULT_OK is set before finishing so the launching screen can tell a completed
                // survey from a back press.
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    /**
     * DIALOG CALLBACK
     */
    private val errorCallback = DynamicSurveysCallback(this, 1)
    private val suggestionCallback = DynamicSurveysCallback2(this, 0)
    private val introCallback = DynamicSurveysCallback(this, 2)
    // The food search sheet opens for the question; its pick comes back through onResult.
    private val bottomSheetCallback: (Int, (DynamicSurveyAnswerTagCloudModel) -> Unit, List<String>) -> Unit = { question, result, items ->
        resultCallback = result
        SurveyFoodSearchBottomSheet().apply {
            // The question number serves both as an argument and as the request code for
            // showForResult. The items list becomes an array so the Bundle can hold it.
            arguments = bundleOf("SURVEY_TAG" to currentSurveyKey, "SURVEY_QUESTION" to question, "SURVEY_ITEMS" to items.toTypedArray())
        }.showForResult(this, question)
    }
    private val dialogCallback = DynamicSurveysCallback2(this, 1)
    private val screenDialogCallback = DynamicSurveysCallback2(this, 2)

    /**
     * CALLBACK PARAMETERS
     */
    private var resultCallback: ((DynamicSurveyAnswerTagCloudModel) -> Unit)? = null
    /**
     * Renaming the property setter on the JVM stops it from clashing with the explicit
     * setReadyToLoad(Boolean) method. Assigning readyToLoad directly stores the flag but never
     * triggers a load.
     */
    @set:JvmName("assignReadyToLoad")
    var readyToLoad: Boolean = false
    /**
     * Registered as a field initializer, so the launcher exists before startSurvey can use it. The
     * consent screen's result is handed to DynamicSurveysCallback2(this, 3).
     */
    private val consentResultLauncher = registerForResult { DynamicSurveysCallback2(this, 3)(it) }

    override fun doOnCreated() {
        // All ten callbacks are attached before any survey starts, so answers and actions from the
        // very first loaded screen reach this activity.
        dataBinding.surveyBook.apply {
            debouncer = lifecyclessDebounceTimer
            dialogCallback = this@DynamicSurveysActivity.dialogCallback
            screenDialogCallback = this@DynamicSurveysActivity.screenDialogCallback
            bottomSheetCallback = this@DynamicSurveysActivity.bottomSheetCallback
            callback = this@DynamicSurveysActivity.callback
            suggestionCallback = this@DynamicSurveysActivity.suggestionCallback
            actionCallback = this@DynamicSurveysActivity.actionCallback
            introCallback = this@DynamicSurveysActivity.introCallback
            backCallback = this@DynamicSurveysActivity.backCallback
            errorCallback = this@DynamicSurveysActivity.errorCallback
        }

        // An explicit key wins. For example, with SURVEY_TAG absent and SURVEY_TAGS holding [A,
        // B], survey A starts and B is never started. With neither key present, nothing starts.
        when (currentSurveyKey) {
            null -> {
                if (!pendingSurveyKeys.isEmpty()) {
                    currentSurveyKey = pendingSurveyKeys.first()

                    currentSurveyKey?.let {
                        startSurvey(it)

                    }

                }
            }

            else -> {
                currentSurveyKey?.let {
                    startSurvey(surveyKey = it)
                }
            }
        }
    }

    /**
     * The two keys are read independently, so both may be set. SURVEY_TAGS replaces any earlier
     * pending list, and a missing array yields an empty list.
     */
    override fun initializesArguments(arguments: Bundle) {
        if (arguments.containsKey("SURVEY_TAG")) {
            currentSurveyKey =
                androidx.core.os.BundleCompat.getParcelable(
                    arguments,
                    "SURVEY_TAG",
                    SurveyKey::class.java,
                )
        }

        if (arguments.containsKey("SURVEY_TAGS")) {
            pendingSurveyKeys.clear()
            pendingSurveyKeys.addAll(
                androidx.core.os.BundleCompat.getParcelableArray(
                    arguments,
                    "SURVEY_TAGS",
                    SurveyKey::class.java,
                )?.map {
                    it as SurveyKey
                } ?: listOf(),
            )
        }
    }

    /**
     * Top padding matches the system bar inset, and bottom padding is the bottom inset plus 20dp.
     * At density 2 with a 48px bottom inset, that gives 48 + 40 = 88px. The horizontal padding is
     * kept as it is.
     */
    override fun insetRules(v: View, insets: WindowInsetsCompat) {
        val allowedSystemInset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val container = dataBinding.container
        container.setPadding(
            container.paddingLeft,
            allowedSystemInset.top,
            container.paddingRight,
            allowedSystemInset.bottom + 20.dpInPx(activity).toInt(),
        )
    }


    /**
     * The resource file for the layout XML
     */
    override fun layoutToInflate(): Int = ResourceIds.activity_dynamic_survey

    /**
     * Expects a DynamicSurveyAnswerTagCloudModel, and any other result type makes the cast throw.
     * The pick goes to the lambda stored by the latest bottomSheetCallback, and nothing happens if
     * none has been stored.
     */
    override fun onResult(result: Any) {
        when (val r = (result as DynamicSurveyAnswerTagCloudModel)) {
            else -> resultCallback?.invoke(r)
        }
    }

    /**
     * The key is recorded first, so answers and retakes refer to this survey even while the
     * consent screen is still showing.
     */
    fun startSurvey(surveyKey: SurveyKey) {
        currentSurveyKey = surveyKey

        when (surveyKey) {
            SurveyKey.INITIAL_SURVEY -> {
                // INITIAL_SURVEY is not loaded here. The consent activity is launched and its
                // result is handled through consentResultLauncher.
                consentResultLauncher.launch(callManager.openConsentSurveyActivity(activity)) // Launch Consent Activity
            }

            else -> {
                surveyController.loadSurvey(surveyKey)
            }
        }
    }

    /**
     * Finishing without setting a result leaves the caller with RESULT_CANCELED, unless an action
     * set RESULT_OK earlier.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onDestroy() {
        // The timer is released before the base class tears down the activity, because the survey
        // view was holding a reference to it.
        lifecyclessDebounceTimer.destroy()
        super.onDestroy()
    }

    override fun processRemoteError(remoteError: ApiErrorResponse?): String? {
        hideLoading()

        // Returns null for a null error or a null error body. serverError 1 yields the stateful
        // error title, and an empty error list yields the generic body. Otherwise each detail is
        // written on its own line, so two details give "a\nb\n".
        return remoteError?.let {
            when (it.serverError) {
                1 -> {
                    getString(StringResources.stateful_error_title)
                }

                else -> {
                    it.error?.let { s ->
                        when {
                            s.error.isEmpty() -> getString(StringResources.error_generic_body)
                            else -> StringBuilder().apply {
                                s.error.forEach { e ->
                                    append(e.details).append("\n")
                                    when (e.errorCode) {
                                        "4097" -> {
                                            // Every detail carrying this code starts the email
                                            // verification screen while the message is built, so
                                            // two such details start it twice.
                                            callManager.emailVerification(activity).start(activity)
                                        }
                                    }
                                }
                            }.toString()
                        }
                    }
                }
            }
        }
    }

    override fun showSnackBar(
        message: String?,
        length: Int,
        dismissCallback: SnackBarCallback?,
        actionDescription: String?,
        actionListener: View.OnClickListener?,
        snackbarBackground: Int?,
    ) {
        // The snackbar is anchored to the survey view, not to the activity's default root.
        messagesHolder.showSnackBar(
            root = dataBinding.surveyBook,
            message = message,
            dismissListener = dismissCallback,
            actionDescription = actionDescription,
            actionListener = actionListener,
            length = length,
            snackBackgroundResource = snackbarBackground,
        )
    }

    fun setShowLoadingIndicator(loading: Boolean) {
        dataBinding.progressIndicator.showCondition(
            loading,
            false,
        )
    }

    /**
     * Only true loads, and only when a survey key exists. false just stores the flag.
     */
    fun setReadyToLoad(b: Boolean) {
        readyToLoad = b
        if (b && currentSurveyKey != null) {
            surveyController.loadSurvey(surveyKey = currentSurveyKey!!)
        }
    }

    /**
     * Dialog results are only logged, whatever the request code.
     */
    override fun onDialogResult(requestCode: Int, resultCode: Int, data: Intent) {
        when (requestCode) {
            else -> {
                AppLogger.instance.log("Survey Dialog Result: $requestCode")
            }
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
