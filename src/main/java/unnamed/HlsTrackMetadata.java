/*
 * Parcelable value holding a group id, a name and an immutable list of variants, with equality and
 * hashing over all three. The Parcel constructor reads in exactly the order writeToParcel writes:
 * group id, name, variant count, then each variant. The two methods must therefore change
 * together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HlsTrackMetadata implements ParcelableModel {
   public static final Parcelable.Creator<HlsTrackMetadata> CREATOR = new CreatorFactory(11);
   public final String groupId;
   public final String name;
   public final List variants;

   public HlsTrackMetadata(String groupId, String name, List variants) {
      this.groupId = groupId;
      this.name = name;
      // The list is copied before it is wrapped, so later changes to the caller's list do not show
      // through.
      this.variants = Collections.unmodifiableList(new ArrayList(variants));
   }

   public HlsTrackMetadata(Parcel parcel) {
      this.groupId = parcel.readString();
      this.name = parcel.readString();
      // count sizes the list and the loop; each variant is read with HlsVariant's class loader and
      // then cast to HlsVariant.
      int count = parcel.readInt();
      ArrayList list = new ArrayList(count);

      for (int i = 0; i < count; ++i) {
         HlsVariant variant = (HlsVariant) parcel.readParcelable(HlsVariant.class.getClassLoader());
         list.add(variant);
      }

      this.variants = Collections.unmodifiableList(list);
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && HlsTrackMetadata.class == other.getClass()) {
         HlsTrackMetadata that = (HlsTrackMetadata) other;
         // TextUtils.equals treats two nulls as equal, so null group ids or null names match each
         // other before the variant lists are compared.
         return !TextUtils.equals(this.groupId, that.groupId) || !TextUtils.equals(this.name, that.name) ? false : this.variants.equals(that.variants);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Computes 31 * (31 * groupHash + nameHash) + variantsHash, using 0 for a null string, over
      // the same fields that equals compares.
      String groupId = this.groupId;
      int nameHash = 0;
      int result;
      if (groupId != null) {
         result = groupId.hashCode();
      } else {
         result = 0;
      }

      result *= 31;
      String name = this.name;
      if (name != null) {
         nameHash = name.hashCode();
      }

      return (result + nameHash) * 31 + this.variants.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("HlsTrackMetadataEntry");
      String groupId = this.groupId;
      String suffix;
      // A null group id leaves only the bare prefix, even when name is set.
      if (groupId != null) {
         suffix = StringConcat.concat(StringConcat.builder(" [", groupId, ", "), this.name, "]");
      } else {
         suffix = "";
      }

      builder.append(suffix);
      return builder.toString();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.groupId);
      parcel.writeString(this.name);
      List variants = this.variants;
      int size = variants.size();
      parcel.writeInt(size);

      for (int i = 0; i < size; ++i) {
         // Each element must be Parcelable or the cast fails; each is written with flags 0.
         parcel.writeParcelable((Parcelable) variants.get(i), 0);
      }

   }
}
