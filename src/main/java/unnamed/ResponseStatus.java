/*
 * Status with a code and a debug message, whose kind is set by how it was made: empty() gives kind
 * 1 with an empty message, copy() gives kind 2, and the code-and-message constructor gives kind 3.
 */
package unnamed;

public final class ResponseStatus
{
    public final int kind;
    public int code;
    public String debugMessage;
    
    public ResponseStatus(final int kind) {
        this.kind = kind;
    }
    
    public ResponseStatus(final int code, final String debugMessage) {
        this.kind = 3;
        this.code = code;
        this.debugMessage = debugMessage;
    }
    
    public static ResponseStatus empty() {
        final ResponseStatus responseStatus = new ResponseStatus(1);
        responseStatus.debugMessage = "";
        return responseStatus;
    }
    
    public ResponseStatus copy() {
        final ResponseStatus responseStatus = new ResponseStatus(2);
        responseStatus.code = this.code;
        responseStatus.debugMessage = this.debugMessage;
        return responseStatus;
    }
    
    @Override
    public String toString() {
        switch (this.kind) {
            case 2: {
                final int code = this.code;
                // Only kind 2 gets this text, with the code passed through zze.zzi. Kinds 1 and 3
                // fall to Object.toString, so a status has to be copied before its details print.
                return "Response Code: " + com.google.android.gms.internal.play_billing.zze.zzi(code) + ", Debug Message: " + this.debugMessage;
            }
            default: {
                return super.toString();
            }
        }
    }
}
