package com.valmedex.network.models.response.authorized

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are ignored, so extra fields in the purchase JSON do not fail parsing.
 * purchaseState, purchaseToken and acknowledged are var and can change after parsing.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class PurchaseBillingResponse(
    // The order identifier for the transaction.
    @JsonProperty(ORDER_ID_KEY)
    val orderId: String,
    // The application package from which the purchase originated.
    @JsonProperty(PACKAGE_NAME_KEY)
    val packageName: String,
    // The product that was purchased.
    @JsonProperty(PRODUCT_ID_KEY)
    val productId: String,
    // The time the product was purchased.
    @JsonProperty(PURCHASE_TIME_KEY)
    val purchaseTime: String,
    // The purchase state of the order.
    @JsonProperty(PURCHASE_STATE_KEY)
    var purchaseState: Int,
    // A token that identifies the purchase.
    @JsonProperty(PURCHASE_TOKEN_KEY)
    var purchaseToken: String,
    // Whether the subscription renews automatically.
    @JsonProperty(AUTO_RENEWING_KEY)
    val autoRenewing: Boolean,
    // True if the purchase has been acknowledged.
    @JsonProperty(ACKNOWLEDGED_KEY)
    var acknowledged: Boolean,
) {
    companion object {
        /**
         * These keys are camelCase, unlike the snake_case keys of the other models, and must match
         * the JSON names exactly.
         */
        private const val ORDER_ID_KEY = "orderId"
        private const val PACKAGE_NAME_KEY = "packageName"
        private const val PRODUCT_ID_KEY = "productId"
        private const val PURCHASE_TIME_KEY = "purchaseTime"
        private const val PURCHASE_STATE_KEY = "purchaseState"
        private const val PURCHASE_TOKEN_KEY = "purchaseToken"
        private const val AUTO_RENEWING_KEY = "autoRenewing"
        private const val ACKNOWLEDGED_KEY = "acknowledged"
    }
}
