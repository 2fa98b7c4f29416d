/*
 * Shows a confirmation screen after an appointment request: a card with the professional's image,
 * category and name, the formatted date joined to the slot text, and a fixed upcoming status. All
 * data arrives in the launch Bundle under the companion keys. doOnCreated reads the fields that
 * initializesArguments sets, so it depends on that having run first. fromStandalone controls both
 * the info block and the button label, but the button always just finishes the screen.
 */
package com.valmedex.section.screens.more.appointments.success

import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import com.valmedex.network.models.response.authorized.ProfessionalProfileModel
import com.valmedex.section.base.BaseActivity
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.stashView
import com.valmedex.support.helper.manager.CallManager
import com.valmedex.support.helper.viewmodel.EmptyViewModel
import javax.inject.Inject
import unnamed.AndroidCompatUtils
import unnamed.ColorResources
import unnamed.ContextColors
import org.threeten.bp.format.DateTimeFormatter as DateTimePatternFormatter
import unnamed.DrawableResourceIds
import unnamed.IncludingBinding
import unnamed.ResourceIds
import unnamed.StringResources
import org.threeten.bp.LocalDate as TimeRange3
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat as WindowInsetsWrapper

class RequestAppointmentSuccessActivity : BaseActivity<IncludingBinding, EmptyViewModel>() {
    @Inject
    lateinit var callManager: CallManager

    // region Components
    private var professional: ProfessionalProfileModel? = null
    private var date: TimeRange3? = null
    private var slot: String = ""
    private var fromStandalone = false
    // endregion

    // region Lifecycle Methods
    override fun doOnCreated() {
        with(dataBinding.appointmentCard) {
            // With no professional, the image, category and name views keep their layout defaults.
            professional?.let { pro ->
                ivAppointmentCardCover.loadImage(pro.image?.fetchPicture(this@RequestAppointmentSuccessActivity).orEmpty())
                tvAppointmentCardCategory.setText(pro.category.titleRes)
                tvAppointmentCardName.text = pro.name
            }
            // The date uses the full month name, a two-digit day and a four-digit year, with month
            // names in the default locale. A null date gives an empty string, so the text is just
            // " • " plus the slot.
            tvAppointmentCardDate.text = "${date?.format(DateTimePatternFormatter.ofPattern("MMMM dd, yyyy")).orEmpty()} \u2022 $slot"
            with(tvAppointmentCardStatus) {
                // Clears any icons on the status label so only the upcoming text and background
                // show.
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                setBackgroundResource(DrawableResourceIds.status_round_corner_transparent)
                text = getString(StringResources.upcoming)
                setTextColor(ContextColors.getColor(this@RequestAppointmentSuccessActivity, ColorResources.feedback_info))
            }
            ivAppointmentCardArrow.stashView()
        }
        with(dataBinding.info) {
            // The info block is tied to fromStandalone, the same flag that picks the button label
            // below.
            showCondition(fromStandalone)
        }
        dataBinding.btnCta.setText(
            if (fromStandalone) StringResources.close
            else StringResources.go_to_appointments
        )
        // Both label variants lead to the same action, which closes this screen.
        dataBinding.btnCta.debounceOrClick("Request Appointment") { finish() }
    }
    // endregion

    // region Abstract Methods
    override fun layoutToInflate() = ResourceIds.activity_request_appointment_success

    override val viewModelClass get() = EmptyViewModel::class.java

    override val viewContainer get() = dataBinding.container

    override fun initializesArguments(arguments: Bundle) {
        arguments.run {
            // The professional and date may be null if their keys are missing, which the nullable
            // fields allow.
            professional = AndroidCompatUtils.getParcelableCompat(this, PROFESSIONAL, ProfessionalProfileModel::class.java)
            date = AndroidCompatUtils.getSerializableCompat(this, DATE, TimeRange3::class.java) as TimeRange3?
            slot = getString(SLOT).orEmpty()
            fromStandalone = getBoolean(FROM_STANDALONE)
        }
    }

    /**
     * Pads the container by the system bar heights at top and bottom so the content clears the
     * status and navigation bars; the side insets are ignored.
     */
    override fun insetRules(v: View, insets: WindowInsetsWrapper) {
        insets.getInsets(WindowInsetsCompat.Type.systemBars()).also {
            dataBinding.container.updatePadding(
                top = it.top,
                bottom = it.bottom,
            )
        }
    }
    // endregion

    // region Companion Object
    companion object {
        /**
         * Bundle keys that callers must use when launching this screen.
         */
        const val PROFESSIONAL = "PROFESSIONAL"
        const val DATE = "DATE"
        const val SLOT = "SLOT"
        const val FROM_STANDALONE = "FROM_STANDALONE"
    }
    // endregion
}
