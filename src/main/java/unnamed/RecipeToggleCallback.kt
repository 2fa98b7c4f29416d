/*
 * Reports the pending recipe's id to the owner's callback, passing true when the selector is 0 and
 * false for any other value.
 */
package unnamed

import com.valmedex.network.models.response.authorized.RecipeModel

class RecipeToggleCallback(val owner: RecipeCallbacks, val pending: RecipeModel, val resolution: Int) :
    () -> Unit {
    override fun invoke() {
        when (resolution){
            0 -> {
                owner.callback.invoke(true, pending.getId())
            }else -> {
                owner.callback.invoke(false, pending.getId())
        }
        }
    }
}
