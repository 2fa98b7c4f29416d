/*
 * Stores enums as their ordinal in preferences, bundles and intents, with -1 meaning an explicit
 * null and -2 a missing key, and wraps typed bundle reads that differ across API levels.
 */
package com.valmedex.support.helper.extensions.android

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.core.os.BundleCompat

inline fun <reified T : Enum<T>> SharedPreferences.getEnum(
    key: String,
    default: T
): T? {
    val ordinal = getInt(key, -2)
    return when {
        // Ordinals follow declaration order, so reordering constants changes which constant a
        // stored value maps to.
        ordinal >= 0 -> enumValues<T>()[ordinal]
        ordinal == -1 -> null
        else -> default
    }
}

inline fun <reified T : Enum<T>> SharedPreferences.Editor.putEnum(
    key: String,
    value: T?
) {
    putInt(key, value?.ordinal ?: -1)
}

inline fun <reified T : Enum<T>> Bundle.putEnum(
    key: String,
    value: T?
) {
    putInt(key, value?.ordinal ?: -1)
}

inline fun <reified T : Enum<T>> Bundle.getEnum(
    key: String,
    default: T
): T? {
    val ordinal = getInt(key, -2)
    return when {
        ordinal >= 0 -> enumValues<T>()[ordinal]
        ordinal == -1 -> null
        else -> default
    }
}

inline fun <reified T : Enum<T>> Intent.putEnum(
    key: String,
    value: T?
) {
    // Uses the same encoding as the Bundle variant, so the intent's extras can be read back with
    // Bundle.getEnum.
    putExtra(key, value?.ordinal ?: -1)
}

fun Bundle.empty() = apply { clear() }

inline fun <reified T : Parcelable> Bundle.fetchParcelable(
    key: String,
    cls: Class<T>
) = BundleCompat.getParcelable(this, key, cls)

inline fun <reified T : Parcelable> Bundle.fetchParcelableArray(key: String, cls: Class<T>): List<T> =
    BundleCompat.getParcelableArray(this, key, cls)?.map { it as T }?.toTypedArray()?.toList().orEmpty()

inline fun <reified T : Serializable> Bundle.fetchSerializable(
    key: String,
    cls: Class<T>
) = if (android.os.Build.VERSION.SDK_INT >= 33) getSerializable(key, cls) else cls.cast(getSerializable(key))


inline fun <reified T : Parcelable> Bundle.putParcelableList(key: String, list: List<T>) {
    putParcelableArray(key, list.toTypedArray())
}
