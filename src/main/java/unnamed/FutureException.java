package unnamed;

/**
 * A failure delivered to a future. kind tells which failure it is; Completer uses 2 when it is
 * garbage collected while its future is still pending.
 */
public final class FutureException extends Throwable {
    public final int kind;

    public FutureException(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
