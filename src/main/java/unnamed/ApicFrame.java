/*
 * Holds an attached-picture frame: a MIME type, description, picture type code and image bytes,
 * tagged with the frame id "APIC" through the superclass. Instances are built directly or rebuilt
 * from a Parcel. writeToParcel writes the four fields in the same order the Parcel constructor
 * reads them. attachListener hands the bytes and picture type to a media metadata builder, while
 * equals and hashCode both cover all four fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ApicFrame extends ParcelableString {
	public static final Parcelable.Creator<ApicFrame> CREATOR = (Parcelable.Creator) new ParcelCreator(1);
	public final byte[] pictureData;
	public final String description;
	public final String mimeType;
	public final int pictureType;

	public ApicFrame(String mimeType, String description, int pictureType, byte[] pictureData) {
		super("APIC");
		this.mimeType = mimeType;
		this.description = description;
		this.pictureType = pictureType;
		this.pictureData = pictureData;
	}

	/**
	 * The read order here must match writeToParcel: MIME type, description, picture type, then
	 * bytes. Changing one side alone misreads every later field.
	 */
	public ApicFrame(Parcel parcel) {
		super("APIC");
		this.mimeType = parcel.readString();
		int sdkInt = MathUtils.SDK_INT;
		this.description = parcel.readString();
		this.pictureType = parcel.readInt();
		this.pictureData = parcel.createByteArray();
	}

	@Override
	public final void attachListener(androidx.media3.common.MediaMetadata.Builder writer) {
		byte[] data = this.pictureData;
		// The builder decides from the picture type whether these bytes replace artwork it already
		// holds, so several picture frames can be offered in turn.
		writer.maybeSetArtworkData(data, this.pictureType);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (other != null) {
			Class otherClass = other.getClass();

			// Requires an exact class match rather than instanceof, so a subclass instance never
			// equals an ApicFrame.
			if (ApicFrame.class == otherClass) {
				ApicFrame frame = (ApicFrame) other;
				return this.pictureType == frame.pictureType
						&& MathUtils.areEqual(this.mimeType, frame.mimeType)
						&& MathUtils.areEqual(this.description, frame.description)
						&& Arrays.equals(this.pictureData, frame.pictureData);
			}

		}

		return false;
	}

	@Override
	public final int hashCode() {
		// Uses the usual 31-multiplier chain seeded with 17 (17 × 31 = 527), and null strings hash
		// as 0. Example: pictureType 3 with null strings and null bytes gives 16430, then 509330,
		// then 15789230, plus Arrays.hashCode(null) = 0.
		int result = (this.pictureType + 527) * 31;
		String mimeType = this.mimeType;
		int descriptionHash = 0;
		int mimeTypeHash;
		if (mimeType != null) {
			mimeTypeHash = mimeType.hashCode();
		} else {
			mimeTypeHash = 0;
		}

		result = (result + mimeTypeHash) * 31;
		String description = this.description;
		if (description != null) {
			descriptionHash = description.hashCode();
		}

		return Arrays.hashCode(this.pictureData) + (result + descriptionHash) * 31;
	}

	@Override
	public final String toString() {
		// Starts from the superclass value and leaves out the picture type and bytes.
		String text = this.value;
		String field = this.mimeType;
		text += ": mimeType=" + field;
		field = this.description;
		return text + ", description=" + field;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(this.mimeType);
		parcel.writeString(this.description);
		parcel.writeInt(this.pictureType);
		parcel.writeByteArray(this.pictureData);
	}
}
