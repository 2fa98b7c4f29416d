package unnamed

// Held out of the build (see README): kind 0 (badge card; no file constructs it; BadgeItemViewHolder has no setLoading).
// Moved verbatim from ClickAction2.kt.
internal fun ClickAction2.libraryBranches(id: Int): Any? = when (id) {

    private fun handleBadgeCardClick() {
        val badgeHolder = receiver as BadgeItemViewHolder
        val uiHandler = arg1 as Function3<Any?, Any?, Any?, Any?>
        val callback = arg2 as DummyBadgesModel
        badgeHolder.setLoading(true)
        val deferred = ValidationActionFunction(badgeHolder, 10)
        val card = BadgeCard(callback, deferred)
        uiHandler.invoke(viewId, card, ClickType.CARD)
    }

            0 -> handleBadgeCardClick()

    else -> null
}
