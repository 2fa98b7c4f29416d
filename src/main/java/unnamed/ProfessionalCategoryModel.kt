package unnamed

/**
 * A professional category filter; key is the API's name for it.
 */
enum class ProfessionalCategoryModel(@JvmField val key: String) {
    NUTRITIONIST("nutritionist"),
    PSYCHOLOGIST("psychologist");

    companion object {
        @JvmField
        val allEntries: List<ProfessionalCategoryModel> = entries
    }
}
