package unnamed

/**
 * Holds one subscription product and offer with its display name and checked flag; the overridden
 * hashCode and toString use the same four fields that the generated equals compares, so equal
 * cards hash alike.
 */
data class SubscriptionCard(
    val productId: String,
    val offerId: String,
    val cardName: String,
    val isChecked: Boolean
) {
    // hashCode and toString take isChecked before cardName
    override fun hashCode(): Int {
        var result = productId.hashCode()
        result = result * 31 + offerId.hashCode()
        result = result * 31 + isChecked.hashCode()
        return result * 31 + cardName.hashCode()
    }

    override fun toString(): String =
        "SubscriptionCard(productId=$productId, offerId=$offerId, isChecked=$isChecked, cardName=$cardName)"
}
