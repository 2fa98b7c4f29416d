package com.valmedex.support.helper.extensions

/**
 * Holds the parameters needed to connect one side of a view to a side of
 * another view, as one of the [ConstraintInstructions].
 */
data class ConnectConstraint(
  val startID: Int,
  val startSide: Int,
  val endID: Int,
  val endSide: Int
) : ConstraintInstructions
