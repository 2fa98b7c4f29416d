/*
 * Data binding for a selection item that declares no bindable variables, so its only state is
 * dirtyFlags. invalidateAll marks it dirty and requests a rebind, executeBindings clears the mark
 * without touching any view, and hasPendingBindings reports whether a mark is set, each under the
 * instance lock.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valmedex.section.widgets.SelectionItem;

final public class SelectionItemBinding2 extends SelectionItemBinding {

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this){
            this.dirtyFlags = 0;
        }

    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this){
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled while discarding the value.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this){
            this.dirtyFlags = 1L;
        }

        requestRebind();

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    public SelectionItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, SelectionItem bindings) {
        super(bindingComponent, root, bindings);
    }
}
