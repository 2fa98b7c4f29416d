/*
 * Kinds of FCM message, each carrying a fixed number returned by getNumber, from UNKNOWN at 0 to
 * DISPLAY_NOTIFICATION at 3.
 */
package unnamed;

public enum FcmMessageType implements EnumWithNumber {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);

    public final int number;

    FcmMessageType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
