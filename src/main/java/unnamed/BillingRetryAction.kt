package unnamed

import android.content.Context
import android.media.AudioManager

/**
 * Audio focus: the system audio manager and the focus request last made through it, kept so that
 * abandoning focus releases the same request. kind records which owner built it.
 */
class BillingRetryAction(context: Context, val kind: Int) {
    val audioManager: Any? = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    var request: Any? = null
}
