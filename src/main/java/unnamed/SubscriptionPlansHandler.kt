package unnamed

import com.valmedex.section.screens.more.settings.update_subscriptions.UpdateSubscriptionActivity
import com.valmedex.section.screens.standalone.subscriptions.adapter.ManageStripeSubscriptionModel
import com.valmedex.section.screens.standalone.subscriptions.adapter.UserSubscriptionPlanModel
import com.valmedex.support.helper.extensions.android.start
import com.valmedex.support.helper.extensions.onClick

/**
 * Shows the user's plans on the update-subscription screen. kind 0 is the only kind: the first
 * active plan (else the first plan) fills the details, change opens the subscriptions screen
 * with that plan, and manage opens the billing portal. A failure is shown in a snackbar.
 */
class SubscriptionPlansHandler(val activity: UpdateSubscriptionActivity, val kind: Int) : (CallResult<*>) -> Unit {
    override fun invoke(result: CallResult<*>) {
        val status = result.status
        when {
            status.isLoading -> Unit
            status.isSuccess -> {
                val plans = (result.data as? List<*>)?.filterIsInstance<UserSubscriptionPlanModel>().orEmpty()
                val plan = plans.firstOrNull { it.isActive } ?: plans.firstOrNull() ?: return
                activity.dataBinding.apply {
                    tvSubTitle.text = plan.name ?: plan.tag
                    tvSubStatus.text = plan.vendorName
                    tvFreeTrialPeriod.text = "${plan.trialPeriod} ${plan.trialInterval}"
                    tvBillingPeriod.text = "${plan.invoicePeriod} ${plan.invoiceInterval}"
                    tvStartDate.text = plan.startsAt?.toString() ?: "-"
                    tvSubCost.text = "${plan.price ?: "-"} ${plan.currency ?: ""}".trim()
                    btnChangeSubscription.onClick {
                        activity.callManager.subscriptions(activity, true, plan).start(activity)
                    }
                    // The manage button opens the billing portal that the server links, as a browser intent.
                    val openPortal: (CallResult<*>) -> Unit = { portal ->
                        (portal.data as? ManageStripeSubscriptionModel)?.let { activity.callManager.openBrowser(it.portalUrl).start(activity) }
                    }
                    btnManageStripeSubscription.onClick {
                        ApiCallHandler.handle(activity.viewModel.fetchStripeSubscription(), activity, openPortal)
                    }
                }
            }
            else -> activity.showSnackBar(result.message)
        }
    }
}
