package unnamed

/**
 * The signed-in user's health and nutrition data: diet, allergies, dislikes, health conditions,
 * injuries and workout settings. Its view models cast it to HealthNutritionRepositoryImpl and run
 * each request through a resource over the API.
 */
interface HealthNutritionRepository
