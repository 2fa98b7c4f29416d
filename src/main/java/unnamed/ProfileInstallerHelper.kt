/*
 * One class implements several unrelated callback interfaces, and the constructor's kind value
 * chooses what two of them return. getConfigValue and resolve branch on kind, while the other
 * overrides ignore it. Those overrides log profile-install results and diagnostics, decline a
 * Crashlytics event, and build loader and presenter objects. A suspend method fetches an
 * installation token and id, and the companion holds a mutable shared instance and a MealType
 * lookup.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import java.io.InputStream
import java.io.Serializable

class ProfileInstallerHelper(
    val kind: Int
) : Resolver, StringLookup, InstallDiagnostics, GlideLoaderFactory, PresenterFactory, EventBundleLogger, ValueSupplier, FlagSupplier {

    /**
     * Each branch calls get() on a supplier singleton and discards the result, then reads one flag
     * and casts it. A flag of another type, or a null read cast to a non-null type, throws
     * ClassCastException or NullPointerException. Kinds 24 and 25 narrow a Long to Int, and any
     * kind outside 18 to 28 reads RuntimeFlags.enabled.
     */
    override fun getConfigValue(): Any? {
        return when (kind) {
            18 -> {
                ClientFlagsSupplier.INSTANCE.get()
                ClientFlags.enabled.read() as Boolean
            }
            19 -> {
                ServiceFlagsSupplier.INSTANCE.get()
                ServiceFlags.textValue.read() as String?
            }
            20 -> {
                ServiceFlagsSupplier.INSTANCE.get()
                ServiceFlags.intervalMillis.read() as Long
            }
            21 -> {
                ServiceFlagsSupplier.INSTANCE.get()
                ServiceFlags.timeoutMillis.read() as Long
            }
            22 -> {
                SessionFlagsSupplier.INSTANCE.get()
                SessionFlags.enabled.read() as Boolean
            }
            23 -> {
                TimingFlagsSupplier.INSTANCE.get()
                TimingFlags.value.read() as Long
            }
            24 -> {
                ServiceFlagsSupplier.INSTANCE.get()
                (ServiceFlags.maxCount.read() as Long).toInt()
            }
            25 -> {
                ServiceFlagsSupplier.INSTANCE.get()
                (ServiceFlags.maxSize.read() as Long).toInt()
            }
            26 -> {
                ServiceFlagsSupplier.INSTANCE.get()
                ServiceFlags.delayMillis.read() as Long
            }
            27 -> {
                StorageFlagsSupplier.INSTANCE.get()
                StorageFlags.enabled.read() as Boolean
            }
            28 -> {
                NetworkFlagsSupplier.INSTANCE.get()
                NetworkFlags.enabled.read() as Boolean
            }
            else -> {
                RuntimeFlagsSupplier.INSTANCE.get()
                RuntimeFlags.enabled.read() as Boolean
            }
        }
    }



    companion object {

        /**
         * Mutable and shared by all callers; this class never assigns it.
         */
        @JvmField
        var instance: ProfileInstallerHelper? = null

        @JvmStatic
        fun findByType(type: String): MealType? {
            // Linear scan that returns the first entry whose type equals the string exactly, or
            // null when none matches.
            return MealType.ALL.firstOrNull { it.type == type }
        }

    }

    /**
     * Each fetch has its own try, so a failed token fetch still lets the id be fetched. A failed
     * part stays as the empty string.
     */
    suspend fun getInstallationId(ch: FirebaseInstallationsApi): KeyValuePair {
        var token = ""
        var token2 = ""
        try {
            token = (awaitTask((ch as InstallationsClient).fetchToken()) as InstallationToken).token
        } catch (e: Exception) {
            Log.w("InstallationId", "Error getting authentication token.", e)
        }
        try {
            token2 = awaitTask((ch as InstallationsClient).fetchId()) as String
        } catch (e: Exception) {
            Log.w("InstallationId", "Error getting Firebase installation id .", e)
        }
        // The id goes first and the token second.
        return KeyValuePair(token2, token)
    }

    /**
     * Codes 9, 12 and any unknown code map to an empty name. For example, code 2 logs
     * RESULT_ALREADY_INSTALLED at debug level, while only 6, 7 and 8 reach the error log.
     */
    override fun logResult(resultCode: Int, error: Serializable?) {
        val name = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
            Log.d("ProfileInstaller", name)
            return
        }
        // The cast needs error to be a Throwable or null; any other Serializable throws
        // ClassCastException.
        Log.e("ProfileInstaller", name, error as Throwable?)
    }

    override fun logCompressedProfileDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun logCrashlyticsEvent(bundle: Bundle) {
        // Level 3 is Log.DEBUG. The bundle is never read, so the only effect is this debug
        // message.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    /**
     * Kind 2 converts the whole value. Every other kind builds a range from the epoch-day field
     * only when that field is enabled, and otherwise returns null.
     */
    override fun resolve(k: ValueProvider2): Any? {
        return when (kind) {
            2 -> TimeRange3.fromTemporal(k)
            else -> {
                val field = DateField.EPOCH_DAY
                if (k.isEnabled(field)) {
                    TimeRange3.ofEpochDay(k.getDuration(field))
                } else {
                    null
                }
            }
        }
    }

    /**
     * Returns null for every pair of arguments.
     */
    override fun resolveString(s: String, s1: String): String? {
        return null
    }

    override fun createLoader(b: com.bumptech.glide.a, b1: GlideLifecycle, b2: RequestTreeNode, b3: Context): LifecycleTask {
        return LifecycleTask(b, b1, b2, b3)
    }

    override fun createPresenter(ak: FetchResult): ItemFactory {
        // Builds a Uri-to-InputStream loader from the fetch result and wraps it with a fixed 0
        // argument.
        return UriStreamLoader(ak.build(Uri::class.java, InputStream::class.java), 0)
    }

}
