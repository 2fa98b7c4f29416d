/*
 * Data for one subscription plan card; only isSelected is mutable, and it still counts in the
 * generated equals and hashCode.
 */
package unnamed

data class SubscriptionPlanCardModel(
    val id: Int,
    val isActive: Boolean,
    val productId: String,
    val offerId: String,
    val features: List<com.valmedex.section.screens.standalone.subscriptions.adapter.SubscriptionFeatureModel>?,
    val name: String,
    val price: Double,
    val invoicePeriod: Int,
    val invoiceInterval: String,
    var isSelected: Boolean
)
