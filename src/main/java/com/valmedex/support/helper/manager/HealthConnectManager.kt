package com.valmedex.support.helper.manager

import android.app.Application
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import java.time.Instant
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import unnamed.ActiveCaloriesRecord
import unnamed.BindingConnection
import unnamed.CaloriesBurnedRecord
import unnamed.HealthDataServiceClient
import unnamed.MultiplePermissionsContract
import unnamed.PackageVersions
import unnamed.PlatformHealthClient
import unnamed.ProfileChecker
import unnamed.ReadRecordsRequest
import unnamed.ResultContract
import unnamed.ServiceHealthClient
import unnamed.Spline
import unnamed.StepsRecord2
import unnamed.SuspendDataSource
import unnamed.TimeRange5

class HealthConnectManager(private val context: Application) {

    companion object {
        val PERMISSIONS = setOf(
            Spline.getReadPermission(ActiveCaloriesRecord::class),
            Spline.getReadPermission(CaloriesBurnedRecord::class),
            Spline.getReadPermission(StepsRecord2::class)
        )
    }

    /**
     * Being lazy, the availability checks run on first use. A throwing initializer is not cached,
     * so each later call to the client re-runs the checks and throws again until the provider is
     * usable.
     */
    private val healthConnectClient: SuspendDataSource by lazy {
        val providerPackageName = "com.google.android.apps.healthdata"
        val sdkInt = Build.VERSION.SDK_INT
        // 1 = SDK unavailable, 2 = provider missing or outdated, 3 = available
        val sdkStatus = if (sdkInt >= 28 && (sdkInt < 34 || !ProfileChecker.isRunningInProfile(context))) {
            if (sdkInt < 34) {
                val packageManager = context.packageManager
                val packageInfo: PackageInfo? = try {
                    packageManager.getPackageInfo(providerPackageName, 0)
                } catch (e: PackageManager.NameNotFoundException) {
                    null
                }
                if (packageInfo != null && packageInfo.applicationInfo!!.enabled &&
                    (providerPackageName != "com.google.android.apps.healthdata" ||
                        (if (sdkInt >= 28) PackageVersions.longVersionCode(packageInfo) else packageInfo.versionCode.toLong()) >= 68623)
                ) {
                    val intent = Intent()
                    intent.setPackage(providerPackageName)
                    intent.setAction("androidx.health.ACTION_BIND_HEALTH_DATA_SERVICE")
                    // An installed package with no service for this action still counts as
                    // unavailable.
                    if (packageManager.queryIntentServices(intent, 0).isNotEmpty()) 3 else 2
                } else {
                    2
                }
            } else {
                3
            }
        } else {
            1
        }
        // These exceptions reach every caller of the read and permission methods.
        if (sdkStatus == 1) {
            throw UnsupportedOperationException("SDK version too low or running in a profile")
        }
        if (sdkStatus == 2) {
            throw IllegalStateException("Service not available")
        }
        if (Build.VERSION.SDK_INT >= 34) {
            PlatformHealthClient(context)
        } else {
            ServiceHealthClient(
                HealthDataServiceClient(context, BindingConnection(providerPackageName, 1, false))
            )
        }
    }

    suspend fun hasAllPermissions(): Boolean {
        // Extra granted permissions do not matter. This is true only when every entry of
        // PERMISSIONS is present.
        val grantedPermissions = healthConnectClient.getListenerForUpdates().await()
        return grantedPermissions.containsAll(PERMISSIONS)
    }

    suspend fun readActiveCaloriesBurnedRecords(): List<ActiveCaloriesRecord> {
        val recordType = ActiveCaloriesRecord::class
        // Truncation uses the system zone. At 14:30 local time the range is local midnight to now.
        // At the exact instant of midnight, start equals end and require throws
        // IllegalArgumentException.
        val startOfDay = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)
        val safeEndTimeMillis = Instant.now()
        require(startOfDay.toInstant().isBefore(safeEndTimeMillis)) { "end time needs be after start time" }
        val safeTimeRangeFilter = TimeRange5(
            startOfDay.toInstant(),
            safeEndTimeMillis
        )
        val readRequest = ReadRecordsRequest(
            recordType = recordType,
            timeRangeFilter = safeTimeRangeFilter
        )
        val response = healthConnectClient.fetch(readRequest)
        return response.records
    }

    suspend fun readStepsRecords(): List<StepsRecord2> {
        val recordType = StepsRecord2::class
        val startOfDay = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)
        val safeEndTimeMillis = Instant.now()
        require(startOfDay.toInstant().isBefore(safeEndTimeMillis)) { "end time needs be after start time" }
        val safeTimeRangeFilter = TimeRange5(
            startOfDay.toInstant(),
            safeEndTimeMillis
        )
        val readRequest = ReadRecordsRequest(
            recordType = recordType,
            timeRangeFilter = safeTimeRangeFilter
        )
        val response = healthConnectClient.fetch(readRequest)
        return response.records
    }

    suspend fun readTotalCaloriesBurnedRecords(): List<CaloriesBurnedRecord> {
        val recordType = CaloriesBurnedRecord::class
        val startOfDay = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)
        val safeEndTimeMillis = Instant.now()
        require(startOfDay.toInstant().isBefore(safeEndTimeMillis)) { "end time needs be after start time" }
        val safeTimeRangeFilter = TimeRange5(
            startOfDay.toInstant(),
            safeEndTimeMillis
        )
        val readRequest = ReadRecordsRequest(
            recordType = recordType,
            timeRangeFilter = safeTimeRangeFilter
        )
        val response = healthConnectClient.fetch(readRequest)
        return response.records
    }

    fun requestPermissionsActivityContract(): ResultContract<*, *> {
        // This is the same provider package that the client checks and binds to.
        return MultiplePermissionsContract("com.google.android.apps.healthdata", 2)
    }
}
