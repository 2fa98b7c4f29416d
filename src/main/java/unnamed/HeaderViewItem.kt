/*
 * Pairs a MealType header with a position and holds no logic.
 */
package unnamed

class HeaderViewItem(val header: MealType, val position: Int) {

}
