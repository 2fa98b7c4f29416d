package com.valmedex.section.screens.more.profile

import com.valmedex.R
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.more.profile.health_nutrition.ProfileHealthNutritionActivity

/** More tab -> profile button: the profile hub. */
internal fun AppPath.openProfile(): NewProfileActivity {
    tap(R.id.bottom_navigation_more)
    tap(R.id.profileOption)
    return follow(NewProfileActivity::class.java)
}

/** Taps the row (a ValmedexMenuItem) with this id on the current screen. */
internal fun AppPath.tapRow(rowId: Int): AppPath = touch(R.id.tvValmedexMenuItemTitle) { activity.findViewById(rowId) }

/** Profile hub -> Health information: the health and nutrition menu. */
internal fun AppPath.openHealthMenu(): ProfileHealthNutritionActivity {
    openProfile()
    tapRow(R.id.vHealthInformation)
    return follow(ProfileHealthNutritionActivity::class.java)
}

/** The chip of a cloud tag whose tag is this value (an ingredient id), once it is shown. */
internal fun chip(cloud: android.view.View, value: String): com.google.android.material.chip.Chip? =
    if (cloud is com.google.android.material.chip.Chip) cloud.takeIf { it.tag == value && it.isShown }
    else (cloud as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { chip(g.getChildAt(it), value) } }
