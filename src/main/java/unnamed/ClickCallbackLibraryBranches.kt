package unnamed

import android.view.View
import com.google.android.exoplayer2.ui.StyledPlayerControlView

// Branches of ClickCallback that reach private members of ExoPlayer's StyledPlayerControlView;
// moved verbatim per the 08:05 DECISION. Held out of the build.
internal fun ClickCallback.libraryBranches(id: Int, view: View?): Any? = when (id) {
            23 -> {
                StyledPlayerControlView.a(target as StyledPlayerControlView)
            }

            24 -> {
                val holder = target as ControlButtonHolder
                val position = holder.adapterPosition

                // Only positions 0 and 1 call b, with different first arguments. Every other
                // position dismisses g0, including -1 from an unbound holder.
                if (position == 0) {
                    holder.playerView.b(holder.playerView.z, holder.playerView.t0)
                    return
                } else if (position == 1) {
                    holder.playerView.b(holder.playerView.f0, holder.playerView.t0)
                } else {
                    holder.playerView.g0.dismiss()
                }
            }

            25 -> {
                val holder = target as OverflowMenuHolder
                holder.updateOverflow()
                // view must be non-null here. A view with neither overflow id only gets
                // updateOverflow.
                if (view!!.id == R.id.exo_overflow_show) {
                    holder.showAnimator.start()
                } else if (view.id == R.id.exo_overflow_hide) {
                    holder.hideAnimator.start()
                }
            }

    else -> null
}
