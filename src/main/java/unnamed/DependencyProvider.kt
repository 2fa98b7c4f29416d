/*
 * Maps an integer id to a newly built object: either one of several view models or a configured
 * Jackson object mapper. Callers pick the id and the type argument together, and get() casts its
 * result to that type.
 */
package unnamed

import com.valmedex.section.dialog.LoadingViewModel
import com.valmedex.section.dialog.MessageViewModel
import com.valmedex.section.screens.marketplace.MarketplaceViewModel
import com.valmedex.section.screens.more.achievements.AchievementsViewModel
import com.valmedex.section.screens.more.settings.apps_devices.AppsDevicesViewModel
import com.valmedex.section.screens.standalone.error.ErrorViewModel
import com.valmedex.section.screens.standalone.slides.SlidesViewModel
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper

/**
 * providerId selects what get() returns. Any id outside 0..9 yields a SlidesViewModel. View models
 * and the mapper are new per call.
 */
class DependencyProvider<T : Any?>(val providerId: Int): ObjectProvider<T> {

    /**
     * The component argument is ignored; only providerId is kept.
     */
    constructor(component: Any?, providerId: Int) : this(providerId)

    /**
     * Ids 4, 5 and 6 have no branch of their own, so like any id outside 0..9 they fall to the
     * else branch and get a SlidesViewModel.
     */
    override fun get(): T {
        return when (providerId) {
            0 -> {
                // Because of type erasure this cast is not checked here, so a T that does not
                // match the id fails only where the caller uses the result as T.
                @Suppress("UNCHECKED_CAST")
                AchievementsViewModel() as T
            }
            1 -> {
                // Unknown and ignored JSON properties do not fail deserialization, and null fields
                // are left out when serializing.
                val mapper = jacksonObjectMapper()
                    .configure(
                        DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
                        false
                    )
                    .configure(
                        DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES,
                        false
                    )
                    .setSerializationInclusion(JsonInclude.Include.NON_NULL)
                if (mapper == null) {
                    throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                }
                @Suppress("UNCHECKED_CAST")
                mapper as T
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                AppsDevicesViewModel() as T
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                ErrorViewModel() as T
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                LoadingViewModel() as T
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                MarketplaceViewModel() as T
            }
            9 -> {
                @Suppress("UNCHECKED_CAST")
                MessageViewModel() as T
            }
            else -> {
                // Catch-all branch for every id not listed above, so no id can make get() fail to
                // return.
                @Suppress("UNCHECKED_CAST")
                SlidesViewModel() as T
            }
        }
    }
}
