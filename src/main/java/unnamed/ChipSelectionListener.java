/*
 * Reacts to selection changes in a chip group by reading its checkable state, using the stored
 * group rather than the group passed in.
 */
package unnamed;

import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.HashSet;

public final class ChipSelectionListener implements SelectionListener {
  public final ChipGroup chipGroup;

  public ChipSelectionListener(ChipGroup chipGroup) {
    this.chipGroup = chipGroup;
  }

  @Override
  public void onSelectionChanged(ChipGroup chipGroup, ArrayList selectedChips) {
    ChipGroup chipGroup2 = this.chipGroup;
    ChipState chipState = chipGroup2.checkableGroup;
    // In multi-selection mode the method returns at once.
    if (!chipState.singleSelection) {
      return;
    }
    boolean single = chipState.singleSelection;
    HashSet hashSet = (HashSet) chipState.checkedIds;
    // In single-selection mode the first checked id is read only when the set is non-empty.
    if (single && !hashSet.isEmpty()) {
      ((Integer) hashSet.iterator().next()).intValue();
    }
    throw null;
  }
}
