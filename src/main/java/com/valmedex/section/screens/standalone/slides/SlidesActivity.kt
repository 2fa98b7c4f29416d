/*
 * Runs the onboarding slide pager. doOnCreated attaches a SlidesAdapter to a horizontal
 * ViewPager2, links the page indicator and sets the two button listeners, and each onResume gives
 * the adapter the slides list from SlidesViewModel. When a page is selected, the CTA button takes
 * its label from that slide's SlidesCta, so the list given to the adapter and the list read by
 * position have to be the same. Both the CTA and Next on the last page start SSO login through
 * CallManager. Back closes the task instead of returning to an earlier screen.
 */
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
import androidx.core.view.WindowInsetsCompat as gz6
import com.valmedex.support.helper.authentication.SSOType

/**
 * Pager of onboarding slides. The CTA, and Next on the last page, both start the sign-in.
 */
class SlidesActivity : BaseActivity<ActivitySlidesBinding, SlidesViewModel>() {

    lateinit var callManager: CallManager
    lateinit var preferencesManager: PreferencesManager

    val slidesAdapter by lazy {
        SlidesAdapter()
    }

    private val self by lazy {
        this
    }

    private val ctaListener = View.OnClickListener {
        callManager.authSSO(self, SSOType.LOGIN)
    }

    private val nextListener = View.OnClickListener {
        with(dataBinding.vpSlides) {
            // With three slides, pages 0 and 1 move forward and page 2 starts login; with an empty
            // list, 0 < -1 is false, so login starts right away.
            if (currentItem < slidesAdapter.itemCount - 1) {
                currentItem += 1
            } else {
                callManager.authSSO(self, SSOType.LOGIN)
            }
        }
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // The position indexes viewModel.slides directly, which holds only while the adapter
            // was filled from that same list in onResume.
            dataBinding.btnSlidesCta.setText(viewModel.slides[position].slidesCta.titleRes)
        }
    }

    private val callback: (String?) -> Unit = { }

    override val viewModelClass: Class<SlidesViewModel> get() = SlidesViewModel::class.java

    override fun doOnCreated() {
        with(dataBinding) {
            vpSlides.apply {
                adapter = slidesAdapter
                orientation = ViewPager2.ORIENTATION_HORIZONTAL
                registerOnPageChangeCallback(pageChangeCallback)
            }
            // The indicator is linked after the adapter is set so it can read the pages.
            slidesIndicator.setViewPager2(vpSlides)
            btnSlidesNext.setOnClickListener(nextListener)
            btnSlidesCta.setOnClickListener(ctaListener)
        }
    }

    override fun insetRules(v: View, insets: gz6) {
        val impl = insets
        val top = impl.getInsets(gz6.Type.systemBars()).top
        val bottom = impl.getInsets(gz6.Type.systemBars()).bottom
        with(dataBinding.container) {
            // Each side gets its system bar inset plus 20dp, so the content clears the bars with a
            // fixed margin.
            updatePadding(top = top + 20.dpInPx(self).toInt(), bottom = bottom + 20.dpInPx(self).toInt())
        }
    }

    override val viewContainer: View get() = dataBinding.container

    override fun layoutToInflate(): Int = ResourceIds.activity_slides

    override fun onResume() {
        super.onResume()
        // The list is handed over again on every resume, not only at creation.
        slidesAdapter.setList(viewModel.slides)
    }

    /* ----------------------------------------------- INTERACTIONS ----------------------------------------------- */

    override fun onBackPressed() {
        /* DO NOT CALL SUPER */
        finishAffinity()
    }
}
