/*
 * Groups Android manifest permissions into a closed set of Permission objects, each holding the
 * raw strings requested together. The companion's from turns one raw string back into its group,
 * which lets per-string grant results be re-keyed by group.
 */
package com.valmedex.support.helper.permissions

import android.Manifest

/**
 * The private constructor means the nested objects below are the only instances.
 */
sealed class Permission private constructor(
    vararg val permissions: String
) {

    object Location : Permission(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
    )

    object Camera : Permission(
        Manifest.permission.CAMERA
    )

    object Storage : Permission(
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
    )

    object ValmedexLogoUpdate : Permission(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * Same camera grant as ValmedexLogoUpdate, but with READ_MEDIA_IMAGES instead of the two
     * external-storage strings.
     */
    object ValmedexLogoUpdateAPI33 : Permission(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_MEDIA_IMAGES
    )

    companion object {
        /**
         * Maps one manifest permission back to a group. READ_MEDIA_IMAGES maps to Storage and
         * CAMERA to Camera, so the ValmedexLogoUpdate groups are never returned. Unlisted strings
         * throw IllegalArgumentException.
         */
        fun from(permission: String): Permission {
            return when (permission) {
                // Several strings map to one group, so a map re-keyed through from keeps one entry
                // per group, and later keys overwrite earlier ones.
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION -> Location
                Manifest.permission.CAMERA -> Camera
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES -> Storage
                else -> throw IllegalArgumentException("Unknown permission: $permission")
            }
        }
    }
}
