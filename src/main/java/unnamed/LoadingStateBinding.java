/*
 * Data binding for a loading view whose root is a FrameLayout holding a ProgressBar. It binds no
 * variables and observes no fields, so its only state is dirtyFlags. invalidateAll sets dirtyFlags
 * and asks for a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout_stateful_widget_loading, the loading state a StatefulView shows.
 */
public final class LoadingStateBinding extends ViewDataBinding {

  public final FrameLayout widgetLoadingContainer;
  public final ProgressBar widgetLoadingProgress;

  public long dirtyFlags;

  /**
   * rootView must be a FrameLayout, or the cast throws ClassCastException. The 0 passed up means
   * there are no observed fields.
   */
  public LoadingStateBinding(DataBindingComponent componentA, View rootView, ProgressBar widgetLoadingProgress) {
    super((Object) componentA, rootView, 0);
    this.widgetLoadingContainer = (FrameLayout) rootView;
    this.widgetLoadingProgress = widgetLoadingProgress;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean onFieldChange(int index, Object objectA, int e) {
      return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    // Accepts any variable id and stores nothing.
    return true;
  }
}
