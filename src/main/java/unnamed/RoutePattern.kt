/*
 * Makes route patterns sortable: compareTo delegates to compareSpecificity. Each lazy runs its
 * DeeplinkLazyLambda once, on first read.
 */
package unnamed

import kotlin.text.Regex

abstract class RoutePattern : Comparable<RoutePattern> {
  val clazzLazy = kotlin.lazy(DeeplinkLazyLambda(this, 0))

  val patternLazy = kotlin.lazy(DeeplinkLazyLambda(this, 1))

  val indexLazy = kotlin.lazy(DeeplinkLazyLambda(this, 2))

  val nameLazy = kotlin.lazy(DeeplinkLazyLambda(this, 3))

  val routeLazy = kotlin.lazy(DeeplinkLazyLambda(this, 4))

  abstract val pattern: String

  abstract val route: String

  val clazz: Class<*>
    get() = clazzLazy.value as Class<*>

  val index: Int
    get() = (indexLazy.value as Number).toInt()

  /**
   * Worked cases: index 3 against 1 gives -1, and 1 against 3 gives 1, so higher indices sort
   * first. An index of -1 sorts before any non-negative index. Equal indices give 0 when both are
   * -1 or the characters at that index match, and -1 when this route has '<' there.
   */
  fun compareSpecificity(other: RoutePattern): Int {
    var result = -1
    if (index >= 0 || index == other.index) {
      if ((other.index >= 0 || other.index == index) && index >= other.index) {
        if (index != other.index) {
          return result
        }
        if (index == -1 || route[index] == other.route[index]) {
          return 0
        }
        if (route[index] == '<') {
          return result
        }
      }
      result = 1
    }
    return result
  }

  override fun compareTo(other: RoutePattern): Int = compareSpecificity(other)

  companion object {
    val PLACEHOLDER_REGEX = kotlin.text.Regex("\\{.*?\\}")
  }
}
