/*
 * Implements the hooks of a BoundaryCallbackBase built on a layout manager: whether loading is
 * allowed, whether the last page is reached, and loading more. kind 0 sends canLoad to the
 * fragment's groups adapter, and any other kind to its people adapter. Both kinds ask the view
 * model, by the fragment's page type name, for isLastPage and loadMoreItems.
 */
package unnamed;

public final class SearchPagingCallback extends BoundaryCallbackBase {
	public final GlobalSearchFragment fragment;
	public final int kind;

	public SearchPagingCallback(androidx.recyclerview.widget.q layoutManager, GlobalSearchFragment fragment, int kind) {
		super(layoutManager);
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final boolean canLoad() {
		switch (this.kind) {
			case 0:
				GlobalSearchFragment groupsFragment = this.fragment;
				// The adapter decides using the fragment's current connection state.
				return ((GroupsAdapter) groupsFragment.groupsAdapter.getValue()).canLoad(groupsFragment.getHasConnection());
			default:
				GlobalSearchFragment peopleFragment = this.fragment;
				return ((ConnectionStrategy) peopleFragment.peopleAdapter.getValue()).canLoad(peopleFragment.getHasConnection());
		}
	}

	@Override
	public final boolean isLastPage() {
		GlobalSearchFragment searchFragment;
		String pageName;
		switch (this.kind) {
			case 0:
				searchFragment = this.fragment;
				pageName = searchFragment.pageType.name();
				// The page type's enum name is the key the view model uses to track paging.
				return searchFragment.getViewModel().isLastPage(pageName);
			default:
				searchFragment = this.fragment;
				pageName = searchFragment.pageType.name();
				return searchFragment.getViewModel().isLastPage(pageName);
		}
	}

	@Override
	public final void loadMoreItems() {
		GlobalSearchFragment searchFragment;
		switch (this.kind) {
			case 0:
				searchFragment = this.fragment;
				searchFragment.getViewModel().loadMore(searchFragment.pageType.name());
				break;
			default:
				searchFragment = this.fragment;
				searchFragment.getViewModel().loadMore(searchFragment.pageType.name());
		}
	}

	@Override
	public final int loadXItemsSooner() {
		// The same constant applies to both kinds.
		return 5;
	}
}
