/*
 * Either acts on one DateSelectionFragment or fans each event out to every FragmentObserver in a
 * FragmentObserverGroup, depending on kind. Kind 0 disables the confirm button on disable(), and
 * on a date change enables it only while the selector holds a selection. Any other kind casts
 * owner to a group and repeats the same call on each member, so groups can nest.
 */
package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Forwards selection events either to a single date selection fragment or to every observer
 * of a group fragment.
 */
public final class FragmentObserver
{
    public final int kind;
    public final Fragment owner;

    public FragmentObserver(Fragment owner, int kind)
    {
        this.kind = kind;
        this.owner = owner;
    }

    public void disable()
    {
        switch (this.kind)
        {
            // '\000' is char 0, so kind 0 selects the single-fragment branch. Its owner must be a
            // DateSelectionFragment or the cast throws.
            case '\000':
                ((DateSelectionFragment)this.owner).confirmButton.setEnabled(false);
                return;

            default:
                for (Object observer : ((FragmentObserverGroup)this.owner).observers)
                {
                    ((FragmentObserver)observer).disable();
                }
        }
    }

    public void onDateChanged(Long date)
    {
        switch (this.kind)
        {
            case '\000':
                DateSelectionFragment selectionFragment = (DateSelectionFragment)this.owner;
                // The date argument is not used in this branch; the fragment re-reads its own
                // current selection instead.
                selectionFragment.updateSelection(selectionFragment.currentSelection());
                selectionFragment.confirmButton.setEnabled(selectionFragment.getSelector().selection != null);
                return;

            default:
                for (Object observer : ((FragmentObserverGroup)this.owner).observers)
                {
                    ((FragmentObserver)observer).onDateChanged(date);
                }
        }
    }
}
