/*
 * Reacts to edits in the professional search field. It swaps the field icon between search and
 * close, stores the typed filter on the activity, and then asks the activity's network owner to
 * fetch professionals again.
 */
package com.valmedex.section.screens.more.appointments.request_appointment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import unnamed.DrawableResourceIds

class SearchTextWatcher(private val activity: RequestAppointmentActivity) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        // Blank text resets the filter and sets no click listener; otherwise tapping the close
        // icon clears the field through ClearSearchText.
        val listener = if (s.isNullOrBlank()) {
            activity.professionalFilter = null
            null
        } else {
            ClearSearchText(activity)
        }

        activity.dataBinding.professionalSection.tfProfessionalSearchEdit.changeIconDrawable(
            if (s.isNullOrBlank()) DrawableResourceIds.ic_search else DrawableResourceIds.ic_close_round,
            listener?.let { View.OnClickListener(it) }
        )

        // Text shorter than three characters gives a null filter. For example, "ab" yields null
        // and "abc" is kept.
        activity.professionalFilter = s.toString().takeIf { it.length >= 3 && it.isNotBlank() }
        // Runs on every change, including blank and short text.
        activity.requestAppointmentNetworkOwner.fetchAvailableProfessionals()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
