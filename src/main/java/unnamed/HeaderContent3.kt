/*
 * Data holder pairing a category string with an achievement section type.
 */
package unnamed

data class HeaderContent3(
    val category: String,
    val achievementType: AchievementSectionType
) {
    override fun toString(): String = "HeaderContent(category=$category, achievementType=$achievementType)"
}
