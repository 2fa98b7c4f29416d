/*
 * Contract for a screen that can be told to run a search.
 */
package com.valmedex.section.widgets.community

interface SearchableFragment {
    fun search()
}
