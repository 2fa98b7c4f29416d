/*
 * Picks an object provider for a reflected type, and also answers a device-quirk lookup from the
 * same map. The constructor chosen sets kind and fills creators: a built-in manufacturer table, an
 * unmodifiable copy of a MapSource's map, or a caller's map used as is. getConstructor first
 * passes lookups of the exact type and the raw class to RuntimeChecks. It then tries a declared
 * no-arg constructor on concrete classes. Next it picks a collection or map factory by interface,
 * and otherwise falls back to BillingRetryAction. isWorkaroundNeeded reads creators by lowercase
 * manufacturer name.
 */
package unnamed

import android.os.Build
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.util.Collections
import java.util.EnumMap
import java.util.EnumSet
import java.util.HashMap
import java.util.Locale
import java.util.Queue
import java.util.SortedMap
import java.util.SortedSet
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.ConcurrentNavigableMap

class ConstructorRegistry {

    /**
     * Set by the constructor used: 1 for the device table, 2 for a copied map, 0 for a wrapped
     * map. Only 0 changes toString.
     */
    @JvmField
    val kind: Int

    @JvmField
    val creators: Map<Any?, Any?>

    // ── Constructors ─────────────────────────────────────────────────────────

    /** Device quirk table keyed by manufacturer (kind 1). */
    constructor() {
        kind = 1
        // Keys must be lowercase because isWorkaroundNeeded lowercases Build.MANUFACTURER with
        // Locale.ROOT before the lookup.
        creators = mapOf<Any?, Any?>(
            "amazon" to DeviceModels(),
        )
    }

    /** Unmodifiable copy of the given source's map (kind 2). */
    constructor(source: MapSource) {
        kind = 2
        // Copying into a HashMap first means later changes to source.map do not show up here.
        creators = Collections.unmodifiableMap(HashMap(source.map))
    }

    /** Wraps a pre-built creators map directly (kind 0). */
    constructor(existing: Map<Any?, Any?>) {
        kind = 0
        // No copy is made, so changes the caller makes to existing are visible through creators.
        creators = existing
    }

    // ── getConstructor ────────────────────────────────────────────────────────

    fun getConstructor(token: TypeDescriptor<*>): ValueProvider<*> {
        val type = token.type
        // The exact type, which may be generic, is looked up before the raw class at the next
        // lookup.
        RuntimeChecks.checkAbsent(creators[type])
        val rawType = token.rawType
        RuntimeChecks.checkAbsent(creators[rawType])

        // Try a no-arg constructor on concrete classes.
        if (!Modifier.isAbstract(rawType.modifiers)) {
            val constructor = try {
                // Finds only a zero-parameter constructor, whatever its visibility. A missing one
                // becomes null and falls through to the factories.
                rawType.getDeclaredConstructor()
            } catch (_: NoSuchMethodException) {
                null
            }
            if (constructor != null) {
                val errorMessage: String? = try {
                    // Making the constructor accessible can throw. The exception is turned into an
                    // error message instead of being rethrown.
                    constructor.isAccessible = true
                    null
                } catch (e: Exception) {
                    val params = constructor.parameterTypes
                    // The constructor has no parameters, so for a declaring class com.example.Foo
                    // the message names 'com.example.Foo#Foo()'.
                    val paramNames = params.joinToString(", ") { it.simpleName }
                    "Failed making constructor '${constructor.declaringClass.name}#" +
                        "${constructor.declaringClass.simpleName}($paramNames)" +
                        "' accessible; either change its visibility or write a custom " +
                        "InstanceCreator or TypeAdapter for its declaring type: ${e.message}"
                }
                // The failure is returned as a Symbol value rather than thrown. Success wraps the
                // constructor in AndroidLogger.
                return if (errorMessage != null) {
                    Symbol(errorMessage, 2, false)
                } else {
                    AndroidLogger(constructor, 25)
                }
            }
        }

        // Collection / Map factories.
        return when {
            // Branches are checked from most specific to least. A TreeSet is both a SortedSet and
            // a Set, so it takes the SortedSet branch. Classes with a usable no-arg constructor
            // already returned above.
            Collection::class.java.isAssignableFrom(rawType) -> when {
                SortedSet::class.java.isAssignableFrom(rawType) ->
                    SortedSetCreator(20)
                EnumSet::class.java.isAssignableFrom(rawType) ->
                    RetrofitCallAdapter(type, 4, false)
                Set::class.java.isAssignableFrom(rawType) ->
                    ContainerCreator(20)
                Queue::class.java.isAssignableFrom(rawType) ->
                    ProcessorHolder(21)
                else ->
                    GenericDelegate(21)
            }
            Map::class.java.isAssignableFrom(rawType) -> when {
                // Only the exact EnumMap class matches. EnumMap has no no-arg constructor, so it
                // reaches this branch.
                rawType == EnumMap::class.java ->
                    RetrofitCallAdapter(type, 3, false)
                ConcurrentNavigableMap::class.java.isAssignableFrom(rawType) ->
                    ContainerCreator(19)
                ConcurrentMap::class.java.isAssignableFrom(rawType) ->
                    ProcessorHolder(20)
                SortedMap::class.java.isAssignableFrom(rawType) ->
                    GenericDelegate(20)
                // String is final, so this is false only for String keys. Map<Int, X> gets
                // ServiceFactory, while Map<String, X> or a raw Map gets DecoderRegistry(20).
                type is ParameterizedType &&
                    !String::class.java.isAssignableFrom(
                        TypeUtils.rawClass(TypeUtils.normalize(type.actualTypeArguments[0]))
                    ) -> ServiceFactory()
                else ->
                    DecoderRegistry(20)
            }
            else -> null
        } ?: BillingRetryAction(rawType)
    }

    val isWorkaroundNeeded: Boolean
        get() {
            // Every value stored under a manufacturer key must be a DeviceModels, or this cast
            // throws ClassCastException.
            val deviceInfo = creators[Build.MANUFACTURER.lowercase(Locale.ROOT)] as DeviceModels?
            if (deviceInfo != null) {
                // With allModels set, every device from the manufacturer matches. Otherwise the
                // lowercase Build.DEVICE must be in models.
                return if (deviceInfo.allModels) {
                    true
                } else {
                    deviceInfo.models.contains(Build.DEVICE.lowercase(Locale.ROOT))
                }
            }
            return false
        }

    /**
     * Kinds 1 and 2 keep the default identity string.
     */
    override fun toString(): String = when (kind) {
        0 -> creators.toString()
        else -> super.toString()
    }
}
