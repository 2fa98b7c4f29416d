/*
 * Forwards a callback to the adapter's onAction with the id of one detail-screen button chosen by
 * kind: 0 back, 1 save, 2 start, and any other value mark.
 */
package unnamed

class ItemActionHandler(
    private val owner: MentalExerciseDetailAdapter,
    private val binding: DetailScreenBinding,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> owner.onAction(binding.btnBackOption.id)
            1 -> owner.onAction(binding.btnSaveOption.id)
            2 -> owner.onAction(binding.btnStartMentalExerciseOption.id)
            else -> owner.onAction(binding.btnMarkMentalExerciseOption.id)
        }
    }
}
