package unnamed

import com.google.firebase.perf.config.RemoteConfigManager
import com.google.firebase.perf.session.SessionManager

// Held out of the build (see README): members of DependencyProvider that copy served libraries' internals under
// renamed names and can't compile here; moved verbatim from DependencyProvider.kt.
internal fun DependencyProvider.libraryBranches(id: Int): Any? = when (id) {

            4 -> {
                val config = PerformanceConfig.getInstance()
                // Fails immediately with this message if no instance is available.
                NullChecks.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method")
                @Suppress("UNCHECKED_CAST")
                config as T
            }
            5 -> {
                val instance = RemoteConfigManager.getInstance()
                NullChecks.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method")
                @Suppress("UNCHECKED_CAST")
                instance as T
            }
            6 -> {
                val instance = SessionManager.getInstance()
                NullChecks.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method")
                @Suppress("UNCHECKED_CAST")
                instance as T
            }

    else -> null
}
