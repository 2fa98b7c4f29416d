/*
 * Immutable data-class holders, so equality, copy and destructuring come with them: `val (a, b) =
 * 1 then 2` unpacks in order.
 */
package com.valmedex.support.helper.tuples

/**
 * Tuples of two to six values, built by chaining `then`: `a then b then c` is NTuple3(a, b, c).
 */
data class NTuple2<out T1, out T2>(val t1: T1, val t2: T2)

data class NTuple3<out T1, out T2, out T3>(val t1: T1, val t2: T2, val t3: T3)

data class NTuple4<out T1, out T2, out T3, out T4>(val t1: T1, val t2: T2, val t3: T3, val t4: T4)

data class NTuple5<out T1, out T2, out T3, out T4, out T5>(val t1: T1, val t2: T2, val t3: T3, val t4: T4, val t5: T5)

data class NTuple6<out T1, out T2, out T3, out T4, out T5, out T6>(val t1: T1, val t2: T2, val t3: T3, val t4: T4, val t5: T5, val t6: T6)

/**
 * Takes any receiver, but for NTuple2 to NTuple5 receivers the more specific overloads below win,
 * so chains extend instead of nesting.
 */
infix fun <T1, T2> T1.then(t2: T2) = NTuple2(this, t2)

/**
 * Renamed for the JVM because it would otherwise clash with the extension above, which also
 * compiles to then(Object, Object).
 */
@JvmName("tupleOf")
fun <T1, T2> then(t1: T1, t2: T2) = NTuple2(t1, t2)

infix fun <T1, T2, T3> NTuple2<T1, T2>.then(t3: T3) = NTuple3(t1, t2, t3)

infix fun <T1, T2, T3, T4> NTuple3<T1, T2, T3>.then(t4: T4) = NTuple4(t1, t2, t3, t4)

infix fun <T1, T2, T3, T4, T5> NTuple4<T1, T2, T3, T4>.then(t5: T5) = NTuple5(t1, t2, t3, t4, t5)

infix fun <T1, T2, T3, T4, T5, T6> NTuple5<T1, T2, T3, T4, T5>.then(t6: T6) = NTuple6(t1, t2, t3, t4, t5, t6)
