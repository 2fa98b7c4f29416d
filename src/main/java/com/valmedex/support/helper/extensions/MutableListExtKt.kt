/*
 * Helpers that change lists in place; replaceIf and replaceOrAdd find the first item matching the
 * predicate and write the transformed item at its index.
 */
package com.valmedex.support.helper.extensions

fun <T> MutableList<T>.replace(index: Int, newItem: T) {
    this[index] = newItem
}

fun <T> MutableList<T>.replaceIf(predicate: (T) -> Boolean, transform: (T) -> T) =
    findIndexAndObject(predicate) { index: Int, item: T -> this.replace(index, transform(item)) }

fun <T> MutableList<T>.replaceOrAdd(predicate: (T) -> Boolean, transform: (T?) -> T) {
    var index = this.indexOfFirst(predicate)
    val item = this.firstOrNull(predicate)
    // With no match, transform receives null and its result is appended.
    if (index >= 0) this.replace(index, transform(item))
    else this.add(transform(null))
}
