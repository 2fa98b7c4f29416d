/*
 * For switchingField 0 it wraps the holder in a new OwnerBean; for any other value it dismisses
 * the holder, allowing state loss, and returns Unit.
 */
package unnamed

class OwnerAction(val holder: OwnerHolder, val switchingField: Int) : () -> Any {
    override operator fun invoke(): Any {
        when (switchingField) {
            0 -> {
                return OwnerBean(holder)
            }

            else -> {
                holder.dismissAllowingStateLoss()
                return Unit
            }
        }
    }
}
