/*
 * A single function object backs several one-argument callable references, with kind selecting the
 * receiver and the action in invoke. The first constructor binds a Health Connect unit factory:
 * kind 5 gives kilocalories, kinds 7 to 9 give kilograms, and any other kind gives
 * metersPerSecond. The second binds ReportViewModel.onItemSelected as kind 1. The third binds
 * onVolumeControlEvent on a VideoActivity for kind 6, or a VolumeController otherwise.
 */
package unnamed

import androidx.lifecycle.ViewModel

import com.valmedex.section.screens.community.report.ReportViewModel
import com.valmedex.section.screens.standalone.video.VideoActivity

import kotlin.jvm.internal.FunctionReferenceImpl

class FunctionReferenceAdapter : FunctionReferenceImpl, Function1<Any?, Any?> {
    val kind: Int

    constructor(kind: Int) : super(
        1,
        when (kind) {
            5 -> EnergyUnit.Companion
            7, 8, 9 -> MassUnit.Companion
            else -> VelocityUnit.Companion
        },
        when (kind) {
            5 -> EnergyUnit.Companion::class.java
            7, 8, 9 -> MassUnit.Companion::class.java
            else -> VelocityUnit.Companion::class.java
        },
        when (kind) {
            5 -> "kilocalories"
            7, 8, 9 -> "kilograms"
            else -> "metersPerSecond"
        },
        when (kind) {
            5 -> "kilocalories(D)Landroidx/health/connect/client/units/Energy;"
            7, 8, 9 -> "kilograms(D)Landroidx/health/connect/client/units/Mass;"
            else -> "metersPerSecond(D)Landroidx/health/connect/client/units/Velocity;"
        },
        0,
    ) {
        this.kind = kind
    }

    constructor(model: ViewModel) : super(
        1,
        model,
        ReportViewModel::class.java,
        "onItemSelected",
        "onItemSelected(Ljava/util/List;)V",
        0,
    ) {
        this.kind = 1
    }

    constructor(target: Any?, kind: Int) : super(
        1,
        target,
        if (kind == 6) VideoActivity::class.java else VolumeController::class.java,
        "onVolumeControlEvent",
        "onVolumeControlEvent(Z)V",
        0,
    ) {
        this.kind = kind
    }

    /**
     * p1 is cast according to kind, so an argument of the wrong type throws ClassCastException.
     * Unit conversions return the built unit value; the other kinds return Unit.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                val booleanValue = p1 as Boolean
                val target = receiver as VolumeController
                // Kind 0 maps false to MUTE and true to UNMUTE.
                if (!booleanValue) {
                    target.dispatch(VolumeCommand.MUTE)
                } else {
                    target.dispatch(VolumeCommand.UNMUTE)
                }
                Unit
            }

            1 -> {
                (receiver as ReportViewModel).onItemSelected(p1 as List<Nothing>)
                Unit
            }

            // Kinds 2 to 4 share the velocity conversion, matching the first constructor's
            // fallback branch.
            2, 3, 4 -> {
                val doubleValue = (p1 as Number).toDouble()
                (receiver as VelocityUnit.Companion).metersPerSecond(doubleValue)
            }

            5 -> {
                val doubleValue = (p1 as Number).toDouble()
                (receiver as EnergyUnit.Companion).kilocalories(doubleValue)
            }

            6 -> {
                val booleanValue = p1 as Boolean
                (receiver as VideoActivity).onVolumeControlEvent(booleanValue)
                Unit
            }

            else -> {
                val doubleValue = (p1 as Number).toDouble()
                (receiver as MassUnit.Companion).kilograms(doubleValue)
            }
        }
}
