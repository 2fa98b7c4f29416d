/*
 * Drives paged loading for eighteen explore list screens from one class. screenType picks a branch
 * in each of the three switches, and every branch casts the stored activity and holder to one
 * concrete screen's types. canLoad asks that screen's adapter whether it may load, given the
 * activity's connection state. isLastPage asks the activity's view model about one named list, and
 * loadMoreItems tells the same view model to fetch that list's next page. The three switches must
 * keep the same screenType-to-screen mapping, or the adapter that is checked and the list that is
 * loaded will belong to different screens.
 */
package unnamed;

import com.valmedex.section.base.BaseActivity;
import com.valmedex.section.screens.explore.actions.challenges.ActionChallengesViewModel;
import com.valmedex.section.screens.explore.actions.challenges.browse_challenge.ChallengeCategoryActivity;
import com.valmedex.section.screens.explore.actions.programs.ActionProgramsViewModel;
import com.valmedex.section.screens.explore.actions.programs.browse_program.ProgramCategoryActivity;
import com.valmedex.section.screens.explore.browse.articles.BrowseArticlesViewModel;
import com.valmedex.section.screens.explore.browse.articles.ExploreBrowseArticlesActivity;
import com.valmedex.section.screens.explore.browse.articles.category_article.ArticleCategoryActivity;
import com.valmedex.section.screens.explore.browse.articles.category_article.ArticleCategoryViewModel;
import com.valmedex.section.screens.explore.browse.audiobooks.BrowseAudioBooksViewModel;
import com.valmedex.section.screens.explore.browse.audiobooks.ExploreBrowseAudioBooksActivity;
import com.valmedex.section.screens.explore.browse.breathing.BrowseBreathingViewModel;
import com.valmedex.section.screens.explore.browse.breathing.ExploreBrowseBreathingActivity;
import com.valmedex.section.screens.explore.browse.breathing.category_breathing.BreathingCategoryActivity;
import com.valmedex.section.screens.explore.browse.meditation.BrowseMeditationViewModel;
import com.valmedex.section.screens.explore.browse.meditation.ExploreBrowseMeditationActivity;
import com.valmedex.section.screens.explore.browse.meditation.category_meditation.MeditationCategoryActivity;
import com.valmedex.section.screens.explore.browse.recipes.BrowseRecipesViewModel;
import com.valmedex.section.screens.explore.browse.recipes.ExploreBrowseRecipesActivity;
import com.valmedex.section.screens.explore.browse.recipes.category_recipe.RecipeCategoryActivity;
import com.valmedex.section.screens.explore.browse.workouts.BrowseWorkoutsViewModel;
import com.valmedex.section.screens.explore.browse.workouts.ExploreBrowseWorkoutsActivity;
import com.valmedex.section.screens.explore.browse.workouts.category_workout.WorkoutCategoryActivity;

/**
 * Paging scroll listener shared by the explore browse and category screens.
 * {@code screenType} (0-16, anything else is the workout category screen)
 * selects which activity, view model and loader it drives.
 */
public final class ExploreScreenPager extends BoundaryCallbackBase {

    /**
     * The screen that owns this pager. Each branch casts it to the activity class that matches
     * screenType, so an activity of another class throws ClassCastException at the first
     * overridden call rather than at construction.
     */
    public final BaseActivity activity;
    /**
     * Its class must also match screenType. For a browse screen the same activity pairs with
     * either a bookmarks-loader holder or a search-loader holder, and the holder decides which
     * adapter canLoad consults.
     */
    public final Object holder;       // per-screen object holding the lazily created loader
    /**
     * Final, so a pager stays bound to one screen and one list for its whole life; paging another
     * list needs a new pager.
     */
    public final int screenType;

    /**
     * Stores the three binding values without checking them, so a wrong activity or holder class
     * surfaces only when an overridden method first runs.
     */
    public ExploreScreenPager(androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager,
                              BaseActivity activity,
                              Object holder,
                              int screenType) {
        // The layout manager goes only to the base class; nothing in this class reads it again.
        super(layoutManager);
        this.activity   = activity;
        this.holder     = holder;
        this.screenType = screenType;
    }

    /**
     * Decides whether another page may be requested. Each branch reads the adapter out of the
     * holder with getValue(), casts it to BaseListAdapter, and passes the activity's
     * getHasConnection() result to the adapter's canLoad. The pager adds no check of its own, so
     * the adapter alone decides.
     */
    @Override
    public boolean canLoad() {
        switch (screenType) {
            // Article category screen. Its isLastPage and loadMoreItems branches are the only ones
            // that key the view model by a static constant, LIST, instead of a getter.
            case 0: {
                ArticleCategoryVmHolder h = (ArticleCategoryVmHolder) holder;
                BaseListAdapter loader = (BaseListAdapter) h.loader.getValue();
                int p = ArticleCategoryActivity.defaultPosition;
                return loader.canLoad(((ArticleCategoryActivity) activity).getHasConnection());
            }
            // Breathing category screen; its other two branches key the view model by getSEARCH().
            case 1: {
                BreathingCategoryVmHolder h = (BreathingCategoryVmHolder) holder;
                BaseListAdapter loader = (BaseListAdapter) h.loader.getValue();
                int p = BreathingCategoryActivity.INITIAL_VALUE;
                return loader.canLoad(((BreathingCategoryActivity) activity).getHasConnection());
            }
            // Challenge category: the only holder whose adapter field is lazyHelper rather than
            // loader, bookmarksLoader or searchLoader.
            case 2: {
                ChallengeCategoryLazyHolder h = (ChallengeCategoryLazyHolder) holder;
                BaseListAdapter loader = (BaseListAdapter) h.lazyHelper.getValue();
                int p = ChallengeCategoryActivity.DEFAULT_VALUE;
                return loader.canLoad(((ChallengeCategoryActivity) activity).getHasConnection());
            }
            // Articles browse, bookmarks list. Case 4 uses the same ExploreBrowseArticlesActivity,
            // so only the holder class separates this bookmarks adapter from the search adapter
            // there.
            case 3: {
                ArticlesPresenter h = (ArticlesPresenter) holder;
                BaseListAdapter loader = (BaseListAdapter) h.bookmarksLoader.getValue();
                int p = ExploreBrowseArticlesActivity.DEFAULT_CODE;
                return loader.canLoad(((ExploreBrowseArticlesActivity) activity).getHasConnection());
            }
            // Articles browse, search list; paired with getSEARCH() in the other two switches.
            case 4: {
                ArticleFilterController h = (ArticleFilterController) holder;
                BaseListAdapter loader = (BaseListAdapter) h.searchLoader.getValue();
                int p = ExploreBrowseArticlesActivity.DEFAULT_CODE;
                return loader.canLoad(((ExploreBrowseArticlesActivity) activity).getHasConnection());
            }
            // Audiobooks have only this search branch, so no screenType pages an audiobook
            // bookmarks list.
            case 5: {
                BrowseAudioBooksHolder h = (BrowseAudioBooksHolder) holder;
                BaseListAdapter loader = (BaseListAdapter) h.searchLoader.getValue();
                int p = ExploreBrowseAudioBooksActivity.defaultCode;
                return loader.canLoad(((ExploreBrowseAudioBooksActivity) activity).getHasConnection());
            }
            // Breathing browse, bookmarks half; case 7 reads BreathingFilterController's
            // searchLoader on the same activity.
            case 6: {
                BreathingBrowseController h = (BreathingBrowseController) holder;
                BaseListAdapter loader = (BaseListAdapter) h.bookmarksLoader.getValue();
                int p = ExploreBrowseBreathingActivity.DEFAULT_CODE;
                return loader.canLoad(((ExploreBrowseBreathingActivity) activity).getHasConnection());
            }
            case 7: {
                BreathingFilterController h = (BreathingFilterController) holder;
                BaseListAdapter loader = (BaseListAdapter) h.searchLoader.getValue();
                int p = ExploreBrowseBreathingActivity.DEFAULT_CODE;
                return loader.canLoad(((ExploreBrowseBreathingActivity) activity).getHasConnection());
            }
            // Meditation browse, bookmarks half; case 9 reads MeditationSearchController's
            // searchLoader on the same activity.
            case 8: {
                MeditationListController h = (MeditationListController) holder;
                BaseListAdapter loader = (BaseListAdapter) h.bookmarksLoader.getValue();
                int p = ExploreBrowseMeditationActivity.INITIAL_FLAG;
                return loader.canLoad(((ExploreBrowseMeditationActivity) activity).getHasConnection());
            }
            case 9: {
                MeditationSearchController h = (MeditationSearchController) holder;
                BaseListAdapter loader = (BaseListAdapter) h.searchLoader.getValue();
                int p = ExploreBrowseMeditationActivity.INITIAL_FLAG;
                return loader.canLoad(((ExploreBrowseMeditationActivity) activity).getHasConnection());
            }
            // Recipes browse, bookmarks half, read from RecipesBehavior; case 11 takes the search
            // adapter from RecipesBrowseController instead.
            case 10: {
                RecipesBehavior h = (RecipesBehavior) holder;
                BaseListAdapter loader = (BaseListAdapter) h.bookmarksLoader.getValue();
                int p = ExploreBrowseRecipesActivity.defaultFlags;
                return loader.canLoad(((ExploreBrowseRecipesActivity) activity).getHasConnection());
            }
            case 11: {
                RecipesBrowseController h = (RecipesBrowseController) holder;
                BaseListAdapter loader = (BaseListAdapter) h.searchLoader.getValue();
                int p = ExploreBrowseRecipesActivity.defaultFlags;
                return loader.canLoad(((ExploreBrowseRecipesActivity) activity).getHasConnection());
            }
            case 12: {
                BrowseWorkoutsHolder h = (BrowseWorkoutsHolder) holder;
                // The only branch with no cast, because this holder's bookmarksLoader already
                // yields a BaseListAdapter.
                BaseListAdapter loader = h.bookmarksLoader.getValue();
                int p = ExploreBrowseWorkoutsActivity.DEFAULT_POSITION;
                return loader.canLoad(((ExploreBrowseWorkoutsActivity) activity).getHasConnection());
            }
            case 13: {
                ExploreBrowseWorkoutsFilters h = (ExploreBrowseWorkoutsFilters) holder;
                BaseListAdapter loader = (BaseListAdapter) h.searchLoader.getValue();
                int p = ExploreBrowseWorkoutsActivity.DEFAULT_POSITION;
                return loader.canLoad(((ExploreBrowseWorkoutsActivity) activity).getHasConnection());
            }
            // Cases 14 to 16 and the default all read the plain loader field of a per-category
            // holder.
            case 14: {
                MeditationCategoryVmHolder h = (MeditationCategoryVmHolder) holder;
                BaseListAdapter loader = (BaseListAdapter) h.loader.getValue();
                int p = MeditationCategoryActivity.DEFAULT_INDEX3;
                return loader.canLoad(((MeditationCategoryActivity) activity).getHasConnection());
            }
            case 15: {
                ProgramCategoryVmHolder h = (ProgramCategoryVmHolder) holder;
                BaseListAdapter loader = (BaseListAdapter) h.loader.getValue();
                int p = ProgramCategoryActivity.DEFAULT_INDEX2;
                return loader.canLoad(((ProgramCategoryActivity) activity).getHasConnection());
            }
            case 16: {
                RecipeCategoryVmHolder h = (RecipeCategoryVmHolder) holder;
                BaseListAdapter loader = (BaseListAdapter) h.loader.getValue();
                int p = RecipeCategoryActivity.DEFAULT_VALUE;
                return loader.canLoad(((RecipeCategoryActivity) activity).getHasConnection());
            }
            default: {
                // Any screenType outside 0 to 16 lands here and needs a WorkoutCategoryVmHolder;
                // any other holder class throws ClassCastException.
                WorkoutCategoryVmHolder h = (WorkoutCategoryVmHolder) holder;
                BaseListAdapter loader = (BaseListAdapter) h.loader.getValue();
                int p = WorkoutCategoryActivity.DEFAULT_INDEX4;
                return loader.canLoad(((WorkoutCategoryActivity) activity).getHasConnection());
            }
        }
    }

    /**
     * Reports whether the view model has no further page for the list this pager is bound to, by
     * passing that list's key to the view model's isLastPage. The key chosen here must be the same
     * one loadMoreItems passes, or the end check and the fetch would track different lists.
     */
    @Override
    public boolean isLastPage() {
        switch (screenType) {
            case 0: {
                int p = ArticleCategoryActivity.defaultPosition;
                ArticleCategoryViewModel vm =
                        ((ArticleCategoryActivity) activity).getViewModel();
                // A static key on the view model class; every other branch asks the instance for
                // its key.
                return vm.isLastPage(ArticleCategoryViewModel.LIST);
            }
            case 1: {
                int p = BreathingCategoryActivity.INITIAL_VALUE;
                BreathingCategoryActivity act = (BreathingCategoryActivity) activity;
                // The view model is fetched twice, once for the call and once for the key. This
                // screen pages the list keyed by getSEARCH(), unlike the challenge and program
                // category screens, which use getCATEGORY().
                return act.getViewModel()
                        .isLastPage(act.getViewModel().getSEARCH());
            }
            case 2: {
                int p = ChallengeCategoryActivity.DEFAULT_VALUE;
                ChallengeCategoryActivity act = (ChallengeCategoryActivity) activity;
                return act.getViewModel()
                        .isLastPage(act.getViewModel().getCATEGORY());
            }
            // Cases 3 to 13, except 5, come in pairs that share one browse activity: the lower
            // number of each pair uses getBOOKMARKS() and the higher uses getSEARCH(), for example
            // 6 and 7 on the breathing screen.
            case 3: {
                int p = ExploreBrowseArticlesActivity.DEFAULT_CODE;
                ExploreBrowseArticlesActivity act = (ExploreBrowseArticlesActivity) activity;
                return act.getViewModel()
                        .isLastPage(act.getViewModel().getBOOKMARKS());
            }
            case 4: {
                int p = ExploreBrowseArticlesActivity.DEFAULT_CODE;
                ExploreBrowseArticlesActivity act = (ExploreBrowseArticlesActivity) activity;
                return act.getViewModel()
                        .isLastPage(act.getViewModel().getSEARCH());
            }
            // The single audiobook branch, always on the search list.
            case 5: {
                int p = ExploreBrowseAudioBooksActivity.defaultCode;
                ExploreBrowseAudioBooksActivity act = (ExploreBrowseAudioBooksActivity) activity;
                return act.getViewModel()
                        .isLastPage(act.getViewModel().getSEARCH());
            }
            case 6: {
                int p = ExploreBrowseBreathingActivity.DEFAULT_CODE;
                ExploreBrowseBreathingActivity act = (ExploreBrowseBreathingActivity) activity;
                return act.getViewModel()
                        .isLastPage(act.getViewModel().getBOOKMARKS());
            }
            case 7: {
                int p = ExploreBrowseBreathingActivity.DEFAULT_CODE;
                ExploreBrowseBreathingActivity act = (ExploreBrowseBreathingActivity) activity;
                return act.getViewModel()
                        .isLastPage(act.getViewModel().getSEARCH());
            }
            case 8: {
                int p = ExploreBrowseMeditationActivity.INITIAL_FLAG;
                ExploreBrowseMeditationActivity act = (ExploreBrowseMeditationActivity) activity;
                return act.getViewModel()
                        .isLastPage(act.getViewModel().getBOOKMARKS());
            }
            case 9: {
                int p = ExploreBrowseMeditationActivity.INITIAL_FLAG;
                ExploreBrowseMeditationActivity act = (ExploreBrowseMeditationActivity) activity;
                return act.getViewModel()
                        .isLastPage(act.getViewModel().getSEARCH());
            }
            case 10: {
                int p = ExploreBrowseRecipesActivity.defaultFlags;
                ExploreBrowseRecipesActivity act = (ExploreBrowseRecipesActivity) activity;
                return act.getViewModel()
                        .isLastPage(act.getViewModel().getBOOKMARKS());
            }
            case 11: {
                int p = ExploreBrowseRecipesActivity.defaultFlags;
                ExploreBrowseRecipesActivity act = (ExploreBrowseRecipesActivity) activity;
                return act.getViewModel()
                        .isLastPage(act.getViewModel().getSEARCH());
            }
            case 12: {
                int p = ExploreBrowseWorkoutsActivity.DEFAULT_POSITION;
                ExploreBrowseWorkoutsActivity act = (ExploreBrowseWorkoutsActivity) activity;
                return act.getViewModel()
                        .isLastPage(act.getViewModel().getBOOKMARKS());
            }
            case 13: {
                int p = ExploreBrowseWorkoutsActivity.DEFAULT_POSITION;
                ExploreBrowseWorkoutsActivity act = (ExploreBrowseWorkoutsActivity) activity;
                return act.getViewModel()
                        .isLastPage(act.getViewModel().getSEARCH());
            }
            // The meditation, recipe (16) and workout (default) category screens all use
            // getSEARCH(); only the challenge (2) and program (15) category screens use
            // getCATEGORY().
            case 14: {
                int p = MeditationCategoryActivity.DEFAULT_INDEX3;
                MeditationCategoryActivity act = (MeditationCategoryActivity) activity;
                return act.getViewModel()
                        .isLastPage(act.getViewModel().getSEARCH());
            }
            case 15: {
                int p = ProgramCategoryActivity.DEFAULT_INDEX2;
                ProgramCategoryActivity act = (ProgramCategoryActivity) activity;
                return act.getViewModel()
                        .isLastPage(act.getViewModel().getCATEGORY());
            }
            case 16: {
                int p = RecipeCategoryActivity.DEFAULT_VALUE;
                RecipeCategoryActivity act = (RecipeCategoryActivity) activity;
                return act.getViewModel()
                        .isLastPage(act.getViewModel().getSEARCH());
            }
            // Reached by any screenType outside 0 to 16. For example, 17 or -1 casts the activity
            // to WorkoutCategoryActivity, so such values work only when the pager really serves
            // that screen.
            default: {
                int p = WorkoutCategoryActivity.DEFAULT_INDEX4;
                WorkoutCategoryActivity act = (WorkoutCategoryActivity) activity;
                return act.getViewModel()
                        .isLastPage(act.getViewModel().getSEARCH());
            }
        }
    }

    /**
     * Asks the view model to fetch the next page of the bound list. It returns nothing, so the
     * result reaches the screen only through the view model. Each branch must pass the same key as
     * its isLastPage branch. For example, screenType 9 checks and loads getSEARCH() on
     * ExploreBrowseMeditationActivity's view model, while its canLoad consults
     * MeditationSearchController's search loader.
     */
    @Override
    public void loadMoreItems() {
        switch (screenType) {
            case 0: {
                int p = ArticleCategoryActivity.defaultPosition;
                ((ArticleCategoryActivity) activity).getViewModel()
                        .loadMore(ArticleCategoryViewModel.LIST);
                // Every branch ends with break; without it, control would fall into the next case
                // and cast the activity to another screen's class.
                break;
            }
            case 1: {
                int p = BreathingCategoryActivity.INITIAL_VALUE;
                BreathingCategoryActivity act = (BreathingCategoryActivity) activity;
                act.getViewModel()
                        .loadMore(act.getViewModel().getSEARCH());
                break;
            }
            case 2: {
                int p = ChallengeCategoryActivity.DEFAULT_VALUE;
                ChallengeCategoryActivity act = (ChallengeCategoryActivity) activity;
                // Challenge category loads by getCATEGORY(), matching its isLastPage branch.
                act.getViewModel()
                        .loadMore(act.getViewModel().getCATEGORY());
                break;
            }
            case 3: {
                int p = ExploreBrowseArticlesActivity.DEFAULT_CODE;
                ExploreBrowseArticlesActivity act = (ExploreBrowseArticlesActivity) activity;
                act.getViewModel()
                        .loadMore(act.getViewModel().getBOOKMARKS());
                break;
            }
            case 4: {
                int p = ExploreBrowseArticlesActivity.DEFAULT_CODE;
                ExploreBrowseArticlesActivity act = (ExploreBrowseArticlesActivity) activity;
                act.getViewModel()
                        .loadMore(act.getViewModel().getSEARCH());
                break;
            }
            case 5: {
                int p = ExploreBrowseAudioBooksActivity.defaultCode;
                ExploreBrowseAudioBooksActivity act = (ExploreBrowseAudioBooksActivity) activity;
                act.getViewModel()
                        .loadMore(act.getViewModel().getSEARCH());
                break;
            }
            case 6: {
                int p = ExploreBrowseBreathingActivity.DEFAULT_CODE;
                ExploreBrowseBreathingActivity act = (ExploreBrowseBreathingActivity) activity;
                act.getViewModel()
                        .loadMore(act.getViewModel().getBOOKMARKS());
                break;
            }
            case 7: {
                int p = ExploreBrowseBreathingActivity.DEFAULT_CODE;
                ExploreBrowseBreathingActivity act = (ExploreBrowseBreathingActivity) activity;
                act.getViewModel()
                        .loadMore(act.getViewModel().getSEARCH());
                break;
            }
            case 8: {
                int p = ExploreBrowseMeditationActivity.INITIAL_FLAG;
                ExploreBrowseMeditationActivity act = (ExploreBrowseMeditationActivity) activity;
                act.getViewModel()
                        .loadMore(act.getViewModel().getBOOKMARKS());
                break;
            }
            case 9: {
                int p = ExploreBrowseMeditationActivity.INITIAL_FLAG;
                ExploreBrowseMeditationActivity act = (ExploreBrowseMeditationActivity) activity;
                act.getViewModel()
                        .loadMore(act.getViewModel().getSEARCH());
                break;
            }
            case 10: {
                int p = ExploreBrowseRecipesActivity.defaultFlags;
                ExploreBrowseRecipesActivity act = (ExploreBrowseRecipesActivity) activity;
                act.getViewModel()
                        .loadMore(act.getViewModel().getBOOKMARKS());
                break;
            }
            case 11: {
                int p = ExploreBrowseRecipesActivity.defaultFlags;
                ExploreBrowseRecipesActivity act = (ExploreBrowseRecipesActivity) activity;
                act.getViewModel()
                        .loadMore(act.getViewModel().getSEARCH());
                break;
            }
            case 12: {
                int p = ExploreBrowseWorkoutsActivity.DEFAULT_POSITION;
                ExploreBrowseWorkoutsActivity act = (ExploreBrowseWorkoutsActivity) activity;
                // Workouts browse, bookmarks half; case 13 on the same activity loads the search
                // list instead.
                act.getViewModel()
                        .loadMore(act.getViewModel().getBOOKMARKS());
                break;
            }
            case 13: {
                int p = ExploreBrowseWorkoutsActivity.DEFAULT_POSITION;
                ExploreBrowseWorkoutsActivity act = (ExploreBrowseWorkoutsActivity) activity;
                act.getViewModel()
                        .loadMore(act.getViewModel().getSEARCH());
                break;
            }
            case 14: {
                int p = MeditationCategoryActivity.DEFAULT_INDEX3;
                MeditationCategoryActivity act = (MeditationCategoryActivity) activity;
                act.getViewModel()
                        .loadMore(act.getViewModel().getSEARCH());
                break;
            }
            case 15: {
                int p = ProgramCategoryActivity.DEFAULT_INDEX2;
                ProgramCategoryActivity act = (ProgramCategoryActivity) activity;
                // Program category loads by getCATEGORY(), as challenge category does.
                act.getViewModel()
                        .loadMore(act.getViewModel().getCATEGORY());
                break;
            }
            case 16: {
                int p = RecipeCategoryActivity.DEFAULT_VALUE;
                RecipeCategoryActivity act = (RecipeCategoryActivity) activity;
                act.getViewModel()
                        .loadMore(act.getViewModel().getSEARCH());
                break;
            }
            default: {
                int p = WorkoutCategoryActivity.DEFAULT_INDEX4;
                WorkoutCategoryActivity act = (WorkoutCategoryActivity) activity;
                // The default loads the workout category's SEARCH list, the same key its
                // isLastPage branch checks.
                act.getViewModel()
                        .loadMore(act.getViewModel().getSEARCH());
                break;
            }
        }
    }

    /**
     * A fixed look-ahead outside the screenType dispatch, so changing it moves the trigger point
     * for all eighteen mappings at once.
     */
    @Override
    public int loadXItemsSooner() {
        return 5; // every screen starts loading five items before the end
    }
}
