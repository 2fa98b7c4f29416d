/*
 * Ties the profile screen's views into the data binding cycle using one dirty flag and no
 * variables. invalidateAll marks the binding stale and asks the framework for a rebind,
 * hasPendingBindings reports the flag, and executeBindings clears it without writing to any view.
 * setVariable accepts every id and onFieldChange never asks for a rebind, so the views' contents
 * are set by the code that holds this binding. The binding's own monitor guards the flag.
 */
package unnamed;

/**
 * The layout binds no variables; the views come from the constructor.
 */
public final class ActivityCommunityProfileBindingImpl extends ActivityCommunityProfileBinding {

    /**
     * Each view argument goes to the superclass in the same order. Two views of the same type,
     * such as avatar and avatarHeader, would still compile if swapped, but each field would then
     * point at the wrong widget.
     */
    public ActivityCommunityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, com.valmedex.section.widgets.community.CommunityInfoView about, com.google.android.material.imageview.ShapeableImageView avatar, com.google.android.material.imageview.ShapeableImageView avatarHeader, com.google.android.material.textview.MaterialTextView avatarHeaderPlaceholder, com.google.android.material.textview.MaterialTextView avatarPlaceholder, androidx.appcompat.widget.AppCompatImageView badge, com.google.android.material.textview.MaterialTextView biography, com.google.android.material.button.MaterialButton bookAppointment, androidx.appcompat.widget.LinearLayoutCompat category, androidx.appcompat.widget.AppCompatImageView categoryIcon, com.google.android.material.textview.MaterialTextView categoryTitle, androidx.constraintlayout.widget.ConstraintLayout container, androidx.constraintlayout.widget.ConstraintLayout containerWritePost, com.google.android.material.imageview.ShapeableImageView cover, com.google.android.material.textview.MaterialTextView dateText, com.google.android.material.textview.MaterialTextView durationText, com.google.android.material.button.MaterialButton editProfileBtn, com.valmedex.section.widgets.community.CommunityInfoView expertise, com.google.android.material.button.MaterialButton followBtn, com.valmedex.section.widgets.community.CounterView followersCounter, com.valmedex.section.widgets.community.CounterView followingCounter, com.valmedex.section.widgets.community.CounterView groupsCounter, androidx.constraintlayout.widget.ConstraintLayout headerContainer, androidx.appcompat.widget.AppCompatImageView imgNot, com.valmedex.section.widgets.community.CommunityInfoView languages, com.google.android.material.textview.MaterialTextView name, androidx.recyclerview.widget.RecyclerView posts, com.valmedex.section.widgets.community.CounterView postsCounter, androidx.core.widget.NestedScrollView proAbout, androidx.constraintlayout.widget.ConstraintLayout proContainer, androidx.recyclerview.widget.RecyclerView proFeed, androidx.recyclerview.widget.RecyclerView proReviews, androidx.appcompat.widget.LinearLayoutCompat rating, com.willy.ratingbar.ScaleRatingBar ratingBar, com.google.android.material.button.MaterialButton requestedBtn, com.valmedex.section.widgets.FontTabLayout tabs, com.valmedex.section.widgets.CenteredToolbar toolbar, android.widget.FrameLayout toolbarContainer, com.google.android.material.button.MaterialButton unfollowBtn, android.view.View viewDividerProfessional, android.view.View viewDividerProfile, androidx.constraintlayout.widget.ConstraintLayout writePostContainer) {
        super(bindingComponent, root, about, avatar, avatarHeader, avatarHeaderPlaceholder, avatarPlaceholder, badge, biography, bookAppointment, category, categoryIcon, categoryTitle, container, containerWritePost, cover, dateText, durationText, editProfileBtn, expertise, followBtn, followersCounter, followingCounter, groupsCounter, headerContainer, imgNot, languages, name, posts, postsCounter, proAbout, proContainer, proFeed, proReviews, rating, ratingBar, requestedBtn, tabs, toolbar, toolbarContainer, unfollowBtn, viewDividerProfessional, viewDividerProfile, writePostContainer);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 is the single "everything stale" state; any nonzero value would make
                // hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released. The executeBindings call that
        // follows puts the flag back to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the read is locked. The answer can go stale as soon as the block exits, for
            // example if another thread calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, java.lang.Object variable)  {
        // Every variable id is reported as handled, unknown ones too, and nothing is stored, so
        // setting a variable neither fails nor has any effect.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // Returning false means a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step. hasPendingBindings stays false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
