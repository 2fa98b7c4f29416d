package unnamed

class FlowFactory(
    val owner: ProgressReportsTabHelper,
    val caseIndex: Int
) : () -> Any? {

    override fun invoke(): Any? {
        // Index 0 gives the weekly adapter and 1 the monthly adapter. Any other index gives the yearly
        // adapter. Each gets its own pair of selectors.
        return when (caseIndex) {
            0 -> ProgressReportsAdapter(
                SelectorReferenceFunction(owner, 15),
                SelectorReferenceFunction(owner, 16)
            )
            1 -> ProgressReportsStateAdapter(
                SelectorReferenceFunction(owner, 13),
                SelectorReferenceFunction(owner, 14)
            )
            else -> YearlyProgressReportsAdapter(
                SelectorReferenceFunction(owner, 17),
                SelectorReferenceFunction(owner, 18)
            )
        }
    }
}
