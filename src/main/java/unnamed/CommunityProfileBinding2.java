/*
 * Binding for the community profile screen that holds its views but binds no variables. The static
 * map gives each of twenty view ids an index from 1 to 20. The constructor takes fifteen of those
 * views and passes them to the parent unchanged. The map also lists ids that are not constructor
 * parameters, such as svRoot, star_view and the tab views. The only state is a dirty flag.
 * invalidateAll sets it and asks for a rebind, hasPendingBindings reports it, and executeBindings
 * clears it.
 */
package unnamed;

import android.view.View;

public final class CommunityProfileBinding2 extends CommunityDetailBinding {

  public static final android.util.SparseIntArray viewIndexMap;

  static {
    // Index values follow insertion order, so the toolbar gets 1 and the action button gets 20.
    // The same id put twice would keep only the later index.
    viewIndexMap = new android.util.SparseIntArray();
    viewIndexMap.put(ViewIds3.toolbar, 1);
    viewIndexMap.put(ViewIds3.svRoot, 2);
    viewIndexMap.put(ViewIds3.container, 3);
    viewIndexMap.put(ViewIds3.cover, 4);
    viewIndexMap.put(ViewIds3.rating, 5);
    viewIndexMap.put(ViewIds3.star_view, 6);
    viewIndexMap.put(ViewIds3.rating_value, 7);
    viewIndexMap.put(ViewIds3.rating_amount, 8);
    viewIndexMap.put(ViewIds3.name, 9);
    viewIndexMap.put(ViewIds3.category, 10);
    viewIndexMap.put(ViewIds3.tab_container, 11);
    viewIndexMap.put(ViewIds3.tabs, 12);
    viewIndexMap.put(ViewIds3.tab_info, 13);
    viewIndexMap.put(ViewIds3.tab_reviews, 14);
    viewIndexMap.put(ViewIds3.pro_about, 15);
    viewIndexMap.put(ViewIds3.languages, 16);
    viewIndexMap.put(ViewIds3.expertise, 17);
    viewIndexMap.put(ViewIds3.about, 18);
    viewIndexMap.put(ViewIds3.pro_reviews, 19);
    viewIndexMap.put(ViewIds3.action, 20);
  }

  public long dirtyFlags;

  public CommunityProfileBinding2(androidx.databinding.DataBindingComponent bindingComponent,
                                  View root,
                                  com.valmedex.section.widgets.community.CommunityInfoView about,
                                  com.google.android.material.button.MaterialButton action,
                                  com.google.android.material.textview.MaterialTextView category,
                                  androidx.constraintlayout.widget.ConstraintLayout container,
                                  com.google.android.material.imageview.ShapeableImageView cover,
                                  com.valmedex.section.widgets.community.CommunityInfoView expertise,
                                  com.valmedex.section.widgets.community.CommunityInfoView languages,
                                  com.google.android.material.textview.MaterialTextView name,
                                  androidx.appcompat.widget.LinearLayoutCompat proAbout,
                                  androidx.recyclerview.widget.RecyclerView proReviews,
                                  com.google.android.material.textview.MaterialTextView ratingAmount,
                                  com.google.android.material.textview.MaterialTextView ratingValue,
                                  com.willy.ratingbar.ScaleRatingBar rating,
                                  com.valmedex.section.widgets.FontTabLayout tabs,
                                  com.valmedex.section.widgets.CenteredToolbar toolbar) {
    // The argument order must match the parent constructor exactly, because several parameters
    // share a type. For example, about, expertise and languages are all CommunityInfoView, and
    // swapping two of them would still compile.
    super(bindingComponent, root, about, action, category, container, cover, expertise, languages, name, proAbout, proReviews, ratingAmount, ratingValue, rating, tabs, toolbar);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns true for any variable id without storing the value, so a caller cannot tell that
    // nothing was bound.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // The flag is written under the instance lock so that a concurrent hasPendingBindings or
      // executeBindings sees a consistent value.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Reads under the same lock. The result is true from an invalidateAll until the next
      // executeBindings.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the whole binding step, because there are no expressions to evaluate.
      dirtyFlags = 0;
    }
  }
}
