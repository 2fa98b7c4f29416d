/*
 * Routes list-adapter callbacks from many screens through one four-argument function object, with
 * the integer mode fixed at construction choosing both the branch taken in invoke and the owner
 * class, member name and method descriptor handed to BoundReference. Two call shapes exist: click
 * callbacks receive the adapter, a numeric position, a non-null item and an enum click type, while
 * state callbacks receive the adapter, a ViewDataBinding, a nullable NetworkState and a ClickType
 * and fill in empty and error views. Each branch casts the bound receiver to the screen type its
 * mode expects and either handles the event inline or forwards it to a member of that screen.
 * Adding or changing a mode means keeping invoke, ownerFor, nameFor and signatureFor in agreement.
 */
package unnamed

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.community.CommunityCommentModel
import com.valmedex.section.screens.community.comments.CommentsActivity
import com.valmedex.section.screens.community.profile.CommunityProfileActivity
import com.valmedex.section.screens.explore.actions.challenges.categories.ChallengesCategoriesListViewHolder
import com.valmedex.section.screens.explore.browse.articles.ExploreBrowseArticlesActivity
import com.valmedex.section.screens.explore.browse.audiobooks.ExploreBrowseAudioBooksActivity
import com.valmedex.section.screens.explore.browse.breathing.ExploreBrowseBreathingActivity
import com.valmedex.section.screens.more.credits.CreditsActivity
import com.valmedex.support.helper.extensions.android.start
import com.valmedex.support.helper.extensions.onClickDebounce
import com.valmedex.support.helper.extensions.stashView
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to one of several adapter callbacks; [mode] selects the target member.
 */
class AdapterEventRouter(receiver: Any?, val mode: Int) :
    BoundReference(4, receiver, ownerFor(mode), nameFor(mode), signatureFor(mode), 0),
    Function4<Any?, Any?, Any?, Any?, Unit> {

    /**
     * Arguments arrive untyped, so each branch starts with casts that double as checks: a receiver
     * or argument of the wrong type throws ClassCastException, a null position fails the non-null
     * Number cast, and a null item fails p2!! with NullPointerException. NetworkState is cast as
     * nullable, so state callbacks accept a missing state. Several branches cast a parameter they
     * never read afterwards; those casts still reject wrong types before any work is done.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?) {
        when (mode) {
            // Mode 0: only a CARD click does anything, and the delegate is used only to reach its
            // activity.
            0 -> {
                p0 as BaseListAdapter
                p1 as Number
                val item = p2!!
                p3 as Enum<*>
                val delegate = receiver as ChallengeCategoryListDelegate

                if (p3 == ClickType.CARD) {
                    val activity = delegate.activity
                    // The runnable is posted to the activity's handler with an 800 ms delay, so
                    // its work runs later on that handler rather than inside the click; when the
                    // handler is null the safe call skips posting and the click is dropped.
                    activity.handler?.postDelayed(ItemRunnable(21, item, activity), 800L)
                }
            }
            // Mode 1: fills a StateLayoutBinding for the challenge categories list; any other
            // binding type becomes null through the safe cast and is left untouched. Both the
            // empty panel and the error panel are set up on every call, and stashView is applied
            // to both buttons.
            1 -> {
                p0 as BaseListAdapter
                p1 as ViewDataBinding
                val state = p2 as NetworkState?
                p3 as ClickType
                val delegate = receiver as ChallengeCategoryListDelegate

                val binding = p1 as? StateLayoutBinding
                if (binding != null) {
                    // Both icons use ic_search_empty, so the two panels differ only in their
                    // texts.
                    binding.emptyIcon.setImageResource(DrawableResourceIds.ic_search_empty)
                    val activity = delegate.activity
                    binding.emptyTitle.setText(activity.getString(StringResources.error_generic_title))
                    binding.emptyText.setText(activity.getString(StringResources.generic_no_content_text))
                    binding.emptyBtn.stashView()
                    binding.errorIcon.setImageResource(DrawableResourceIds.ic_search_empty)
                    binding.errorTitle.setText(activity.getString(StringResources.error_generic_title))
                    // The error text is derived from the state's error through processRemoteError;
                    // when the state itself is null, null is passed in.
                    binding.errorText.setText(activity.processRemoteError(state?.error))
                    binding.errorBtn.stashView()
                }
            }
            // Mode 3: same StateLayoutBinding check as mode 1, but every text view is styled
            // before its text is set, and the NetworkState argument is not read, so the error text
            // is fixed rather than taken from the error. Only errorBtn goes through stashView;
            // emptyBtn is not touched.
            3 -> {
                p0 as BaseListAdapter
                p1 as ViewDataBinding
                p2 as NetworkState?
                p3 as ClickType
                receiver as ChallengesCategoriesListViewHolder

                val binding = p1 as? StateLayoutBinding
                if (binding != null) {
                    binding.emptyIcon.setImageResource(DrawableResourceIds.ic_exclamation)
                    // The nested calls run innermost first: applyFont with archivo_bold, then
                    // applyTextSize with text_size_button and the arguments 0 and false, then
                    // applyTextColor with textButton; the value returned by the outermost call
                    // supplies getString for the title text. The three blocks below repeat this
                    // chain with their own font and size.
                    val emptyTitle = binding.emptyTitle
                    emptyTitle.setText(
                        TextViewStyler.applyTextColor(
                            TextViewStyler.applyTextSize(
                                TextViewStyler.applyFont(emptyTitle.context, FontResources.archivo_bold, emptyTitle),
                                DimenResources.text_size_button, emptyTitle, 0, false
                            ),
                            ColorResources.textButton, emptyTitle
                        ).getString(StringResources.stateful_empty_title)
                    )
                    val emptyMessage = binding.emptyText
                    emptyMessage.setText(
                        TextViewStyler.applyTextColor(
                            TextViewStyler.applyTextSize(
                                TextViewStyler.applyFont(emptyMessage.context, FontResources.archivo_medium, emptyMessage),
                                DimenResources.text_size_caption, emptyMessage, 0, false
                            ),
                            ColorResources.textButton, emptyMessage
                        ).getString(StringResources.stateful_empty_message)
                    )
                    // The error panel uses the same stateful_empty_title and
                    // stateful_empty_message strings and the same font and size pairs as the empty
                    // panel; only its icon differs.
                    binding.errorIcon.setImageResource(DrawableResourceIds.ic_error)
                    val errorTitle = binding.errorTitle
                    errorTitle.setText(
                        TextViewStyler.applyTextColor(
                            TextViewStyler.applyTextSize(
                                TextViewStyler.applyFont(errorTitle.context, FontResources.archivo_bold, errorTitle),
                                DimenResources.text_size_button, errorTitle, 0, false
                            ),
                            ColorResources.textButton, errorTitle
                        ).getString(StringResources.stateful_empty_title)
                    )
                    val errorMessage = binding.errorText
                    errorMessage.setText(
                        TextViewStyler.applyTextColor(
                            TextViewStyler.applyTextSize(
                                TextViewStyler.applyFont(errorMessage.context, FontResources.archivo_medium, errorMessage),
                                DimenResources.text_size_caption, errorMessage, 0, false
                            ),
                            ColorResources.textButton, errorMessage
                        ).getString(StringResources.stateful_empty_message)
                    )
                    binding.errorBtn.stashView()
                }
            }
            // Mode 4: the item must be a CommunityCommentModel or the cast throws. PROFILE opens
            // the author's community profile through the call manager with comment.author.id,
            // SEE_MORE opens the comment extras bottom sheet, and any other click type is ignored.
            4 -> {
                p0 as BaseListAdapter
                p1 as Number
                val item = p2!!
                p3 as Enum<*>
                val holder = receiver as CommentsActivity
                val comment = item as CommunityCommentModel
                when (p3) {
                    ClickType.PROFILE -> holder.startActivity(holder.callManager.communityProfile(holder, comment.author.id))
                    ClickType.SEE_MORE -> {
                        // The sheet gets the comment's own id, not the author's, under the
                        // COMMENT_ID key of its arguments bundle.
                        val postId = comment.id
                        val dialog = CommentExtrasBottomSheet()
                        val bundle = Bundle()
                        bundle.putString("COMMENT_ID", postId)
                        dialog.arguments = bundle
                        // 6790 is the request code the activity receives the dialog's result with
                        dialog.showForResult(holder, 6790)
                    }
                    else -> Unit
                }
            }
            // Mode 5: chooses by binding class. The empty-comments binding gets both its empty and
            // its error texts; the error binding gets the generic error texts and a retry tap on
            // errorContent. Other bindings and the state argument are ignored.
            5 -> {
                p0 as BaseListAdapter
                p1 as ViewDataBinding
                p2 as NetworkState?
                p3 as ClickType
                val holder = receiver as CommentsActivity
                when (p1) {
                    is CommunityEmptyCommentsBinding -> {
                        p1.emptyTitle.setText(StringResources.community_empty_comments_title)
                        p1.emptyMessage.setText(StringResources.community_empty_comments_body)
                        p1.errorTitle.setText(StringResources.error_generic_title)
                        p1.errorMessage.setText(StringResources.error_generic_body)
                    }
                    is CommentsErrorBinding -> {
                        p1.errorTitle.setText(StringResources.error_generic_title)
                        p1.errorMessage.setText(StringResources.error_generic_body)
                        // The tap goes through the activity's debouncer, the same one other
                        // handlers on this screen use, before retryComments runs.
                        p1.errorContent.onClickDebounce(holder.debouncer) { holder.viewModel.retryComments() }
                    }
                    else -> Unit
                }
            }
            // Mode 6: the click is not handled at once; a lambda is handed to the fragment's
            // debouncer through debounceRunLast, and the ClickAction2 is built from the item,
            // click type, fragment, position and the value 2, then invoked, only when the
            // debouncer runs that lambda.
            6 -> {
                p0 as BaseListAdapter
                // The position comes from toInt on the Number, so a fractional or long value is
                // converted, for example 3.9 becomes 3.
                val position = (p1 as Number).toInt()
                val item = p2!!
                p3 as Enum<*>
                val holder = receiver as CommunityFragment
                holder.debouncer.debounceRunLast(action = { ClickAction2(item, p3, holder, position, 2).invoke() })
            }
            // Mode 7: community feed state views, keyed by binding class. EmptySearchBinding gets
            // empty-posts texts plus generic error texts, both panels with the community empty
            // image; ErrorBinding gets the error texts, the same image and a debounced retry.
            7 -> {
                p0 as BaseListAdapter
                p1 as ViewDataBinding
                p2 as NetworkState?
                p3 as ClickType
                val holder = receiver as CommunityFragment
                when (p1) {
                    is EmptySearchBinding -> {
                        p1.emptyTitle.setText(StringResources.empty_posts_title)
                        p1.emptyMessage.setText(StringResources.empty_posts_body)
                        p1.emptyImage.setImageResource(DrawableResourceIds.img_community_empty)

                        p1.errorTitle.setText(StringResources.error_generic_title)
                        p1.errorMessage.setText(StringResources.error_generic_body)
                        p1.errorImage.setImageResource(DrawableResourceIds.img_community_empty)
                    }
                    is ErrorBinding -> {
                        p1.errorTitle.setText(StringResources.error_generic_title)
                        p1.errorMessage.setText(StringResources.error_generic_body)
                        p1.errorImage.setImageResource(DrawableResourceIds.img_community_empty)
                        p1.errorContent.onClickDebounce(holder.debouncer) {
                            // Retry reloads all three feeds from their first page, calling posts,
                            // polls and events in that order on the same view model.
                            with(holder.viewModel) {
                                fetchFirstPageOfPosts()
                                fetchFirstPageOfPolls()
                                fetchFirstPageOfEvents()
                            }
                        }
                    }
                    else -> Unit
                }
            }
            // Modes 8, 10 and 12 behave the same: the profile activity's onClickItem receives the
            // adapter, the position as an Int, the item and the click type unchanged. Their owner,
            // name and descriptor lookups also agree, so these modes differ only in the mode
            // number itself.
            8 -> {
                p0 as BaseListAdapter
                val position = (p1 as Number).toInt()
                val item = p2!!
                p3 as Enum<*>
                val holder = receiver as CommunityProfileActivity
                holder.onClickItem(p0, position, item, p3)
            }
            // Modes 9, 11 and 13 behave the same, forwarding to the static stateErrors with the
            // activity as first argument, then adapter, binding and state. The click type is cast
            // to check it but is not passed on.
            9 -> {
                p0 as BaseListAdapter
                p1 as ViewDataBinding
                val state = p2 as NetworkState?
                p3 as ClickType
                CommunityProfileActivity.stateErrors(receiver as CommunityProfileActivity, p0, p1, state)
            }
            10 -> {
                p0 as BaseListAdapter
                val position = (p1 as Number).toInt()
                val item = p2!!
                p3 as Enum<*>
                val holder = receiver as CommunityProfileActivity
                holder.onClickItem(p0, position, item, p3)
            }
            11 -> {
                p0 as BaseListAdapter
                p1 as ViewDataBinding
                val state = p2 as NetworkState?
                p3 as ClickType
                CommunityProfileActivity.stateErrors(receiver as CommunityProfileActivity, p0, p1, state)
            }
            12 -> {
                p0 as BaseListAdapter
                val position = (p1 as Number).toInt()
                val item = p2!!
                p3 as Enum<*>
                val holder = receiver as CommunityProfileActivity
                holder.onClickItem(p0, position, item, p3)
            }
            13 -> {
                p0 as BaseListAdapter
                p1 as ViewDataBinding
                val state = p2 as NetworkState?
                p3 as ClickType
                CommunityProfileActivity.stateErrors(receiver as CommunityProfileActivity, p0, p1, state)
            }
            // Mode 14: credits list state views, with the same binding-class split as mode 7, the
            // credits image in every panel and retryTransactions as the debounced retry.
            14 -> {
                p0 as BaseListAdapter
                p1 as ViewDataBinding
                p2 as NetworkState?
                p3 as ClickType
                val holder = receiver as CreditsActivity
                when (p1) {
                    is EmptySearchBinding -> {
                        p1.emptyTitle.setText(StringResources.empty_credits_title)
                        p1.emptyMessage.setText(StringResources.empty_credits_description)
                        p1.emptyImage.setImageResource(DrawableResourceIds.img_credits)

                        p1.errorTitle.setText(StringResources.error_generic_title)
                        p1.errorMessage.setText(StringResources.error_generic_body)
                        p1.errorImage.setImageResource(DrawableResourceIds.img_credits)
                    }
                    is ErrorBinding -> {
                        p1.errorTitle.setText(StringResources.error_generic_title)
                        p1.errorMessage.setText(StringResources.error_generic_body)
                        p1.errorImage.setImageResource(DrawableResourceIds.img_credits)
                        p1.errorContent.onClickDebounce(holder.debouncer) { holder.viewModel.retryTransactions() }
                    }
                    else -> Unit
                }
            }
            // Modes 15 and 16 forward to ArticlesPresenter.onSelection with the adapter, item and
            // click type; the position is checked as a Number and then dropped.
            15 -> {
                p0 as BaseListAdapter
                p1 as Number
                val item = p2!!
                p3 as Enum<*>
                (receiver as ArticlesPresenter).onSelection(p0, item, p3)
            }
            16 -> {
                p0 as BaseListAdapter
                p1 as Number
                val item = p2!!
                p3 as Enum<*>
                (receiver as ArticlesPresenter).onSelection(p0, item, p3)
            }
            // Mode 17: article search results. The item is tested with a safe cast, so an item
            // that is not an ArticleListItem makes FAV do nothing beyond obtaining the controller
            // and skips CARD entirely; click types other than FAV and CARD do nothing.
            17 -> {
                p0 as BaseListAdapter
                p1 as Number
                val item = p2!!
                p3 as Enum<*>
                val holder = receiver as BrowseArticlesSearchHolder
                val listItem = item as? ArticleListItem
                val activity = holder.activity
                if (p3 == ClickType.FAV) {
                    // The bookmark controller comes from ExploreArticlesLambda invoked with the
                    // activity and 3, then cast; a result of another type throws here, even when
                    // the list item turns out null.
                    val viewModel = ExploreArticlesLambda(activity, 3).invoke() as ExploreArticlesBookmarkController
                    if (listItem != null) {
                        val article = listItem.article
                        // Toggle: an article not yet bookmarked is bookmarked, a bookmarked one is
                        // removed; both calls get the id, the title or "-" when it is null, and
                        // the item's onUpdate callback.
                        if (!article.isBookmarked) {
                            viewModel.bookmarkArticle2(article.id, article.title ?: "-", listItem.onUpdate)
                        } else {
                            viewModel.deleteBookmarkArticle2(article.id, article.title ?: "-", listItem.onUpdate)
                        }
                    }
                } else if (p3 == ClickType.CARD && listItem != null) {
                    // CARD order: the click is tracked first, then the item's onUpdate runs, then
                    // the article screen is started from the activity with the article id.
                    val tracker = ExploreBrowseArticlesActivity.getViewStateOf(activity)
                    val article = listItem.article
                    val title = article.title ?: "-"
                    // Example: an article with no categories, or whose first category has a null
                    // name, is tracked with category "-"; only the first category is reported.
                    val category = article.categories.firstOrNull()?.name ?: "-"
                    val author = article.author.name ?: "-"
                    tracker.trackArticleClick(title, category, author, AnalyticsValue.FEATURE_TOPIC_ARTICLES_SEARCH.value)
                    listItem.onUpdate.invoke()
                    activity.callManager.openArticle(activity, article.id).start(activity)
                }
            }
            // Mode 18: same StateLayoutBinding setup as mode 1, with the article-search empty
            // title and the shared search-results description.
            18 -> {
                p0 as BaseListAdapter
                p1 as ViewDataBinding
                val state = p2 as NetworkState?
                p3 as ClickType
                val holder = receiver as BrowseArticlesSearchHolder

                val binding = p1 as? StateLayoutBinding
                if (binding != null) {
                    binding.emptyIcon.setImageResource(DrawableResourceIds.ic_search_empty)
                    val activity = holder.activity
                    binding.emptyTitle.setText(activity.getString(StringResources.explore_articles_search_results_error_title))
                    binding.emptyText.setText(activity.getString(StringResources.explore_search_results_error_desc))
                    binding.emptyBtn.stashView()
                    binding.errorIcon.setImageResource(DrawableResourceIds.ic_search_empty)
                    binding.errorTitle.setText(activity.getString(StringResources.error_generic_title))
                    binding.errorText.setText(activity.processRemoteError(state?.error))
                    binding.errorBtn.stashView()
                }
            }
            // Modes 19 and 21 take a plain RecyclerView.Adapter rather than a BaseListAdapter and
            // forward the adapter, item and click type to AudioBooksFragment.onSelection, dropping
            // the position.
            19 -> {
                p0 as RecyclerView.Adapter<*>
                p1 as Number
                val item = p2!!
                p3 as Enum<*>
                (receiver as AudioBooksFragment).onSelection(p0, item, p3)
            }
            // Modes 20 and 22 fill the audiobook state layouts for the all-results and
            // saved-results lists; they differ only in the empty title string and map to
            // stateErrorsAll and stateErrorsSaved in nameFor.
            20 -> {
                p0 as BaseListAdapter
                p1 as ViewDataBinding
                val state = p2 as NetworkState?
                p3 as ClickType
                val holder = receiver as AudioBooksFragment

                val binding = p1 as? StateLayoutBinding
                if (binding != null) {
                    binding.emptyIcon.setImageResource(DrawableResourceIds.ic_search_empty)
                    val activity = holder.activity
                    binding.emptyTitle.setText(activity.getString(StringResources.explore_audiobooks_all_results_error_title))
                    binding.emptyText.setText(activity.getString(StringResources.error_generic_body))
                    binding.emptyBtn.stashView()
                    binding.errorIcon.setImageResource(DrawableResourceIds.ic_search_empty)
                    binding.errorTitle.setText(activity.getString(StringResources.error_generic_title))
                    binding.errorText.setText(activity.processRemoteError(state?.error))
                    binding.errorBtn.stashView()
                }
            }
            21 -> {
                p0 as RecyclerView.Adapter<*>
                p1 as Number
                val item = p2!!
                p3 as Enum<*>
                (receiver as AudioBooksFragment).onSelection(p0, item, p3)
            }
            22 -> {
                p0 as BaseListAdapter
                p1 as ViewDataBinding
                val state = p2 as NetworkState?
                p3 as ClickType
                val holder = receiver as AudioBooksFragment

                val binding = p1 as? StateLayoutBinding
                if (binding != null) {
                    binding.emptyIcon.setImageResource(DrawableResourceIds.ic_search_empty)
                    val activity = holder.activity
                    binding.emptyTitle.setText(activity.getString(StringResources.explore_audiobooks_saved_results_error_title))
                    binding.emptyText.setText(activity.getString(StringResources.error_generic_body))
                    binding.emptyBtn.stashView()
                    binding.errorIcon.setImageResource(DrawableResourceIds.ic_search_empty)
                    binding.errorTitle.setText(activity.getString(StringResources.error_generic_title))
                    binding.errorText.setText(activity.processRemoteError(state?.error))
                    binding.errorBtn.stashView()
                }
            }
            // Mode 23: audiobook search results, with the same FAV and CARD split as mode 17 but
            // with nullable bookmark state and the browse view model taken from the activity.
            23 -> {
                p0 as BaseListAdapter
                p1 as Number
                val item = p2!!
                p3 as Enum<*>
                val holder = receiver as BrowseAudioBooksHolder
                val listItem = item as? ExerciseItemClick
                val activity = holder.activity
                if (p3 == ClickType.FAV) {
                    val viewModel = activity.browseViewModel()
                    if (listItem != null) {
                        val audiobook = listItem.audiobook
                        val bookmarked = audiobook.isBookmarked
                        // isBookmarked is nullable: null does nothing, false calls addBookmark and
                        // true calls removeBookmark, each with the id, name, onUpdate and true.
                        if (bookmarked != null) {
                            if (!bookmarked) {
                                viewModel.addBookmark(audiobook.id, audiobook.name, listItem.onUpdate, true)
                            } else {
                                viewModel.removeBookmark(audiobook.id, audiobook.name, listItem.onUpdate, true)
                            }
                        }
                    }
                } else if (p3 == ClickType.CARD && listItem != null) {
                    // CARD tracks the opening with the name and category, each replaced by "-"
                    // when null, then asks the browse view model to open the exercise with the
                    // audiobook id and the item's onUpdate.
                    val tracker = ExploreBrowseAudioBooksActivity.getTracker(activity)
                    val audiobook = listItem.audiobook
                    val name = audiobook.name ?: "-"
                    val category = audiobook.category ?: "-"
                    AudiobookTracker.trackOpened(tracker, name, category)
                    activity.browseViewModel().openExercise(audiobook.id, listItem.onUpdate)
                }
            }
            // Mode 24: audiobook search state layout, built like mode 18 with the audiobook search
            // title.
            24 -> {
                p0 as BaseListAdapter
                p1 as ViewDataBinding
                val state = p2 as NetworkState?
                p3 as ClickType
                val holder = receiver as BrowseAudioBooksHolder

                val binding = p1 as? StateLayoutBinding
                if (binding != null) {
                    binding.emptyIcon.setImageResource(DrawableResourceIds.ic_search_empty)
                    val activity = holder.activity
                    binding.emptyTitle.setText(activity.getString(StringResources.explore_audiobooks_search_results_error_title))
                    binding.emptyText.setText(activity.getString(StringResources.explore_search_results_error_desc))
                    binding.emptyBtn.stashView()
                    binding.errorIcon.setImageResource(DrawableResourceIds.ic_search_empty)
                    binding.errorTitle.setText(activity.getString(StringResources.error_generic_title))
                    binding.errorText.setText(activity.processRemoteError(state?.error))
                    binding.errorBtn.stashView()
                }
            }
            // Modes 25 and 26 forward to BrowseBreathingHolder.onSelection with a
            // RecyclerView.Adapter, like modes 19 and 21.
            25 -> {
                p0 as RecyclerView.Adapter<*>
                p1 as Number
                val item = p2!!
                p3 as Enum<*>
                (receiver as BrowseBreathingHolder).onSelection(p0, item, p3)
            }
            26 -> {
                p0 as RecyclerView.Adapter<*>
                p1 as Number
                val item = p2!!
                p3 as Enum<*>
                (receiver as BrowseBreathingHolder).onSelection(p0, item, p3)
            }
            // Mode 27: breathing search results, handled like mode 23 but with a
            // BreathingListItem's exercise; a null isBookmarked again does nothing on FAV.
            27 -> {
                p0 as BaseListAdapter
                p1 as Number
                val item = p2!!
                p3 as Enum<*>
                val holder = receiver as BrowseBreathingSearchHolder
                val listItem = item as? BreathingListItem
                val activity = holder.activity
                if (p3 == ClickType.FAV) {
                    val viewModel = activity.browseViewModel()
                    if (listItem != null) {
                        val exercise = listItem.exercise
                        val bookmarked = exercise.isBookmarked
                        if (bookmarked != null) {
                            if (!bookmarked) {
                                viewModel.addBookmark(exercise.id, exercise.name, listItem.onUpdate, true)
                            } else {
                                viewModel.removeBookmark(exercise.id, exercise.name, listItem.onUpdate, true)
                            }
                        }
                    }
                } else if (p3 == ClickType.CARD && listItem != null) {
                    val tracker = ExploreBrowseBreathingActivity.getTracker(activity)
                    val exercise = listItem.exercise
                    val name = exercise.name ?: "-"
                    // The tracked category is the label of the exercise's category, or "-" when
                    // that label is null.
                    val category = exercise.category.label ?: "-"
                    BreathingTracker.trackOpened(tracker, name, category)
                    activity.browseViewModel().openExercise(exercise.id, listItem.onUpdate)
                }
            }
            // Mode 28: breathing search state layout, built like mode 18 with the breathing search
            // title.
            28 -> {
                p0 as BaseListAdapter
                p1 as ViewDataBinding
                val state = p2 as NetworkState?
                p3 as ClickType
                val holder = receiver as BrowseBreathingSearchHolder

                val binding = p1 as? StateLayoutBinding
                if (binding != null) {
                    binding.emptyIcon.setImageResource(DrawableResourceIds.ic_search_empty)
                    val activity = holder.activity
                    binding.emptyTitle.setText(activity.getString(StringResources.explore_breathing_search_results_error_title))
                    binding.emptyText.setText(activity.getString(StringResources.explore_search_results_error_desc))
                    binding.emptyBtn.stashView()
                    binding.errorIcon.setImageResource(DrawableResourceIds.ic_search_empty)
                    binding.errorTitle.setText(activity.getString(StringResources.error_generic_title))
                    binding.errorText.setText(activity.processRemoteError(state?.error))
                    binding.errorBtn.stashView()
                }
            }
            else -> {
                // Every mode without a branch above, 29 among them, lands here and forwards to
                // ExploreSelectionHolder.onSelection, so the bound receiver must be an
                // ExploreSelectionHolder or the cast throws.
                p0 as RecyclerView.Adapter<*>
                p1 as Number
                val item = p2!!
                p3 as Enum<*>
                (receiver as ExploreSelectionHolder).onSelection(p0, item, p3)
            }
        }
    }

    companion object {
        private const val STATE_ERRORS_SIGNATURE =
            "stateErrors(Lcom/valmedex/section/base/adapter/BaseAdapter;Landroidx/databinding/ViewDataBinding;Lcom/valmedex/support/data/common/NetworkState;Lcom/valmedex/section/base/adapter/ClickType;)V"
        /**
         * ITEM_SELECTION, CLICK_ITEM and SELECTION share one parameter list and differ only in the
         * member name.
         */
        private const val ITEM_SELECTION_SIGNATURE =
            "onItemSelection\$app_appProd(Lcom/valmedex/section/base/adapter/BaseAdapter;ILjava/lang/Object;Ljava/lang/Enum;)V"
        private const val CLICK_ITEM_SIGNATURE =
            "onClickItem\$app_appProd(Lcom/valmedex/section/base/adapter/BaseAdapter;ILjava/lang/Object;Ljava/lang/Enum;)V"
        private const val SELECTION_SIGNATURE =
            "onSelection\$app_appProd(Lcom/valmedex/section/base/adapter/BaseAdapter;ILjava/lang/Object;Ljava/lang/Enum;)V"
        /**
         * Differs from SELECTION_SIGNATURE only in its first parameter, RecyclerView.Adapter,
         * written with $ for the nested class.
         */
        private const val ADAPTER_SELECTION_SIGNATURE =
            "onSelection\$app_appProd(Landroidx/recyclerview/widget/RecyclerView\$Adapter;ILjava/lang/Object;Ljava/lang/Enum;)V"
        /**
         * stateErrorsAll and stateErrorsSaved take the same parameters as stateErrors under other
         * names.
         */
        private const val STATE_ERRORS_ALL_SIGNATURE =
            "stateErrorsAll(Lcom/valmedex/section/base/adapter/BaseAdapter;Landroidx/databinding/ViewDataBinding;Lcom/valmedex/support/data/common/NetworkState;Lcom/valmedex/section/base/adapter/ClickType;)V"
        private const val STATE_ERRORS_SAVED_SIGNATURE =
            "stateErrorsSaved(Lcom/valmedex/section/base/adapter/BaseAdapter;Landroidx/databinding/ViewDataBinding;Lcom/valmedex/support/data/common/NetworkState;Lcom/valmedex/section/base/adapter/ClickType;)V"
        private const val DEFAULT_SIGNATURE =
            "onItemSelection(Lcom/valmedex/section/base/adapter/BaseAdapter;ILjava/lang/Object;Ljava/lang/Enum;)V"

        /**
         * Picks the owner class passed to BoundReference. Example: mode 11 falls in 8..13 and
         * gives CommunityProfileActivity; mode 0 and any value outside 1..29 reach else and give
         * ChallengeCategoryListDelegate, the same type the mode-0 branch casts its receiver to.
         */
        private fun ownerFor(mode: Int): Class<*> = when (mode) {
            1 -> ChallengeCategoryListDelegate::class.java
            2, 3 -> ChallengesCategoriesListViewHolder::class.java
            4, 5 -> CommentsActivity::class.java
            6, 7 -> CommunityFragment::class.java
            in 8..13 -> CommunityProfileActivity::class.java
            14 -> CreditsActivity::class.java
            15, 16 -> ArticlesPresenter::class.java
            17, 18 -> BrowseArticlesSearchHolder::class.java
            in 19..22 -> AudioBooksFragment::class.java
            23, 24 -> BrowseAudioBooksHolder::class.java
            25, 26 -> BrowseBreathingHolder::class.java
            27, 28 -> BrowseBreathingSearchHolder::class.java
            29 -> ExploreSelectionHolder::class.java
            else -> ChallengeCategoryListDelegate::class.java
        }

        /**
         * Picks the member name in step with ownerFor. Example: mode 20 gives stateErrorsAll and
         * mode 22 stateErrorsSaved, while the other state modes give stateErrors; mode 0 and
         * unknown modes reach else and give onItemSelection.
         */
        private fun nameFor(mode: Int): String = when (mode) {
            1, 3, 5, 7, 9, 11, 13, 14, 18, 24, 28 -> "stateErrors"
            2, 17, 23, 27 -> "onItemSelection"
            4, 6, 8, 10, 12 -> "onClickItem"
            15, 16, 19, 21, 25, 26, 29 -> "onSelection"
            20 -> "stateErrorsAll"
            22 -> "stateErrorsSaved"
            else -> "onItemSelection"
        }

        /**
         * The 15/16 and 19/21/25/26/29 groups share the name onSelection but take different
         * adapter types. 15 and 16 take BaseListAdapter, the rest take RecyclerView.Adapter, which
         * matches the casts in their invoke branches. Mode 0 gets DEFAULT_SIGNATURE, the only one
         * without the $app_appProd suffix.
         */
        private fun signatureFor(mode: Int): String = when (mode) {
            // Its mode groups line up with those in nameFor, so each name is paired with a
            // descriptor bearing that name; a new mode has to be added here, in nameFor, in
            // ownerFor and in invoke together. Example: mode 22 gives AudioBooksFragment,
            // stateErrorsSaved and STATE_ERRORS_SAVED_SIGNATURE.
            1, 3, 5, 7, 9, 11, 13, 14, 18, 24, 28 -> STATE_ERRORS_SIGNATURE
            2, 17, 23, 27 -> ITEM_SELECTION_SIGNATURE
            4, 6, 8, 10, 12 -> CLICK_ITEM_SIGNATURE
            15, 16 -> SELECTION_SIGNATURE
            19, 21, 25, 26, 29 -> ADAPTER_SELECTION_SIGNATURE
            20 -> STATE_ERRORS_ALL_SIGNATURE
            22 -> STATE_ERRORS_SAVED_SIGNATURE
            else -> DEFAULT_SIGNATURE
        }
    }
}
