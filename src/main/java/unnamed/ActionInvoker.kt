/*
 * Wraps one of two callbacks as a one-argument function, chosen by the constructor used. The
 * second constructor fixes kind to 0 and stores a view model, operation name, binder array and
 * dispatcher, which invoke passes with the argument, cast to LoadState, to
 * BasePagedViewModel.notifyNetworkState. The first constructor takes kind from its variant
 * argument. For any kind but 0, invoke casts the argument to Boolean and passes it with the stored
 * target, label and survey data to the owner's MultiActionHandler. The fields are typed loosely so
 * both shapes can share them, and each branch casts them back.
 */
package unnamed

import com.valmedex.network.models.response.surveys.DynamicSurveyScreenActionTargetData
import com.valmedex.section.base.BasePagedViewModel

class ActionInvoker : (Any?) -> Any? {
    /**
     * Picks the branch in invoke: 0 takes the paged view model path, and any other value takes the
     * action handler path.
     */
    private val kind: Int
    private val owner: Any
    private val tag: String?
    private val callbackTarget: Any?
    private val payload: Any?

    constructor(
        controller: ActionButtonsController,
        target: CallbackTarget,
        label: String?,
        data: DynamicSurveyScreenActionTargetData?,
        variant: Int
    ) {
        kind = variant
        owner = controller
        callbackTarget = target
        tag = label
        payload = data
    }

    constructor(
        state: BasePagedViewModel,
        operation: String,
        holders: Array<ListItemBinder>,
        dispatch: (LoadingState, LoadState?) -> Unit
    ) {
        kind = 0
        owner = state
        tag = operation
        callbackTarget = holders
        payload = dispatch
    }

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val dispatch = payload as ((LoadingState, LoadState?) -> Unit)
                BasePagedViewModel.notifyNetworkState(
                    owner as BasePagedViewModel,
                    tag!!,
                    callbackTarget as Array<ListItemBinder>,
                    dispatch,
                    p1 as LoadState
                )
            }

            1 -> {
                val screen = owner as SurveyResultsScreen
                val target = callbackTarget as CallbackTarget
                (screen.actionHandler as MultiActionHandler).invoke(
                    p1 as Boolean,
                    target,
                    tag,
                    payload as DynamicSurveyScreenActionTargetData?
                )
                // Returns Unit, so the survey branches yield Unit whatever the handler returns.
                Unit
            }

            2 -> {
                val screen = owner as SurveyResultsScreen
                val target = callbackTarget as CallbackTarget
                (screen.actionHandler as MultiActionHandler).invoke(
                    p1 as Boolean,
                    target,
                    tag,
                    payload as DynamicSurveyScreenActionTargetData?
                )
                Unit
            }

            else -> {
                val screen = owner as SurveyResultsScreen
                val target = callbackTarget as CallbackTarget
                (screen.actionHandler as MultiActionHandler).invoke(
                    p1 as Boolean,
                    target,
                    tag,
                    payload as DynamicSurveyScreenActionTargetData?
                )
                Unit
            }
        }
    }
}
