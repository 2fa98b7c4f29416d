/*
 * Drives the community screens through AppPath and checks each action twice: on screen, and in the
 * stub server's stored data read back with p.servers.get. Most tests open the Community tab,
 * locate rows by their text through the data bindings of the visible list children, tap, then wait
 * with until or find, which run the main looper until a condition holds. The h2000dp qualifier
 * makes the screen tall, so more rows are laid out at once. Private helpers at the end locate the
 * tab, own profile, settings, followers, rows and sheets, and the companion holds server paths and
 * a Base64 PNG.
 */
package com.valmedex.section.screens.community

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.R
import com.valmedex.network.models.response.community.CommunityPostModel
import com.valmedex.section.screens.community.comments.CommentsActivity
import com.valmedex.section.screens.community.groups.GroupsActivity
import com.valmedex.section.screens.community.groups.details.GroupActivity
import com.valmedex.section.screens.community.images.ImagesActivity
import com.valmedex.section.screens.community.people.PeopleActivity
import com.valmedex.section.screens.community.profile.CommunityProfileActivity
import com.valmedex.section.screens.community.report.ReportActivity
import com.valmedex.section.screens.community.write_post.WritePostActivity
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.explore.await
import com.valmedex.section.screens.explore.exploreCard
import com.valmedex.section.screens.explore.row
import com.valmedex.section.screens.explore.texts
import com.valmedex.section.screens.explore.until
import com.valmedex.section.screens.main.MainNavigationActivity
import com.valmedex.section.screens.more.profile.community_settings.CommunitySettingsActivity
import com.valmedex.section.screens.more.profile.community_settings.bio_form.BioFormActivity
import com.valmedex.section.screens.more.profile.community_settings.profile_privacy_form.ProfilePrivacyFormActivity
import com.valmedex.support.helper.extensions.text.getNameInitials
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.CardBinding
import unnamed.CommunityFragment
import unnamed.FeedItemBinding
import unnamed.ProfileCardBinding3
import unnamed.ItemCommunityGroupBinding
import unnamed.ViewIds3
import java.time.Duration

/**
 * Community from the main screen's Community tab: the feed lists the posts, loads its next page and takes a like and an unlike, the own-post sheet deletes
 * a post or turns its comments off, the post sheet unfollows an author and reports a post, a comment and a profile are reported, a post
 * is written (to a group too, sharing an article, with a picture from the gallery or the camera, then shown full screen), a post is
 * commented on, a profile is followed, a professional's reviews shown, a group joined or left and its members listed,
 * the own followers listed, one followed back and opened from the list, the followers and groups lists searched, the own groups listed,
 * the community bio changed and the profile made private.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class CommunityScreensTest {

    /**
     * Each test runs inside AppPath(...).use, so it is closed even when an assertion throws.
     */
    @Test
    fun feedListsPostsAndTakesALikeAndUnlike(): Unit = AppPath().use { p ->
        val feed = communityTab(p)
        val run = postRow(feed, "10 km done before work!")
        // In this row the author's name is in bodyText.
        assertEquals("Carla Dias", run.bodyText.text.toString())
        assertTrue(!run.like.isChecked)

        run.like.performClick()
        // The server marks a liked post by storing an object in reacting_status.
        until("the like stored") { p.servers.get(FEED)["data"].single { it["id"].asText() == "p2" }["reacting_status"].isObject }
        assertTrue(run.like.isChecked)
        // After the like the count reads 1, and after the unlike below it reads 0.
        assertEquals("1", run.countText.text.toString())

        // Until the server's answer reaches the row, a second tap is dropped; then it takes the like back
        until("the answer applied to the row") { feed.postsAdapter.value.differ.currentList.filterIsInstance<CommunityPostModel>().single { it.id == "p2" }.let { it.reactingStatus != null && !it.faving } && !feed.dataBinding.rvCommunity.hasPendingAdapterUpdates() }
        // The row is looked up again because the diff may have rebound or replaced the earlier
        // view.
        postRow(feed, "10 km done before work!").like.performClick()
        // path returns a missing node instead of null, so an absent field and a JSON null both
        // count as removed.
        until("the like removed") { p.servers.get(FEED)["data"].single { it["id"].asText() == "p2" }.path("reacting_status").let { it.isNull || it.isMissingNode } }
        until("the row shown unliked") { postRow(feed, "10 km done before work!").let { !it.like.isChecked && it.countText.text.toString() == "0" } }
    }

    @Test
    fun feedLoadsItsNextPageAtTheEnd(): Unit = AppPath().use { p ->
        // Thirty newer posts fill the feed's first page (30 a page); the seeded ones follow on the second
        repeat(30) {
            // The posts are written straight to the server with the session's bearer token,
            // bypassing the app. The form body "text=Note+0" is "Note 0" once decoded.
            val c = java.net.URI.create(p.servers.servers.apiBase() + MY_POSTS).toURL().openConnection() as java.net.HttpURLConnection
            c.requestMethod = "POST"
            c.doOutput = true
            c.setRequestProperty("Authorization", "Bearer ${p.servers.accessToken}")
            c.outputStream.use { out -> out.write("text=Note+$it".toByteArray()) }
            // Reading the response sends the request and waits for it. An error status throws here
            // and fails the test.
            c.inputStream.close()
        }
        val feed = communityTab(p)
        val list = feed.dataBinding.rvCommunity
        // Thirty rows show that the first page has loaded.
        until("the first page shown") { list.adapter!!.itemCount >= 30 }
        until("a post of the second page shown") {
            // The list is scrolled to its last item on each check, so reaching the end can request
            // the next page. The seeded post only appears on that page.
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            rows<FeedItemBinding>(list).any { it.readMoreText.text.toString() == "Drink a glass of water before each meal this week." }
        }
    }

    @Test
    fun ownPostSheetDeletesThePost(): Unit = AppPath().use { p ->
        val feed = communityTab(p)
        // The more button is tapped only once pendingTag reads cp1, which the label names as the
        // own profile being known.
        until("own profile known") { feed.pendingTag == "cp1" }
        postRow(feed, "Finished the plank challenge.").more.performClick()
        // find retries until the sheet has been added to the feed's child fragments.
        val sheet = find("the own-post sheet") { feed.childFragmentManager.fragments.filterIsInstance<unnamed.ProfileExtrasBottomSheet>().firstOrNull() }

        sheet.dataBinding.delete.performClick()
        // p3 is the post with this text; it must leave the server's own-posts list.
        until("the post deleted") { p.servers.get(MY_POSTS)["data"].none { it["id"].asText() == "p3" } }
        until("the post gone from the feed") { rows<FeedItemBinding>(feed.dataBinding.rvCommunity).none { it.readMoreText.text.toString() == "Finished the plank challenge." } }
    }

    @Test
    fun ownPostSheetTurnsCommentsOffAndACommentIsRefused(): Unit = AppPath().use { p ->
        val feed = communityTab(p)
        until("own profile known") { feed.pendingTag == "cp1" }
        postRow(feed, "Finished the plank challenge.").more.performClick()
        val sheet = find("the own-post sheet") { feed.childFragmentManager.fragments.filterIsInstance<unnamed.ProfileExtrasBottomSheet>().firstOrNull() }
        // The switch does not act alone: it opens a DiscardChangesDialog, whose button confirms.
        sheet.dataBinding.commentsSwitch.performClick()
        find("the confirmation") { sheet.childFragmentManager.fragments.filterIsInstance<unnamed.DiscardChangesDialog>().firstOrNull() }
            .dataBinding.button.performClick()
        // The server's has_comments_enabled flag turns false.
        until("comments turned off") { !p.servers.get(MY_POSTS)["data"].single { it["id"].asText() == "p3" }["has_comments_enabled"].asBoolean() }

        until("the post's comment button hidden") { postRow(feed, "Finished the plank challenge.").comments.visibility != View.VISIBLE }

        // The server refuses a comment on a post whose comments are off (the feed offers none; a screen opened before can send)
        val comments = org.robolectric.Robolectric.buildActivity(CommentsActivity::class.java,
            com.valmedex.support.helper.manager.CallManager(p.app.preferencesManager).comments(p.app, "p3")).setup().get()
        comments.dataBinding.comment.text = "Nice!"
        comments.dataBinding.send.performClick()
        // The same send is repeated through the view model and awaited, to read the status the
        // server gives (422). The tap's own answer is handled inside the screen.
        assertEquals(422, comments.viewModel.sendComment("p3", "Nice!").await().code)
        // One second on the main looper lets the screen handle the refusal from the tap before the
        // input is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The refused comment stays typed
        assertEquals("Nice!", comments.dataBinding.comment.text.toString())
    }

    @Test
    fun postSheetUnfollowsTheAuthorAndReportsThePost(): Unit = AppPath().use { p ->
        val feed = communityTab(p)
        until("own profile known") { feed.pendingTag == "cp1" }
        postRow(feed, "Drink a glass of water before each meal this week.").more.performClick()
        // On another author's post the sheet's primary button unfollows. The wait checks that cp3
        // leaves the server's following list.
        postSheet(feed).dataBinding.primaryButton.performClick()
        until("unfollowed") { p.servers.get("community/api/v1/community/me/following")["data"].none { it["id"].asText() == "cp3" } }

        // Taps within 750 ms of the last one are dropped by the feed's debouncer
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        postRow(feed, "10 km done before work!").more.performClick()
        // The secondary button opens the report screen.
        postSheet(feed).dataBinding.secondaryButton.performClick()
        val report = p.follow(ReportActivity::class.java)
        p.tap(R.id.clSelectionItem)
        // The expected reason is the text of the screen's first post option, read from its
        // resources.
        val reason = report.getString(report.viewModel.postOptions[0])
        p.tap(report.dataBinding.report.id)
        // The stored report must carry both the post id and that reason text.
        until("the report stored") { p.servers.get("community/api/v1/community/me/reports")["data"].any { it["id"].asText() == "p2" && it["text"].asText() == reason } }
        until("the report screen closed") { report.isFinishing }
    }

    @Test
    fun writePostFromTheFeed(): Unit = AppPath().use { p ->
        val feed = communityTab(p)
        // containerWritePost opens the writing screen.
        p.tap(feed.dataBinding.containerWritePost.id)
        val write = p.follow(WritePostActivity::class.java)
        write.dataBinding.post.setText("Rest day, long walk.")
        p.tap(write.dataBinding.publishBtn.id)
        // Success is checked on the server, then the screen must finish by itself.
        until("the post published") { p.servers.get(MY_POSTS)["data"].any { it["text"].asText() == "Rest day, long walk." } }
        until("the screen closed") { write.isFinishing }
    }

    @Test
    fun shareAnArticleToTheCommunity(): Unit = AppPath().use { p ->
        // Explore -> articles -> an article -> share: the post carries the article
        p.exploreCard(R.id.ebcArticles).follow(com.valmedex.section.screens.explore.browse.articles.ExploreBrowseArticlesActivity::class.java)
        p.tap(R.id.tvExplorerCategoryCardOption)
        p.follow(com.valmedex.section.screens.explore.browse.articles.category_article.ArticleCategoryActivity::class.java)
        // The tap is aimed inside the row whose text matches this title.
        p.tap(R.id.clExploreArticleItemCard, p.row("Why hydration matters"))
        val article = p.follow(com.valmedex.section.screens.explore.browse.articles.details.ArticleActivity::class.java)
        until("the article shown") { article.window.decorView.texts().any { it.contains("two litres a day") } }
        p.tap(R.id.share)
        val write = p.follow(WritePostActivity::class.java)
        // The share tabs only show once the shared article is attached to the draft.
        until("the shared article shown") { write.dataBinding.shareTabs.isShown }
        write.dataBinding.post.setText("Worth a read.")
        p.tap(write.dataBinding.publishBtn.id)
        // path is used because posts without an article have no entity_id; a1 is the shared
        // article.
        until("the post stored with the article") { p.servers.get(MY_POSTS)["data"].any { it["text"].asText() == "Worth a read." && it.path("entity_id").asText() == "a1" } }
        until("the screen closed") { write.isFinishing }
    }

    @Test
    fun attachAPictureFromTheGalleryAndTheCamera(): Unit = AppPath().use { p ->
        shadowOf(p.app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA)
        p.tap(communityTab(p).dataBinding.containerWritePost.id)
        val write = p.follow(WritePostActivity::class.java)
        p.tap(write.dataBinding.photoUploadBtn.id)
        // The gallery is the host's: the test hands back a picture it made
        val pick = find("the gallery asked") { shadowOf(write).nextStartedActivityForResult }
        // The picture is the companion's Base64 PNG written into the cache directory.
        val picture = java.io.File(p.app.cacheDir, "view.png").apply { writeBytes(java.util.Base64.getDecoder().decode(PNG)) }
        // The result is handed back as RESULT_OK with the file's Uri, as a gallery app would
        // return it.
        shadowOf(write).receiveResult(pick.intent, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(picture)))
        until("the picture attached") { write.dataBinding.image.visibility == View.VISIBLE }
        // Exactly one image is held by the view model.
        assertEquals(1, write.viewModel.images.size)

        // Taps within 750 ms of the last one are dropped by the screen's debouncer
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        write.dataBinding.deleteImage.performClick()
        until("the picture removed") { write.dataBinding.image.visibility != View.VISIBLE }
        // Deleting empties the view model's images.
        assertEquals(0, write.viewModel.images.size)

        // The camera is a device: it writes the photo where the app asked, and the host hands back a plain result
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Another second has passed, so this tap is not dropped by the debouncer.
        write.dataBinding.photoCameraBtn.performClick()
        val capture = find("the camera asked") { shadowOf(write).nextStartedActivityForResult }
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        // EXTRA_OUTPUT is the Uri where the app asked the camera to write.
        val output = capture.intent.getParcelableExtra<android.net.Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
        // The bytes go into cacheDir/EasyPicker under the Uri's last path segment, the place the
        // test expects the app to read the capture from.
        java.io.File(java.io.File(p.app.cacheDir, "EasyPicker"), output.lastPathSegment!!).writeBytes(java.util.Base64.getDecoder().decode(PNG))
        // The camera result carries no data, only RESULT_OK.
        shadowOf(write).receiveResult(capture.intent, android.app.Activity.RESULT_OK, null)
        until("the photo attached") { write.dataBinding.image.visibility == View.VISIBLE }
        assertEquals(1, write.viewModel.images.size)
    }

    @Test
    fun publishAPostWithAPictureAndViewItFullScreen(): Unit = AppPath().use { p ->
        shadowOf(p.app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        val feed = communityTab(p)
        // The main screen's controller is kept, because following the write screen replaces
        // p.controller.
        val main = p.controller
        p.tap(feed.dataBinding.containerWritePost.id)
        val write = p.follow(WritePostActivity::class.java)
        p.tap(write.dataBinding.photoUploadBtn.id)
        val pick = find("the gallery asked") { shadowOf(write).nextStartedActivityForResult }
        val picture = java.io.File(p.app.cacheDir, "view.png").apply { writeBytes(java.util.Base64.getDecoder().decode(PNG)) }
        shadowOf(write).receiveResult(pick.intent, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(picture)))
        until("the picture attached") { write.viewModel.images.size == 1 }
        write.dataBinding.post.setText("Sunrise run.")
        // The publish tap must come at least 750 ms after the last tap, or the debouncer drops it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        write.dataBinding.publishBtn.performClick()
        // find returns the stored post node whose media holds exactly one image. It is used below
        // to check the viewer.
        val stored = find("the post stored with its picture") {
            p.servers.get(MY_POSTS)["data"].firstOrNull { it["text"].asText() == "Sunrise run." && it["media"]?.get("images")?.size() == 1 }
        }
        until("the screen closed") { write.isFinishing }

        // Back on the feed, pulled to refresh: the post shows its picture, which opens full screen
        p.controller.pause().stop().destroy()
        p.controller = main.restart().resume()
        // A refresh is needed because the feed loaded before the post existed.
        feed.onRefresh()
        val row = postRow(feed, "Sunrise run.")
        assertEquals(View.VISIBLE, row.image.visibility)
        // The gallery's request (taken above) is the host's; the next screen the app starts is the image viewer
        while (shadowOf(p.app).nextStartedActivity != null) Unit
        row.image.performClick()
        val images = p.follow(ImagesActivity::class.java)
        // The viewer pages through exactly one image.
        assertEquals(1, images.dataBinding.pager.adapter!!.itemCount)
        val shown = images.intent.getParcelableArrayExtra("IMAGES")!!
        // The picture passed to the viewer must be the one the server stored for the post.
        assertEquals(stored["media"]["images"][0]["original"].asText(), (shown.single() as com.valmedex.network.models.response.authorized.PictureModel).pictureOriginal)
    }

    @Test
    fun commentOnAPost(): Unit = AppPath().use { p ->
        val feed = communityTab(p)
        postRow(feed, "Drink a glass of water before each meal this week.").comments.performClick()
        val comments = p.follow(CommentsActivity::class.java)
        // In comment rows the comment text is in emailView.
        until("the first comment shown") { rows<ProfileCardBinding3>(comments.dataBinding.recyclerView).any { it.emailView.text.toString() == "Trying it today." } }

        // The send button's label is checked before it is used.
        assertEquals("Send message", comments.dataBinding.send.text.toString())
        comments.dataBinding.comment.text = "Day two, still going."
        p.tap(comments.dataBinding.send.id)
        until("the comment stored") { p.servers.get("community/api/v1/community/posts/p1/comments")["data"].any { it["text"].asText() == "Day two, still going." } }
        // The input is cleared only after the comment was sent. The new comment must then show in
        // the list.
        until("the input cleared") { comments.dataBinding.comment.text.isEmpty() }
        until("the comment listed") { rows<ProfileCardBinding3>(comments.dataBinding.recyclerView).any { it.emailView.text.toString() == "Day two, still going." } }
    }

    @Test
    fun reportAComment(): Unit = AppPath().use { p ->
        postRow(communityTab(p), "Drink a glass of water before each meal this week.").comments.performClick()
        val comments = p.follow(CommentsActivity::class.java)
        // find waits for Carla's comment row and then opens its more menu.
        find("Carla's comment shown") { rows<ProfileCardBinding3>(comments.dataBinding.recyclerView).firstOrNull { it.emailView.text.toString() == "Same here, it helps." } }
            .more.performClick()
        val sheet = find("the comment sheet") { comments.supportFragmentManager.fragments.filterIsInstance<unnamed.CommentExtrasBottomSheet>().firstOrNull() }
        sheet.dataBinding.report.performClick()
        val report = p.follow(ReportActivity::class.java)
        p.tap(R.id.clSelectionItem)
        p.tap(report.dataBinding.report.id)
        // Reports are told apart by kind and id; cm2 is that comment.
        until("the report stored") { p.servers.get("community/api/v1/community/me/reports")["data"].any { it["kind"].asText() == "comment" && it["id"].asText() == "cm2" } }
        until("the report screen closed") { report.isFinishing }
    }

    @Test
    fun reportAProfileFromItsMenu(): Unit = AppPath().use { p ->
        postRow(communityTab(p), "10 km done before work!").avatarContainer.performClick()
        val profile = p.follow(CommunityProfileActivity::class.java)
        // The menu item only exists once the profile screen has set up its toolbar menu.
        until("the options item") { profile.dataBinding.toolbar.menu.findItem(R.id.community_more_action) != null }
        // The menu action is triggered as if the item were chosen.
        profile.dataBinding.toolbar.menu.performIdentifierAction(R.id.community_more_action, 0)
        val sheet = find("the account sheet") { profile.supportFragmentManager.fragments.filterIsInstance<unnamed.AccountExtrasBottomSheet>().firstOrNull() }
        sheet.dataBinding.report.performClick()
        val report = p.follow(ReportActivity::class.java)
        p.tap(R.id.clSelectionItem)
        p.tap(report.dataBinding.report.id)
        // cp4 is the author of the post the profile was opened from.
        until("the report stored") { p.servers.get("community/api/v1/community/me/reports")["data"].any { it["kind"].asText() == "profile" && it["id"].asText() == "cp4" } }
    }

    @Test
    fun writeAPostToAGroup(): Unit = AppPath().use { p ->
        postRow(communityTab(p), "10 km done before work!").postInfo.performClick()
        val group = p.follow(GroupActivity::class.java)
        p.tap(group.dataBinding.writePostContainer.id)
        val write = p.follow(WritePostActivity::class.java)
        write.dataBinding.post.setText("Who runs on Saturday?")
        p.tap(write.dataBinding.publishBtn.id)
        // The post must be stored under the group's posts, g1.
        until("the post stored in the group") { p.servers.get("community/api/v1/community/groups/g1/posts")["data"].any { it["text"].asText() == "Who runs on Saturday?" } }
        until("the screen closed") { write.isFinishing }
    }

    @Test
    fun followAProfileFromAPost(): Unit = AppPath().use { p ->
        val feed = communityTab(p)
        postRow(feed, "10 km done before work!").avatarContainer.performClick()
        val profile = p.follow(CommunityProfileActivity::class.java)
        // The follow button only shows once the profile has loaded.
        until("the profile shown") { profile.dataBinding.followBtn.visibility == View.VISIBLE }
        assertEquals("Carla Dias", profile.dataBinding.name.text.toString())

        p.tap(profile.dataBinding.followBtn.id)
        // cp4 must appear in the server's following list, and the screen must then offer an
        // unfollow.
        until("followed") { p.servers.get("community/api/v1/community/me/following")["data"].any { it["id"].asText() == "cp4" } }
        until("unfollow offered") { profile.dataBinding.unfollowBtn.visibility == View.VISIBLE }
    }

    @Test
    fun professionalProfileShowsItsReviews(): Unit = AppPath().use { p ->
        postRow(communityTab(p), "Drink a glass of water before each meal this week.").avatarContainer.performClick()
        val profile = p.follow(CommunityProfileActivity::class.java)
        // A professional profile has more than two tabs, and the reviews are on the third (index
        // 2).
        until("the professional profile shown") { profile.dataBinding.name.text.toString() == "Dr. Joana Lima" && profile.dataBinding.tabs.tabCount > 2 }
        profile.dataBinding.tabs.getTabAt(2)!!.select()
        until("the review listed") { profile.dataBinding.proReviews.isShown && rows<unnamed.ReviewItemBinding>(profile.dataBinding.proReviews).any { it.reviewText.text.toString() == "Clear and practical advice." } }
    }

    @Test
    fun joinAClosedGroupFromTheGroupsList(): Unit = AppPath().use { p ->
        p.tap(communityTab(p).dataBinding.imgGroup.id)
        val groups = p.follow(GroupsActivity::class.java)
        // Rows are searched under the whole window, since the list sits inside the screen's pages.
        find("the group listed") { bindingsIn<ItemCommunityGroupBinding>(groups.window.decorView).firstOrNull { it.subtitleText.text.toString() == "Plant-based cooking" } }
            .root.performClick()
        val group = p.follow(GroupActivity::class.java)
        until("the group shown") { group.dataBinding.join.visibility == View.VISIBLE }
        assertEquals("Plant-based cooking", group.dataBinding.name.text.toString())

        p.tap(group.dataBinding.join.id)
        // A closed group answers a join with a request. The screen shows it as requested and the
        // server records the membership as pending.
        until("requested") { group.dataBinding.requested.visibility == View.VISIBLE }
        assertEquals("pending", p.servers.get("community/api/v1/community/groups/g2")["data"]["membership_status"]["status"].asText())
    }

    @Test
    fun leaveAGroupFromItsPostInTheFeed(): Unit = AppPath().use { p ->
        postRow(communityTab(p), "10 km done before work!").postInfo.performClick()
        val group = p.follow(GroupActivity::class.java)
        // Waiting for the group's feed ensures the screen has loaded before leave is tapped.
        until("the group's feed shown") { rows<FeedItemBinding>(group.dataBinding.feed).any { it.readMoreText.text.toString() == "10 km done before work!" } }
        assertEquals("Morning runners", group.dataBinding.name.text.toString())

        p.tap(group.dataBinding.leave.id)
        until("join offered") { group.dataBinding.join.visibility == View.VISIBLE }
        // After leaving, membership_status is absent or null.
        assertTrue(p.servers.get("community/api/v1/community/groups/g1")["data"].path("membership_status").let { it.isMissingNode || it.isNull })
    }

    @Test
    fun groupMembersListed(): Unit = AppPath().use { p ->
        postRow(communityTab(p), "10 km done before work!").postInfo.performClick()
        val group = p.follow(GroupActivity::class.java)
        p.tap(group.dataBinding.members.id)
        val people = p.follow(PeopleActivity::class.java)
        // Members are shown as card rows whose caption is the name.
        until("a member listed") { bindingsIn<CardBinding>(people.window.decorView).any { it.captionText.text.toString() == "Carla Dias" } }
    }

    @Test
    fun ownFollowerListedFollowedBackAndOpened(): Unit = AppPath().use { p ->
        val people = ownFollowers(p)
        // secondaryButton on a follower's row follows them back.
        find("Ana's follower listed") { follower(people, "Carla Dias") }.secondaryButton.performClick()
        until("followed back") { p.servers.get("community/api/v1/community/me/following")["data"].any { it["id"].asText() == "cp4" } }
        // The row counts as followed once its button is hidden. Tapping the row then opens that
        // profile.
        find("the row followed") { follower(people, "Carla Dias")?.takeIf { it.secondaryButton.visibility != View.VISIBLE } }.root.performClick()
        val profile = p.follow(CommunityProfileActivity::class.java)
        until("Carla's profile shown") { profile.dataBinding.name.text.toString() == "Carla Dias" }
    }

    @Test
    fun followersListSearched(): Unit = AppPath().use { p ->
        val people = ownFollowers(p)
        find("Ana's follower listed") { follower(people, "Carla Dias") }
        // f0 is the first page's fragment, the tag that ViewPager2's FragmentStateAdapter gives
        // the page with item id 0.
        val search = people.supportFragmentManager.findFragmentByTag("f0") as unnamed.SearchablePeopleFragment
        // "Bru" matches no follower, so Carla's row must go; "Car" below brings it back.
        search.dataBinding.search.dataBinding.editText.setText("Bru")
        until("no follower matching") { follower(people, "Carla Dias") == null }
        search.dataBinding.search.dataBinding.editText.setText("Car")
        until("the matching follower listed") { follower(people, "Carla Dias") != null }
    }

    @Test
    fun groupsListSearched(): Unit = AppPath().use { p ->
        p.tap(communityTab(p).dataBinding.imgGroup.id)
        val groups = p.follow(GroupsActivity::class.java)
        val allGroups = groups.supportFragmentManager.findFragmentByTag("f0") as unnamed.SearchableGroupsFragment
        // The names are read again on each call, so every until sees the current rows.
        val names = { bindingsIn<ItemCommunityGroupBinding>(allGroups.requireView()).map { it.subtitleText.text.toString() } }
        until("both groups listed") { names().containsAll(listOf("Morning runners", "Plant-based cooking")) }
        allGroups.dataBinding.search.dataBinding.editText.setText("Plant")
        // Searching "Plant" must leave only the plant-based group.
        until("the matching group alone listed") { names().let { "Plant-based cooking" in it && "Morning runners" !in it } }
    }

    /** The own following list, by type: the professional Ana follows is listed under professionals alone. */
    @Test
    fun ownFollowingListedByType(): Unit = AppPath().use { p ->
        val profile = ownProfile(p)
        until("the own profile shown") { profile.dataBinding.name.text.toString() == "Ana Silva" }
        p.tap(profile.dataBinding.followingCounter.id)
        val people = p.follow(PeopleActivity::class.java)
        // Every card row captioned with the professional's name, across all pages.
        fun rows() = bindingsIn<CardBinding>(people.window.decorView).filter { it.captionText.text.toString() == "Dr. Joana Lima" }
        until("the professional listed") { rows().isNotEmpty() }
        // both pages have loaded their lists by now
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(25) }
        // Exactly one row: the professional shows under one type only, not again on another page.
        assertEquals(1, rows().size)
    }

    @Test
    fun ownGroupsListed(): Unit = AppPath().use { p ->
        val profile = ownProfile(p)
        until("the own profile shown") { profile.dataBinding.name.text.toString() == "Ana Silva" }
        p.tap(profile.dataBinding.groupsCounter.id)
        val groups = p.follow(com.valmedex.section.screens.community.profile.groups.ProfileGroupsActivity::class.java)
        val row = find("Ana's group listed") { bindingsIn<ItemCommunityGroupBinding>(groups.window.decorView).firstOrNull { it.subtitleText.text.toString() == "Morning runners" } }
        assertTrue(row.root.isShown)
        // The group shown must also be among the server's own groups.
        assertTrue(p.servers.get("community/api/v1/community/me/groups")["data"].any { it["name"].asText() == "Morning runners" })
    }

    @Test
    fun editTheCommunityBio(): Unit = AppPath().use { p ->
        communitySettings(p)
        // p.touch is given the title id and a lambda that finds the bio entry of the settings
        // menu.
        p.touch(R.id.tvValmedexMenuItemTitle) { p.activity.findViewById(R.id.bio) }
        val bio = p.follow(BioFormActivity::class.java)
        until("the bio loaded") { bio.dataBinding.inputField.text.toString() == "Learning to love mornings." }

        // The text is padded on both sides. The server must store it trimmed.
        bio.dataBinding.inputField.setText("  Morning runs and long walks.  ")
        p.tap(bio.dataBinding.submitButton.id)
        until("the bio stored") { p.servers.get("community/api/v1/community/me")["data"]["biography"].asText() == "Morning runs and long walks." }
        until("the form closed") { bio.isFinishing }
    }

    @Test
    fun makeTheProfilePrivate(): Unit = AppPath().use { p ->
        communitySettings(p)
        p.touch(R.id.tvValmedexMenuItemTitle) { p.activity.findViewById(R.id.privacy) }
        val privacy = p.follow(ProfilePrivacyFormActivity::class.java)
        val switch = privacy.dataBinding.toolbarSwitch
        // The form listens to the switch once it shows the stored state (public: off)
        val listener = android.widget.CompoundButton::class.java.getDeclaredField("mOnCheckedChangeListener").apply { isAccessible = true }
        until("the stored state shown") { listener.get(switch) != null }
        assertTrue(!switch.isChecked)

        p.tap(switch.id)
        // Tapping the switch must turn is_public false on the server, and leave the switch
        // checked.
        until("the profile stored private") { !p.servers.get("community/api/v1/community/me")["data"]["is_public"].asBoolean() }
        assertTrue(switch.isChecked)
    }

    /** A blank name, shown in place of a missing avatar, has no initials. */
    @Test
    fun blankNameHasNoInitials() = assertEquals("", " ".getNameInitials())

    /** The main screen's Community tab, tapped in its bottom bar. */
    private fun communityTab(p: AppPath): CommunityFragment {
        // ViewIds3 supplies the bottom bar's Community item id.
        p.tap(ViewIds3.bottom_navigation_community)
        // The fragment is looked up on the main screen, so p.activity must be the
        // MainNavigationActivity.
        return find("the Community tab") { (p.activity as MainNavigationActivity).supportFragmentManager.fragments.filterIsInstance<CommunityFragment>().firstOrNull() }
    }

    /** The own community profile, opened from the avatar of the Community tab. */
    private fun ownProfile(p: AppPath): CommunityProfileActivity {
        p.tap(communityTab(p).dataBinding.avatarContainer.id)
        return p.follow(CommunityProfileActivity::class.java)
    }

    /** The community settings, opened from the own profile's edit button. */
    private fun communitySettings(p: AppPath) {
        p.tap(ownProfile(p).dataBinding.editProfileBtn.id)
        p.follow(CommunitySettingsActivity::class.java)
    }

    /** The own followers list, opened from the own profile's followers counter. */
    private fun ownFollowers(p: AppPath): PeopleActivity {
        val profile = ownProfile(p)
        until("the own profile shown") { profile.dataBinding.name.text.toString() == "Ana Silva" }
        p.tap(profile.dataBinding.followersCounter.id)
        return p.follow(PeopleActivity::class.java)
    }

    /** The row of this person on the followers list's first (people) page. */
    private fun follower(people: PeopleActivity, name: String): CardBinding? =
        people.supportFragmentManager.findFragmentByTag("f0")?.view?.let { page -> bindingsIn<CardBinding>(page).firstOrNull { it.captionText.text.toString() == name } }

    /**
     * Rows are matched on their full post text. Only laid-out rows are seen, so find keeps waiting
     * while the post is off screen or not yet loaded.
     */
    private fun postRow(feed: CommunityFragment, text: String): FeedItemBinding =
        find("post \"$text\" listed") { rows<FeedItemBinding>(feed.dataBinding.rvCommunity).firstOrNull { it.readMoreText.text.toString() == text } }

    /** The sheet a post's more button opens for another author's post (the one not yet dismissed). */
    private fun postSheet(feed: CommunityFragment): unnamed.PostExtrasBottomSheet = find("the post sheet") {
        // A sheet dismissed by an earlier tap can still be in the fragment list while it is
        // removed, so it is skipped.
        feed.childFragmentManager.fragments.filterIsInstance<unnamed.PostExtrasBottomSheet>().firstOrNull { !it.isRemoving }
    }

    /** The bindings of every view under [root] (rows of the lists in a screen's pages). */
    private inline fun <reified B> bindingsIn(root: View): List<B> {
        // Breadth-first walk: each view's binding is kept when it is a B, and a ViewGroup's
        // children are queued. For a page holding a list of three bound rows, the result is those
        // three bindings in order.
        val found = mutableListOf<B>()
        val views = ArrayDeque(listOf(root))
        while (views.isNotEmpty()) {
            val v = views.removeFirst()
            (DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(v) as? B)?.let { found.add(it) }
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) views.add(v.getChildAt(i))
        }
        return found
    }

    /**
     * Only the list's current children are read, so rows scrolled out or not yet laid out are
     * absent.
     */
    private inline fun <reified B> rows(list: RecyclerView): List<B> =
        (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(list.getChildAt(it)) as? B }

    /** The value [get] gives once it gives one, the main looper running meanwhile (the shared until). */
    private fun <T : Any> find(what: String, get: () -> T?): T {
        // until keeps calling get, and value holds the last result. When until returns, value is
        // non-null, so the !! is reached only after a success.
        var value: T? = null
        until(what) { value = get(); value != null }
        return value!!
    }

    private companion object {
        /**
         * These paths are read back through p.servers.get.
         */
        const val FEED = "community/api/v1/community/me/feed"
        const val MY_POSTS = "community/api/v1/community/me/posts"
        /**
         * PNG image bytes in Base64, written to files as the picked or captured picture.
         */
        const val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="
    }
}
