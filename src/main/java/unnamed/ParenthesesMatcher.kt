/*
 * Matches actual to expected either directly or when actual is expected wrapped in exactly one
 * outer pair of parentheses, with inner whitespace trimmed. For example, "( a )" matches "a",
 * "((a))" matches "(a)", and "(a)(b)" fails because the outer pair closes early.
 */
package unnamed

abstract class ParenthesesMatcher {
    companion object {
        @JvmStatic
        fun matchesWrapped(actual: String, expected: String?): Boolean {
            if (actual == expected)
                return true

            if (actual.isEmpty())
                return false

            var round = 0;
            var char = 0
            while (char < actual.length) {
                val c = actual.get(char)

                if (char == 0 && c != '(') {
                    // first character is not '(' -> return false
                    return false
                } else if (c == '(') {
                    round++
                } else if (c == ')') {
                    round--
                    if (round == 0 && char != actual.length - 1) {
                        // outermost parentheses close before the last character -> return false
                        return false
                    }
                }
                char++
            }

            if (round == 0) {
                // At this point the last character is the ')' closing the first '(', so substring
                // strips exactly the outer pair.
                val sub = actual.substring(1, actual.length - 1)
                return sub.trim() == expected
            }

            return false
        }
    }

}
