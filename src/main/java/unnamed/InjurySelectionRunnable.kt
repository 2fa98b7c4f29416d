/*
 * Sends the injury id as a string under code 6999. An absent injury gives "null". Stage 0 also
 * dismisses the sheet.
 */
package unnamed

class InjurySelectionRunnable(
    private val owner: UpdateInjuryBottomSheet,
    private val stage: Int
): Runnable {
    override fun run() {
        when(stage) {
            0 -> {
                owner.sendResult(Pair(6999, owner.injury?.id.toString()))
                owner.dismissAllowingStateLoss()
            }
            else -> {
                owner.sendResult(Pair(6999, owner.injury?.id.toString()))
            }
        }
    }
}
