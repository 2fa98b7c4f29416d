package unnamed

/**
 * A professional's category as the API names it.
 */
enum class ProfessionalCategory(@JvmField val value: String, @JvmField val titleRes: Int) {
    NUTRITIONIST("nutritionist", StringResources.nutrition),
    PSYCHOLOGIST("psychologist", StringResources.mental_balance)
}
