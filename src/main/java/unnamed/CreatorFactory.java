/*
 * One creator class serves several parcelables. The kind fixed at construction picks both the
 * object createFromParcel builds and the element type newArray allocates. The two switches list
 * the same kinds, so adding a kind means adding a case to both.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator shared by several saved states and parcelables; kind says which one it builds.
 * Kind 11 builds HlsTrackMetadata.
 */
public final class CreatorFactory implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Without a loader it delegates with null, so each constructor that takes a loader
        // receives null.
        return createFromParcel(parcel, null);
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
        switch (kind) {
            case 1:
                return new AbstractSavedStateParcel(parcel, loader);
            case 2:
                return new BottomSheetSavedState(parcel, loader);
            case 9:
                return new BundleSavedState(parcel, loader);
            // This branch ignores the loader and builds HlsTrackMetadata from the parcel alone.
            case 11:
                return new HlsTrackMetadata(parcel);
            case 12:
                return new RecyclerSavedState(parcel, loader);
            case 13:
                return new StringSavedState(parcel, loader);
            case 16:
                return new TextInputSavedState(parcel, loader);
            // A kind with no case throws with the kind in the message; for example, kind 3 gives
            // "No parcelable for kind 3".
            default:
                throw new IllegalArgumentException("No parcelable for kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 1:
                return new AbstractSavedStateParcel[size];
            case 2:
                return new BottomSheetSavedState[size];
            case 9:
                return new BundleSavedState[size];
            case 11:
                return new HlsTrackMetadata[size];
            case 12:
                return new RecyclerSavedState[size];
            case 13:
                return new StringSavedState[size];
            case 16:
                return new TextInputSavedState[size];
            // Unknown kinds still get an array, typed Object[], instead of throwing as
            // createFromParcel does.
            default:
                return new Object[size];
        }
    }
}
