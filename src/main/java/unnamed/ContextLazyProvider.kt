package unnamed

import android.content.Context
import android.graphics.BitmapFactory

/**
 * kind 0 passes the application context to Glide.with; any other kind decodes the
 * profile icon.
 */
class ContextLazyProvider(val context: Context, val kind: Int): () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> { com.bumptech.glide.Glide.with(context.applicationContext) }

            else -> {
                BitmapFactory.decodeResource(context.resources, IconResources.ic_profile_user_valmedex)
            }
        }
    }
}
