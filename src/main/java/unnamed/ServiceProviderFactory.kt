package unnamed

import android.app.Application
import com.valmedex.section.screens.community.profile.CommunityProfileViewModel
import com.valmedex.section.screens.dynamic_surveys.DynamicSurveysViewModel
import com.valmedex.section.screens.more.profile.health_nutrition.HealthNutritionViewModel
import com.valmedex.section.screens.notifications.NotificationsViewModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.authentication.AccountUtils_Factory
import com.fasterxml.jackson.databind.ObjectMapper
import java.util.Collections
import java.util.Objects
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.OkHttpClient

/**
 * One factory serves six object graphs chosen by kind. What each provider holds depends on kind,
 * and a mismatched wiring fails with ClassCastException in get().
 */
class ServiceProviderFactory : ObjectProvider<Any> {
    val kind: Int
    val firstProvider: ServiceProvider<*>
    val secondProvider: ServiceProvider<*>
    val thirdProvider: ObjectProvider<*>

    /**
     * Providers must come in the order the chosen branch reads them. For kind 5 that order is
     * application, notifications repository, community repository.
     */
    constructor(firstProvider: ObjectProvider<*>, secondProvider: ObjectProvider<*>, thirdProvider: ObjectProvider<*>, kind: Int) {
        this.kind = kind
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
        this.thirdProvider = thirdProvider
    }

    constructor(module: NetworkModule, callAdapterFactoryProvider: ServiceProvider<*>, objectMapperProvider: ServiceProvider<*>, okHttpClientProvider: ObjectProvider<*>) {
        this.kind = 0
        this.firstProvider = callAdapterFactoryProvider
        this.secondProvider = objectMapperProvider
        this.thirdProvider = okHttpClientProvider
    }

    /**
     * The debug tree is stored in firstProvider and the application in secondProvider, matching
     * the reads in the kind 1 branch.
     */
    constructor(loggingModule: LoggingModule, applicationProvider: ApplicationProvider, debugTreeProvider: ServiceProvider<*>, productionTreeProvider: ObjectProvider<*>) {
        this.kind = 1
        this.secondProvider = applicationProvider
        this.firstProvider = debugTreeProvider
        this.thirdProvider = productionTreeProvider
    }

    override fun get(): Any {
        when (kind) {
            0 -> {
                // Builds the REST client with the Jackson converter and the call adapter factory.
                val callAdapterFactory = firstProvider.get() as CallAdapterFactory
                val mapper = secondProvider.get() as ObjectMapper
                val client = thirdProvider.get() as OkHttpClient
                val converterFactories = ArrayList<Any?>()
                val callAdapterFactories = ArrayList<Any?>()
                val url = HttpUrl.get("https://api.service.example/")
                Objects.requireNonNull(url, "baseUrl == null")
                val pathSegments = url.pathSegments()
                if ("" != pathSegments[pathSegments.size - 1]) {
                    throw IllegalArgumentException("baseUrl must end in /: $url")
                }
                Objects.requireNonNull(client, "client == null")
                if (mapper == null) {
                    val mediaType: MediaType? = JsonConverterFactory.mediaType
                    throw NullPointerException("mapper == null")
                }
                // This fails if JsonConverterFactory.mediaType was never set.
                if (JsonConverterFactory.mediaType == null) {
                    throw NullPointerException("mediaType == null")
                }
                converterFactories.add(JsonConverterFactory(mapper))
                Objects.requireNonNull(callAdapterFactory, "factory == null")
                callAdapterFactories.add(callAdapterFactory)
                val callbackExecutor = RetrofitPlatform.callbackExecutor
                val reflection = RetrofitPlatform.reflection
                // The custom call adapter factory goes before the platform defaults, so Retrofit
                // consults it first.
                val allCallAdapterFactories = ArrayList<Any?>(callAdapterFactories)
                val defaultCallAdapterFactories = reflection.defaultCallAdapterFactories(callbackExecutor)
                allCallAdapterFactories.addAll(defaultCallAdapterFactories)
                val defaultConverterFactories = reflection.defaultConverterFactories()
                val size = defaultConverterFactories.size
                // Room for StandardConverter, the Jackson converter and the defaults. With one
                // default the capacity is 1 + 1 + 1 = 3.
                val capacity = converterFactories.size + 1 + size
                val allConverterFactories = ArrayList<Any?>(capacity)
                // StandardConverter(0) goes first, ahead of Jackson, then the platform defaults.
                allConverterFactories.add(StandardConverter(0))
                allConverterFactories.addAll(converterFactories)
                allConverterFactories.addAll(defaultConverterFactories)
                // Wrapped as unmodifiable views, so the built client cannot add to these lists.
                val converters = Collections.unmodifiableList(allConverterFactories)
                val callAdapters = Collections.unmodifiableList(allCallAdapterFactories)
                defaultCallAdapterFactories.size
                return be5(client, url, converters, callAdapters)
            }
            1 -> {
                val application = (secondProvider as ApplicationProvider).get() as Application
                val debugTree = firstProvider.get() as LoggingDebugTree
                val productionTree = thirdProvider.get() as LoggingProductionTree
                return LoggingInitializer(application, debugTree, productionTree)
            }
            2 -> {
                val communityRepository = (firstProvider as DependencyProvider).get() as CommunityRepository
                val profileRepository = (secondProvider as DependencyProvider).get() as ProfileRepository
                val utils = (thirdProvider as AccountUtils_Factory).get() as AccountUtils
                return CommunityProfileViewModel(communityRepository, profileRepository, utils)
            }
            3 -> {
                val surveysRepository = (firstProvider as DependencyProvider).get() as SurveysRepository
                val utils = (secondProvider as AccountUtils_Factory).get() as AccountUtils
                val application = (thirdProvider as ApplicationProvider).get() as Application
                return DynamicSurveysViewModel(surveysRepository, utils, application)
            }
            4 -> {
                val healthNutritionRepository = (firstProvider as DependencyProvider).get() as HealthNutritionRepository
                val utils = (secondProvider as AccountUtils_Factory).get() as AccountUtils
                val application = (thirdProvider as ApplicationProvider).get() as Application
                return HealthNutritionViewModel(healthNutritionRepository, utils, application)
            }
            else -> {
                // Covers kind 5 and any other unlisted value.
                val application = (firstProvider as ApplicationProvider).get() as Application
                val notificationsRepository = (secondProvider as RepositoryProvider).get() as NotificationsRepository
                val communityRepository = (thirdProvider as DependencyProvider).get() as CommunityRepository
                return NotificationsViewModel(application, notificationsRepository, communityRepository)
            }
        }
    }
}
