package com.valmedex.support.helper.extensions

/**
 * Holds the parameters needed to remove the constraint on one side of a view,
 * as one of the [ConstraintInstructions].
 */
data class DisconnectConstraint(
  val startID: Int,
  val startSide: Int
) : ConstraintInstructions
