package com.valmedex.section.screens.standalone.slides

import android.view.View
import androidx.core.view.updatePadding
import androidx.viewpager2.widget.ViewPager2
import com.valmedex.section.base.BaseActivity
import com.valmedex.support.helper.extensions.android.start
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.manager.CallManager
import com.valmedex.support.helper.manager.PreferencesManager
import unnamed.ActivitySlidesBinding
import unnamed.ResourceIds
import unnamed.SlidesAdapter
import unnamed.gz6

/**
 * Pager of onboarding slides. The CTA, and Next on the last page, both start onboarding.
 */
class SlidesActivity : BaseActivity<ActivitySlidesBinding, SlidesViewModel>() {

    lateinit var callManager: CallManager
    lateinit var preferencesManager: PreferencesManager

    private val slidesAdapter by lazy {
        SlidesAdapter()
    }

    private val self by lazy {
        this
    }

    private val ctaListener = View.OnClickListener {
        callManager.onboarding(self).start(self)
    }

    private val nextListener = View.OnClickListener {
        with(getDataBinding().vpSlides) {
            // Moves forward one page until the last index. On the last page, Next behaves like the
            // CTA.
            if (currentItem < slidesAdapter.itemCount - 1) {
                currentItem += 1
            } else {
                callManager.onboarding(self).start(self)
            }
        }
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // position indexes viewModel.slides directly, so the adapter list and the view-model
            // list must match in length and order.
            getDataBinding().btnSlidesCta.setText(viewModel.slides[position].slidesCta.titleRes)
        }
    }

    private val callback: (String?) -> Unit = { }

    override fun getViewModelClass(): Class<SlidesViewModel> = SlidesViewModel::class.java

    override fun doOnCreated() {
        with(getDataBinding()) {
            vpSlides.apply {
                adapter = slidesAdapter
                orientation = ViewPager2.ORIENTATION_HORIZONTAL
                registerOnPageChangeCallback(pageChangeCallback)
            }
            // The indicator is attached after the adapter is set, so it can read the page count.
            slidesIndicator.setViewPager2(vpSlides)
            btnSlidesNext.setOnClickListener(nextListener)
            btnSlidesCta.setOnClickListener(ctaListener)
        }
    }

    override fun insetRules(v: View, insets: gz6) {
        val impl = insets.a
        val top = impl.g(7).b
        val bottom = impl.g(7).d
        with(getDataBinding().container) {
            // Pads the container by the insets plus 20dp on both the top and the bottom.
            updatePadding(top = top + 20.dpInPx(self).toInt(), bottom = bottom + 20.dpInPx(self).toInt())
        }
    }

    override fun getViewContainer(): View = getDataBinding().container

    override fun layoutToInflate(): Int = ResourceIds.activity_slides

    override fun onResume() {
        super.onResume()
        // The list is pushed again on every resume, not once in doOnCreated.
        slidesAdapter.setList(viewModel.slides)
    }

    /* ----------------------------------------------- INTERACTIONS ----------------------------------------------- */

    override fun onBackPressed() {
        /* DO NOT CALL SUPER */
        finishAffinity()
    }
}
