/*
 * Lets one paging callback, built on a RecyclerView layout manager, serve thirteen list screens:
 * kind picks the type that target is cast to, and each override routes to that screen. isLastPage
 * and loadMoreItems ask the screen's view model, and for a given kind both pass the same list key,
 * either a fixed string such as "POSTS" or a name read from the screen's current state. canLoad
 * asks the screen's adapter instead. Beyond kind and target, the callback keeps no state of its
 * own.
 */
package unnamed;

import com.valmedex.section.screens.community.comments.CommentsActivity;
import com.valmedex.section.screens.community.groups.details.GroupActivity;
import com.valmedex.section.screens.community.profile.groups.ProfileGroupsActivity;
import com.valmedex.section.screens.community.requests.RequestsActivity;
import com.valmedex.section.screens.explore.actions.detail.plan_detail.NutritionPlanDetailCategoryActivity;
import com.valmedex.section.screens.explore.browse.articles.details.ArticleActivity;
import com.valmedex.section.screens.explore.browse.articles.details.ArticlesViewModel;
import com.valmedex.section.screens.more.credits.CreditsActivity;
import com.valmedex.section.screens.more.credits.get_credits.GetCreditsActivity;
import com.valmedex.section.screens.more.profile.body_measurements.BodyMeasurementsViewModel;

public final class PagedListLoader extends BoundaryCallbackBase {

    /**
     * Selects the screen behind target: 0 ArticleActivity, 1 BodyMeasurementsListFragment, 2
     * CommentsActivity, 3 CommunityFragment, 4 CreditsActivity, 5 GetCreditsActivity, 6
     * GroupActivity, 7 NotificationsListFragment, 8 NutritionPlanDetailCategoryActivity, 9
     * ProfileGroupsActivity, 10 RequestsActivity, 11 SearchableGroupsFragment, any other value
     * SearchablePeopleFragment.
     */
    public final int kind;
    /**
     * The screen instance; its runtime type must match kind, or the casts below throw
     * ClassCastException.
     */
    public final Object target;

    /**
     * The layout manager goes to the base callback; kind and target must be passed as a matching
     * pair.
     */
    public PagedListLoader(androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager, Object target, int kind) {
        super(layoutManager);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final int loadXItemsSooner() {
        // The switch has no cases, so the result is 5 for every kind.
        switch (this.kind) {
        }
        return 5;
    }

    @Override
    public final boolean isLastPage() {
        Object target = this.target;
        // Each case returns the screen view model's answer for one list key, and the matching
        // loadMoreItems case passes that same key.
        switch (this.kind) {
            case 0:
                int position = ArticleActivity.defaultPosition;
                ArticleActivity articleActivity = (ArticleActivity) target;
                // Articles check only the list filed under ArticlesViewModel.RELATED.
                return articleActivity.getViewModel().isLastPage(ArticlesViewModel.RELATED);
            case 1:
                BodyMeasurementsListFragment bodyMeasurementsListFragment = (BodyMeasurementsListFragment) target;
                // The key comes from the same view model's getHISTORY, so the fragment never
                // spells it out itself.
                return bodyMeasurementsListFragment.getViewModel().isLastPage(bodyMeasurementsListFragment.getViewModel().getHISTORY());
            case 2:
                CommentsActivity commentsActivity = (CommentsActivity) target;
                return commentsActivity.getViewModel().isLastPage("COMMENTS");
            case 3:
                CommunityFragment communityFragment = (CommunityFragment) target;
                // The community screen and the group screen (case 6) share the key "POSTS", each
                // against its own view model.
                return communityFragment.getViewModel().isLastPage("POSTS");
            case 4:
                CreditsActivity creditsActivity = (CreditsActivity) target;
                // Both credits screens use "CREDITS"; case 5 does so on its own view model.
                return creditsActivity.getViewModel().isLastPage("CREDITS");
            case 5:
                GetCreditsActivity getCreditsActivity = (GetCreditsActivity) target;
                return getCreditsActivity.getViewModel().isLastPage("CREDITS");
            case 6:
                GroupActivity groupActivity = (GroupActivity) target;
                return groupActivity.getViewModel().isLastPage("POSTS");
            case 7:
                NotificationsListFragment notificationsListFragment = (NotificationsListFragment) target;
                // The key is the name of the fragment's current type, so the list that is checked
                // follows whichever type the fragment holds when this is called.
                return notificationsListFragment.getViewModel().isLastPage(notificationsListFragment.getType().name());
            case 8:
                NutritionPlanDetailCategoryActivity nutritionPlanDetailCategoryActivity = (NutritionPlanDetailCategoryActivity) target;
                return nutritionPlanDetailCategoryActivity.getViewModel().isLastPage("RECIPES");
            case 9:
                ProfileGroupsActivity profileGroupsActivity = (ProfileGroupsActivity) target;
                return profileGroupsActivity.getViewModel().isLastPage("GROUPS");
            case 10:
                RequestsActivity requestsActivity = (RequestsActivity) target;
                return requestsActivity.getViewModel().isLastPage("REQUESTS");
            case 11:
                SearchableGroupsFragment searchableGroupsFragment = (SearchableGroupsFragment) target;
                // The key is the name of the currently selected group type, read on each call.
                return searchableGroupsFragment.getViewModel().isLastPage(searchableGroupsFragment.selectedGroupType.name());
            default:
                SearchablePeopleFragment searchablePeopleFragment = (SearchablePeopleFragment) target;
                // Any kind outside 0 to 11 lands here and casts target to
                // SearchablePeopleFragment, keyed by the name of its user type.
                return searchablePeopleFragment.getViewModel().isLastPage(searchablePeopleFragment.userType.name());
        }
    }

    @Override
    public final void loadMoreItems() {
        Object target = this.target;
        // The keys mirror isLastPage case by case; if one side changes without the other, the
        // last-page check tests a different list from the one being loaded.
        switch (this.kind) {
            case 0:
                int position = ArticleActivity.defaultPosition;
                ArticleActivity articleActivity = (ArticleActivity) target;
                // Asks for the next page of the RELATED list.
                articleActivity.getViewModel().loadMore(ArticlesViewModel.RELATED);
                return;
            case 1:
                BodyMeasurementsListFragment bodyMeasurementsListFragment = (BodyMeasurementsListFragment) target;
                // Uses getHISTORY again, so the load and the last-page check name the same list.
                bodyMeasurementsListFragment.getViewModel().loadMore(bodyMeasurementsListFragment.getViewModel().getHISTORY());
                return;
            case 2:
                CommentsActivity commentsActivity = (CommentsActivity) target;
                commentsActivity.getViewModel().loadMore("COMMENTS");
                return;
            case 3:
                CommunityFragment communityFragment = (CommunityFragment) target;
                communityFragment.getViewModel().loadMore("POSTS");
                return;
            case 4:
                CreditsActivity creditsActivity = (CreditsActivity) target;
                creditsActivity.getViewModel().loadMore("CREDITS");
                return;
            case 5:
                GetCreditsActivity getCreditsActivity = (GetCreditsActivity) target;
                getCreditsActivity.getViewModel().loadMore("CREDITS");
                return;
            case 6:
                GroupActivity groupActivity = (GroupActivity) target;
                groupActivity.getViewModel().loadMore("POSTS");
                return;
            case 7:
                NotificationsListFragment notificationsListFragment = (NotificationsListFragment) target;
                // The type name is read at call time, so a load follows whatever type the fragment
                // holds at that moment.
                notificationsListFragment.getViewModel().loadMore(notificationsListFragment.getType().name());
                return;
            case 8:
                NutritionPlanDetailCategoryActivity nutritionPlanDetailCategoryActivity = (NutritionPlanDetailCategoryActivity) target;
                nutritionPlanDetailCategoryActivity.getViewModel().loadMore("RECIPES");
                return;
            case 9:
                ProfileGroupsActivity profileGroupsActivity = (ProfileGroupsActivity) target;
                profileGroupsActivity.getViewModel().loadMore("GROUPS");
                return;
            case 10:
                RequestsActivity requestsActivity = (RequestsActivity) target;
                requestsActivity.getViewModel().loadMore("REQUESTS");
                return;
            case 11:
                SearchableGroupsFragment searchableGroupsFragment = (SearchableGroupsFragment) target;
                // Reads selectedGroupType at call time, like the matching isLastPage case.
                searchableGroupsFragment.getViewModel().loadMore(searchableGroupsFragment.selectedGroupType.name());
                return;
            default:
                SearchablePeopleFragment searchablePeopleFragment = (SearchablePeopleFragment) target;
                // The default case, also used for kinds above 11.
                searchablePeopleFragment.getViewModel().loadMore(searchablePeopleFragment.userType.name());
                return;
        }
    }

    @Override
    public final boolean canLoad() {
        // Unlike the other two methods, each case asks the screen's adapter rather than its view
        // model, passing what getHasConnection reports.
        Object target = this.target;
        switch (this.kind) {
            case 0:
                int position = ArticleActivity.defaultPosition;
                ArticleActivity articleActivity = (ArticleActivity) target;
                // The related adapter is fetched through relatedAdapterLazy.getValue and cast to
                // ArticleSearchAdapter before the call.
                return ((ArticleSearchAdapter) articleActivity.relatedAdapterLazy.getValue()).canLoad(articleActivity.getHasConnection());
            case 1:
                BodyMeasurementsListFragment bodyMeasurementsListFragment = (BodyMeasurementsListFragment) target;
                return bodyMeasurementsListFragment.getAdapter().canLoad(bodyMeasurementsListFragment.getHasConnection());
            case 2:
                CommentsActivity commentsActivity = (CommentsActivity) target;
                return commentsActivity.getCommentsAdapter().canLoad(commentsActivity.getHasConnection());
            case 3:
                CommunityFragment communityFragment = (CommunityFragment) target;
                // The posts adapter comes from postsAdapter.getValue rather than from a getter.
                return communityFragment.postsAdapter.getValue().canLoad(communityFragment.getHasConnection());
            case 4:
                CreditsActivity creditsActivity = (CreditsActivity) target;
                return creditsActivity.getPagedAdapter().canLoad(creditsActivity.getHasConnection());
            case 5:
                GetCreditsActivity getCreditsActivity = (GetCreditsActivity) target;
                return getCreditsActivity.getAdapter().canLoad(getCreditsActivity.getHasConnection());
            case 6:
                GroupActivity groupActivity = (GroupActivity) target;
                return groupActivity.getPostsAdapter().canLoad(groupActivity.getHasConnection());
            case 7:
                NotificationsListFragment notificationsListFragment = (NotificationsListFragment) target;
                return notificationsListFragment.getNotificationsAdapter().canLoad(notificationsListFragment.getHasConnection());
            case 8:
                NutritionPlanDetailCategoryActivity nutritionPlanDetailCategoryActivity = (NutritionPlanDetailCategoryActivity) target;
                return nutritionPlanDetailCategoryActivity.getRecipesAdapter().canLoad(nutritionPlanDetailCategoryActivity.getHasConnection());
            case 9:
                ProfileGroupsActivity profileGroupsActivity = (ProfileGroupsActivity) target;
                // The adapter comes from lazyAdapter.getValue rather than from a getter.
                return profileGroupsActivity.lazyAdapter.getValue().canLoad(profileGroupsActivity.getHasConnection());
            case 10:
                RequestsActivity requestsActivity = (RequestsActivity) target;
                return requestsActivity.getAdapter().canLoad(requestsActivity.getHasConnection());
            case 11:
                SearchableGroupsFragment searchableGroupsFragment = (SearchableGroupsFragment) target;
                // The result of getSearchAdapter is cast to GroupsAdapter, so it must be one or
                // the cast throws.
                return ((GroupsAdapter) searchableGroupsFragment.getSearchAdapter()).canLoad(searchableGroupsFragment.getHasConnection());
            default:
                SearchablePeopleFragment searchablePeopleFragment = (SearchablePeopleFragment) target;
                // Kinds above 11, and negative kinds, fall through to the people-search adapter.
                return searchablePeopleFragment.getAdapter().canLoad(searchablePeopleFragment.getHasConnection());
        }
    }
}
