/*
 * Holds the photos attached to a post being written and turns the text, the arguments and those
 * photos into one repository create call.
 */
package com.valmedex.section.screens.community.write_post

import androidx.lifecycle.ViewModel
import com.valmedex.section.widgets.community.share.ShareableModel
import java.io.File
import unnamed.CommunityRepository

class WritePostViewModel(private val communityRepository: CommunityRepository) : ViewModel() {
	val images = mutableListOf<File>()

	/**
	 * With no groupId a regular post is created that carries the shareable; a group post leaves
	 * the shareable out. An empty image list is sent as null.
	 */
	fun executePost(text: String, repostId: String? = null, share: ShareableModel? = null, groupId: String? = null) = if (groupId == null) communityRepository.createPost(text, repostId, share, images.takeIf { it.isNotEmpty() }, null)
	else communityRepository.createGroupPost(groupId, text, repostId, images.takeIf { it.isNotEmpty() }, null)
}
