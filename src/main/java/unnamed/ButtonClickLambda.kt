/*
 * No-argument callback that passes a view id to the tab's callback: kind 0 sends the join option's
 * id, and every other kind sends the quit option's id.
 */
package unnamed

class ButtonClickLambda(
    val value: MentalDetailTab,
    val callback: NutritionDetailBinding,
    val kind: Int
) : Function0<Any?> {
    @Override
    public override fun invoke(): Any? {
        when (kind) {
            0 -> {
                value.callback.invoke(callback.btnJoinOption.id)
                return Unit
            }
            else -> {
                value.callback.invoke(callback.btnQuitOption.id)
                return Unit
            }
        }
    }

}
