/*
 * Rebuilds app data models and support-library media objects from a Parcel, with one creator class
 * serving many types. The integer passed to the constructor picks a single branch in both
 * createFromParcel and newArray, so one instance always produces the same type. Each branch reads
 * the parcel strictly in the order its constructor arguments appear. That order must match the
 * order in which the matching writer wrote the fields, or every later read is shifted. Nested
 * models are read through their own creators, either a companion CREATOR or parcelableCreator, and
 * lists are filled through ParcelUtils.readInto.
 */
package unnamed

import org.threeten.bp.LocalDate as TimeRange3
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import com.valmedex.network.models.common.MetricModel
import com.valmedex.network.models.common.MetricsModel
import com.valmedex.network.models.response.MediaModel
import com.valmedex.network.models.response.MetaModel
import com.valmedex.network.models.response.authorized.AttendeePayloadModel
import com.valmedex.network.models.response.authorized.AudioModel
import com.valmedex.network.models.response.authorized.MealSlotRecipeModel
import com.valmedex.network.models.response.authorized.MealSlotTrackedNutritionFactsModel
import com.valmedex.network.models.response.authorized.MediaPlacementModel
import com.valmedex.network.models.response.authorized.MeetingModel
import com.valmedex.network.models.response.authorized.MeetingPayloadModel
import com.valmedex.network.models.response.authorized.MentalExerciseModel
import com.valmedex.network.models.response.authorized.MoodModel
import com.valmedex.network.models.response.authorized.MusicPlaylist
import com.valmedex.network.models.response.authorized.MusicSong
import com.valmedex.network.models.response.authorized.MyDayEatSectionLoggedRecipesMealModel
import com.valmedex.network.models.response.authorized.MyDayEatSectionLoggedRecipesModel
import com.valmedex.network.models.response.authorized.MyDayEatSectionModel
import com.valmedex.network.models.response.authorized.MyDayEatSectionNutritionPlanMealSlotModel
import com.valmedex.network.models.response.authorized.MyDayEatSectionNutritionPlanModel
import com.valmedex.network.models.response.authorized.MyDayFitnessPlanModel
import com.valmedex.network.models.response.authorized.MyDayFitnessPlanSubscriptionModel
import com.valmedex.network.models.response.authorized.MyDayMindfulnessExerciseModel
import com.valmedex.network.models.response.authorized.MyDayMindfulnessModel
import com.valmedex.network.models.response.authorized.MyDayMindfulnessPlanModel
import com.valmedex.network.models.response.authorized.MyDayMindfulnessSurveyModel
import com.valmedex.network.models.response.authorized.PhysicalImpairmentModel
import com.valmedex.network.models.response.authorized.PictureModel
import com.valmedex.network.models.response.authorized.ReviewRatingsModel
import com.valmedex.network.models.response.authorized.Song
import com.valmedex.network.models.response.authorized.VideoModel
import com.valmedex.network.models.response.community.MembershipStatusModel
import com.valmedex.network.models.response.explore.ArticleCategoryTagModel
import com.valmedex.network.models.response.explore.ExploreNutritionPlanSubscriptionModel
import com.valmedex.network.models.response.surveys.screen_options.SurveySingleValueIntModel
import com.valmedex.network.models.response.surveys.screen_options.SurveySingleValueModel
import kotlinx.parcelize.parcelableCreator

// Shared Parcelable creator; the constructor argument selects which model type is read and created.
class ModelParcelCreator(@JvmField val testClass: Int) : Parcelable.Creator<Any?> {

    /**
     * Builds one object by reading fields from the parcel's current position and leaves the
     * position just past the last field read. Kotlin evaluates constructor arguments left to
     * right, so the textual order of the reads below is the wire order. Any non-null string read
     * with !! throws NullPointerException if a null was written. Any enum rebuilt with valueOf
     * throws IllegalArgumentException if the stored name is not a constant of that enum.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        // Dispatch uses testClass only. Any value without its own branch, including negative
        // numbers, falls to the final else branch and is read as a MyDayMindfulnessModel.
        return when (this.testClass) {
            // Reading is handed to the support library's own creator, so the layout is whatever
            // that class writes.
            0 -> MediaMetadataCompat.CREATOR.createFromParcel(parcel)
            // Reads eleven optional values in this fixed order: picture list, picture, video list,
            // video, picture list, picture, video list, video, picture, picture list, picture.
            // Each one is preceded by its own presence int.
            1 -> MediaModel(
                parcel.readInt().let {
                    // The leading int is a presence flag. Zero means the field is null and nothing
                    // more is consumed for it, while any other value means the data follows.
                    if (it == 0) {
                        null
                    } else {
                        // For a present list, a second int gives the element count, and it is read
                        // only after a non-zero flag. For example, the ints 1, 3 mean a present
                        // list of three pictures, and a single 0 means a null list.
                        val count = parcel.readInt()
                        // The count also sets the initial capacity, so a negative count makes the
                        // ArrayList constructor throw IllegalArgumentException.
                        ArrayList<PictureModel>(count).apply {
                            var index = 0
                            // The loop stops only when the index returned by readInto equals count
                            // exactly. With a count of zero the body never runs, and the list
                            // comes back empty rather than null.
                            while (index != count) {
                                // The current list, the current index and a step of 1 are passed
                                // in, and the returned value becomes the next index. The loop
                                // therefore depends on readInto advancing the index until it
                                // reaches count.
                                index = ParcelUtils.readInto(
                                    parcelableCreator<PictureModel>(),
                                    parcel,
                                    this,
                                    index,
                                    1
                                )
                            }
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // A present single picture is read straight through the creator, with no count
                    // and no extra flag.
                    parcelableCreator<PictureModel>().createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val count = parcel.readInt()
                    ArrayList<VideoModel>(count).apply {
                        var index = 0
                        while (index != count) {
                            index = ParcelUtils.readInto(
                                parcelableCreator<VideoModel>(),
                                parcel,
                                this,
                                index,
                                1
                            )
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // A single video uses the same flag-then-object layout as the single pictures.
                    parcelableCreator<VideoModel>().createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val count = parcel.readInt()
                    ArrayList<PictureModel>(count).apply {
                        var index = 0
                        while (index != count) {
                            index = ParcelUtils.readInto(
                                parcelableCreator<PictureModel>(),
                                parcel,
                                this,
                                index,
                                1
                            )
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<PictureModel>().createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val count = parcel.readInt()
                    ArrayList<VideoModel>(count).apply {
                        var index = 0
                        while (index != count) {
                            index = ParcelUtils.readInto(
                                parcelableCreator<VideoModel>(),
                                parcel,
                                this,
                                index,
                                1
                            )
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<VideoModel>().createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // This single picture sits between two list fields, so it is easy to misplace
                    // when fields are reordered; the writer must keep the same position.
                    parcelableCreator<PictureModel>().createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val count = parcel.readInt()
                    ArrayList<PictureModel>(count).apply {
                        var index = 0
                        while (index != count) {
                            index = ParcelUtils.readInto(
                                parcelableCreator<PictureModel>(),
                                parcel,
                                this,
                                index,
                                1
                            )
                        }
                    }
                },
                if (parcel.readInt() != 0) parcelableCreator<PictureModel>().createFromParcel(parcel) else null
            )
            // Eight strings are read in order, and all of them are required. A null in any slot
            // stops construction with NullPointerException, and the reads after it are not
            // performed.
            2 -> MediaPlacementModel(
                parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!
            )
            // The queue item's layout is defined by the support library's creator and not by this
            // class.
            3 -> MediaSessionCompat.QueueItem.CREATOR.createFromParcel(parcel)
            // The library's own creator reads the nested Parcelable with the default class loader.
            4 -> MediaSessionCompat.Token.CREATOR.createFromParcel(parcel)
            // The first two strings may be null. The status is stored by its enum name, and the
            // two payloads that follow are required, with no presence flags. The meeting payload
            // is read through the nested MeetingPayloadModel creator, which uses the layout of
            // branch 6.
            5 -> MeetingModel(
                parcel.readString(), parcel.readString(),
                AppointmentStatus.valueOf(parcel.readString()!!),
                MeetingPayloadModel.CREATOR.createFromParcel(parcel),
                parcelableCreator<AttendeePayloadModel>().createFromParcel(parcel)
            )
            // Three required strings come first, then a required nested placement in the layout of
            // branch 2, then one more required string, for a total of eight strings from the
            // placement plus four here.
            6 -> MeetingPayloadModel(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcelableCreator<MediaPlacementModel>().createFromParcel(parcel),
                parcel.readString()!!
            )
            // Only one field is stored, the enum name of the membership state, so an unknown name
            // fails here with IllegalArgumentException.
            7 -> MembershipStatusModel(
                MembershipState.valueOf(parcel.readString()!!)
            )
            // The parcel mixes plain nullable strings, which carry no flag, with flagged optional
            // values. A nullable Boolean takes two ints, a flag and then the value: the ints 1, 0
            // give false, 1, 5 give true, and a lone 0 gives null. Required enums are read by name
            // without a flag, while optional enums are read only after a non-zero flag.
            8 -> MentalExerciseModel(
                parcel.readString()!!, parcel.readString(),
                parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) null else ExerciseCategory.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(), parcel.readString(),
                DifficultyLevel.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else ExerciseDifficulty.valueOf(parcel.readString()!!),
                parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcelableCreator<PictureModel>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<VideoModel>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<AudioModel>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(),
                ExerciseType.valueOf(parcel.readString()!!)
            )
            // Reads a nullable string and six flagged nullable ints, then fourteen flagged lists
            // whose element types repeat in a fixed sequence. Two lists of the same element type
            // are not interchangeable, because they are told apart only by position.
            9 -> MetaModel(
                parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) {
                    // A zero flag leaves the list null and does not read any count.
                    null
                } else {
                    // The count is bound inside let so that it is read only on the non-null path,
                    // exactly once, before the list is sized.
                    parcel.readInt().let { count ->
                        ArrayList<SurveySingleValueIntModel>(count).apply {
                            var index = 0
                            while (index != count) {
                                // Elements here come from the type's companion CREATOR rather than
                                // parcelableCreator; both are just creators handed to readInto.
                                index = ParcelUtils.readInto(
                                    SurveySingleValueIntModel.CREATOR, parcel, this, index, 1
                                )
                            }
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt().let { count ->
                        ArrayList<SurveySingleValueModel>(count).apply {
                            var index = 0
                            while (index != count) {
                                index = ParcelUtils.readInto(
                                    SurveySingleValueModel.CREATOR, parcel, this, index, 1
                                )
                            }
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt().let { count ->
                        ArrayList<SurveySingleValueModel>(count).apply {
                            var index = 0
                            while (index != count) {
                                index = ParcelUtils.readInto(
                                    SurveySingleValueModel.CREATOR, parcel, this, index, 1
                                )
                            }
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt().let { count ->
                        ArrayList<SurveySingleValueModel>(count).apply {
                            var index = 0
                            while (index != count) {
                                index = ParcelUtils.readInto(
                                    SurveySingleValueModel.CREATOR, parcel, this, index, 1
                                )
                            }
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt().let { count ->
                        ArrayList<SurveySingleValueIntModel>(count).apply {
                            var index = 0
                            while (index != count) {
                                index = ParcelUtils.readInto(
                                    SurveySingleValueIntModel.CREATOR, parcel, this, index, 1
                                )
                            }
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Review ratings occupy the sixth list slot, between the fifth survey list and
                    // the impairment list.
                    parcel.readInt().let { count ->
                        ArrayList<ReviewRatingsModel>(count).apply {
                            var index = 0
                            while (index != count) {
                                index = ParcelUtils.readInto(
                                    ReviewRatingsModel.CREATOR, parcel, this, index, 1
                                )
                            }
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Physical impairments occupy the seventh list slot.
                    parcel.readInt().let { count ->
                        ArrayList<PhysicalImpairmentModel>(count).apply {
                            var index = 0
                            while (index != count) {
                                index = ParcelUtils.readInto(
                                    PhysicalImpairmentModel.CREATOR, parcel, this, index, 1
                                )
                            }
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt().let { count ->
                        ArrayList<SurveySingleValueModel>(count).apply {
                            var index = 0
                            while (index != count) {
                                index = ParcelUtils.readInto(
                                    SurveySingleValueModel.CREATOR, parcel, this, index, 1
                                )
                            }
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt().let { count ->
                        ArrayList<SurveySingleValueModel>(count).apply {
                            var index = 0
                            while (index != count) {
                                index = ParcelUtils.readInto(
                                    SurveySingleValueModel.CREATOR, parcel, this, index, 1
                                )
                            }
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt().let { count ->
                        ArrayList<SurveySingleValueModel>(count).apply {
                            var index = 0
                            while (index != count) {
                                index = ParcelUtils.readInto(
                                    SurveySingleValueModel.CREATOR, parcel, this, index, 1
                                )
                            }
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt().let { count ->
                        ArrayList<SurveySingleValueModel>(count).apply {
                            var index = 0
                            while (index != count) {
                                index = ParcelUtils.readInto(
                                    SurveySingleValueModel.CREATOR, parcel, this, index, 1
                                )
                            }
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The two tag lists use parcelableCreator because that is the creator form
                    // used for this element type throughout this class.
                    parcel.readInt().let { count ->
                        ArrayList<ArticleCategoryTagModel>(count).apply {
                            var index = 0
                            while (index != count) {
                                index = ParcelUtils.readInto(
                                    parcelableCreator<ArticleCategoryTagModel>(), parcel, this, index, 1
                                )
                            }
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt().let { count ->
                        ArrayList<ArticleCategoryTagModel>(count).apply {
                            var index = 0
                            while (index != count) {
                                index = ParcelUtils.readInto(
                                    parcelableCreator<ArticleCategoryTagModel>(), parcel, this, index, 1
                                )
                            }
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // This is the last field of the model, so any bytes written after it are left
                    // unread in the parcel.
                    parcel.readInt().let { count ->
                        ArrayList<SurveySingleValueModel>(count).apply {
                            var index = 0
                            while (index != count) {
                                index = ParcelUtils.readInto(SurveySingleValueModel.CREATOR, parcel, this, index, 1)
                            }
                        }
                    }
                }
            )
            // kind 10 (built by no file): moved verbatim to ModelParcelCreatorLibraryBranches.kt
            11 -> MetricModel(parcel.readString()!!, parcel.readDouble(), parcel.readString()!!)
            // Four optional metrics follow one another, each with its own presence int. For
            // example, the ints 0, 0, 1 followed by a metric, then 0, give null, null, a metric,
            // null.
            12 -> MetricsModel(
                if (parcel.readInt() == 0) null else MetricModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MetricModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MetricModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) MetricModel.CREATOR.createFromParcel(parcel) else null
            )
            // All reading for this type happens inside its constructor, which receives the parcel
            // at the current position.
            13 -> ParcelableItem2(parcel)
            // The first int read becomes the first argument of IntSize.of, and the second int the
            // second.
            // Month is internal to the material library: its own creator reads year and month.
            14 -> (Class.forName("com.google.android.material.datepicker.Month").getField("CREATOR").apply { isAccessible = true }.get(null) as Parcelable.Creator<*>).createFromParcel(parcel)
            // The first field is a nullable long behind a flag, so a present value costs one int
            // plus one long. The string in the middle carries no flag, because readString itself
            // can return null.
            15 -> MoodModel(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcelableCreator<PictureModel>().createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
            // As with branch 13, the constructor reads its own fields from the parcel.
            16 -> ParcelableTrack(parcel)
            // The constructor consumes the parcel, and this branch reads nothing itself.
            17 -> GeoPoint(parcel)
            // The constructor consumes the parcel, and this branch reads nothing itself.
            18 -> Mp4Timestamp(parcel)
            // The name string is read without a flag. The song list is null when its flag is zero,
            // and otherwise a count and that many songs follow.
            19 -> MusicPlaylist(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
                    ArrayList<MusicSong>(count).apply {
                        var index = 0
                        while (index != count) {
                            index = ParcelUtils.readInto(parcelableCreator<MusicSong>(), parcel, this, index, 1)
                        }
                    }
                }
            )
            // Of the four strings, only the third and fourth are required. The trailing song
            // object is optional and is read through its companion CREATOR.
            20 -> MusicSong(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else Song.CREATOR.createFromParcel(parcel)
            )
            // The recipe list has no presence flag, so it is never null, and its count is read
            // right after the two required strings. A count of 0 gives an empty list.
            21 -> MyDayEatSectionLoggedRecipesMealModel(
                parcel.readString()!!, parcel.readString()!!, parcel.readInt().let { count ->
                    ArrayList<MealSlotRecipeModel>(count).apply {
                        var index = 0
                        while (index != count) {
                            index = ParcelUtils.readInto(parcelableCreator<MealSlotRecipeModel>(), parcel, this, index, 1)
                        }
                    }
                })
            // The nutrition facts object is required and comes first, followed by an unflagged
            // count of meal entries, each in the layout of branch 21.
            22 -> MyDayEatSectionLoggedRecipesModel(
                parcelableCreator<MealSlotTrackedNutritionFactsModel>().createFromParcel(parcel),
                parcel.readInt().let { count ->
                    ArrayList<MyDayEatSectionLoggedRecipesMealModel>(count).apply {
                        var index = 0
                        while (index != count) {
                            index = ParcelUtils.readInto(parcelableCreator<MyDayEatSectionLoggedRecipesMealModel>(), parcel, this, index, 1)
                        }
                    }
                }
            )
            // Both parts are optional and are checked with the same zero-means-null flag, even
            // though the second test is written the other way round.
            23 -> MyDayEatSectionModel(
                if (parcel.readInt() == 0) null else MyDayEatSectionNutritionPlanModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) parcelableCreator<MyDayEatSectionLoggedRecipesModel>().createFromParcel(parcel) else null
            )
            // Starts with a raw long id, then a required meal-type name and two required strings.
            // Next come an int and an int-encoded Boolean where any non-zero value is true, then
            // an optional nutrition facts object.
            24 -> MyDayEatSectionNutritionPlanMealSlotModel(
                parcel.readLong(), MealType.valueOf(parcel.readString()!!),
                parcel.readString()!!, parcel.readString()!!,
                parcel.readInt(), parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcelableCreator<MealSlotTrackedNutritionFactsModel>().createFromParcel(parcel)
            )
            // The subscription and the meal-slot list are both required. The list's count follows
            // the subscription directly, and its elements use the layout of branch 24.
            25 -> MyDayEatSectionNutritionPlanModel(
                parcel.readString()!!,
                parcel.readString()!!,
                FitnessPlanType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcelableCreator<ExploreNutritionPlanSubscriptionModel>().createFromParcel(parcel),
                parcel.readInt().let { count ->
                    ArrayList<MyDayEatSectionNutritionPlanMealSlotModel>(count).apply {
                        var index = 0
                        while (index != count) {
                            index = ParcelUtils.readInto(
                                MyDayEatSectionNutritionPlanMealSlotModel.CREATOR, parcel, this, index, 1
                            )
                        }
                    }
                }
            )
            // The Boolean is a single int with no presence flag. The optional subscription after
            // it has its own flag and uses the layout of branch 27.
            26 -> MyDayFitnessPlanModel(
                parcel.readLong(), parcel.readString()!!, parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcelableCreator<MyDayFitnessPlanSubscriptionModel>().createFromParcel(parcel)
            )
            // All three strings may be null and are read without flags, so this model takes
            // exactly three string slots.
            27 -> MyDayFitnessPlanSubscriptionModel(
                parcel.readString(), parcel.readString(), parcel.readString()
            )
            // Two flagged nullable longs follow the required first long. The two serializable
            // values are cast directly to TimeRange3, so a null or a different type throws at the
            // cast. The media object is required and uses the eleven-field layout of branch 1,
            // while the plan and the exercise list are optional.
            28 -> MyDayMindfulnessExerciseModel(
                parcel.readLong(), if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()!!, parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString()!!,
                FitnessPlanType.valueOf(parcel.readString()!!),
                parcel.readString()!!, parcel.readString()!!, parcel.readInt(),
                if (parcel.readInt() == 0) null else DifficultyLevel.valueOf(parcel.readString()!!),
                parcel.readString(), parcel.readInt(), parcel.readInt() != 0,
                parcel.readSerializable() as TimeRange3, parcel.readSerializable() as TimeRange3,
                parcelableCreator<MediaModel>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MyDayMindfulnessPlanModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
                    ArrayList<MentalExerciseModel>(count).apply {
                        var index = 0
                        while (index != count) {
                            // Each element uses the mental exercise layout of branch 8, so a
                            // change to that branch changes this list as well.
                            index = ParcelUtils.readInto(parcelableCreator<MentalExerciseModel>(), parcel, this, index, 1)
                        }
                    }
                }
            )
            else -> MyDayMindfulnessModel(
                parcel.readInt().let { count ->
                    ArrayList<MyDayMindfulnessExerciseModel>(count).apply {
                        var index = 0
                        while (index != count) {
                            // Each element is a full branch-28 record, including its nested media
                            // and optional lists, so one corrupt element shifts every later read.
                            index = ParcelUtils.readInto(parcelableCreator<MyDayMindfulnessExerciseModel>(), parcel, this, index, 1)
                        }
                    }
                },
                parcel.readInt().let { count ->
                    ArrayList<MentalExerciseModel>(count).apply {
                        var index = 0
                        while (index != count) {
                            index = ParcelUtils.readInto(parcelableCreator<MentalExerciseModel>(), parcel, this, index, 1)
                        }
                    }
                }, parcel.readInt() != 0,
                MindfulnessCategory.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else MyDayMindfulnessSurveyModel.CREATOR.createFromParcel(parcel),
                parcel.readSerializable() as TimeRange3
            )
        }
    }

    /**
     * Returns an empty array of the same element type that createFromParcel builds for the current
     * selector, sized to the requested length. Android uses this when reading arrays of these
     * objects.
     */
    override fun newArray(size: Int): Array<out Any?> {
        // The selector-to-type mapping must mirror createFromParcel. A selector that has no branch
        // here falls to the same else type as it does there.
        return when (this.testClass) {
            0 -> arrayOfNulls<MediaMetadataCompat>(size)
            1 -> arrayOfNulls<MediaModel>(size)
            2 -> arrayOfNulls<MediaPlacementModel>(size)
            3 -> arrayOfNulls<MediaSessionCompat.QueueItem>(size)
            4 -> arrayOfNulls<MediaSessionCompat.Token>(size)
            5 -> arrayOfNulls<MeetingModel>(size)
            6 -> arrayOfNulls<MeetingPayloadModel>(size)
            7 -> arrayOfNulls<MembershipStatusModel>(size)
            8 -> arrayOfNulls<MentalExerciseModel>(size)
            9 -> arrayOfNulls<MetaModel>(size)
            // kind 10 (built by no file): moved verbatim to ModelParcelCreatorLibraryBranches.kt
            11 -> arrayOfNulls<MetricModel>(size)
            12 -> arrayOfNulls<MetricsModel>(size)
            13 -> arrayOfNulls<ParcelableItem2>(size)
            // Typed as Parcelable because the class behind branch 14 is reached only through
            // reflection.
            14 -> arrayOfNulls<Parcelable>(size)
            15 -> arrayOfNulls<MoodModel>(size)
            16 -> arrayOfNulls<ParcelableTrack>(size)
            17 -> arrayOfNulls<GeoPoint>(size)
            18 -> arrayOfNulls<Mp4Timestamp>(size)
            19 -> arrayOfNulls<MusicPlaylist>(size)
            20 -> arrayOfNulls<MusicSong>(size)
            21 -> arrayOfNulls<MyDayEatSectionLoggedRecipesMealModel>(size)
            22 -> arrayOfNulls<MyDayEatSectionLoggedRecipesModel>(size)
            23 -> arrayOfNulls<MyDayEatSectionModel>(size)
            24 -> arrayOfNulls<MyDayEatSectionNutritionPlanMealSlotModel>(size)
            25 -> arrayOfNulls<MyDayEatSectionNutritionPlanModel>(size)
            26 -> arrayOfNulls<MyDayFitnessPlanModel>(size)
            27 -> arrayOfNulls<MyDayFitnessPlanSubscriptionModel>(size)
            // Like createFromParcel, every selector without a listed branch lands on the
            // MyDayMindfulnessModel array in the next line.
            28 -> arrayOfNulls<MyDayMindfulnessExerciseModel>(size)
            else -> arrayOfNulls<MyDayMindfulnessModel>(size)
        }
    }
}
