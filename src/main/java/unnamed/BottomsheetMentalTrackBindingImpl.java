/*
 * Binds a mark-complete rating sheet that has no variables, expressions or observed fields. The
 * binding lifecycle therefore reduces to one dirty bit that is set and then cleared. The
 * constructor receives views that are already resolved and hands them to the parent. It does not
 * invalidate, so the flags stay 0 until invalidateAll is called.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem;
import com.google.android.material.button.MaterialButton;

public final class BottomsheetMentalTrackBindingImpl extends RatingBinding {

	/**
	 * Maps seven view ids to slots 1 to 7; no slot 0 is listed here.
	 */
	public static final SparseIntArray viewIds;

	static {
		viewIds = new SparseIntArray();
		viewIds.put(ViewIds3.tvMentalExerciseMarkCompleteTitle, 1);
		viewIds.put(ViewIds3.tvMentalExerciseMarkCompleteLevel, 2);
		viewIds.put(ViewIds3.sbMentalExerciseMarkCompleteIndicator, 3);
		viewIds.put(ViewIds3.vValmedexMenuItemSeparator, 4);
		viewIds.put(ViewIds3.vMentalExerciseMarkCompleteDateTime, 5);
		viewIds.put(ViewIds3.vMentalExerciseMarkCompleteDuration, 6);
		viewIds.put(ViewIds3.btnMentalExerciseMarkComplete, 7);
	}

	/**
	 * Set to 1 by invalidateAll and reset to 0 by executeBindings.
	 */
	public long dirtyFlags;

	public BottomsheetMentalTrackBindingImpl(DataBindingComponent component, View view, MaterialButton btnMentalExerciseMarkComplete, ConstraintLayout clMentalExerciseMarkCompleteRoot, AppCompatSeekBar sbMentalExerciseMarkCompleteIndicator, AppCompatTextView tvMentalExerciseMarkCompleteLevel, AppCompatTextView tvMentalExerciseMarkCompleteTitle, ValmedexMenuItem vMentalExerciseMarkCompleteDateTime, ValmedexMenuItem vMentalExerciseMarkCompleteDuration) {
		super(component, view, btnMentalExerciseMarkComplete, clMentalExerciseMarkCompleteRoot, sbMentalExerciseMarkCompleteIndicator, tvMentalExerciseMarkCompleteLevel, tvMentalExerciseMarkCompleteTitle, vMentalExerciseMarkCompleteDateTime, vMentalExerciseMarkCompleteDuration);
	}

	@Override
	public final void executeBindings() {
		// Only clears the flag, since there is nothing to bind.
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 1L;
		}
		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int viewId, Object localVar, int bindingComponentId) {
		// With no observable fields, no change can trigger a rebind.
		return false;
	}

	@Override
	public final boolean setVariable(int id, Object variable) {
		// Accepts any id and ignores the value.
		return true;
	}
}
