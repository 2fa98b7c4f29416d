/*
 * Plain holder of a RecyclerView's visible range, item count and enabled flag.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerScrollState {

  public int firstVisible;
  public int lastVisible;
  public boolean isEnabled;
  public int itemCount;
  public RecyclerView recyclerView;
}
