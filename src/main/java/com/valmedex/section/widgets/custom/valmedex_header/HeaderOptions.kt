/*
 * Identifies which header option a card's callback reports to its header.
 */
package com.valmedex.section.widgets.custom.valmedex_header

enum class HeaderOptions {
    DIFFICULTY_LEVEL,
    INTENSITY_LEVEL,
    NUTRITION_PLAN,
    FITNESS_PLAN,
    MENTAL_BALANCE_PLAN,
}
