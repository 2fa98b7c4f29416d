package unnamed;

import android.text.Editable;

import com.valmedex.support.helper.interfaces.OpenTextWatcher;

/**
 * Resubmits the search on every edit, with no delay or batching here.
 */
public final class SearchTextWatcher implements OpenTextWatcher {
    public final ExploreBrowseWorkoutsFilters handler;

    public SearchTextWatcher(ExploreBrowseWorkoutsFilters ExploreBrowseWorkoutsFilters) {
        this.handler = ExploreBrowseWorkoutsFilters;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Runs once per text change, including when the field is cleared.
        this.handler.submitSearchQuery();
    }

    /**
     * The before and on-change callbacks use the interface defaults. Only afterTextChanged acts.
     */
    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        OpenTextWatcher.DefaultImpls.beforeTextChanged(this, sequence, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        OpenTextWatcher.DefaultImpls.onTextChanged(this, sequence, start, before, count);
    }
}
