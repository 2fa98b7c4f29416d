/*
 * Observes one of two streams for the credits screen, chosen by kind. Kind 0 expects a call result
 * and, once it has loaded successfully, shows the balance or a no-credits text. Any other kind
 * expects meta data and shows the balance container only when its total, as an Int, is above zero.
 */
package unnamed

import androidx.lifecycle.Observer

import com.valmedex.network.models.response.MetaModel
import com.valmedex.network.models.response.credits.BalanceModel
import com.valmedex.section.screens.more.credits.CreditsActivity
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.android.getColor

class CreditsObserver(private val activity: CreditsActivity, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val activityLocal = activity
        if (kind != 0) {
            // A value that is not a MetaModel, or a null total, leaves the container as it is.
            val metaModel = value as? MetaModel
            if (metaModel != null) {
                val total = metaModel.total
                if (total != null) {
                    val count = total.toInt()
                    val layout = activityLocal.dataBinding.balanceContainer
                    layout.showCondition(count > 0)
                }
            }
        } else {
            val result = value as CallResult<*>
            val status = result.status
            if (!status.isLoading && status.isSuccess) {
                val model = result.data as BalanceModel
                // A balance of zero or below also switches the text to the text04 colour; a
                // positive balance leaves the colour unchanged.
                if (model.balance <= 0.0f) {
                    val credits = activityLocal.dataBinding.balance
                    credits.setTextColor(ColorResources.text04.getColor(activityLocal))
                }

                val credits = activityLocal.dataBinding.balance
                var str: String
                // For example, a balance of 12.5 is shown as "12.5", while 0.0 shows the
                // no_credits string instead.
                if(model.balance > 0.0f) {
                    str = model.balance.toString()
                }else {
                     str = activityLocal.getString(StringResources.no_credits)
                }

                credits.setText(str)
            }
        }
    }
}
