package unnamed;

/**
 * Told when a boolean setting changes (HandlerBooleanNotifier).
 */
public interface ThemeListener {
    void onChanged(boolean value);
}
