/*
 * Routes a click on one list item according to kind. Kinds 0 and 1 pass a professional profile to
 * the view holder's card and see-more dispatchers. Any other kind reports an injury card click
 * directly to the listener, together with the item's position.
 */
package unnamed

import android.os.Parcelable
import android.view.View
import com.valmedex.network.models.response.authorized.InjuryModel
import com.valmedex.network.models.response.authorized.ProfessionalProfileModel
import com.valmedex.section.screens.more.appointments.request_appointment.AvailableProfessionalsViewHolder
import com.valmedex.section.screens.more.profile.health_nutrition.injuries.InjuryViewHolder

class ItemClickListener(
    val clickListener: Function3<Any?, Any?, Any?, Unit>,
    val position: Int,
    val item: Parcelable,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val view = v
        when (kind) {
            0 -> AvailableProfessionalsViewHolder.dispatchCardClick(
                clickListener, position, item as ProfessionalProfileModel, view)
            1 -> AvailableProfessionalsViewHolder.dispatchSeeMoreClick(
                clickListener, position, item as ProfessionalProfileModel, view)
            else -> {
                // The item must match kind. A Parcelable of the wrong type throws
                // ClassCastException at this cast or at the casts above.
                val injury = item as InjuryModel
                clickListener.invoke(position, injury, ClickType.CARD)
            }
        }
    }
}
