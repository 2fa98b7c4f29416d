/*
 * Data binding for the audiobook browse layout, which has no expressions. The views are only held
 * by the base class. The dirty flag only records that a rebind was asked for, and executeBindings
 * clears it without touching any view.
 */
package unnamed;

/**
 * The layout binds no variables; the views come from the constructor.
 */
public final class AudiobooksBindingImpl extends AudiobooksBinding {

    /**
     * The views go to the base constructor by position. Five image buttons, three RecyclerViews
     * and three ConstraintLayouts share a type, so a swapped pair would still compile but bind the
     * wrong views.
     */
    public AudiobooksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, androidx.appcompat.widget.AppCompatImageButton backButton, androidx.appcompat.widget.AppCompatImageButton filterButton, androidx.appcompat.widget.AppCompatImageButton searchButton, androidx.appcompat.widget.AppCompatImageButton clearButton, androidx.appcompat.widget.AppCompatImageButton closeButton, com.valmedex.section.widgets.custom.valmedex_cloud_tag.ValmedexSearchCloudTag cloudTagSearch, androidx.constraintlayout.widget.ConstraintLayout contentLayout, androidx.constraintlayout.widget.ConstraintLayout container, android.widget.FrameLayout fragmentContainer, androidx.coordinatorlayout.widget.CoordinatorLayout listingsContainer, com.google.android.material.progressindicator.LinearProgressIndicator loadingIndicator, androidx.recyclerview.widget.RecyclerView articlesRecyclerView, androidx.recyclerview.widget.RecyclerView categoriesRecyclerView, androidx.recyclerview.widget.RecyclerView rvSearchItems, androidx.constraintlayout.widget.ConstraintLayout searchContainer, com.google.android.material.imageview.ShapeableImageView avatarImage, com.valmedex.section.widgets.AppbarSwipeRefreshLayout srlExploreContainer, com.google.android.material.tabs.TabLayout tblExploreBrowseTabs, com.valmedex.section.widgets.InputLayout searchField, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView subtitleText) {
        super(bindingComponent, root, backButton, filterButton, searchButton, clearButton, closeButton, cloudTagSearch, contentLayout, container, fragmentContainer, listingsContainer, loadingIndicator, articlesRecyclerView, categoriesRecyclerView, rvSearchItems, searchContainer, avatarImage, srlExploreContainer, tblExploreBrowseTabs, searchField, titleText, subtitleText);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks the whole layout invalid; the lock pairs with those in
                // hasPendingBindings and executeBindings, which read and clear the same field.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, java.lang.Object variable)  {
        // Returns true for any id while storing nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing is all the binding does, as there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
