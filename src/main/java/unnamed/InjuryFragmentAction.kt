/*
 * Runs one action for InjuryDetailFragment: 0 resolves and 1 deletes the current injury through
 * the view model, watching the result with InjuryResultHandler steps 1 and 2. Code 2 and all other
 * codes return the hosting activity, cast to a base or injuries activity.
 */
package unnamed

import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.more.profile.health_nutrition.injuries.InjuriesActivity
import unnamed.ApiCallHandler as ResultObserver

class InjuryFragmentAction(val fragment: InjuryDetailFragment, val action: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (action) {
            0 -> {
                // When the fragment holds no injury, no request is sent and the callback still
                // returns Unit.
                val injury = fragment.injury
                if (injury != null) {
                    val id = injury.id.toString()
                    ResultObserver.observe(fragment.viewModel.resolveInjury(id), fragment.requireBaseActivity(), InjuryResultHandler(fragment, 1))
                }
                Unit
            }
            1 -> {
                val injury = fragment.injury
                if (injury != null) {
                    val id = injury.id.toString()
                    ResultObserver.observe(fragment.viewModel.deleteInjury(id), fragment.requireBaseActivity(), InjuryResultHandler(fragment, 2))
                }
                Unit
            }
            // This is a hard cast, so a null or different activity throws. The else branch uses a
            // safe cast and yields null instead.
            2 -> fragment.activity as BaseActivity<*, *>
            else -> fragment.requireBaseActivity() as? InjuriesActivity
        }
    }
}
