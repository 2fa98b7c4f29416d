package unnamed

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.valmedex.network.models.response.authorized.UserMeMyDayWorkoutModel
import com.valmedex.support.helper.manager.CallManager

/** My Day card clicks logged straight on an analytics instance (the fragment's). */
object MyDayAnalytics {
    /** The content area is the screen area; the feature is My Day. */
    fun logCardClickDefault(analytics: FirebaseAnalytics, cardName: String, featureTopic: String) {
        val bundle = Bundle()
        bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, cardName)
        bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, AnalyticsParameter.PARAMETER_ELEMENT_TYPE_CARD.value)
        bundle.putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, ScreenArea.SCREEN_AREA_CONTENT_AREA.value)
        bundle.putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value, featureTopic)
        bundle.putString(AnalyticsParameter.PARAMETER_FEATURE.value, ScreenArea.FEATURE_MY_DAY.value)
        AppLogger.debug("Logged event ${AnalyticsParameter.EVENT_GENERIC_CARD_CLICK.value}\n with data: $bundle")
        analytics.logEvent(AnalyticsParameter.EVENT_GENERIC_CARD_CLICK.value, bundle)
    }
}

// The My Day callers' forms of CallManager.openWorkouts: a plan workout (its plan id as
// requestId) and a stand-alone one by id.
fun CallManager.openWorkouts(context: Context?, requestId: Long, workout: UserMeMyDayWorkoutModel?, category: WorkoutCategory) =
    openWorkouts(context, fitnessId = requestId, workout = workout, navigatedFrom = category)

fun CallManager.openWorkouts(context: Context?, id: Long, source: WorkoutCategory) =
    openWorkouts(context, id = id, navigatedFrom = source)

fun UserMeMyDayWorkoutModel.getName(): String = name
