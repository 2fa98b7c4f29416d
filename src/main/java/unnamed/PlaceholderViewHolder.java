/*
 * Recycler view holder that only wraps a view; its TYPE constant is 0.
 */
package unnamed;

import android.view.View;

public final class PlaceholderViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public static final int TYPE;

    static {
        TYPE = 0;
    }

    public PlaceholderViewHolder(View view) {
        super(view);
    }
}
