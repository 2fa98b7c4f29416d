package com.valmedex.section.widgets.afm

/**
 * A fragment that decides whether its activity goes on with the default back handling.
 */
interface OnBackPressedListener {
    /** True lets the activity handle the back press. */
    fun onBackPressed(): Boolean
}
