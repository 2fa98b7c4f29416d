/*
 * Lists the start index of each non-overlapping literal match, with regex characters quoted.
 */
package com.valmedex.support.helper.extensions

import java.util.regex.Pattern

fun CharSequence.indicesOf(input: String): List<Int> {
  return Pattern.quote(input)
      .toRegex()
      .findAll(this)
      .map { it.range.first }
      .toCollection(mutableListOf())
}
