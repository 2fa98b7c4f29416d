package unnamed

import org.threeten.bp.ZonedDateTime as DateTime
import android.os.Bundle
import com.valmedex.network.models.response.authorized.MentalExerciseModel
import com.valmedex.support.helper.extensions.android.putEnum
import java.io.InputStream
import java.security.MessageDigest
import java.util.concurrent.Executor

/**
 * kind picks the branch taken by readSetting and resolve. The other overrides ignore it.
 */
class ConfigValueProvider(val kind: Int) :
  RecordListener, OptionCallback, ValueFactory, Resolver, PresenterFactory, SettingSupplier {

  /**
   * obj is ignored, and only kind is kept.
   */
  constructor(obj: Any?, kind: Int) : this(kind)

  constructor(executor: Executor) : this(8) {
    if (TypeRegistry.instance.find(ExecutorFeature::class.java) != null) {
      ExecutorWrapper(executor)
    }
  }

  // Each kind reads a different remote flag value.
  override fun readSetting(): Any? {
    // Boolean and Long branches cast to non-null types, so a null or mistyped value throws. The
    // String branches accept null.
    when (kind) {
      18 -> {
        RolloutFlagsSupplier.instance.get()
        return RolloutFlags.enabled.read() as Boolean
      }
      19 -> {
        ConfigFlagsSupplier.instance.get()
        return ConfigFlags.text.read() as String?
      }
      20 -> {
        ConfigFlagsSupplier.instance.get()
        return ConfigFlags.delay.read() as Long
      }
      21 -> {
        ConfigFlagsSupplier.instance.get()
        return ConfigFlags.altDelay.read() as Long
      }
      22 -> {
        ConfigFlagsSupplier.instance.get()
        // toInt keeps only the low 32 bits, so 4294967301 becomes 5.
        return (ConfigFlags.count.read() as Long).toInt()
      }
      23 -> {
        LimitFlagsSupplier.instance.get()
        return LimitFlags.limit.read() as Long
      }
      24 -> {
        ExperimentFlagsSupplier.instance.get()
        return ExperimentFlags.enabled.read() as Boolean
      }
      25 -> {
        ConfigFlagsSupplier.instance.get()
        return (ConfigFlags.altCount.read() as Long).toInt()
      }
      26 -> {
        ConfigFlagsSupplier.instance.get()
        return ConfigFlags.altText.read() as String?
      }
      27 -> {
        ConfigFlagsSupplier.instance.get()
        return ConfigFlags.timeout.read() as Long
      }
      28 -> {
        ToggleFlagsSupplier.instance.get()
        return ToggleFlags.enabled.read() as Boolean
      }
      else -> {
        FeatureFlagsSupplier.instance.get()
        return FeatureFlags.enabled.read() as Boolean
      }
    }
  }

  override fun release() {}

  override fun getEncodedSize(input: ExtractorInput) = -1L

  override fun createEmptyValue(): SeekMap = SimpleSeekMap(-9223372036854775807L)

  override fun onEventRecorded(time: Long, name: String) {}

  override fun onTimeRecorded(time: Long) {}

  override fun createPresenter(factory: FetchResult): ItemFactory =
    DelegatingItemFactory(factory.build(SourceModel::class.java, InputStream::class.java), 1)

  override fun resolve(provider: ValueProvider2): Any {
    return when (kind) {
      // Kind 13 hands itself back to the provider. Every other kind builds a DateTime from it.
      13 -> provider.resolve(this)
      else -> DateTime.from(provider)
    }
  }

  override fun getNullValue(): String? = null

  override fun updateDigest(bs: ByteArray, value: Any?, digest: MessageDigest) {}

  companion object {
    /**
     * Kind 16 takes the fallback branch in both readSetting and resolve.
     */
    val DEFAULT = ConfigValueProvider(16)

    fun newInstance(
      exerciseData: MentalExerciseModel,
      exerciseType: ExerciseType,
      analyticsTopic: String?,
      analyticsFeature: String?,
    ): MentalTrackBottomSheet {
      val fragment = MentalTrackBottomSheet()
      val args = Bundle()
      args.putParcelable("EXERCISE_DATA", exerciseData)
      args.putEnum<ExerciseType>("EXERCISE_TYPE", exerciseType)
      // Plan id is always -1 and plan name always null, because this factory takes no plan.
      args.putLong("EXERCISE_PLAN_ID", -1L)
      args.putString("EXERCISE_PLAN_NAME", null)
      args.putString("ANALYTICS_TOPIC", analyticsTopic)
      args.putString("ANALYTICS_FEATURE", analyticsFeature)
      fragment.setArguments(args)
      return fragment
    }
  }
}
