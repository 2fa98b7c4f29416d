/*
 * Parcelable record holding a name, an origin, a value, a zzok type, a creation time, an active
 * flag, three zzbh references and two long durations, written in the SafeParcel format. An
 * instance is built either from every field or as a copy of another instance. writeToParcel then
 * emits each field under its own numeric id inside an object header. triggerEvent, timedOutEvent
 * and triggerTimeout are fixed at construction, while the other fields stay mutable.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzok;

public final class EventListenerWrapper extends AbstractSafeParcelable {
    /**
     * Parcelable hook the platform uses to recreate instances from a Parcel.
     */
    public static final Parcelable.Creator<EventListenerWrapper> CREATOR = new ParcelableCreatorFactory(7);
    public boolean active;
    public long creationTimestamp;
    public zzbh expiredEvent;
    public String name;
    public String origin;
    public zzok type;
    public String value;
    public final zzbh timedOutEvent;
    public final zzbh triggerEvent;
    public long timeToLive;
    public final long triggerTimeout;

    public EventListenerWrapper(String name, String origin, zzok type, long creationTimestamp, boolean active, String value, zzbh triggerEvent, long timeToLive, zzbh expiredEvent, long triggerTimeout, zzbh timedOutEvent) {
        this.name = name;
        this.origin = origin;
        this.type = type;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.value = value;
        this.triggerEvent = triggerEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
        this.triggerTimeout = triggerTimeout;
        this.timedOutEvent = timedOutEvent;
    }

    /**
     * Copies every field by reference, so the copy shares its String, zzok and zzbh objects with
     * other. checkNotNull throws NullPointerException first if other is null.
     */
    public EventListenerWrapper(EventListenerWrapper other) {
        Preconditions.checkNotNull(other);
        this.name = other.name;
        this.origin = other.origin;
        this.type = other.type;
        this.creationTimestamp = other.creationTimestamp;
        this.active = other.active;
        this.value = other.value;
        this.triggerEvent = other.triggerEvent;
        this.timeToLive = other.timeToLive;
        this.expiredEvent = other.expiredEvent;
        this.triggerTimeout = other.triggerTimeout;
        this.timedOutEvent = other.timedOutEvent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader reserves a size slot and returns its position; finishObjectHeader at
        // the end writes the length of everything written since then.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Ids run from 2 to 12 in constructor-argument order, and changing one breaks parcels read
        // with the old id. With the false flag, a null String or Parcelable writes no entry for
        // its id.
        SafeParcelWriter.writeString(parcel, 2, this.name, false);
        SafeParcelWriter.writeString(parcel, 3, this.origin, false);
        SafeParcelWriter.writeParcelable(parcel, 4, this.type, i, false);
        SafeParcelWriter.writeLong(parcel, 5, this.creationTimestamp);
        SafeParcelWriter.writeBoolean(parcel, 6, this.active);
        SafeParcelWriter.writeString(parcel, 7, this.value, false);
        SafeParcelWriter.writeParcelable(parcel, 8, this.triggerEvent, i, false);
        SafeParcelWriter.writeLong(parcel, 9, this.timeToLive);
        SafeParcelWriter.writeParcelable(parcel, 10, this.expiredEvent, i, false);
        SafeParcelWriter.writeLong(parcel, 11, this.triggerTimeout);
        SafeParcelWriter.writeParcelable(parcel, 12, this.timedOutEvent, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
