/*
 * An AccountApiTask that fetches one page of breathing exercises, workouts or recipes, chosen by
 * kind, with up to five string filters. fetchPage builds an ordered query map and calls the
 * matching service method through owner.apiProvider. Each filter key is added only when its value
 * is non-empty, and the page number is always added. What each filter position means changes with
 * kind. refreshToken, onTokenRefreshed and onUnauthorized behave the same for every kind: they
 * refresh with the stored refresh token, update the account when a token model comes back, or send
 * the user to onboarding.
 */
package unnamed

import com.valmedex.network.models.ApiResponse
import com.valmedex.network.models.response.TokenModel
import com.valmedex.support.helper.authentication.AccountUtils

// kind selects the request: 0 = breathing exercises, 1 = exercises, anything else = recipes
class FilteredPageRequest(
    val owner: ServiceProvider,
    val firstFilter: String,
    val secondFilter: String,
    val thirdFilter: String,
    val fourthFilter: String,
    val fifthFilter: String,
    val pageNumber: Int,
    utils: AccountUtils,
    val kind: Int
) : AccountApiTask(utils) {
    /**
     * Example: kind 1 with an empty firstFilter, secondFilter "cardio", the other filters empty
     * and page 2 sends {filter[type]=cardio, page[number]=2} to getWorkouts.
     */
    override fun fetchPage(): ApiResponse<*> {
        when (kind) {
            0 -> {
                // LinkedHashMap keeps insertion order, so the query keys always appear as name,
                // the other filters, then page.
                val params: MutableMap<String, String> = LinkedHashMap()
                // Only length is tested, so an empty filter is skipped but a filter made only of
                // spaces is still sent.
                if (firstFilter.length > 0) {
                    params["filter[name]"] = firstFilter
                }
                if (secondFilter.length > 0) {
                    params["filter[category]"] = secondFilter
                }
                // Here the third position is difficulty level; for kind 1 difficulty level is the
                // fifth position.
                if (thirdFilter.length > 0) {
                    params["filter[difficulty_level]"] = thirdFilter
                }
                if (fourthFilter.length > 0) {
                    params["filter[breathing_pattern]"] = fourthFilter
                }
                if (fifthFilter.length > 0) {
                    params["filter[durations]"] = fifthFilter
                }
                // The page number is sent as given, with no check against zero or negative values.
                params["page[number]"] = pageNumber.toString()
                return this.owner.apiProvider.service.getBreathingExercises(params)
            }

            1 -> {
                val params: MutableMap<String, String> = LinkedHashMap()
                if (firstFilter.length > 0) {
                    params["filter[name]"] = firstFilter
                }
                if (secondFilter.length > 0) {
                    params["filter[type]"] = secondFilter
                }
                if (thirdFilter.length > 0) {
                    params["filter[duration]"] = thirdFilter
                }
                if (fourthFilter.length > 0) {
                    params["filter[equipment]"] = fourthFilter
                }
                if (fifthFilter.length > 0) {
                    params["filter[difficulty_level]"] = fifthFilter
                }
                params["page[number]"] = pageNumber.toString()
                // Kind 1 calls getWorkouts.
                return this.owner.apiProvider.service.getWorkouts(params)
            }

            else -> {
                // Every kind other than 0 and 1, including negative values, fetches recipes.
                val params: MutableMap<String, String> = LinkedHashMap()
                if (firstFilter.length > 0) {
                    params["filter[name]"] = firstFilter
                }
                if (secondFilter.length > 0) {
                    // For recipes, positions two to five mean calories, preparation, diet and
                    // meal.
                    params["filter[calories]"] = secondFilter
                }
                if (thirdFilter.length > 0) {
                    params["filter[preparation]"] = thirdFilter
                }
                if (fourthFilter.length > 0) {
                    params["filter[diet]"] = fourthFilter
                }
                if (fifthFilter.length > 0) {
                    params["filter[meal]"] = fifthFilter
                }
                params["page[number]"] = pageNumber.toString()
                return this.owner.apiProvider.service.getRecipes(params)
            }
        }
    }

    /**
     * All three branches do the same thing: a blocking refresh with the refresh token from the
     * owner's accountUtils.
     */
    override fun refreshToken(): ApiResponse<*> {
        when (kind) {
            0 -> {
                return this.owner.apiProvider
                    .refreshTokenBlocking(this.owner.accountUtils.refreshToken)
            }

            1 -> {
                return this.owner.apiProvider
                    .refreshTokenBlocking(this.owner.accountUtils.refreshToken)
            }

            else -> {
                return this.owner.apiProvider
                    .refreshTokenBlocking(this.owner.accountUtils.refreshToken)
            }
        }
    }

    /**
     * A null result is ignored, and any value that is not a TokenModel makes the cast throw.
     */
    override fun onTokenRefreshed(o: Any?) {
        when (kind) {
            0 -> {
                val model = o as TokenModel?
                if (model != null) {
                    this.owner.accountUtils.refreshAccount(model)
                }
                return
            }

            1 -> {
                val model = o as TokenModel?
                if (model != null) {
                    this.owner.accountUtils.refreshAccount(model)
                }
                return
            }

            else -> {
                val model = o as TokenModel?
                if (model != null) {
                    this.owner.accountUtils.refreshAccount(model)
                }
                return
            }
        }
    }

    /**
     * Every kind sends the user to onboarding through callManager, using the owner's application
     * and accountUtils.
     */
    override fun onUnauthorized() {
        when (kind) {
            0 -> {
                this.owner.callManager.unauthorizedNavigateOnboarding(
                    this.owner.application,
                    this.owner.accountUtils
                )
                return
            }

            1 -> {
                this.owner.callManager.unauthorizedNavigateOnboarding(
                    this.owner.application,
                    this.owner.accountUtils
                )
                return
            }

            else -> {
                this.owner.callManager.unauthorizedNavigateOnboarding(
                    this.owner.application,
                    this.owner.accountUtils
                )
                return
            }
        }
    }
}
