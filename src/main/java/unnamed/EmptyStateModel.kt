package unnamed

/**
 * Content of an empty or error state: icon, title, message, an optional button text and its action.
 * textSize, when given, is the message's text size in sp.
 */
class EmptyStateModel(
    val iconRes: Int,
    val title: String? = null,
    val message: String? = null,
    val buttonCTA: String? = null,
    val textSize: Int? = null,
    val onClick: (() -> Any?)? = null
) {
    val icon: Int get() = iconRes
    val iconResId: Int get() = iconRes
    val subtitle: String? get() = message
    /** The message, or the title when the model carries a single text. */
    val description: String? get() = message ?: title
    val buttonText: String? get() = buttonCTA
    val action: (() -> Any?)? get() = onClick
}
