/*
 * Immutable picture frame holding a picture type, MIME type, description, width, height, depth,
 * colour count and the image bytes. A frame is created in one of three ways: parsed from a
 * ParsableByteArray, built directly from field values, or read back from a Parcel in the same
 * field order that writeToParcel writes. attachListener passes the bytes to a
 * MediaMetadata.Builder as artwork. equals and hashCode cover all eight fields and compare the
 * byte array by content.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.util.ParsableByteArray;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class PictureFrame implements ParcelableModel {
    public static final Parcelable.Creator<PictureFrame> CREATOR = (Parcelable.Creator) new ModelParcelCreator2(26);

    public final int colors;
    public final String description;
    public final int height;
    public final String mimeType;
    public final byte[] pictureData;
    public final int pictureType;
    public final int width;
    public final int depth;

    public PictureFrame(int pictureType, String mimeType, String description, int width, int height, int depth, int colors, byte[] pictureData) {
        this.pictureType = pictureType;
        this.mimeType = mimeType;
        this.description = description;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.colors = colors;
        this.pictureData = pictureData;
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them; reading out of order would
     * assign values to the wrong fields.
     */
    public PictureFrame(Parcel parcel) {
        this.pictureType = parcel.readInt();
        String string = parcel.readString();
        int i = MathUtils.SDK_INT;
        this.mimeType = string;
        this.description = parcel.readString();
        this.width = parcel.readInt();
        this.height = parcel.readInt();
        this.depth = parcel.readInt();
        this.colors = parcel.readInt();
        this.pictureData = parcel.createByteArray();
    }

    /**
     * Reads, in order: the type as an int, a length-prefixed ASCII MIME string, a length-prefixed
     * UTF-8 description, four ints, and a length-prefixed byte block. A negative final length
     * makes new byte[] throw NegativeArraySizeException.
     */
    public static PictureFrame parse(ParsableByteArray parsableByteArray) {
        int g = parsableByteArray.readInt();
        // The MIME type is lowercased with ASCII rules, so "IMAGE/PNG" is stored as "image/png".
        String strL = com.google.common.base.Ascii.toLowerCase(parsableByteArray.readString(parsableByteArray.readInt(), StandardCharsets.US_ASCII));
        String strR = parsableByteArray.readString(parsableByteArray.readInt(), StandardCharsets.UTF_8);
        int g2 = parsableByteArray.readInt();
        int g3 = parsableByteArray.readInt();
        int g4 = parsableByteArray.readInt();
        int g5 = parsableByteArray.readInt();
        int g6 = parsableByteArray.readInt();
        byte[] bArr = new byte[g6];
        parsableByteArray.readBytes(bArr, 0, g6);
        return new PictureFrame(g, strL, strR, g2, g3, g4, g5, bArr);
    }

    @Override // unnamed.ExtendedParcelable
    public final void attachListener(androidx.media3.common.MediaMetadata.Builder id3Writer) {
        // Hands the bytes and the picture type to the builder, which decides whether they replace
        // any artwork already set.
        id3Writer.maybeSetArtworkData(this.pictureData, this.pictureType);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && PictureFrame.class == obj.getClass()) {
            PictureFrame other = (PictureFrame) obj;
            // Calls equals on mimeType and description, so a frame with either field null throws
            // NullPointerException here.
            return this.pictureType == other.pictureType && this.mimeType.equals(other.mimeType)
                    && this.description.equals(other.description) && this.width == other.width
                    && this.height == other.height && this.depth == other.depth && this.colors == other.colors
                    && Arrays.equals(this.pictureData, other.pictureData);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with (pictureType + 527) * 31, so type 3 gives 530 * 31 = 16430. It then
        // folds in mimeType and description through ParcelUtils.combineHash, multiplies by 31 and
        // adds each of width, height, depth and colors in turn, multiplies by 31 once more, and
        // finally adds the content hash of the bytes.
        return Arrays.hashCode(this.pictureData) + ((((ParcelUtils.combineHash(ParcelUtils.combineHash((this.pictureType + 527) * 31, 31, this.mimeType), 31, this.description) + this.width) * 31 + this.height) * 31 + this.depth) * 31 + this.colors) * 31;
    }

    @Override
    public final String toString() {
        // Shows only the MIME type and the description; the image bytes are left out.
        return "Picture: mimeType=" + this.mimeType + ", description=" + this.description;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.pictureType);
        parcel.writeString(this.mimeType);
        parcel.writeString(this.description);
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
        parcel.writeInt(this.depth);
        parcel.writeInt(this.colors);
        // The byte array is written with its length, which lets createByteArray in the Parcel
        // constructor rebuild it.
        parcel.writeByteArray(this.pictureData);
    }
}
