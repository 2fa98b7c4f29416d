/*
 * Serves as one provider type for several objects, with kind picking what get() builds from three
 * stored providers: a Retrofit client, a logging initializer or one of four view models. The typed
 * constructors fix kind at 0 or 1. The primary constructor takes kind directly and is the only way
 * to reach kinds 2 and up. Each get() call asks the stored providers again and constructs a new
 * object, and every cast assumes providers of the matching class, failing with ClassCastException
 * otherwise.
 */
package unnamed

import android.app.Application
import com.valmedex.section.screens.community.profile.CommunityProfileViewModel
import com.valmedex.section.screens.dynamic_surveys.DynamicSurveysViewModel
import com.valmedex.section.screens.more.profile.health_nutrition.HealthNutritionViewModel
import com.valmedex.section.screens.notifications.NotificationsViewModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.authentication.AccountUtils_Factory
import com.fasterxml.jackson.databind.ObjectMapper
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

class ServiceProviderFactory : ObjectProvider<Any> {
    /**
     * Values 0 to 4 each choose a branch of get(); any other value falls through to the
     * notifications view model.
     */
    val kind: Int
    val firstProvider: ObjectProvider<*>
    val secondProvider: ObjectProvider<*>
    val thirdProvider: ObjectProvider<*>

    constructor(firstProvider: ObjectProvider<*>, secondProvider: ObjectProvider<*>, thirdProvider: ObjectProvider<*>, kind: Int) {
        this.kind = kind
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
        this.thirdProvider = thirdProvider
    }

    /**
     * The three providers fill the slots in parameter order, and kind becomes 0.
     */
    constructor(module: NetworkModule, callAdapterFactoryProvider: ServiceProvider<*>, objectMapperProvider: ServiceProvider<*>, okHttpClientProvider: ObjectProvider<*>) {
        this.kind = 0
        this.firstProvider = callAdapterFactoryProvider
        this.secondProvider = objectMapperProvider
        this.thirdProvider = okHttpClientProvider
    }

    /**
     * Here the slot order differs from the parameter order: the debug tree provider goes to
     * firstProvider and the application provider to secondProvider, matching the reads in branch
     * 1.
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
                // The converter factory serializes through the given ObjectMapper, and the call
                // adapter factory from firstProvider is added after it.
                return Retrofit.Builder().baseUrl("https://api.service.example/").client(client)
                    .addConverterFactory(JacksonConverterFactory.create(mapper))
                    .addCallAdapterFactory(callAdapterFactory).build()
            }
            1 -> {
                // secondProvider must be an ApplicationProvider, which the logging constructor
                // guarantees.
                val application = (secondProvider as ApplicationProvider).get() as Application
                val debugTree = firstProvider.get() as LoggingDebugTree
                val productionTree = thirdProvider.get() as LoggingProductionTree
                return LoggingInitializer(application, debugTree, productionTree)
            }
            2 -> {
                // Kinds 2 to 4 and the last branch cast each slot to a concrete provider class.
                // The primary constructor must therefore be given providers in the order each view
                // model constructor reads them.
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
                // The application comes first here, unlike kinds 3 and 4, where it sits in
                // thirdProvider.
                val application = (firstProvider as ApplicationProvider).get() as Application
                val notificationsRepository = (secondProvider as RepositoryProvider).get() as NotificationsRepository
                val communityRepository = (thirdProvider as DependencyProvider).get() as CommunityRepository
                return NotificationsViewModel(application, notificationsRepository, communityRepository)
            }
        }
    }
}
