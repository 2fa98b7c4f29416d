/*
 * A section header item with a title and a section type, whose selected flag is always false.
 */
package unnamed

class HeaderItem5(val header: String, val type: AchievementSectionType) : AchievementBase() {
   val selected = false
}
