/*
 * Calls one owner handler chosen by kind: 0 play, 1 progress, 2 seek bar, any other close.
 */
package unnamed

class ScreenCallbackInvoker(private val owner: MentalAudiobookBindings, private val kind: Int) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> this.owner.playClick()
            1 -> this.owner.progressListener()
            2 -> this.owner.seekBarListener()
            else -> this.owner.closeClick()
        }
    }
}
