package unnamed;

/**
 * Owner of a popup, told when the popup is dismissed.
 */
public interface PopupOwner {
    void onDismiss();
}
