package com.valmedex.support.helper.extensions

import java.util.Random

/**
 * An element must match; with no match the index is -1 and the lookup throws.
 */
fun <T> List<T>.findIndexAndObject(predicate: (T) -> Boolean, callBack: (Int, T) -> Unit) =
    this.indexOfFirst(predicate).let { index -> callBack(index, this[index]) }

fun <E> List<E>.getRandomElement(): E = this[Random().nextInt(this.size)]

/**
 * Returns null when more elements are asked for than the list holds.
 */
fun <E> List<E>.getRandomElements(numberOfElements: Int): List<E>? =
    if (numberOfElements > this.size) null
    else this.shuffled<E>().take(numberOfElements)

/**
 * Runs each verification in the list on its own. If any of them is false,
 * the result will be false (an `AND` clause).
 */
fun List<() -> Boolean>.runVerifications() =
  fold(true) { previousCorrect, currentCorrect ->
    val correct = currentCorrect()
    // Each verification is called before the && so a false result never skips the later ones.
    previousCorrect && correct
  }

fun <T> Iterable<T>.sumByLong(selector: (T) -> Long): Long = sumOf { selector(it) }

/**
 * Get the symmetric difference between this and another [Collection]
 */
infix fun <T> Collection<T>.symmetricDifference(other: Collection<T>) =
  (minus(other.toSet()) union (other.minus(this.toSet())))
