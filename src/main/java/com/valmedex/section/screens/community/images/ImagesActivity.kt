/*
 * Shows a swipeable full-screen gallery of pictures. initializesArguments must run first: it reads
 * the picture list and starting index from the launch bundle. doOnCreated then fills the pager,
 * shows the arrows and counter, and wires the arrow and close taps. insetRules pads the container
 * so content clears the system bars.
 */
package com.valmedex.section.screens.community.images

import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import com.valmedex.network.models.response.authorized.PictureModel
import com.valmedex.section.base.BaseActivity
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.extensions.onClick
import com.valmedex.support.helper.extensions.onClickDebounce
import com.valmedex.support.helper.extensions.reduceDragSensitivity
import com.valmedex.support.helper.extensions.showCondition
import unnamed.AndroidCompatUtils
import unnamed.CommunityImageAdapter
import unnamed.PageChangeDispatcher
import unnamed.PagerBinding
import unnamed.R
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat as gz6

class ImagesActivity : BaseActivity<PagerBinding, ImagesViewModel>() {

    lateinit var images: List<PictureModel>

    var currentIndex = DEFAULT_INDEX

    override fun layoutToInflate(): Int = R.layout.activity_community_images

    override fun doOnCreated() {
        // If the image list was never set from the arguments, the whole screen setup is skipped
        // and the pager stays without an adapter.
        if (::images.isInitialized) {
            dataBinding.apply {
                // An arrow shows only when there are at least two images and a page exists on that
                // side. For example, with 3 images and index 0 only the right arrow shows, and
                // with index 2 only the left one shows.
                dataBinding.left.showCondition(images.size > 1 && currentIndex > 0)
                dataBinding.right.showCondition(if (images.size > 1) currentIndex < images.size - 1 else false)

                dataBinding.counter.showCondition(images.size > 1)

                // The adapter is attached and filled before currentItem is set, so the starting
                // index points at a page that already exists.
                pager.adapter = imageAdapter.value
                imageAdapter.value.setList(images)
                pager.reduceDragSensitivity()
                pager.registerOnPageChangeCallback(PageChangeDispatcher(this@ImagesActivity, 3))
                pager.currentItem = currentIndex

                // Each arrow moves one page from the pager's current position, with a smooth
                // scroll.
                left.onClick {
                    pager.setCurrentItem(pager.currentItem - 1, true)
                }
                right.onClick {
                    pager.setCurrentItem(pager.currentItem + 1, true)
                }
                dataBinding.close.onClickDebounce(debouncer) { onBackPressedDispatcher.onBackPressed() }
            }
        }
    }

    override val viewContainer: View
        get() = dataBinding.container

    override val viewModelClass: Class<*>
        get() = ImagesViewModel::class.java

    override fun initializesArguments(arguments: Bundle) {
        // A missing "IMAGES" extra gives an empty list rather than null, so doOnCreated still
        // runs. The index falls back to DEFAULT_INDEX when "IMAGE" is absent.
        images = AndroidCompatUtils.getParcelableArrayCompat(arguments, "IMAGES", PictureModel::class.java)
            ?.map { it as PictureModel }?.toTypedArray()?.toList() ?: emptyList()
        currentIndex = arguments.getInt("IMAGE", DEFAULT_INDEX)
    }

    private val imageAdapter = lazy {
        CommunityImageAdapter()
    }

    override fun insetRules(v: View, insets: gz6) {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // The bottom padding is the system-bar inset plus 31 dp in pixels. For example, a 48 px
        // bar on a 2x screen gives 48 + 62 = 110 px.
        val bottom = systemBars.bottom + 31.dpInPx(this)
        val topBar = systemBars.top

        dataBinding.container.apply {
            updatePadding(
                left = paddingLeft,
                top = topBar,
                right = paddingRight,
                bottom = bottom.toInt()
            )
        }

    }

    /**
     * Back goes through the dispatcher, so any callbacks registered on it run before the default
     * finish.
     */
    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
