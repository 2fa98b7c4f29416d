/*
 * Gives every Context that reads the property the same data source, which is built once from the
 * application context using double-checked locking.
 */
package unnamed

import android.content.Context
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Property delegate that lazily creates a single [DelegatingDataSource] from the application context.
 */
class DataStoreDelegate(val name: String, val corruptionHandler: AccessibilityNodeProviderCompat?,
    val produceMigrations: (Context) -> List<ListenerNodeRef>,
    val scope: CoroutineScope) : ReadOnlyProperty<Context, DelegatingDataSource> {

    /**
     * Marked volatile so that the unlocked read in getValue sees a fully published instance from
     * another thread.
     */
    @Volatile
    var dataStore: DelegatingDataSource? = null

    val lock = Any()

    override fun getValue(thisRef: Context, property: KProperty<*>): DelegatingDataSource {
        return dataStore ?: synchronized(lock) {
            // Checked again under the lock because another thread may have built the instance
            // while this one waited.
            if (dataStore == null) {
                val applicationContext = thisRef.applicationContext
                dataStore = DelegatingDataSourceFactory.create(
                    corruptionHandler,
                    produceMigrations(applicationContext),
                    scope,
                    DeferredAction2(4, applicationContext, this)
                )
            }

            dataStore!!
        }
    }
}
