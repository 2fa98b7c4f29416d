/*
 * Billing broadcast actions, each carrying a fixed integer code.
 */
package unnamed;

public enum BillingBroadcastAction implements CodedEnum {
    BROADCAST_ACTION_UNSPECIFIED(0),
    PURCHASES_UPDATED_ACTION(1),
    LOCAL_PURCHASES_UPDATED_ACTION(2),
    ALTERNATIVE_BILLING_ACTION(3);

    public final int code;

    BillingBroadcastAction(int code) {
        this.code = code;
    }

    /**
     * Gives the code as text, e.g. "2" for LOCAL_PURCHASES_UPDATED_ACTION, never the constant
     * name.
     */
    @Override
    public final String toString() {
        return Integer.toString(this.code);
    }
}
