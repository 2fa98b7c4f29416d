/*
 * Holds the fixed onboarding slides: three SlidesModel entries, each with an image, a title, body
 * text and a CTA label. The first two carry a TEXT-style skip CTA and the last a PRIMARY start
 * CTA, which SlidesActivity shows on its button when that page is selected.
 */
package com.valmedex.section.screens.standalone.slides

import androidx.lifecycle.ViewModel
import unnamed.CtaStyle
import unnamed.DrawableResourceIds
import unnamed.SlidesCta
import unnamed.SlidesModel
import unnamed.StringResources

class SlidesViewModel : ViewModel() {

    /**
     * List order is page order, and SlidesActivity reads entries by pager position, so every page
     * index needs a matching entry here.
     */
    var slides: List<SlidesModel> = listOf(
        SlidesModel(
            id = 1,
            imageRes = DrawableResourceIds.img_slide_1,
            titleRes = StringResources.onboarding_1_title,
            contentRes = StringResources.onboarding_1_content,
            slidesCta = SlidesCta(
                style = CtaStyle.TEXT,
                titleRes = StringResources.onboarding_skip
            )
        ),
        SlidesModel(
            id = 2,
            imageRes = DrawableResourceIds.img_slide_2,
            titleRes = StringResources.onboarding_2_title,
            contentRes = StringResources.onboarding_2_content,
            slidesCta = SlidesCta(
                style = CtaStyle.TEXT,
                titleRes = StringResources.onboarding_skip
            )
        ),
        SlidesModel(
            id = 3,
            imageRes = DrawableResourceIds.img_slide_3,
            titleRes = StringResources.onboarding_3_title,
            contentRes = StringResources.onboarding_3_content,
            slidesCta = SlidesCta(
                style = CtaStyle.PRIMARY,
                titleRes = StringResources.onboarding_start
            )
        ),
    )
}
