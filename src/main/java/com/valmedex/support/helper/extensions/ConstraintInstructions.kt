package com.valmedex.support.helper.extensions

/**
 * Common type for the constraint changes that can be applied.
 */
sealed interface ConstraintInstructions
