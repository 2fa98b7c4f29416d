/*
 * Maps question types to survey page classes and result layouts to result screens. Each enum
 * constant overrides its provider method to build its own class with the given context.
 * SurveyPageFactory forwards to whichever provider it is handed. Every question type builds a page
 * except BOOLEAN, which falls back to the enum's throwing default.
 */
package unnamed

import android.content.Context

/**
 * Builds the page for a question type and the screen for a result layout.
 */
object SurveyPageFactory {
    /**
     * JvmStatic lets Java callers write SurveyPageFactory.createPage without going through
     * INSTANCE.
     */
    @JvmStatic
    fun createPage(context: Context, provider: SurveyPageProvider): SurveyPage = provider.createPage(context)

    @JvmStatic
    fun createScreen(context: Context, provider: ScreenPageProvider): ScreenPage = provider.createScreen(context)
}

interface SurveyPageProvider {
    fun createPage(context: Context): SurveyPage
}

interface ScreenPageProvider {
    fun createScreen(context: Context): ScreenPage
}

/**
 * The page that renders each question type. Types without a page class throw
 * UnsupportedOperationException.
 */
enum class QuestionType : SurveyPageProvider {
    SINGLE_CHOICE {
        override fun createPage(context: Context): SurveyPage = SurveyRadioPage(context)
    },
    MULTIPLE_CHOICE {
        override fun createPage(context: Context): SurveyPage = CtaListScreen(context)
    },
    NUMBER {
        override fun createPage(context: Context): SurveyPage = SurveyNumberPage(context)
    },
    TEXT {
        override fun createPage(context: Context): SurveyPage = RadioIconSurveyPage(context)
    },
    /**
     * BOOLEAN overrides nothing, so createPage throws UnsupportedOperationException with "No
     * survey page for BOOLEAN questions."
     */
    BOOLEAN,
    DATE {
        override fun createPage(context: Context): SurveyPage = BaseDialog(context)
    },
    CLOUD_TAG {
        override fun createPage(context: Context): SurveyPage = SurveyCloudTagPage(context)
    },
    SLIDER {
        override fun createPage(context: Context): SurveyPage = CloudToggleSurveyPage(context)
    },
    INTRO {
        override fun createPage(context: Context): SurveyPage = SurveyIntroPage(context)
    };

    override fun createPage(context: Context): SurveyPage =
        throw UnsupportedOperationException("No survey page for $name questions.")
}

/**
 * The screen that renders each result layout.
 */
enum class ScreenLayoutType : ScreenPageProvider {
    /**
     * ScreenLayoutType has no default body, so every constant must override createScreen, and a
     * new constant without one does not compile.
     */
    PROFILE_READY {
        override fun createScreen(context: Context): ScreenPage = SurveyResultsScreen2(context)
    },
    NUTRITION_READY {
        // The int given to SurveyResultsScreen differs per layout: 2 here, 0 for fitness and 1 for
        // mental.
        override fun createScreen(context: Context): ScreenPage = SurveyResultsScreen(context, 2)
    },
    FITNESS_READY {
        override fun createScreen(context: Context): ScreenPage = SurveyResultsScreen(context, 0)
    },
    MENTAL_READY {
        override fun createScreen(context: Context): ScreenPage = SurveyResultsScreen(context, 1)
    },
    DAILY_CHECK_IN_READY {
        override fun createScreen(context: Context): ScreenPage = DailyCheckInResultsScreen(context)
    },
    DYNAMIC_SCREEN {
        // DYNAMIC_SCREEN and INFO both build SurveyResultsScreen3.
        override fun createScreen(context: Context): ScreenPage = SurveyResultsScreen3(context)
    },
    INFO {
        override fun createScreen(context: Context): ScreenPage = SurveyResultsScreen3(context)
    },
}
