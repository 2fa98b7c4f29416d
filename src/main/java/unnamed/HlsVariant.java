/*
 * Parcelable value holding a variant's two bitrates and four group ids. The parcel constructor
 * reads the fields in the same order writeToParcel writes them, and CREATOR rebuilds instances
 * through that constructor. equals and hashCode both cover all six fields and treat two null ids
 * as matching.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * One variant of an HLS rendition group: its average and peak bitrates and the ids of the video, audio, subtitle and
 * caption groups it refers to (null where it names none).
 */
public final class HlsVariant implements Parcelable {
    public static final Parcelable.Creator<HlsVariant> CREATOR = new Parcelable.Creator<HlsVariant>() {
        @Override
        public HlsVariant createFromParcel(Parcel in) {
            return new HlsVariant(in);
        }

        @Override
        public HlsVariant[] newArray(int size) {
            return new HlsVariant[size];
        }
    };

    public final int averageBitrate;
    public final int peakBitrate;
    public final String videoGroupId;
    public final String audioGroupId;
    public final String subtitleGroupId;
    public final String captionGroupId;

    /**
     * Reads must follow the write order in writeToParcel exactly: two ints, then four strings.
     * Swapping two string reads would put one group id into another field without any error.
     */
    public HlsVariant(Parcel in) {
        this.averageBitrate = in.readInt();
        this.peakBitrate = in.readInt();
        this.videoGroupId = in.readString();
        this.audioGroupId = in.readString();
        this.subtitleGroupId = in.readString();
        this.captionGroupId = in.readString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Compares exact classes, so null or any object of another type gives false.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        HlsVariant that = (HlsVariant) other;
        // TextUtils.equals treats two nulls as equal, which matches hashCode giving 0 for a null
        // id.
        return this.averageBitrate == that.averageBitrate
                && this.peakBitrate == that.peakBitrate
                && TextUtils.equals(this.videoGroupId, that.videoGroupId)
                && TextUtils.equals(this.audioGroupId, that.audioGroupId)
                && TextUtils.equals(this.subtitleGroupId, that.subtitleGroupId)
                && TextUtils.equals(this.captionGroupId, that.captionGroupId);
    }

    @Override
    public int hashCode() {
        // Each field is folded in with a multiplier of 31, in field order. For example, average 1
        // and peak 2 with all ids null give 31*1+2 = 33, then 33 multiplied by 31 four more times
        // is 30476193. Larger values wrap silently on int overflow.
        int result = this.averageBitrate;
        result = 31 * result + this.peakBitrate;
        result = 31 * result + (this.videoGroupId != null ? this.videoGroupId.hashCode() : 0);
        result = 31 * result + (this.audioGroupId != null ? this.audioGroupId.hashCode() : 0);
        result = 31 * result + (this.subtitleGroupId != null ? this.subtitleGroupId.hashCode() : 0);
        result = 31 * result + (this.captionGroupId != null ? this.captionGroupId.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes two ints and then four strings. writeString accepts null, and the reading
        // constructor gets it back as null.
        dest.writeInt(this.averageBitrate);
        dest.writeInt(this.peakBitrate);
        dest.writeString(this.videoGroupId);
        dest.writeString(this.audioGroupId);
        dest.writeString(this.subtitleGroupId);
        dest.writeString(this.captionGroupId);
    }
}
