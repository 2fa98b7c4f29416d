package unnamed

/**
 * A professional's category as the API names it.
 */
enum class ProfessionalCategory(@JvmField val value: String) {
    NUTRITIONIST("nutritionist"),
    PSYCHOLOGIST("psychologist")
}
