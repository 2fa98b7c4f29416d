/*
 * Shows a horizontally paged image carousel with a page indicator. Assigning imageList fills a
 * lazily created ImagePagerAdapter, attaches it to the ViewPager2, binds the indicator and starts
 * auto-scrolling, so the pager has no pages before that first assignment. The enable/disable pair
 * share the single stored page-change callback.
 */
package com.valmedex.section.widgets.custom.valmedex_sliders

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.valmedex.section.widgets.custom.valmedex_sliders.adapter.ImagePagerAdapter
import com.valmedex.support.helper.extensions.autoScroll
import unnamed.ImageItem
import unnamed.ResourceIds
import unnamed.StyleableIds
import unnamed.ViewSliderBinding

class ValmedexImageSlider : FrameLayout {
  private var onPageChangeCallback: ViewPager2.OnPageChangeCallback? = null
  private lateinit var dataBinding: ViewSliderBinding
  /**
   * Every assignment, even of an equal list, reattaches the adapter and indicator and calls
   * autoScroll again with 10000L and a new main-looper Handler.
   */
  internal var imageList: List<ImageItem> = listOf()
      set(value) {
        field = value

        with(imagePagerAdapter) {
          setList(value)
          with(dataBinding) {
            vpSliderPager.adapter = imagePagerAdapter

            indicator.setViewPager2(vpSliderPager)
            vpSliderPager.autoScroll(10000L, Handler(Looper.getMainLooper()))
          }
        }
      }
  /**
   * Built on the first imageList assignment and reused after that, so later lists go through
   * setList on the same adapter.
   */
  private val imagePagerAdapter: ImagePagerAdapter by lazy { ImagePagerAdapter() }

  constructor(context: Context) : super(context) {
    initLayout(null)
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    initLayout(attrs)
  }

  constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
    initLayout(attrs)
  }

  private fun initLayout(attrs: AttributeSet?) {
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    dataBinding = DataBindingUtil.inflate(inflater, ResourceIds.view_slider, this, true, DataBindingUtil.getDefaultComponent())

    attrs?.let {
      val arr = context.obtainStyledAttributes(it, StyleableIds.ValmedexImageSlider, 0, 0)
      arr.recycle()
    }

    setupImagePager()
  }

  /**
   * Runs before any adapter exists, so currentItem = 0 only sets the starting position.
   */
  private fun setupImagePager() {
    with(dataBinding) {
      vpSliderPager.run {
        orientation = ViewPager2.ORIENTATION_HORIZONTAL
        currentItem = 0
      }
    }
  }

  /**
   * Only the latest callback is kept in the field, and that is the one disableOnPageChangeCallback
   * removes.
   */
  fun enableOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) {
    onPageChangeCallback = callback

    dataBinding.vpSliderPager.registerOnPageChangeCallback(callback)
  }

  fun disableOnPageChangeCallback() {
    onPageChangeCallback?.let {
      dataBinding.vpSliderPager.unregisterOnPageChangeCallback(it)
    }
  }
}
