/*
 * Data binding for a scroll view whose constraint layout includes three copies of a round-corner
 * card layout, each with its own child binding. The constructor maps the inflated views into six
 * slots, registers the cards as contained bindings and clears tags. The parent's dirty bits track
 * changes in the cards, and rebinding, invalidation and the lifecycle owner are passed on to all
 * three cards.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class RoundCornerScrollBinding extends ThreeCardScrollBinding {
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags;

    static {
        // Six slots: 0 is the scroll view, 1 the constraint layout, 2 to 4 the included cards, and
        // 5 the step title.
        IncludedLayouts includedLayouts = new IncludedLayouts(6);
        INCLUDES = includedLayouts;
        // The includes hang off slot 1, the constraint layout. The three copies of the same layout
        // land in slots 2, 3 and 4.
        includedLayouts.setIncludes(1,
                new String[]{"item_generic_round_corner", "item_generic_round_corner", "item_generic_round_corner"},
                new int[]{2, 3, 4},
                new int[]{R.layout.item_generic_round_corner, R.layout.item_generic_round_corner, R.layout.item_generic_round_corner});
        VIEW_ID_MAP = new SparseIntArray();
        // Only the title is looked up by id. The other slots come from the root and the includes.
        VIEW_ID_MAP.put(R.id.tvRequestAppointmentStep1Title, 5);
    }

    public RoundCornerScrollBinding(View root, DataBindingComponent bindingComponent) {
        // invalidateAll runs after construction, so the first binding pass covers the parent and
        // all three cards.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_ID_MAP));
        invalidateAll();
    }

    private RoundCornerScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card bindings go to the base class in slot order 3, 4, 2, followed by the scroll
        // view from slot 0.
        super(bindingComponent, root, (ExploreMeditationItemBinding) bindings[3], (ExploreMeditationItemBinding) bindings[4],
                (ExploreMeditationItemBinding) bindings[2], (ScrollView) bindings[0]);
        // -1 marks every bit dirty until the public constructor's invalidateAll narrows it to 8.
        dirtyFlags = -1L;
        // Registering each card as contained routes a rebind requested by a card through this
        // binding.
        setContainedBinding(firstCard);
        setContainedBinding(secondCard);
        setContainedBinding(thirdCard);
        ((ConstraintLayout) bindings[1]).setTag(null);
        scrollView.setTag(null);
        setRootTag(root);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The cards are executed in the order third, first, second, after the parent's flags are
        // cleared.
        ViewDataBinding.executeBindingsOn(thirdCard);
        ViewDataBinding.executeBindingsOn(firstCard);
        ViewDataBinding.executeBindingsOn(secondCard);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding or any card has work. The check stops at the first true.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (thirdCard.hasPendingBindings()) {
            return true;
        }
        if (firstCard.hasPendingBindings()) {
            return true;
        }
        if (secondCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the parent's own bit; bits 1, 2 and 4 are set by changes in the third,
            // first and second card.
            dirtyFlags = 8L;
        }
        thirdCard.invalidateAll();
        firstCard.invalidateAll();
        secondCard.invalidateAll();
        // The cards are invalidated before the parent asks for its rebind.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 stand for the third, first and second card. Any other id is
        // ignored.
        switch (localFieldId) {
            case 0:
                return onChangeThirdCard((ExploreMeditationItemBinding) object, fieldId);
            case 1:
                return onChangeFirstCard((ExploreMeditationItemBinding) object, fieldId);
            case 2:
                return onChangeSecondCard((ExploreMeditationItemBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeFirstCard(ExploreMeditationItemBinding binding, int flag) {
        // Only field id 0, the whole-object change, dirties the parent. Changes to a specific
        // field return false.
        if (flag != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeSecondCard(ExploreMeditationItemBinding binding, int flag) {
        if (flag != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeThirdCard(ExploreMeditationItemBinding binding, int flag) {
        if (flag != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        thirdCard.setLifecycleOwner(lifecycleOwner);
        firstCard.setLifecycleOwner(lifecycleOwner);
        secondCard.setLifecycleOwner(lifecycleOwner);
    }
}
