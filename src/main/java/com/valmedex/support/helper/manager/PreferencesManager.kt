/*
 * Stores app settings in the private SharedPreferences file "com.valmedex" and reads them back.
 * Every change goes through edit, which stages it on one editor and saves it with apply. write
 * picks the storage type from the value and turns any other object into JSON. read picks its
 * branch from the runtime type of the default and parses JSON with Jackson. The typed properties
 * wrap fixed keys, and setting dataGranted also passes consent to Firebase Analytics before it
 * saves the value.
 */
package com.valmedex.support.helper.manager

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.valmedex.section.bootstrap.Valmedex
import com.valmedex.support.helper.extensions.android.putEnum
import com.valmedex.support.helper.extensions.getJson
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import java.io.IOException
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType
import unnamed.DataGrantStatus

/**
 * Manages application specific preferences, stored in the app's [SharedPreferences].
 *
 * This is a bridge between consumer business logic and the underlying preference storage.
 */
class PreferencesManager(private val context: Application){

    /**
     * Keys used in the preferences file; the properties below use DATA_GRANTED, FIRST_LOGIN,
     * FIRST_TIME, NOTIFICATIONS and AUTH_ACTION.
     */
    companion object {
        const val AUTH_STATE = "AUTH_STATE"
        const val PUSH_ID = "PUSH_ID"
        const val MUST_VERIFY_EMAIL_UNTIL = "MUST_VERIFY_EMAIL_UNTIL"
        const val ACCOUNT_CREATED_AT = "ACCOUNT_CREATED_AT"
        const val AUTH_ACTION = "AUTH_ACTION"
        const val FIRST_LOGIN = "FIRST_LOGIN"
        const val DATA_GRANTED = "DATA_GRANTED"
        const val FIRST_TIME = "FIRST_TIME"
        const val NOTIFICATIONS = "NOTIFICATIONS"
    }

    /**
     * Stages everything the task does on one editor and saves it with a single apply. The
     * in-memory values change at once and the disk write happens asynchronously, so no result is
     * reported.
     */
    private fun edit(task: (SharedPreferences.Editor) -> Unit) {
        val editor = prefs.edit()
        task(editor)
        editor.apply()
    }

    //Creating object of shared preferences, which is not encrypted
    val prefs: SharedPreferences =
        context.getSharedPreferences("com.valmedex", Context.MODE_PRIVATE)

    /**
     * Clears every key in this file, including consent and auth values.
     */
    fun deleteAll() = edit {
        it.clear()
    }

    /**
     * This method writes values to the preferences. This method determines the type and stores data
     * depending on type
     *
     * Basic values like [String], [Int]... are stored directly, other objects are stored as JSON.
     */
    fun write(key: String, value: Any) = when(value){
        is String -> edit { it.putString(key,value) }
        is Int -> edit { it.putInt(key,value) }
        is Boolean -> edit { it.putBoolean(key,value) }
        is Float -> edit { it.putFloat(key,value) }
        is Long -> edit { it.putLong(key,value) }
        else -> edit { it.putString(key,value.getJson()) }
    }

    inline fun <reified T> read(key: String, defaultValue: T? = null) : T? {
        // The branch follows the default's runtime type, not T. A call with no default, such as
        // read<Int>(key), goes to the JSON branch.
        return when (defaultValue) {
            is String -> prefs.getString(key, defaultValue)
            is Int -> prefs.getInt(key, defaultValue ?: -1)
            is Boolean -> prefs.getBoolean(key, defaultValue ?: false)
            is Float -> prefs.getFloat(key, defaultValue ?: -1f)
            is Long -> prefs.getLong(key, defaultValue ?: -1L)
            else -> {
                // A missing key gives "", which the blank check below turns into null.
                val string = prefs.getString(key,"")
                val objectMapper = jacksonObjectMapper()
                try
                {
                    if (string == null || string.isBlank ())
                        return null
                    // The anonymous TypeReference captures the reified T, so generic types such as
                    // lists keep their element type when parsed.
                    return objectMapper.readValue<T> (string, object: TypeReference<T>() {})
                }
                catch(e:IOException) {
                    // Parse failures are printed and return null instead of being thrown.
                    e.printStackTrace()
                    null
                }
            }
        } as T
    }

    /**
     * Opens an editor only when the key exists.
     */
    fun remove(key: String) {
        if (prefs.contains(key)) {
            edit { it.remove(key) }
        }
    }

    /**
     * Consent handling
     */
    var dataGranted: DataGrantStatus
        get() {
            // Stored as the enum ordinal: -1 means null, a missing value means not answered
            val ordinal = prefs.getInt(DATA_GRANTED, -2)
            // For example, a stored 1 gives values()[1], and a missing key reads as -2 and gives
            // NOT_ANSWERED.
            val status = when {
                ordinal >= 0 -> DataGrantStatus.values()[ordinal]
                ordinal == -1 -> null
                else -> DataGrantStatus.NOT_ANSWERED
            }
            return status!!
        }
        set(value) {
            (context as? Valmedex)?.firebaseAnalytics?.setConsent(
                mapOf(
                    ConsentType.AD_STORAGE to (value.consent ?: ConsentStatus.GRANTED),
                    ConsentType.ANALYTICS_STORAGE to (value.consent ?: ConsentStatus.GRANTED),
                    ConsentType.AD_USER_DATA to (value.consent ?: ConsentStatus.GRANTED),
                    ConsentType.AD_PERSONALIZATION to (value.consent ?: ConsentStatus.GRANTED)
                )
            )
            // Analytics consent is updated only when the context is a Valmedex, and it happens
            // before the value is saved. Each of the four consent types gets value.consent, or
            // GRANTED when that is null.
            edit { it.putEnum(DATA_GRANTED, value) }
        }

    /**
     * Reads true until a value has been written.
     */
    var firstLogin: Boolean
        get() = read(FIRST_LOGIN, true)!!
        set(value) {
            write(FIRST_LOGIN, value)
        }

    /**
     * Reads true until a value has been written.
     */
    var firstRun: Boolean
        get() = read(FIRST_TIME, true)!!
        set(value) {
            write(FIRST_TIME, value)
        }

    /**
     * Reads false until enabled.
     */
    var notifications: Boolean
        get() = read(NOTIFICATIONS,false)!!
        set(value) {
            write(NOTIFICATIONS, value)
        }

    /**
     * Reads an empty string when unset.
     */
    var authAction: String
        get() = read(AUTH_ACTION,"")!!
        set(value) {
            write(AUTH_ACTION, value)
        }

}
