/*
 * Lookup table from the app's Kotlin record classes to the platform Health Connect record classes
 * in android.health.connect.datatypes. Each key is a KClass built by
 * Reflection.getOrCreateKotlinClass, and each value is a plain Java Class, so a caller holding a
 * KClass gets the platform type to use. The table is built once, when this abstract holder class
 * is initialized. Pairings follow the entries, not the names: TemperatureRecord maps to
 * BasalBodyTemperatureRecord, TemperatureRecord2 maps to BodyTemperatureRecord, and TimedMass maps
 * to BoneMassRecord, so read each pair rather than matching names.
 */
package unnamed;

import android.health.connect.datatypes.ActiveCaloriesBurnedRecord;
import android.health.connect.datatypes.BasalBodyTemperatureRecord;
import android.health.connect.datatypes.BasalMetabolicRateRecord;
import android.health.connect.datatypes.BloodGlucoseRecord;
import android.health.connect.datatypes.BloodPressureRecord;
import android.health.connect.datatypes.BodyFatRecord;
import android.health.connect.datatypes.BodyTemperatureRecord;
import android.health.connect.datatypes.BodyWaterMassRecord;
import android.health.connect.datatypes.BoneMassRecord;
import android.health.connect.datatypes.CervicalMucusRecord;
import android.health.connect.datatypes.CyclingPedalingCadenceRecord;
import android.health.connect.datatypes.DistanceRecord;
import android.health.connect.datatypes.ElevationGainedRecord;
import android.health.connect.datatypes.ExerciseSessionRecord;
import android.health.connect.datatypes.FloorsClimbedRecord;
import android.health.connect.datatypes.HeartRateRecord;
import android.health.connect.datatypes.HeartRateVariabilityRmssdRecord;
import android.health.connect.datatypes.HeightRecord;
import android.health.connect.datatypes.HydrationRecord;
import android.health.connect.datatypes.IntermenstrualBleedingRecord;
import android.health.connect.datatypes.LeanBodyMassRecord;
import android.health.connect.datatypes.MenstruationFlowRecord;
import android.health.connect.datatypes.MenstruationPeriodRecord;
import android.health.connect.datatypes.NutritionRecord;
import android.health.connect.datatypes.OvulationTestRecord;
import android.health.connect.datatypes.OxygenSaturationRecord;
import android.health.connect.datatypes.PowerRecord;
import android.health.connect.datatypes.RespiratoryRateRecord;
import android.health.connect.datatypes.RestingHeartRateRecord;
import android.health.connect.datatypes.SexualActivityRecord;
import android.health.connect.datatypes.SleepSessionRecord;
import android.health.connect.datatypes.SpeedRecord;
import android.health.connect.datatypes.StepsCadenceRecord;
import android.health.connect.datatypes.StepsRecord;
import android.health.connect.datatypes.TotalCaloriesBurnedRecord;
import android.health.connect.datatypes.Vo2MaxRecord;
import android.health.connect.datatypes.WeightRecord;
import android.health.connect.datatypes.WheelchairPushesRecord;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Reflection;

/**
 * RECORD_TYPES is the class's only member, and the class is abstract, so it is used through the
 * static field alone. Initializing the class resolves every value class listed, so the platform
 * record classes must be present on the running device when RECORD_TYPES is first touched. To add
 * a record type, add one more pair. Keys must stay distinct, because mapOf keeps the last value
 * given for a repeated key. The 38 values are all distinct too, so inverting the table would give
 * a one-to-one map with the same 38 entries.
 */
public abstract class RecordTypesByKotlinClass {
    /**
     * Holds 38 pairs, and iteration follows the order written here. Keys compare by their
     * underlying Java class, so a fresh getOrCreateKotlinClass(StepsRecord2.class) finds
     * StepsRecord.class. get(StepsRecord2.class) with a plain Java Class returns null, because a
     * Class never equals a KClass. Classes that are not listed also return null. The field is a
     * raw Map, so callers must cast what they get to Class.
     */
    public static final Map RECORD_TYPES = MapsKt.mapOf(
            TuplesKt.to(Reflection.getOrCreateKotlinClass(ActiveCaloriesRecord.class), ActiveCaloriesBurnedRecord.class),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(TemperatureRecord.class), BasalBodyTemperatureRecord.class),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(BasalCaloriesBurnedRecord.class), BasalMetabolicRateRecord.class),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(BloodGlucoseRecord2.class), BloodGlucoseRecord.class),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(BloodPressureRecord2.class), BloodPressureRecord.class),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(PercentageSample.class), BodyFatRecord.class),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(TemperatureRecord2.class), BodyTemperatureRecord.class),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(TimedMassRecord.class), BodyWaterMassRecord.class),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(TimedMass.class), BoneMassRecord.class),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(CervicalMucusRecord2.class), CervicalMucusRecord.class),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(SampleDefaults.class), CyclingPedalingCadenceRecord.class),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(DistanceRecord2.class), DistanceRecord.class),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(ElevationGainedRecord2.class), ElevationGainedRecord.class),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(ExerciseSessionRecord2.class), ExerciseSessionRecord.class),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(FloorsClimbedRecord2.class), FloorsClimbedRecord.class),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(HeartRateRecord2.class), HeartRateRecord.class),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(HeartRateVariabilityRecord.class), HeartRateVariabilityRmssdRecord.class),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(HeightRecord2.class), HeightRecord.class),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(HydrationRecord2.class), HydrationRecord.class),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(TimedMetadata2.class), IntermenstrualBleedingRecord.class),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(LeanBodyMassRecord2.class), LeanBodyMassRecord.class),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(i14.class), MenstruationFlowRecord.class),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(MenstruationPeriodRecord2.class), MenstruationPeriodRecord.class),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(NutritionRecord2.class), NutritionRecord.class),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(TimedMeasurement.class), OvulationTestRecord.class),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(PercentageRecord.class), OxygenSaturationRecord.class),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(PowerRecord2.class), PowerRecord.class),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(RateSample.class), RespiratoryRateRecord.class),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(RestingHeartRateRecord2.class), RestingHeartRateRecord.class),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(ProtectionStatusRecord.class), SexualActivityRecord.class),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(SleepSessionRecord2.class), SleepSessionRecord.class),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(SpeedRecord2.class), SpeedRecord.class),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(StepsCadenceSeries.class), StepsCadenceRecord.class),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(StepsRecord2.class), StepsRecord.class),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(CaloriesBurnedRecord.class), TotalCaloriesBurnedRecord.class),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(Vo2MaxRecord2.class), Vo2MaxRecord.class),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(WeightRecord2.class), WeightRecord.class),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(WheelchairPushesRecord2.class), WheelchairPushesRecord.class)
    );
}
