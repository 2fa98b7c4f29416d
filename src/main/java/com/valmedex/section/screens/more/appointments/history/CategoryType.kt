/*
 * Maps each history tab to a Category; ALL carries null, meaning no category filter.
 */
package com.valmedex.section.screens.more.appointments.history

import unnamed.Category

enum class CategoryType(val cat: Category?) {
  ALL(null),
  NUTRITION(Category.NUTRITION),
  FITNESS(Category.FITNESS),
  MENTAL_BALANCE(Category.MENTAL_BALANCE)
}
