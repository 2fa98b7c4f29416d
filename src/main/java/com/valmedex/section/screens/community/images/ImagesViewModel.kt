/*
 * Paged view model for the image gallery; it holds the community repository and adds no behaviour.
 */
package com.valmedex.section.screens.community.images

import com.valmedex.section.base.BasePagedViewModel
import unnamed.CommunityRepository

class ImagesViewModel(private val communityRepository: CommunityRepository) :
    BasePagedViewModel()
