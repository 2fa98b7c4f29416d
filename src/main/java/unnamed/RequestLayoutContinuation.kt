package unnamed

import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.gl.TextureRenderView
import kotlinx.coroutines.CoroutineScope

// Coroutine block that asks the render view for a new layout pass
internal fun requestLayout(view: TextureRenderView): suspend CoroutineScope.() -> Unit = {
    view.requestLayout()
}
