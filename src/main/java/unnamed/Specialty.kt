package unnamed

/**
 * The professional specialties appointments are booked and listed by: key is the professional
 * category sent as the filter, titleRes its name on screen.
 */
enum class Specialty(val key: String, val titleRes: Int) {
    NUTRITION("nutritionist", StringResources.nutrition),
    FITNESS("fitness", StringResources.fitness),
    MENTAL_BALANCE("psychologist", StringResources.mental_balance);

    val value: String
        get() = key
}

/** The same specialties under the name the history screen uses. */
typealias Category = Specialty
