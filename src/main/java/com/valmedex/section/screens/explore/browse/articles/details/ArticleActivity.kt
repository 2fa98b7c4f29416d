/*
 * Shows one article and a paged list of related articles. doOnCreated sets up the related list,
 * the back button and the observer for the article request; fetchArticle uses articleId, so
 * initializesArguments must run first. bindArticleDetails reads the lateinit viewModel.article, so
 * it must run only after the article has been assigned. It fills the text, author avatar, cover,
 * HTML body and bookmark icon, then requests related articles by tag slug into the RELATED result.
 * Clicks on related items go through replaceArticle, and the button actions are
 * ArticleActivityAction instances chosen by index.
 */
package com.valmedex.section.screens.explore.browse.articles.details

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.widgets.itemdecorators.SpaceItemDecorations
import com.valmedex.support.helper.extensions.firstWord
import com.valmedex.support.helper.extensions.image.clearImage
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.extensions.onClickDebounce
import com.valmedex.support.helper.extensions.setHtml
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.text.getNameInitials
import com.valmedex.support.helper.extensions.android.actionBarSize
import com.valmedex.support.helper.manager.CallManager
import unnamed.ApiCallHandler
import unnamed.ArticleListItem
import unnamed.BaseListAdapter
import unnamed.ClickType
import com.valmedex.support.helper.extensions.android.start
import unnamed.ArticleActivityAction
import unnamed.ArticleEventLogger
import unnamed.ArticleSearchAdapter
import unnamed.ItemDecorationHelper as CommonUtils
import unnamed.DrawableResourceIds
import unnamed.ListItemBinder
import unnamed.PagedListLoader
import unnamed.ResourceIds
import unnamed.ScreenContentBinding
import unnamed.ScreenResultObserver
import unnamed.StringResources
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat as gz6

class ArticleActivity : BaseActivity<ScreenContentBinding, ArticlesViewModel>() {

    // The index passed to ArticleActivityAction selects which value or action it provides
    @JvmField
    val relatedAdapterLazy = lazy(ArticleActivityAction(this, 0))
    /**
     * Exposed with its type through analyticsTracker further down.
     */
    val analyticsTrackerLazy = lazy(ArticleActivityAction(this, 1))
    /**
     * Must be assigned before a related-article card is clicked, because the CARD branch calls it.
     */
    lateinit var callManager: CallManager
    lateinit var arguments: Bundle

    /**
     * Set from the ARTICLE_ID extra; fetchArticle is called with it in doOnCreated.
     */
    lateinit var articleId: String

    /** Reused for every analytics event of this screen. */
    var bundle: Bundle = Bundle()

    /**
     * A click on a related article: the bookmark is toggled, or that article replaces this one on
     * screen.
     */
    fun replaceArticle(adapter: BaseListAdapter, position: Int, item: Any, type: Enum<*>) {
        // Clicks on items that are not ArticleListItem are ignored.
        val listItem = item as? ArticleListItem ?: return
        val article = listItem.article
        // Click types other than FAV and CARD do nothing.
        when (type) {
            // The request depends on the current state: an already bookmarked article is
            // unbookmarked, otherwise it is bookmarked. Loading updates are skipped. Success
            // refreshes the item, and failure shows the processed remote error in a snackbar.
            ClickType.FAV -> ApiCallHandler.handle(
                if (article.isBookmarked) viewModel.deleteBookmarkArticle(article.id) else viewModel.bookmarkArticle(article.id),
                this
            ) { result ->
                if (!result.status.isLoading) {
                    if (result.status.isSuccess) listItem.onUpdate()
                    else showSnackBar(processRemoteError(result.status.payload))
                }
            }
            // Starts a new detail screen for the clicked article and finishes this one, so detail
            // screens do not pile up on the back stack.
            ClickType.CARD -> {
                listItem.onUpdate()
                callManager.openArticle(this, article.id).start(this)
                finish()
            }
        }
    }

    override fun doOnCreated() {
        dataBinding.apply {
            itemList.apply {
                layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                    override fun canScrollHorizontally() = false
                }
                // Adds a 6f space decoration only when none exists, so spacing is never doubled.
                if (itemDecorationCount <= 0) {
                    CommonUtils.addSpaceDecoration(
                        this,
                        "getContext(...)",
                        6f,
                        SpaceItemDecorations.Companion,
                        this
                    )
                }
                clipChildren = false
            }

            viewModel.resetStates(ArticlesViewModel.RELATED)
            viewModel.setPagedObserver(
                this@ArticleActivity,
                arrayOf<ListItemBinder>(relatedAdapterLazy.value as ArticleSearchAdapter),
                ArticlesViewModel.RELATED
            )
            // The paging scroll listener is attached only if the layout manager set above is
            // present.
            itemList.layoutManager?.let {
                itemList.addOnScrollListener(
                    PagedListLoader(
                        it,
                        this@ArticleActivity,
                        0
                    )
                )
            }

            itemList.adapter = relatedAdapterLazy.value as ArticleSearchAdapter
            // The back button runs action 2. onBackPressed reaches the same action through
            // callOnClick.
            back.onClickDebounce(debouncer) { ArticleActivityAction(this@ArticleActivity, 2).invoke() }

            // Observes the article request for articleId with ScreenResultObserver index 2.
            ApiCallHandler.observe(
                viewModel.fetchArticle(articleId),
                this@ArticleActivity,
                ScreenResultObserver(this@ArticleActivity, 2)
            )
        }
    }

    override fun initializesArguments(arguments: Bundle) {
        // A missing extra gives an empty id, which is still passed to fetchArticle.
        articleId = arguments.getString("ARTICLE_ID", "")
    }

    override val viewContainer: View get() = dataBinding.container

    /**
     * Example: with a 24px status-bar inset and a 56px action bar, the toolbar becomes 80px high
     * with 24px top padding, so its content sits below the status bar. The scroll view gets the
     * bottom system-bar inset as bottom padding so the end of the content is not hidden.
     */
    override fun insetRules(v: View, insets: gz6) {
        val insetsValue = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        (dataBinding.toolbar.layoutParams as ViewGroup.MarginLayoutParams).height =
            actionBarSize().toInt() + insetsValue.top

        dataBinding.toolbar.setPadding(
            dataBinding.toolbar.paddingLeft,
            insetsValue.top,
            dataBinding.toolbar.paddingRight,
            dataBinding.toolbar.paddingBottom
        )

        dataBinding.scroll.setPadding(
            dataBinding.scroll.paddingLeft,
            dataBinding.scroll.paddingTop,
            dataBinding.scroll.paddingRight,
            insetsValue.bottom
        )
    }

    override fun onBackPressed() {
        // System back is routed through the back button, so both run the same click handler.
        dataBinding.back.callOnClick()
    }

    override fun layoutToInflate(): Int = ResourceIds.activity_article_detail

    override val viewModelClass = ArticlesViewModel::class.java

    fun bindArticleDetails() {
        dataBinding.apply {
            // Empty text when the article has no categories.
            statusView.text = viewModel.article.categories.firstOrNull()?.name.orEmpty()
            ratingView.text = viewModel.article.readingTimeHumanize
            countView.text = viewModel.article.title

            // Null when the author, media or profile picture is missing.
            val picture =
                viewModel.article.author.media?.profilePicture?.fetchPicture(
                    this@ArticleActivity
                )

            // Exactly one of the two views is visible: the image when a picture is present,
            // otherwise the placeholder with the author's initials.
            avatar.showCondition(picture.isNullOrEmpty().not())
            avatarPlaceholder.showCondition(picture.isNullOrEmpty())
            if (picture.isNullOrEmpty().not()) {
                avatar.loadImage(picture)
            } else {
                val authorName = viewModel.article.author.name
                // The image is cleared so a picture from an earlier load is not left behind.
                avatar.clearImage()
                avatarPlaceholder.text = authorName.getNameInitials()
            }

            priceView.text = getString(
                StringResources.workout_author_info, viewModel.article.author.name
            )

            bookAppointment.text = getString(
                StringResources.book_appointment_with, viewModel.article.author.name.firstWord()
            )

            bookAppointment.onClickDebounce(debouncer) {
                ArticleActivityAction(this@ArticleActivity, 3).invoke()
            }
            // A missing article count is shown as 0.
            titleView.text = getString(
                StringResources.number_articles,
                viewModel.article.author.articlesCount ?: 0
            )

            // Falls back to ic_placeholder when the article has no featured picture.
            cover.loadImage(
                viewModel.article.media?.featured?.fetchPicture(this@ArticleActivity),
                DrawableResourceIds.ic_placeholder
            )

            header.onClickDebounce(debouncer) { ArticleActivityAction(this@ArticleActivity, 4).invoke() }
            excerpt.setHtml(viewModel.article.excerpt)
            content.setHtml(viewModel.article.content)
            // The icon shows the bookmark state only as of this bind.
            favorite.setImageResource(
                if (viewModel.article.isBookmarked)
                    DrawableResourceIds.background_nav_bookmark_selected
                else
                    DrawableResourceIds.background_nav_bookmark
            )
            // Requests related articles by tag slug. An article with no tags sends an empty list,
            // which the view model turns into no tag filter.
            viewModel.fetchRelatedArticles(viewModel.article.tags.map {
                return@map it.slug
            })
            favorite.onClickDebounce(debouncer) { ArticleActivityAction(this@ArticleActivity, 5).invoke() }
            share.onClickDebounce(debouncer) { ArticleActivityAction(this@ArticleActivity, 6).invoke() }
        }
    }

    /**
     * Typed access to the lazy value, created on first use.
     */
    val analyticsTracker get() = analyticsTrackerLazy.value as ArticleEventLogger


    companion object {
        const val defaultPosition = 0
    }
}

// The views of activity_article_detail (see ArticleDetailBinding's slots), under the names this
// screen uses.
private val ScreenContentBinding.container get() = contentLayout
private val ScreenContentBinding.toolbar get() = bottomLayout
private val ScreenContentBinding.scroll get() = scrollView
private val ScreenContentBinding.back get() = backButton
private val ScreenContentBinding.share get() = menuButton
private val ScreenContentBinding.favorite get() = shareButton
private val ScreenContentBinding.header get() = footerLayout
private val ScreenContentBinding.avatar get() = imageView
private val ScreenContentBinding.avatarPlaceholder get() = subtitleView
private val ScreenContentBinding.cover get() = thumbnailView
private val ScreenContentBinding.excerpt get() = durationView
private val ScreenContentBinding.content get() = captionView
private val ScreenContentBinding.bookAppointment get() = actionButton
