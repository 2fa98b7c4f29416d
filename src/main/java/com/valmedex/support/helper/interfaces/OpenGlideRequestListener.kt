/*
 * Glide request listener whose defaults report both failure and success as handled, so
 * implementers can override just one callback.
 */
package com.valmedex.support.helper.interfaces

import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

interface OpenGlideRequestListener<T> : RequestListener<T> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<T>,
        isFirstResource: Boolean
    ): Boolean {
        // Returning true, both here and in onResourceReady, tells Glide the event is handled, so
        // the target's own failure and ready callbacks are skipped.
        return true
    }

    override fun onResourceReady(
        resource: T & Any,
        model: Any,
        target: Target<T>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        return true
    }
}
