/*
 * Names easing choices: one linear entry plus ten families, each offered as in, out and in-out
 * variants.
 */
package com.valmedex.section.widgets.animation

/**
 * Ordinals follow declaration order, so inserting or reordering constants changes their ordinal
 * values.
 */
enum class Easing {
    LINEAR,

    // Sine
    SIN_IN, SIN_OUT, SIN_IN_OUT,
    // Quad
    QUAD_IN, QUAD_OUT, QUAD_IN_OUT,
    // Cubic
    CUBIC_IN, CUBIC_OUT, CUBIC_IN_OUT,
    // Quart (4)
    QUART_IN, QUART_OUT, QUART_IN_OUT,
    // Quint (5)
    QUINT_IN, QUINT_OUT, QUINT_IN_OUT,
    // Expo
    EXP_IN, EXP_OUT, EXP_IN_OUT,
    // Circ
    CIRC_IN, CIRC_OUT, CIRC_IN_OUT,
    // Back
    BACK_IN, BACK_OUT, BACK_IN_OUT,
    // Elastic
    ELASTIC_IN, ELASTIC_OUT, ELASTIC_IN_OUT,
    // Bounce
    BOUNCE_IN, BOUNCE_OUT, BOUNCE_IN_OUT,
}
