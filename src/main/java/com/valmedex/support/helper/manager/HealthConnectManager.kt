/*
 * Reads today's active calories, total calories and step records from Health Connect. All reads
 * and the permission check go through one lazily built client, which runs an availability check on
 * first use and throws if the platform or provider is unusable. The caller sees that exception
 * from whichever method first touches the client, including createHealthConnectClient. The
 * permission-request contract targets the same provider package as the client.
 */
package com.valmedex.support.helper.manager

import android.app.Application
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import java.time.Instant
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import android.os.UserManager
import androidx.activity.result.contract.ActivityResultContract as ResultContract
import androidx.core.content.pm.PackageInfoCompat
import androidx.health.connect.client.HealthConnectClient as SuspendDataSource
import androidx.health.connect.client.PermissionController
import androidx.health.connect.client.impl.HealthConnectClientUpsideDownImpl
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.ActiveCaloriesBurnedRecord as ActiveCaloriesRecord
import androidx.health.connect.client.records.StepsRecord as StepsRecord2
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord as CaloriesBurnedRecord
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter

class HealthConnectManager(private val context: Application) {

    companion object {
        /**
         * Read-only access for the three record types this class reads; hasAllPermissions needs
         * every one of them granted.
         */
        val PERMISSIONS = setOf(
            HealthPermission.getReadPermission(ActiveCaloriesRecord::class),
            HealthPermission.getReadPermission(CaloriesBurnedRecord::class),
            HealthPermission.getReadPermission(StepsRecord2::class)
        )

        /**
         * Hands out the private client, so calling this runs the availability check and can throw
         * the same exceptions as the reads.
         */
        @JvmStatic
        fun createHealthConnectClient(manager: HealthConnectManager): SuspendDataSource = manager.healthConnectClient
    }

    /**
     * Built at most once; if the initializer throws, Kotlin's lazy keeps no value and re-runs the
     * whole check on the next access.
     */
    private val healthConnectClient: SuspendDataSource by lazy {
        val providerPackageName = "com.google.android.apps.healthdata"
        val sdkInt = Build.VERSION.SDK_INT
        // 1 = SDK unavailable, 2 = provider missing or outdated, 3 = available
        val sdkStatus = if (sdkInt >= 28 && (sdkInt < 34 || !context.getSystemService(UserManager::class.java)!!.isProfile)) {
            // Reaching this branch means API 28 or higher and, from 34 on, not a profile;
            // short-circuiting means UserManager is only consulted at 34 and above. From 34 on,
            // status is 3 without any package checks.
            if (sdkInt < 34) {
                val packageManager = context.packageManager
                // A missing provider package becomes null rather than an exception, which leads to
                // status 2.
                val packageInfo: PackageInfo? = try {
                    packageManager.getPackageInfo(providerPackageName, 0)
                } catch (e: PackageManager.NameNotFoundException) {
                    null
                }
                // The provider must be installed, enabled and at least the given version code;
                // since the name always equals that literal, the version floor always applies.
                if (packageInfo != null && packageInfo.applicationInfo!!.enabled &&
                    (providerPackageName != "com.google.android.apps.healthdata" ||
                        (if (sdkInt >= 28) PackageInfoCompat.getLongVersionCode(packageInfo) else packageInfo.versionCode.toLong()) >= 68623)
                ) {
                    val intent = Intent()
                    intent.setPackage(providerPackageName)
                    intent.setAction("androidx.health.ACTION_BIND_HEALTH_DATA_SERVICE")
                    // The provider must also expose a service for this bind action, or the status
                    // stays at 2.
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
        // Status 1 becomes UnsupportedOperationException and status 2 becomes
        // IllegalStateException, so callers should be ready for either on first use.
        if (sdkStatus == 1) {
            throw UnsupportedOperationException("SDK version too low or running in a profile")
        }
        if (sdkStatus == 2) {
            throw IllegalStateException("Service not available")
        }
        // From API 34 the platform-backed implementation is used; below that, the client is bound
        // to the checked provider package.
        if (Build.VERSION.SDK_INT >= 34) {
            HealthConnectClientUpsideDownImpl(context)
        } else {
            SuspendDataSource.getOrCreate(context, providerPackageName)
        }
    }

    suspend fun hasAllPermissions(): Boolean {
        // Extra granted permissions are ignored; only the subset check against PERMISSIONS
        // decides.
        val grantedPermissions = healthConnectClient.permissionController.getGrantedPermissions()
        return grantedPermissions.containsAll(PERMISSIONS)
    }

    suspend fun readActiveCaloriesBurnedRecords(): List<ActiveCaloriesRecord> {
        val recordType = ActiveCaloriesRecord::class
        // The window runs from local midnight in the default zone to now; at 14:30 it covers 00:00
        // to 14:30. The require fails with IllegalArgumentException only if now is not after
        // midnight.
        val startOfDay = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)
        val safeEndTimeMillis = Instant.now()
        require(startOfDay.toInstant().isBefore(safeEndTimeMillis)) { "end time needs be after start time" }
        val safeTimeRangeFilter = TimeRangeFilter.between(
            startOfDay.toInstant(),
            safeEndTimeMillis
        )
        val readRequest = ReadRecordsRequest(
            recordType = recordType,
            timeRangeFilter = safeTimeRangeFilter
        )
        // A single request is made, so only the records in this one response are returned.
        val response = healthConnectClient.readRecords(readRequest)
        return response.records
    }

    suspend fun readStepsRecords(): List<StepsRecord2> {
        val recordType = StepsRecord2::class
        // Same midnight-to-now window and require check as the active-calories read.
        val startOfDay = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)
        val safeEndTimeMillis = Instant.now()
        require(startOfDay.toInstant().isBefore(safeEndTimeMillis)) { "end time needs be after start time" }
        val safeTimeRangeFilter = TimeRangeFilter.between(
            startOfDay.toInstant(),
            safeEndTimeMillis
        )
        val readRequest = ReadRecordsRequest(
            recordType = recordType,
            timeRangeFilter = safeTimeRangeFilter
        )
        val response = healthConnectClient.readRecords(readRequest)
        return response.records
    }

    suspend fun readTotalCaloriesBurnedRecords(): List<CaloriesBurnedRecord> {
        val recordType = CaloriesBurnedRecord::class
        // Same midnight-to-now window and require check as the other two reads.
        val startOfDay = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)
        val safeEndTimeMillis = Instant.now()
        require(startOfDay.toInstant().isBefore(safeEndTimeMillis)) { "end time needs be after start time" }
        val safeTimeRangeFilter = TimeRangeFilter.between(
            startOfDay.toInstant(),
            safeEndTimeMillis
        )
        val readRequest = ReadRecordsRequest(
            recordType = recordType,
            timeRangeFilter = safeTimeRangeFilter
        )
        val response = healthConnectClient.readRecords(readRequest)
        return response.records
    }

    fun requestPermissionsActivityContract(): ResultContract<*, *> {
        // The contract is tied to the same provider package as the client; it is star-projected,
        // so callers must cast it before launching it with a permission set such as PERMISSIONS.
        return PermissionController.createRequestPermissionResultContract("com.google.android.apps.healthdata")
    }
}
