/*
 * Describes one notification that Jackson parses from JSON and that is passed between Android
 * components as a Parcelable. Unknown JSON keys are skipped, and entity_type and both timestamps
 * go through custom deserializers. The image, entityId, entityName and readAt fields may be null.
 * writeToParcel flattens the fields in a fixed order and the shared CREATOR rebuilds them, so both
 * sides must change together.
 */
package com.valmedex.network.models.response.notifications

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import org.threeten.bp.ZonedDateTime as DateTime
import unnamed.DateTimeDeserializer
import unnamed.ModelParcelCreator2
import unnamed.NotificationType
import unnamed.NotificationTypeDeserializer

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class NotificationModel(
    @JsonProperty("id")
    var id: String,
    @JsonProperty("type")
    var type: String,
    @JsonProperty("image")
    var image: String?,
    @JsonProperty("title")
    var title: String,
    @JsonProperty("body")
    var body: String,
    @JsonProperty("entity_id")
    var entityId: String?,
    @JsonProperty("entity_type")
    @JsonDeserialize(using = NotificationTypeDeserializer::class)
    var entityType: NotificationType,
    @JsonProperty("entity_name")
    var entityName: String?,
    @JsonProperty("read_at")
    @JsonDeserialize(using = DateTimeDeserializer::class)
    var readAt: DateTime?,
    @JsonProperty("created_at")
    @JsonDeserialize(using = DateTimeDeserializer::class)
    var createdAt: DateTime
) : Parcelable {
    /**
     * Parcel data is read back in sequence, so this write order must match what
     * ModelParcelCreator2(13) reads; reordering fields garbles every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(type)
        dest.writeString(image)
        dest.writeString(title)
        dest.writeString(body)
        dest.writeString(entityId)
        // entityType goes into the parcel as the string from its name property, not as an object.
        dest.writeString(entityType.name)
        dest.writeString(entityName)
        // Both timestamps are written with writeSerializable, which also accepts a null readAt and
        // writes it as a null entry.
        dest.writeSerializable(readAt)
        dest.writeSerializable(createdAt)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        // Shared creator; the index selects which model it builds
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationModel> =
            ModelParcelCreator2(13) as Parcelable.Creator<NotificationModel>
    }
}
