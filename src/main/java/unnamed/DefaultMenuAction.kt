package unnamed

/** A toolbar menu action that does nothing with the selected item id. */
class DefaultMenuAction(val kind: Int) : (Int) -> Unit {
    override fun invoke(itemId: Int) {}
}
