/*
 * View holder that only wraps a root view, with no bound fields.
 */
package unnamed;

import android.view.View;

public final class PlaceholderBinding extends BaseViewHolder {

  public PlaceholderBinding(View root) {
    super(root);
  }
}
