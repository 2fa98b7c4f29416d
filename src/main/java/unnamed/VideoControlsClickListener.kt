/*
 * Branches on kind: 0 calls o() on the controls, while any other kind evaluates p0 with a non-null
 * assertion.
 */
package unnamed

import com.devbrackets.android.exomedia.ui.widget.controls.DefaultVideoControls

class VideoControlsClickListener(
    private val controls: DefaultVideoControls,
    private val kind: Int,
) : android.view.View.OnClickListener {

    override fun onClick(v: android.view.View) { when (kind) {
        0 -> controls.o()
        1 -> controls.p0!!
        else -> controls.p0!!
    } }
}
