/*
 * Text watcher that submits a search after every edit, on whichever of its two owners it was built
 * with.
 */
package unnamed;

import android.text.Editable;

import com.valmedex.support.helper.interfaces.OpenTextWatcher;

public final class SearchTextWatcher implements OpenTextWatcher
{
    public final BreathingFilterController filterController;
    public final ExploreBrowseWorkoutsFilters handler;
    
    /**
     * Each constructor sets exactly one owner and leaves the other null, and afterTextChanged
     * tries handler first, then filterController. Passing null leaves both null, so the next edit
     * throws NullPointerException.
     */
    public SearchTextWatcher(final BreathingFilterController filterController) {
        this.filterController = filterController;
        this.handler = null;
    }

    public SearchTextWatcher(ExploreBrowseWorkoutsFilters ExploreBrowseWorkoutsFilters) {
        this.filterController = null;
        this.handler = ExploreBrowseWorkoutsFilters;
    }
    
    @Override
    public final void afterTextChanged(final Editable editable) {
        if (this.handler != null) { this.handler.submitSearchQuery(); return; }
        this.filterController.submitSearch();
    }
    
    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        // Both remaining callbacks defer to the interface's default implementations.
        OpenTextWatcher.DefaultImpls.beforeTextChanged((OpenTextWatcher)this, charSequence, n, n2, n3);
    }
    
    @Override
    public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        OpenTextWatcher.DefaultImpls.onTextChanged((OpenTextWatcher)this, charSequence, n, n2, n3);
    }
}
