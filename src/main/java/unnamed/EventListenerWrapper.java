package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EventListenerWrapper extends n1 {
    public static final Parcelable.Creator<EventListenerWrapper> CREATOR = new ParcelableCreatorFactory(7);
    public boolean active;
    public long creationTimestamp;
    public ActionRequest expiredEvent;
    public String name;
    public String origin;
    public ou7 type;
    public String value;
    /**
     * triggerEvent, timedOutEvent and triggerTimeout are final and are set only by the
     * constructors.
     */
    public final ActionRequest timedOutEvent;
    public final ActionRequest triggerEvent;
    public long timeToLive;
    public final long triggerTimeout;

    public EventListenerWrapper(String name, String origin, ou7 type, long creationTimestamp, boolean active, String value, ActionRequest triggerEvent, long timeToLive, ActionRequest expiredEvent, long triggerTimeout, ActionRequest timedOutEvent) {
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
     * Copies field references, so the strings, the type and the ActionRequest objects are shared
     * with the source.
     */
    public EventListenerWrapper(EventListenerWrapper other) {
        om7.j(other);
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
        // The value returned here must be passed to finishObjectHeader after the last field.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Numbering starts at 2, and no field 1 is written.
        ParcelWriter.writeString(parcel, 2, this.name);
        ParcelWriter.writeString(parcel, 3, this.origin);
        ParcelWriter.writeParcelable(parcel, 4, this.type, i);
        // Each long field declares size 8, and each int field declares size 4, matching the value
        // written next.
        ParcelWriter.writeFieldHeader(parcel, 5, 8);
        parcel.writeLong(this.creationTimestamp);
        ParcelWriter.writeFieldHeader(parcel, 6, 4);
        // The boolean is written as the int 1 or 0.
        parcel.writeInt(this.active ? 1 : 0);
        ParcelWriter.writeString(parcel, 7, this.value);
        // Field numbers 2 to 12 identify each value. Renumbering or reordering them changes the
        // written format.
        ParcelWriter.writeParcelable(parcel, 8, this.triggerEvent, i);
        ParcelWriter.writeFieldHeader(parcel, 9, 8);
        parcel.writeLong(this.timeToLive);
        ParcelWriter.writeParcelable(parcel, 10, this.expiredEvent, i);
        ParcelWriter.writeFieldHeader(parcel, 11, 8);
        parcel.writeLong(this.triggerTimeout);
        ParcelWriter.writeParcelable(parcel, 12, this.timedOutEvent, i);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
