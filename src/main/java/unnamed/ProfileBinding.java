/*
 * Data-binding class for a community profile screen. It locates 60 views plus the root through
 * ViewDataBinding.mapBindings and hands them, cast to their widget types, to the base class. No
 * variables are bound; a dirty flag only records whether a rebind is pending. The public
 * constructor maps the views, and the private one passes them on, tags the root with this binding
 * and marks the binding dirty so a first rebind is scheduled.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ProfileBinding extends CommunityFragmentBinding2 {

    /**
     * Maps each view id to its slot in the bindings array; the ids use 1 to 60, and slot 0 holds
     * the root view, which mapBindings places there itself.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    /**
     * Starts with all bits set, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEW_INDEXES.put(ViewIds3.coordinator_container, 1);
        VIEW_INDEXES.put(ViewIds3.app_bar, 2);
        VIEW_INDEXES.put(ViewIds3.collapsing_toolbar, 3);
        VIEW_INDEXES.put(ViewIds3.header_container, 4);
        VIEW_INDEXES.put(ViewIds3.containerTopUser, 5);
        VIEW_INDEXES.put(ViewIds3.profile_info, 6);
        VIEW_INDEXES.put(ViewIds3.cover, 7);
        VIEW_INDEXES.put(ViewIds3.image_guide, 8);
        VIEW_INDEXES.put(ViewIds3.avatar_background, 9);
        VIEW_INDEXES.put(ViewIds3.avatar_header_container, 10);
        VIEW_INDEXES.put(ViewIds3.avatar_header, 11);
        VIEW_INDEXES.put(ViewIds3.avatar_header_placeholder, 12);
        VIEW_INDEXES.put(ViewIds3.rating, 13);
        VIEW_INDEXES.put(ViewIds3.star_view, 14);
        VIEW_INDEXES.put(ViewIds3.rating_value, 15);
        VIEW_INDEXES.put(ViewIds3.rating_amount, 16);
        VIEW_INDEXES.put(ViewIds3.name_container, 17);
        VIEW_INDEXES.put(ViewIds3.name, 18);
        VIEW_INDEXES.put(ViewIds3.badge, 19);
        VIEW_INDEXES.put(ViewIds3.category, 20);
        VIEW_INDEXES.put(ViewIds3.category_icon, 21);
        VIEW_INDEXES.put(ViewIds3.category_name, 22);
        VIEW_INDEXES.put(ViewIds3.biography, 23);
        VIEW_INDEXES.put(ViewIds3.containerFollows, 24);
        VIEW_INDEXES.put(ViewIds3.posts_counter, 25);
        VIEW_INDEXES.put(ViewIds3.followers_counter, 26);
        VIEW_INDEXES.put(ViewIds3.following_counter, 27);
        VIEW_INDEXES.put(ViewIds3.groups_counter, 28);
        VIEW_INDEXES.put(ViewIds3.profile_btns, 29);
        VIEW_INDEXES.put(ViewIds3.edit_profile_btn, 30);
        VIEW_INDEXES.put(ViewIds3.follow_btn, 31);
        VIEW_INDEXES.put(ViewIds3.requested_btn, 32);
        VIEW_INDEXES.put(ViewIds3.unfollow_btn, 33);
        VIEW_INDEXES.put(ViewIds3.book_appointment, 34);
        VIEW_INDEXES.put(ViewIds3.viewDividerProfile, 35);
        VIEW_INDEXES.put(ViewIds3.containerWritePost, 36);
        VIEW_INDEXES.put(ViewIds3.your_posts_label, 37);
        VIEW_INDEXES.put(ViewIds3.write_post_container, 38);
        VIEW_INDEXES.put(ViewIds3.avatar_container, 39);
        VIEW_INDEXES.put(ViewIds3.avatar, 40);
        VIEW_INDEXES.put(ViewIds3.avatar_placeholder, 41);
        VIEW_INDEXES.put(ViewIds3.txtWritePost, 42);
        VIEW_INDEXES.put(ViewIds3.toolbar_container, 43);
        VIEW_INDEXES.put(ViewIds3.toolbar, 44);
        VIEW_INDEXES.put(ViewIds3.imgNot, 45);
        VIEW_INDEXES.put(ViewIds3.scroll, 46);
        VIEW_INDEXES.put(ViewIds3.posts, 47);
        VIEW_INDEXES.put(ViewIds3.pro_container, 48);
        VIEW_INDEXES.put(ViewIds3.viewDividerProfessional, 49);
        VIEW_INDEXES.put(ViewIds3.tab_container, 50);
        VIEW_INDEXES.put(ViewIds3.tabs, 51);
        VIEW_INDEXES.put(ViewIds3.tab_feed, 52);
        VIEW_INDEXES.put(ViewIds3.tab_about, 53);
        VIEW_INDEXES.put(ViewIds3.tab_reviews, 54);
        VIEW_INDEXES.put(ViewIds3.pro_feed, 55);
        VIEW_INDEXES.put(ViewIds3.pro_about, 56);
        VIEW_INDEXES.put(ViewIds3.languages, 57);
        VIEW_INDEXES.put(ViewIds3.expertise, 58);
        // For example, about is given 59 here, so the view with that id lands in bindings[59] and
        // becomes the first view argument of the base constructor.
        VIEW_INDEXES.put(ViewIds3.about, 59);
        VIEW_INDEXES.put(ViewIds3.pro_reviews, 60);
    }

    public ProfileBinding(View root, DataBindingComponent bindingComponent) {
        // The array size 61 covers slots 0 to 60, and the null argument means the layout has no
        // included layouts; note that this constructor takes the root before the component, unlike
        // the private one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 61, null, VIEW_INDEXES));
    }

    private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the widget type of its layout view, so a view of another type at
        // that id throws ClassCastException during construction; the argument order follows the
        // base constructor, not the slot numbers.
        super(bindingComponent, root
                , (com.valmedex.section.widgets.community.CommunityInfoView) bindings[59]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[40]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
                , (com.google.android.material.textview.MaterialTextView) bindings[12]
                , (com.google.android.material.textview.MaterialTextView) bindings[41]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
                , (com.google.android.material.textview.MaterialTextView) bindings[23]
                , (com.google.android.material.button.MaterialButton) bindings[34]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
                , (com.google.android.material.textview.MaterialTextView) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (com.google.android.material.button.MaterialButton) bindings[30]
                , (com.valmedex.section.widgets.community.CommunityInfoView) bindings[58]
                , (com.google.android.material.button.MaterialButton) bindings[31]
                , (com.valmedex.section.widgets.community.CounterView) bindings[26]
                , (com.valmedex.section.widgets.community.CounterView) bindings[27]
                , (com.valmedex.section.widgets.community.CounterView) bindings[28]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
                , (com.valmedex.section.widgets.community.CommunityInfoView) bindings[57]
                , (com.google.android.material.textview.MaterialTextView) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[47]
                , (com.valmedex.section.widgets.community.CounterView) bindings[25]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[56]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
                , (androidx.recyclerview.widget.RecyclerView) bindings[55]
                , (androidx.recyclerview.widget.RecyclerView) bindings[60]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
                , (com.google.android.material.textview.MaterialTextView) bindings[16]
                , (com.google.android.material.textview.MaterialTextView) bindings[15]
                , (com.google.android.material.button.MaterialButton) bindings[32]
                , (com.willy.ratingbar.ScaleRatingBar) bindings[14]
                , (com.valmedex.section.widgets.FontTabLayout) bindings[51]
                , (com.valmedex.section.widgets.CenteredToolbar) bindings[44]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
                , (com.google.android.material.button.MaterialButton) bindings[33]
                , (android.view.View) bindings[49]
                , (android.view.View) bindings[35]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
        );

        // Clears the view's tag once mapping has used it, so the tag no longer holds binding
        // markup.
        this.statsLayout.setTag(null);

        // Stores this binding on the root so it can be found from the root view later, as
        // DataBindingUtil.getBinding does.
        setRootTag(root);

        // Replaces the initial all-ones flags with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted, though no variable is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing to 0 ends the pending state; no view is updated because there are no bound
            // expressions.
            mDirtyFlags = 0;
        }
    }
}
