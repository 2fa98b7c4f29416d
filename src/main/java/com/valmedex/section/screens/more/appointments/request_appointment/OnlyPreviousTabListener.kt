/*
 * Handles tab changes on the professionals list. Selecting any tab other than tabAll sets
 * onlyPreviousAppointments to true, and selecting tabAll sets it to false. The list is then reset
 * to TemporalHelper's default contents and professionals are fetched again. Reselecting or
 * unselecting a tab does nothing.
 */
package com.valmedex.section.screens.more.appointments.request_appointment

import com.google.android.material.tabs.TabLayout
import unnamed.TemporalHelper

class OnlyPreviousTabListener(
    private val activity: RequestAppointmentActivity,
    private val tabAll: TabLayout.Tab
) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab) {

    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        activity.onlyPreviousAppointments = tab != tabAll
        activity.availableProfessionalsListAdapter.setList(
            TemporalHelper.createDefaultList()
        )
        activity.requestAppointmentNetworkOwner.fetchAvailableProfessionals()
    }
}
