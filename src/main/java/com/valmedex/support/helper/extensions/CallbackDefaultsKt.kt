package com.valmedex.support.helper.extensions

// The shared lambda bodies FunctionDispatcher 6 and 7 stand for: the start index of a regex match
// (as CharSequenceKt maps the matches of a search) and a no-op value callback.
fun getMatchStart(match: MatchResult): Int = match.range.first

fun ignoreValue(value: Int?) {
}
