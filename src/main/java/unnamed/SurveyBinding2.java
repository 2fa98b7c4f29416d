/*
 * Data binding for a survey screen with no bound variables. VIEW_ID_MAP pairs five resource ids
 * with the numbers 1 to 5, and dirtyFlags, guarded by the object's lock, is its only state:
 * invalidateAll marks it dirty and requests a rebind, executeBindings just clears it, and
 * hasPendingBindings reports it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup;
import com.google.android.material.button.MaterialButton;

public final class SurveyBinding2 extends ViewDataBindingBase {
	public static final SparseIntArray VIEW_ID_MAP;

	static {
		VIEW_ID_MAP = new SparseIntArray();
		VIEW_ID_MAP.put(ResourceIds.btnBackSurvey, 1);
		VIEW_ID_MAP.put(ResourceIds.btnCta, 2);
		VIEW_ID_MAP.put(ResourceIds.tvTitle, 3);
		VIEW_ID_MAP.put(ResourceIds.tvSubtitle, 4);
		VIEW_ID_MAP.put(ResourceIds.esgOptions, 5);
	}

	public long dirtyFlags;

	public SurveyBinding2(DataBindingComponent bindingComponent, View root, AppCompatImageButton btnBackSurvey, MaterialButton btnCta, ValmedexSelectionGroup esgOptions, AppCompatTextView tvTitle, AppCompatTextView tvSubtitle) {
		super(bindingComponent, root, btnBackSurvey, btnCta, esgOptions, tvTitle, tvSubtitle);
	}


	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			// The flag is read under the same lock its writers use, so a flag set on another
			// thread is seen here.
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are tracked, so a field change never asks for a rebind.
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// Every variable id is accepted and the value is discarded.
		return true;
	}

}
