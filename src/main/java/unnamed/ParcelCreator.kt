package unnamed

import org.threeten.bp.LocalDate as AppointmentState
import org.threeten.bp.ZonedDateTime as DateTime
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

import com.valmedex.network.models.common.BodyMeasurementItemModel
import com.valmedex.network.models.common.MetricModel
import com.valmedex.network.models.response.AppointmentReviewModel
import com.valmedex.network.models.response.MediaModel
import com.valmedex.network.models.response.ReviewAuthorModel
import com.valmedex.network.models.response.authorized.AppointmentModel
import com.valmedex.network.models.response.authorized.AttendeePayloadModel
import com.valmedex.network.models.response.authorized.AudioModel
import com.valmedex.network.models.response.authorized.ProfessionalProfileModel
import com.valmedex.network.models.response.community.CommunityCommentModel
import com.valmedex.network.models.response.community.CommunityGroupsModel
import com.valmedex.network.models.response.community.CommunityPostModel
import com.valmedex.network.models.response.community.CommunityProfileModel
import com.valmedex.network.models.response.community.EntityDataModel
import com.valmedex.network.models.response.community.FollowingStatusModel
import com.valmedex.network.models.response.community.MembershipStatusModel
import com.valmedex.network.models.response.community.ReactingStatusModel
import com.valmedex.network.models.response.credits.BalanceModel
import com.valmedex.network.models.response.explore.ArticleAuthorModel
import com.valmedex.network.models.response.explore.ArticleCategoryTagModel
import com.valmedex.network.models.response.explore.ArticleModel
import com.valmedex.network.models.response.explore.ArticleSummaryModel

import com.google.android.material.badge.BadgeState.State as BadgeState
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward as DurationWrapper
import com.google.android.material.datepicker.DateValidatorPointForward as PointForwardValidator
import java.util.Objects
import kotlinx.parcelize.parcelableCreator

/**
 * Serves many Parcelable types through one Creator picked by kind. Each branch must read fields in
 * exactly the order the matching writeToParcel wrote them, and newArray must map each kind to the
 * same type.
 */
class ParcelCreator(val kind: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        // Nullable parcelables are preceded by an int presence flag. 0 means null and nothing more
        // is read for that field. Any other value means the object follows.
        0 -> ActivityResult(
            parcel.readInt(),
            if (parcel.readInt() == 0) null else Intent.CREATOR.createFromParcel(parcel)
        )
        1 -> ApicFrame(parcel)
        2 -> {
            // The string is read before the int, the reverse of the constructor argument order, so
            // it is pulled into a local first to keep the parcel order. The !! throws if the
            // string was written as null.
            val value = parcel.readString()!!
            StringIdHolder(parcel.readInt(), value)
        }
        // A @Parcelize model: its own creator reads the fields in the order it writes them.
        3 -> parcelableCreator<AppointmentModel>().createFromParcel(parcel)
        // A @Parcelize model: its own creator reads the fields in the order it writes them.
        4 -> parcelableCreator<AppointmentReviewModel>().createFromParcel(parcel)
        // A @Parcelize model: its own creator reads the fields in the order it writes them.
        5 -> parcelableCreator<ArticleAuthorModel>().createFromParcel(parcel)
        6 -> ArticleCategoryTagModel(
            id = parcel.readString()!!,
            name = parcel.readString()!!,
            slug = parcel.readString()!!
        )
        // A @Parcelize model: its own creator reads the fields in the order it writes them.
        7 -> parcelableCreator<ArticleModel>().createFromParcel(parcel)
        // A @Parcelize model: its own creator reads the fields in the order it writes them.
        8 -> parcelableCreator<ArticleSummaryModel>().createFromParcel(parcel)
        9 -> AttendeePayloadModel(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )
        10 -> AudioModel(parcel.readString())
        // The fragment library keeps this state class to itself: its own creator reads it.
        11 -> (Class.forName("androidx.fragment.app.BackStackRecordState").getField("CREATOR").apply { isAccessible = true }.get(null) as Parcelable.Creator<*>).createFromParcel(parcel)
        12 -> ParcelableRecord(parcel)
        13 -> BadgeState.CREATOR.createFromParcel(parcel)
        14 -> BalanceModel(parcel.readFloat())
        // The constructor consumes its own part of the parcel first, and the fields after it are
        // read in write order.
        15 -> SavedStateWithValues(parcel).apply {
            scrollX = parcel.readFloat()
            scrollY = parcel.readFloat()
            items = ArrayList<Float>()
            // readList appends into the fresh list, so items holds only what was written for this
            // state.
            parcel.readList(items, Float::class.java.classLoader)
            scale = parcel.readFloat()
            // The flag is stored as a boolean array and only element 0 is used. A null array
            // throws on !!, and an empty array throws on the index.
            expanded = parcel.createBooleanArray()!![0]
        }
        16 -> SavedParcelState(parcel)
        // The model has its own creator, which reads the fields in the order it writes them.
        17 -> BodyMeasurementItemModel.CREATOR.createFromParcel(parcel)
        18 -> CalendarConstraints.CREATOR.createFromParcel(parcel)
        19 -> TimerState(parcel)
        20 -> ProgressModel2(parcel)
        21 -> SessionState(parcel)
        // A @Parcelize model: its own creator reads the fields in the order it writes them.
        22 -> parcelableCreator<CommunityCommentModel>().createFromParcel(parcel)
        // A @Parcelize model: its own creator reads the fields in the order it writes them.
        23 -> parcelableCreator<CommunityGroupsModel>().createFromParcel(parcel)
        // sharedPost may nest another CommunityPostModel. The nesting depth is bounded only by the
        // presence flags the writer emitted.
        // A @Parcelize model: its own creator reads the fields in the order it writes them.
        24 -> parcelableCreator<CommunityPostModel>().createFromParcel(parcel)
        25 -> CommunityProfileModel(
            id = parcel.readString()!!,
            profileType = ProfileType.valueOf(parcel.readString()!!),
            userId = parcel.readLong(),
            professionalCategory = if (parcel.readInt() == 0) null else ProfessionalCategoryModel.valueOf(parcel.readString()!!),
            name = parcel.readString()!!,
            media = if (parcel.readInt() == 0) null else parcelableCreator<MediaModel>().createFromParcel(parcel),
            biography = parcel.readString()!!,
            isPublic = parcel.readInt() != 0,
            createdAt = parcel.readSerializable() as DateTime,
            postsCount = parcel.readLong(),
            followersCount = parcel.readLong(),
            followingsCount = parcel.readLong(),
            groupsCount = parcel.readLong(),
            mutualFriendsCount = parcel.readLong(),
            followingStatus = if (parcel.readInt() != 0) FollowingStatusModel.CREATOR.createFromParcel(
                parcel
            ) else null,
            faving = parcel.readInt() != 0,
            fromFollowers = parcel.readInt() != 0,
            fromRequests = parcel.readInt() != 0
        )
        26 -> CompositeDateValidator.CREATOR.createFromParcel(parcel)
        27 -> NamedCounter(parcel)
        // Every kind above 28 falls through to PointForwardValidator, so an unknown kind does not
        // fail here.
        28 -> DurationWrapper.before(parcel.readLong())
        else -> PointForwardValidator.from(parcel.readLong())
    }

    /**
     * Must stay in step with createFromParcel. Each kind returns an array of the type that branch
     * creates, and else matches the PointForwardValidator fallback.
     */
    override fun newArray(size: Int): Array<out Any?> = when (kind) {
        0 -> arrayOfNulls<ActivityResult>(size)
        1 -> arrayOfNulls<ApicFrame>(size)
        2 -> arrayOfNulls<StringIdHolder>(size)
        3 -> arrayOfNulls<AppointmentModel>(size)
        4 -> arrayOfNulls<AppointmentReviewModel>(size)
        5 -> arrayOfNulls<ArticleAuthorModel>(size)
        6 -> arrayOfNulls<ArticleCategoryTagModel>(size)
        7 -> arrayOfNulls<ArticleModel>(size)
        8 -> arrayOfNulls<ArticleSummaryModel>(size)
        9 -> arrayOfNulls<AttendeePayloadModel>(size)
        10 -> arrayOfNulls<AudioModel>(size)
        11 -> arrayOfNulls<Parcelable>(size)
        12 -> arrayOfNulls<ParcelableRecord>(size)
        13 -> arrayOfNulls<BadgeState>(size)
        14 -> arrayOfNulls<BalanceModel>(size)
        15 -> arrayOfNulls<SavedStateWithValues>(size)
        16 -> arrayOfNulls<SavedParcelState>(size)
        17 -> arrayOfNulls<BodyMeasurementItemModel>(size)
        18 -> arrayOfNulls<CalendarConstraints>(size)
        19 -> arrayOfNulls<TimerState>(size)
        20 -> arrayOfNulls<ProgressModel2>(size)
        21 -> arrayOfNulls<SessionState>(size)
        22 -> arrayOfNulls<CommunityCommentModel>(size)
        23 -> arrayOfNulls<CommunityGroupsModel>(size)
        24 -> arrayOfNulls<CommunityPostModel>(size)
        25 -> arrayOfNulls<CommunityProfileModel>(size)
        26 -> arrayOfNulls<CompositeDateValidator>(size)
        27 -> arrayOfNulls<NamedCounter>(size)
        28 -> arrayOfNulls<DurationWrapper>(size)
        else -> arrayOfNulls<PointForwardValidator>(size)
    }
}
