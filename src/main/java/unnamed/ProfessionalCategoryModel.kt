package unnamed

/**
 * A professional category; key is the API's name for it, shown with its icon and label.
 */
enum class ProfessionalCategoryModel(@JvmField val key: String, @JvmField val iconResourceId: Int, @JvmField val label: Int) {
    NUTRITIONIST("nutritionist", DrawableResourceIds.ic_nutrition, StringResources.nutrition),
    PSYCHOLOGIST("psychologist", DrawableResourceIds.ic_mental, StringResources.mental_balance);

    companion object {
        @JvmField
        val allEntries: List<ProfessionalCategoryModel> = entries
    }
}
