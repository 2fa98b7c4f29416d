package unnamed

import org.threeten.bp.ZonedDateTime as DateTime
import android.os.Bundle
import com.valmedex.network.models.response.authorized.MentalExerciseModel
import com.valmedex.support.helper.extensions.android.putEnum
import java.security.MessageDigest
import org.threeten.bp.temporal.TemporalAccessor

/**
 * kind picks the branch taken by resolve. The other members ignore it.
 */
class ConfigValueProvider(val kind: Int) {

  /**
   * obj is ignored, and only kind is kept.
   */
  constructor(obj: Any?, kind: Int) : this(kind)

  fun release() {}

  fun onEventRecorded(time: Long, name: String) {}

  fun onTimeRecorded(time: Long) {}

  // resolve() and the Resolver supertype (the ThreeTen query role; kind 13 is built only by AdapterRegistry, a
  // held-out ThreeTen copy, and no file calls resolve): moved verbatim to ConfigValueProviderLibraryBranches.kt

  fun getNullValue(): String? = null

  fun updateDigest(bs: ByteArray, value: Any?, digest: MessageDigest) {}

  companion object {
    /**
     * Kind 16 takes the fallback branch in resolve.
     */
    val DEFAULT = ConfigValueProvider(16)

    fun newInstance(
      exerciseData: MentalExerciseModel,
      exerciseType: ExerciseType,
      analyticsTopic: String?,
      analyticsFeature: String?,
      planId: Long = -1L,
      planName: String? = null,
    ): MentalTrackBottomSheet {
      val fragment = MentalTrackBottomSheet()
      val args = Bundle()
      args.putParcelable("EXERCISE_DATA", exerciseData)
      args.putEnum<ExerciseType>("EXERCISE_TYPE", exerciseType)
      // Without a plan the id is -1 and the name null, and the sheet logs outside any plan.
      args.putLong("EXERCISE_PLAN_ID", planId)
      args.putString("EXERCISE_PLAN_NAME", planName)
      args.putString("ANALYTICS_TOPIC", analyticsTopic)
      args.putString("ANALYTICS_FEATURE", analyticsFeature)
      fragment.setArguments(args)
      return fragment
    }
  }
}
