/*
 * Custom FrameLayout that inflates a data-bound header made of a background ring image, a logo
 * image, a call-to-action (CTA) image and a text placeholder for initials. Every constructor calls
 * initLayout, which inflates the layout, reads optional XML attributes and then runs bindData.
 * bindData loads the background and CTA, sets the logo margins and posts the CTA sizing until the
 * logo has been measured. Callers then set logo, logoFile or logoRes to load an image through
 * Glide, and setting logo or logoFile to null shows initials instead. Clicks on the CTA, and on
 * the logo when logoCta is true, reach callback with the clicked view's id and String tag.
 */
package com.valmedex.section.widgets.custom.valmedex_header_logo

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.valmedex.support.helper.DebounceTimer
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.showView
import com.valmedex.support.helper.extensions.stashView
import com.valmedex.support.helper.extensions.image.clearImage
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.glide.GlideApp
import java.io.File
import unnamed.AnimationIntegers
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions as CrossFadeFactory
import unnamed.DrawableResourceIds
import unnamed.ResourceIds
import unnamed.StyleableIds
import unnamed.ViewHeaderLogoBinding

class ValmedexHeaderLogo : FrameLayout {

    constructor(context: Context) : super(context) {
        initLayout(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initLayout(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int)
            : super(context, attrs, defStyle) {
        initLayout(attrs)
    }

    /**
     * Set in initLayout, which each constructor runs; the property setters below use it, so none
     * of them may run before inflation.
     */
    private lateinit var dataBinding: ViewHeaderLogoBinding

    /**
     * Defaults; initLayout may replace them from attributes before bindData reads them.
     */
    private var bgSrc = DrawableResourceIds.rings_center_smaller
    /**
     * Used as Glide's placeholder while any logo loads.
     */
    private var logoSrc = DrawableResourceIds.ic_placeholder
    private var ctaSrc = DrawableResourceIds.ic_placeholder

    /**
     * Holds a string passed to Glide. A non-null value stashes the initials and loads the image
     * centre-cropped, with a cross-fade whose length comes from an integer resource. Null shows
     * the initials instead, so set userName and textPlaceholderSize before setting it to null.
     */
    internal var logo: String? = null
        set(value) {
            field = value

            if (value != null) {
                dataBinding.tvValmedexHeaderTextPlaceholder.stashView()
                GlideApp.with(context)
                    .load(value)
                    .centerCrop()
                    .placeholder(logoSrc)
                    .transition(CrossFadeFactory
                        .withCrossFade(resources.getInteger(AnimationIntegers.animation_cross_fade_duration)))
                    .into(dataBinding.ivValmedexHeaderLogo)
            } else useTextPlaceholder()
        }

    /**
     * Works like logo, but loads from a local file.
     */
    internal var logoFile: File? = null
        set(value) {
            field = value

            if (value != null) {
                dataBinding.tvValmedexHeaderTextPlaceholder.stashView()
                GlideApp.with(context)
                    .load(value)
                    .centerCrop()
                    .placeholder(logoSrc)
                    .transition(CrossFadeFactory
                        .withCrossFade(resources.getInteger(AnimationIntegers.animation_cross_fade_duration)))
                    .into(dataBinding.ivValmedexHeaderLogo)
            } else useTextPlaceholder()
        }

    // Initials of the first and the last word of the name
    internal var userName: String? = null
        get() = field?.split(" ")?.filter { it.isNotEmpty() }?.takeIf { it.isNotEmpty() }?.run {
            "${this[0].first()}${this[this.size - 1].first()}"
        } ?: field

    /**
     * Does nothing by default; it is invoked with the id and tag of the clicked view.
     */
    internal var callback: (id: Int, tag: String) -> Unit = { _, _ -> }

    /**
     * Read only when useTextPlaceholder runs, so changing it later does not resize initials
     * already shown.
     */
    internal var textPlaceholderSize: TextPlaceholderSize = TextPlaceholderSize.SMALL

    /**
     * Loads a drawable resource with the same crop, placeholder and cross-fade as logo.
     */
    internal var logoRes = DrawableResourceIds.ic_placeholder
        set(value) {
            field = value

            GlideApp.with(context)
                .load(value)
                .centerCrop()
                .placeholder(logoSrc)
                .transition(CrossFadeFactory
                    .withCrossFade(resources.getInteger(AnimationIntegers.animation_cross_fade_duration)))
                .into(dataBinding.ivValmedexHeaderLogo)
        }

    /**
     * The initialiser does not run the setter. The setter runs only from initLayout's attribute or
     * a later assignment, and it changes only visibility. Size and clickability come from
     * toggleCtaSize, which runs once after layout.
     */
    internal var disableCta = true
        set(value) {
            field = value

            dataBinding.ivValmedexHeaderCta.showCondition(!value)
        }

    /**
     * True makes the logo focusable and clickable and binds a click through debounceOrClick with
     * the current debouncer; false removes the listener.
     */
    internal var logoCta = false
        set(value) {
            field = value

            dataBinding.ivValmedexHeaderLogo.run {
                isFocusable = value
                isClickable = value

                if (value) debounceOrClick("Header Logo", null, debouncer) {
                    // id and tag are those of the logo view, the receiver of run; a tag that is
                    // not a String makes the cast throw.
                    callback(id, tag as String)
                } else setOnClickListener(null)
            }
        }

    /**
     * Passed to debounceOrClick only when a click is bound, so it is null for the CTA binding made
     * during construction. Set it before logoCta if the logo click should use it.
     */
    internal var debouncer: DebounceTimer? = null

    private fun initLayout(attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Attaches the inflated views to this layout, so the child views exist before the
        // attribute setters touch them.
        dataBinding = DataBindingUtil.inflate(inflater,
            ResourceIds.view_header_logo,
            this,
            true)

        if (attrs != null) {
            val attrsArray = context.obtainStyledAttributes(attrs, StyleableIds.ValmedexHeaderLogo, 0, 0)

            // 0 selects the smaller rings and 1 the small rings; any other value keeps the
            // default.
            when (attrsArray.getInt(StyleableIds.ValmedexHeaderLogo_header_bgSrc, 0)) {
                0 -> bgSrc = DrawableResourceIds.rings_center_smaller
                1 -> bgSrc = DrawableResourceIds.rings_center_small
            }
            logoSrc =
                attrsArray.getResourceId(StyleableIds.ValmedexHeaderLogo_header_logoSrc, DrawableResourceIds.ic_placeholder)
            ctaSrc = attrsArray
                .getResourceId(StyleableIds.ValmedexHeaderLogo_header_ctaSrc, DrawableResourceIds.ic_add_picture)
            // These assignments run the setters, which need dataBinding, so they must come after
            // inflation.
            disableCta = attrsArray.getBoolean(StyleableIds.ValmedexHeaderLogo_header_disableCta, true)
            logoCta = attrsArray.getBoolean(StyleableIds.ValmedexHeaderLogo_header_logoCta, false)

            // Returns the TypedArray for reuse; it must not be read after this.
            attrsArray.recycle()
        }

        bindData()
    }

    private fun bindData() {
        dataBinding.ivValmedexHeaderBg.loadImage(bgSrc, DrawableResourceIds.rings_center_smaller)

        adjustToBackground()

        // The CTA size depends on the logo's measured height, known only after layout
        dataBinding.ivValmedexHeaderLogo.post { toggleCtaSize(disableCta) }

        dataBinding.ivValmedexHeaderCta.apply {
            loadImage(ctaSrc, DrawableResourceIds.ic_add_picture)
            // Bound with the debouncer's value during construction, which is null. Here id and tag
            // belong to the CTA view.
            debounceOrClick("Header Logo", null, debouncer) {
                callback(id, tag as String)
            }
        }
    }

    private fun adjustToBackground() {
        dataBinding.ivValmedexHeaderLogo.run {
            val params = layoutParams as ConstraintLayout.LayoutParams
            // The small rings leave a wider border: 29dp against 13dp, for example 58px against
            // 26px at a density of 2.
            val margin =
                if (bgSrc == DrawableResourceIds.rings_center_small) 29.dpInPx(context).toInt()
                else 13.dpInPx(context).toInt()

            params.marginStart = margin
            params.marginEnd = margin
            params.topMargin = margin
            params.bottomMargin = margin

            // Reassigning layoutParams requests a new layout so the new margins apply.
            layoutParams = params
        }
    }

    private fun toggleCtaSize(hide: Boolean) {
        dataBinding.ivValmedexHeaderCta.run {
            if (hide) {
                isClickable = false
                isFocusable = false

                stashView()
            } else {
                // The size and the bottom margin are both a quarter of the logo's measured height,
                // so a 200px logo gives a 50px CTA with a 50px bottom margin.
                val size = calculateCtaSize()
                val bottomMargin = calculateCtaSize()

                val params = layoutParams as ConstraintLayout.LayoutParams
                params.height = size
                params.width = size
                params.bottomMargin = bottomMargin
                layoutParams = params

                isClickable = true
                isFocusable = true

                showView()
            }
        }
    }

    /**
     * Before the logo is measured, measuredHeight is 0, so the result is 0; this is why bindData
     * posts the call.
     */
    private fun calculateCtaSize(percentage: Float = .25f) =
        (dataBinding.ivValmedexHeaderLogo.measuredHeight * percentage).toInt()

    private fun useTextPlaceholder() {
        // Clears the logo image so that only the initials remain visible.
        dataBinding.ivValmedexHeaderLogo.let { view ->
            view.clearImage()

            dataBinding.tvValmedexHeaderTextPlaceholder.run {
                val multiplier = textPlaceholderSize.size
                val metrics = resources.displayMetrics

                // Converts the enum's sp value to pixels, for example SMALL at 7sp with a scaled
                // density of 3 gives 21px. The size is then set in pixels so it is not scaled a
                // second time.
                val size = TypedValue
                    .applyDimension(TypedValue.COMPLEX_UNIT_SP, multiplier, metrics)

                setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
                // userName's getter returns initials: "red green blue" gives "rb", and a single
                // word "red" gives "rr". A blank string has no words, so the raw value comes back.
                text = userName

                showCondition(text != null)
            }
        }
    }

    /**
     * Sizes in sp for the initials text.
     */
    enum class TextPlaceholderSize(val size: Float) {
        SMALLER(5.0F),
        SMALL(7.0F),
        BIG(14.0F)
    }

    companion object {
        /**
         * The default logo callback: ignores the event.
         */
        fun bindTrainingActionListenerLambda(id: Int?, tag: String?) {
        }
        /** The part of bindData that runs once posted: the CTA takes its size from disableCta. */
        @JvmStatic
        fun runToggleCtaSize(logo: ValmedexHeaderLogo) = logo.toggleCtaSize(logo.disableCta)

        /** The CTA's click, bound in bindData: the callback gets the CTA view's id and tag. */
        @JvmStatic
        fun notifyCtaClicked(logo: ValmedexHeaderLogo, imageView: View): Any {
            // As with the bound listeners, the view's tag must be a String or the cast throws.
            logo.callback(imageView.id, imageView.tag as String)
            return Unit
        }

        /** The logo's click, bound when logoCta is set: the callback gets the logo view's id and tag. */
        @JvmStatic
        fun bindImageView(logo: ValmedexHeaderLogo, imageView: View): Any {
            logo.callback(imageView.id, imageView.tag as String)
            return Unit
        }
    }
}
