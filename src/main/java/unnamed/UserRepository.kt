package unnamed

/**
 * The signed-in user's data: the My Day dashboard and what is logged on it.
 */
interface UserRepository {

    /**
     * Fetches the given sections of the dashboard for a day in format_YYYY_MM_DD.
     */
    fun getDashboardSections(date: String, vararg sections: MyDaySection): ApiCallHandler
}
