/*
 * Saved state that wraps its parent's state and carries one more Parcelable, written after and
 * read after the parent's part.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class RecyclerSavedState extends androidx.customview.view.AbsSavedState {

	public static final Parcelable.Creator<RecyclerSavedState> CREATOR = new CreatorFactory(12);
	
	public Parcelable superState;

	
	public RecyclerSavedState(Parcel parcel, ClassLoader classLoader) {
		super(parcel, classLoader);
		
		ClassLoader loader;
		// A null loader falls back to the loader of RecyclerView.LayoutManager's class for reading
		// the nested Parcelable.
		if (classLoader == null) {
			loader = androidx.recyclerview.widget.RecyclerView.LayoutManager.class.getClassLoader();
		} else {
			loader = classLoader;
		}

		this.superState = parcel.readParcelable(loader);
	}

	
	
	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		out.writeParcelable(this.superState, 0);
	}

	public RecyclerSavedState(Parcelable superState) {
		super(superState);
	}
}
