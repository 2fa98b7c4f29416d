/*
 * Bundles what is needed to build a media source: context, URI, handler, user agent, optional
 * transfer listener, DRM provider and data source factory provider. Being a data class, it
 * compares and copies across all seven fields.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Handler
import androidx.media3.datasource.TransferListener as DataTransferListener
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider
import com.devbrackets.android.exomedia.core.source.data.DataSourceFactoryProvider as DecoderRegistry

data class MediaSourceAttributes(
    @JvmField val context: Context,
    @JvmField val uri: Uri,
    @JvmField val handler: Handler,
    @JvmField val userAgent: String,
    @JvmField val transferListener: DataTransferListener?,
    @JvmField val drmSessionManagerProvider: DrmSessionManagerProvider,
    @JvmField val dataSourceFactoryProvider: DecoderRegistry
) {
    companion object {
        /**
         * Keeps six fields by reference and sets only transferListener to null.
         */
        @JvmStatic
        fun withoutTransferListener(attributes: MediaSourceAttributes): MediaSourceAttributes {
            return MediaSourceAttributes(
                attributes.context,
                attributes.uri,
                attributes.handler,
                attributes.userAgent,
                null,
                attributes.drmSessionManagerProvider,
                attributes.dataSourceFactoryProvider
            )
        }
    }
}
