package com.valmedex.support.helper.extensions.image

import android.graphics.Bitmap
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.widget.ImageView

import com.valmedex.support.helper.glide.GlideApp
import com.valmedex.support.helper.glide.MirrorTransformation

import java.io.File

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestListener

/**
 * Load image to @see ImageView
 * If resource is null, it will show placeholder
 */
fun ImageView.loadImage(resource: String?, placeholder: Int) {
    // The same placeholder is used while loading and on error, so a null or failed resource shows
    // it. dontAnimate stops any transition when the image appears.
    GlideApp.with(context)
            .load(resource)
            .placeholder(placeholder)
            .error(placeholder)
            .dontAnimate()
            .into(this)
}


/**
 * Clear @see ImageView and load the new image into it
 */
fun ImageView.replaceImage(resource: File) {
    // Clearing first cancels any pending request on this view, so an earlier load cannot land
    // after the new one.
    this.clearImage()
    this.loadImage(resource)
}

/**
 * Clear @see ImageView and load the new image into it
 */
fun ImageView.replaceImage(resource: Bitmap) {
    this.clearImage()
    this.loadImage(resource)
}

/**
 * Clear @see ImageView and load the new image into it
 */
fun ImageView.replaceImage(resource: String) {
    this.clearImage()
    this.loadImage(resource)
}

/**
 * Clear @see ImageView and load the new image into it
 */
fun ImageView.replaceImage(resource: Int) {
    this.clearImage()
    this.loadImage(resource)
}


/**
 * Load image to @see ImageView
 */
fun ImageView.loadImage(resource: String) {
    // No placeholder or error image is set here.
    GlideApp.with(context)
            .load(resource)
            .dontAnimate()
            .into(this)
}


/**
 * Load image to @see ImageView
 * If resource is null, it will show placeholder
 */
fun ImageView.loadImage(resource: Int?, placeholder: Int) {
    GlideApp.with(context)
            .load(resource)
            .placeholder(placeholder)
            .error(placeholder)
            .dontAnimate()
            .into(this)
}

/**
 * Load image to @see ImageView
 * If resource is null, it will show placeholder
 */
fun ImageView.loadImage(resource: Int?, placeholder: Int, listener: RequestListener<Drawable>) {
    GlideApp.with(context)
            .load(resource)
            .placeholder(placeholder)
            .error(placeholder)
            .addListener(listener)
            .dontAnimate()
            .into(this)
}


/**
 * Load image to @see ImageView
 */
fun ImageView.loadImage(resource: Int?) {
    GlideApp.with(context)
            .load(resource)
            .dontAnimate()
            .into(this)
}


/**
 * Load image to @see ImageView
 */
fun ImageView.loadImage(resource: File) {
    GlideApp.with(context)
            .load(resource)
            .dontAnimate()
            .into(this)
}

/**
 * Load image to @see ImageView
 * If loading fails, it will show placeholder
 */
fun ImageView.loadImage(resource: File, placeholder: Int) {
    GlideApp.with(context)
            .load(resource)
            .placeholder(placeholder)
            .error(placeholder)
            .dontAnimate()
            .into(this)
}

/**
 * Load image to @see ImageView
 */
fun ImageView.loadImage(resource: Bitmap) {
    GlideApp.with(context)
            .load(resource)
            .dontAnimate()
            .into(this)
}

/**
 * Load image to @see ImageView, optionally mirrored
 * If resource is null, it will show placeholder
 */
fun ImageView.loadImage(resource: Int?, placeholder: Int, mirror: Boolean = false) {

    // Without mirroring, this delegates to the plain overload, so placeholder and error behave the
    // same either way.
    if (!mirror) {
        loadImage(resource, placeholder)
    } else {
        // The mirror is applied through CombinedTransformation, and loading and error still show
        // the placeholder.
        GlideApp.with(context)
                .load(resource)
                .transform(MultiTransformation(MirrorTransformation()))
                .placeholder(placeholder)
                .error(placeholder)
                .dontAnimate()
                .into(this)
    }
}


/**
 * Image should be cleared in pairs with loading images to prevent recycling bitmaps
 */
fun ImageView.clearImage() {
    // An IllegalArgumentException from Glide is swallowed, so clearing never throws it to the
    // caller.
    try {
        GlideApp.with(this).clear(this)
    } catch (ignored: IllegalArgumentException) {
    }
}

/**
 * Image s should be cleared in pairs with loading images to prevent recycling bitmaps
 */
fun <T : ImageView> ArrayList<T>.clearImages() {
    this.forEach { it.clearImage() }
}

fun ImageView.greyScale() {
    val matrix = ColorMatrix()
    // A saturation of 0 maps every colour to grey.
    matrix.setSaturation(0f)

    colorFilter = ColorMatrixColorFilter(matrix)
}

fun ImageView.greyScaleAndAlpha(alpha: Int) {
    greyScale()
    // imageAlpha runs from 0 to 255 and applies to the drawable; the grey filter set above stays
    // in place.
    imageAlpha = alpha
}
