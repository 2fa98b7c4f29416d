/*
 * Tracks the device location through the platform LocationManager and turns it into a region name
 * or postal code via Geocoder. Construction immediately calls obtainLocation. That call reads
 * which of the GPS and network providers are enabled, checks fine-location permission through
 * PermissionHelper, and registers this object for updates from each enabled provider. Fixes then
 * arrive asynchronously in onLocationChanged, which feeds the latitude and longitude getters that
 * getCity and getPostalCode read. The provider callbacks keep the enabled flags and canGetLocation
 * current, and stopUsingGPS unregisters this listener so updates stop.
 */
package com.valmedex.support.helper

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import java.io.IOException
import java.util.Locale
import unnamed.AppLogger

class GPSHelper(private val context: Context, private val permissionHelper: PermissionHelper) :
    LocationListener {

    var isGPSEnabled = false
    var isNetworkEnabled = false
    /**
     * canGetLocation is set true by obtainLocation only when a provider is enabled and permission
     * was granted at that moment.
     */
    var canGetLocation = false

    private var location: Location? = null
    /**
     * Returns the latest fix's latitude and caches it in the backing field when a fix exists;
     * otherwise it returns the last cached value, which starts at 0.0, and callers treat 0.0 as no
     * fix.
     */
    var latitude = 0.0
        get() {
            if (location != null) {
                field = location?.latitude ?: 0.0
            }
            return field
        }
    var longitude = 0.0
        get() {
            if (location != null) {
                field = location?.longitude ?: 0.0
            }
            return field
        }
    var locationManager: LocationManager? = null

    init {
        obtainLocation()
    }

    fun getCity(): String {
        // Both coordinates must be non-zero, so a fix at exactly 0.0 latitude counts as missing.
        // An IOException from the geocoder, an empty result or no admin area all fall back to
        // "Portugal".
        return if (canGetLocation && latitude != 0.0 && longitude != 0.0) {
            // Results are localized for Portuguese as used in Portugal, and only the first match
            // is requested.
            val geocoder = Geocoder(context, Locale("pt", "PT"))
            val addresses: List<Address>? = try {
                geocoder.getFromLocation(latitude, longitude, 1)
            } catch (e: IOException) {
                null
            }
            if (addresses != null && addresses.isNotEmpty() && addresses[0].adminArea != null) {
                addresses[0].adminArea
            } else {
                return "Portugal"
            }
        } else {
            "Portugal"
        }
    }

    fun getPostalCode(): String {
        return if (canGetLocation && latitude != 0.0 && longitude != 0.0) {
            val geocoder = Geocoder(context, Locale("pt", "PT"))
            val addresses: List<Address>? = try {
                geocoder.getFromLocation(latitude, longitude, 1)
            } catch (e: IOException) {
                null
            }
            // The postal code is read only when the first address has an admin area. Otherwise,
            // and on geocoder failure, the result is an empty string.
            if (addresses != null && addresses.isNotEmpty() && addresses[0].adminArea != null) {
                addresses[0].postalCode ?: ""
            } else {
                ""
            }
        } else {
            ""
        }
    }

    @SuppressLint("MissingPermission")
    fun obtainLocation(): Location? {
        try {
            locationManager =
                context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?

            isGPSEnabled =
                locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
            AppLogger.logger.setTag("isGPSEnabled")
            AppLogger.logger.logVerbose("=$isGPSEnabled")

            isNetworkEnabled =
                locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ?: false
            AppLogger.logger.setTag("isNetworkEnabled")
            AppLogger.logger.logVerbose("=$isNetworkEnabled")

            val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
            // Only fine-location permission is checked. If it is missing or neither provider is
            // enabled, no updates are requested and canGetLocation becomes false.
            if ((isGPSEnabled || isNetworkEnabled) && permissionHelper.checkPermissions(
                    context, permissions
                )
            ) {
                canGetLocation = true
                //First get location from Network Provider
                if (isNetworkEnabled) {
                    // The stored fix is cleared before each request and refilled only by
                    // onLocationChanged, so the value returned at the end is whatever fix is held
                    // at return time.
                    location = null

                    // With a 1 ms minimum interval and a 1 m minimum distance, updates reach this
                    // object about as often as the provider produces them.
                    locationManager?.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER,
                        MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this
                    )

                    AppLogger.logger.setTag("Network Enabled")
                    AppLogger.logger.logDebug("Network Enabled")
                }

                //get the location by gps
                if (isGPSEnabled) {
                    location = null

                    locationManager?.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER,
                        MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this
                    )

                    AppLogger.logger.setTag("GPS Enabled")
                    AppLogger.logger.logDebug("GPS Enabled")
                }
            } else {
                canGetLocation = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return location
    }

    override fun onLocationChanged(location: Location) {
        // Storing the fix here also makes the latitude and longitude getters return it.
        this.location = location
        latitude = this.location!!.latitude
        longitude = this.location!!.longitude
    }

    override fun onProviderDisabled(provider: String) {
        if (provider == LocationManager.GPS_PROVIDER) {
            isGPSEnabled = false
        } else if (provider == LocationManager.NETWORK_PROVIDER) {
            isNetworkEnabled = false
        }
        // After a provider change, canGetLocation follows whether either provider is still
        // enabled.
        canGetLocation = isGPSEnabled || isNetworkEnabled
    }

    override fun onProviderEnabled(provider: String) {
        if (provider == LocationManager.GPS_PROVIDER) {
            isGPSEnabled = true
        } else if (provider == LocationManager.NETWORK_PROVIDER) {
            isNetworkEnabled = true
        }
        // Enabling a provider sets canGetLocation without rechecking permission and does not
        // request updates itself.
        canGetLocation = isGPSEnabled || isNetworkEnabled
    }

    /**
     * Empty body, so status changes do not affect any flag.
     */
    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}

    /**
     * Function to stop the GPS.
     */
    fun stopUsingGPS() {
        if (locationManager != null) {
            if (locationManager != null) {
                // removeUpdates unregisters this listener from every provider it was registered
                // with.
                locationManager?.removeUpdates(this)
            }
        }
    }

    companion object {
        const val MIN_DISTANCE_CHANGE_FOR_UPDATES = 1f // 1 meters
        /**
         * Milliseconds, as requestLocationUpdates expects for its minimum time.
         */
        const val MIN_TIME_BW_UPDATES: Long = 1
    }
}
