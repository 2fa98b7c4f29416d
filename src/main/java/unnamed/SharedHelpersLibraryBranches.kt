package unnamed

// Held out of the build (see README): members of SharedHelpers that copy served libraries' internals under
// renamed names and can't compile here; moved verbatim from SharedHelpers.kt.
internal fun SharedHelpers.libraryBranches(id: Int): Any? = when (id) {
    abstract fun onPointChanged(view: AlphaAnimator, value: Float, toValue: Float)


        @JvmField
        val taskQueue = TaskQueue(1)

        @JvmField
        val callbackQueue = CallbackQueue(1)


        @JvmStatic
        fun createConnector(context: Context, type: AndroidCompat): SurveyPage {
            // Any type not listed throws NoWhenBranchMatchedException, so each new type needs a
            // branch here.
            return when (type) {
                QuestionType.INTRO -> SurveyIntroPage(context)
                QuestionType.NUMBER -> SurveyNumberPage(context)
                QuestionType.GRAPHIC -> EglCore(context, 2)
                QuestionType.RADIO -> SurveyRadioPage(context)
                QuestionType.RADIO_ICON -> RadioIconSurveyPage(context)
                QuestionType.CTA_LIST -> CtaListScreen(context)
                QuestionType.DIALOG -> BaseDialog(context)
                QuestionType.TAG_CLOUD -> TagCloudSurveyHandler(context)
                QuestionType.CLOUD_TOGGLE -> CloudToggleSurveyPage(context)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun createPlatformConnector(context: Context, type: ScreenLayoutType): ScreenPage {
            return when (type) {
                ScreenLayout.RESULTS_OVERVIEW -> SurveyResultsScreen2(context)
                ScreenLayout.RESULTS_TERTIARY -> SurveyResultsScreen(context, 2)
                ScreenLayout.RESULTS_PRIMARY -> SurveyResultsScreen(context, 0)
                ScreenLayout.DAILY_CHECK_IN -> DailyCheckInResultsScreen(context)
                ScreenLayout.RESULTS_SECONDARY -> SurveyResultsScreen(context, 1)
                ScreenLayout.RESULTS_SUMMARY -> SurveyResultsScreen3(context)
                else -> throw NoWhenBranchMatchedException()
            }
        }


        @JvmStatic
        suspend fun awaitFuture(task: CancellableTask): Any? {
            try {
                // A task that is already done is read without suspending.
                if (task.isDone) {
                    return FutureUtils.getDone(task)
                }
            } catch (executionException: ExecutionException) {
                // The ExecutionException wrapper is dropped so callers see the original failure. A
                // wrapper with no cause fails with NullPointerException.
                throw executionException.cause!!
            }
            // The block must return either the result or COROUTINE_SUSPENDED. intercepted() makes
            // a resume go through the continuation's dispatcher.
            return suspendCoroutineUninterceptedOrReturn { continuation ->
                val call = CancellableCall(1, continuation.intercepted())
                task.addListener(ListenerRunnable(14, task, call), DirectExecutor.INSTANCE)
                call.onCancel(CancelHandler(task, 10))
                call.getResult()
            }
        }


    else -> null
}
