/*
 * Compares list items for a diff callback, with the integer type choosing which model class both
 * items are cast to and which fields decide identity and content. itemsTheSame usually matches on
 * an id-like field, while contentsTheSame matches on the fields a row displays, so an item can
 * keep its identity but still count as changed. The class handed to ItemDiffCallback is fixed in a
 * constructor, either given directly or derived from type. Each branch casts both items without
 * checking, so an item of another class throws ClassCastException. Types 5, 7 and 13 hold mixed
 * row kinds and have no id, so their identity is their content equality.
 */
package unnamed

import com.valmedex.network.models.response.AppointmentReviewModel
import com.valmedex.network.models.response.authorized.ProgressReportsModel
import com.valmedex.network.models.response.community.CommunityPostModel
import com.valmedex.network.models.response.community.CommunityProfileModel
import com.valmedex.network.models.response.credits.TransactionModel
import com.valmedex.network.models.response.explore.ExploreModel
import com.valmedex.support.helper.extensions.symmetricDifference
import java.io.File
import kotlin.reflect.KClass

class ItemDiffer : ItemDiffCallback {

    /**
     * Set once in a constructor and read by both comparison methods, so one instance serves a
     * single kind of list.
     */
    val type: Int

    /**
     * The given class and type are stored independently, and nothing checks that they describe the
     * same model.
     */
    constructor(kClass: KClass<*>, type: Int) : super(kClass) {
        this.type = type
    }

    /**
     * Only type 6 maps to ProgressReportsModel. Types 8, 14 and every other value pass
     * ExploreModel::class, so ItemDiffer(12) also hands ExploreModel::class to the superclass.
     */
    constructor(type: Int) : super(
        when
        (type) {
            6 -> ProgressReportsModel::class
            8 -> ExploreModel::class
            14 -> ExploreModel::class
            else -> ExploreModel::class
        }
    ) {
        this.type = type
    }

    /**
     * Called for items that itemsTheSame has already matched. It returns true only when every
     * displayed field listed for the type is equal, and id fields are mostly left out because they
     * were compared for identity.
     */
    override fun contentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (type) {
            // Type 4 holds programs. Title, description, image, topic, stretch card, difficulty
            // and area all take part, so editing any of them marks the row changed.
            4 -> {
                val oldItem = oldItem as ExploreModel
                val newItem = newItem as ExploreModel
                oldItem.programTitle == newItem.programTitle &&
                        oldItem.programDescription == newItem.programDescription &&
                        oldItem.programImage == newItem.programImage &&
                        oldItem.programTopic == newItem.programTopic &&
                        oldItem.programStretchCard == newItem.programStretchCard &&
                        oldItem.programDifficulty == newItem.programDifficulty &&
                        oldItem.programArea == newItem.programArea
            }

            // Recipes include the bookmark flag, so toggling a bookmark counts as a content change
            // even when name and calories stay the same.
            8 -> {
                val oldItem = oldItem as ExploreModel
                val newItem = newItem as ExploreModel
                oldItem.recipeName == newItem.recipeName &&
                        oldItem.recipeCalorie == newItem.recipeCalorie &&
                        oldItem.recipeMultiplicationFactor == newItem.recipeMultiplicationFactor &&
                        oldItem.recipeCalories == newItem.recipeCalories &&
                        oldItem.recipeImage == newItem.recipeImage &&
                        oldItem.recipeIsBookmarked == newItem.recipeIsBookmarked
            }

            // Profiles compare follow state, request and follower origin and the mutual friends
            // count along with name and media, so a follow action marks the row changed.
            3 -> {
                val oldItem = oldItem as CommunityProfileModel
                val newItem = newItem as CommunityProfileModel
                oldItem.name == newItem.name &&
                        oldItem.media == newItem.media &&
                        oldItem.faving == newItem.faving &&
                        oldItem.followingStatus == newItem.followingStatus &&
                        oldItem.fromFollowers == newItem.fromFollowers &&
                        oldItem.fromRequests == newItem.fromRequests &&
                        oldItem.professionalCategory == newItem.professionalCategory &&
                        oldItem.profileType == newItem.profileType &&
                        oldItem.mutualFriendsCount == newItem.mutualFriendsCount
            }

            // author is dereferenced without a safe call, while entityData is compared both as a
            // whole and field by field through safe calls, so a null entityData on both sides
            // counts as equal.
            2 -> {
                val oldItem = oldItem as CommunityPostModel
                val newItem = newItem as CommunityPostModel

                oldItem.text == newItem.text &&
                        oldItem.media == newItem.media &&
                        oldItem.group == newItem.group &&
                        oldItem.repost == newItem.repost &&
                        oldItem.author.media == newItem.author.media &&
                        oldItem.author.name == newItem.author.name &&
                        oldItem.author.profileType == newItem.author.profileType &&
                        oldItem.author.isPublic == newItem.author.isPublic &&
                        oldItem.createdAt == newItem.createdAt &&
                        oldItem.hasComments == newItem.hasComments &&
                        oldItem.commentsCount == newItem.commentsCount &&
                        oldItem.reactionsCount == newItem.reactionsCount &&
                        oldItem.faving == newItem.faving &&
                        oldItem.reactingStatus == newItem.reactingStatus &&
                        oldItem.entityType == newItem.entityType &&
                        oldItem.entityId == newItem.entityId &&
                        oldItem.entityData == newItem.entityData &&
                        oldItem.entityData?.image == newItem.entityData?.image &&
                        oldItem.entityData?.title == newItem.entityData?.title &&
                        oldItem.entityData?.subTitle == newItem.entityData?.subTitle
            }

            // Reviews compare the author's name and image together with the rating, text and
            // creation time.
            9 -> {
                val oldItem = oldItem as AppointmentReviewModel
                val newItem = newItem as AppointmentReviewModel
                oldItem.author.name == newItem.author.name &&
                        oldItem.rating == newItem.rating &&
                        oldItem.text == newItem.text &&
                        oldItem.author.image == newItem.author.image &&
                        oldItem.createdAt == newItem.createdAt
            }

            // Transactions compare kind, credit, debit and balance amounts and the creation time,
            // so a recalculated balance redraws the row.
            12 -> {
                val oldItem = oldItem as TransactionModel
                val newItem = newItem as TransactionModel
                oldItem.type == newItem.type &&
                        oldItem.creditAmount == newItem.creditAmount &&
                        oldItem.debitAmount == newItem.debitAmount &&
                        oldItem.balanceAmount == newItem.balanceAmount &&
                        oldItem.createdAt == newItem.createdAt
            }

            // If oldItem.values is null the safe call yields null, and null == true is false, so
            // the contents never match. A null newItem.values is replaced by an empty list before
            // the comparison.
            6 -> {
                val oldItem = oldItem as ProgressReportsModel
                val newItem = newItem as ProgressReportsModel
                oldItem.name == newItem.name &&
                        oldItem.year == newItem.year &&
                        oldItem.month == newItem.month &&
                        oldItem.yearOfWeek == newItem.yearOfWeek &&
                        oldItem.week == newItem.week &&
                        oldItem.title == newItem.title &&
                        oldItem.subtitle == newItem.subtitle &&
                        oldItem.percentage == newItem.percentage &&
                        oldItem.values?.symmetricDifference(newItem.values ?: emptyList())
                            ?.isEmpty() == true &&
                        oldItem.selectToday == newItem.selectToday
            }

            // Both items are checked with is, so the nullable casts and the !! that follow always
            // succeed.
            5 -> {
                // Rows of different kinds never match. HeaderRow compares its header and divider
                // flag, while SelectableHeader compares only its programs list.
                if (oldItem is HeaderRow && newItem is HeaderRow) {
                    val oldHeaderItem = oldItem as HeaderRow?
                    val newHeaderItem = newItem as HeaderRow?
                    oldHeaderItem!!.header == newHeaderItem!!.header &&
                            oldHeaderItem.showDivider == newHeaderItem.showDivider
                } else if (oldItem is SelectableHeader && newItem is SelectableHeader) {
                    (oldItem as SelectableHeader).programs == (newItem as SelectableHeader).programs
                } else false
            }

            7 -> {
                // HeaderItem6 compares header and sticky, and RecipeCategory compares its
                // recipes list. Mixed kinds give false.
                if (oldItem is HeaderItem6 && newItem is HeaderItem6) {
                    (oldItem as HeaderItem6).header == (newItem as HeaderItem6).header && (oldItem as HeaderItem6).sticky == (newItem as HeaderItem6).sticky
                } else if (oldItem is RecipeCategory && newItem is RecipeCategory) {
                    (oldItem as RecipeCategory).recipes == (newItem as RecipeCategory).recipes
                } else {
                    false
                }
            }

            13 -> {
                // SectionHeaderItem2 compares its header and WorkoutListState its workouts list.
                // Anything else gives false.
                if (oldItem is SectionHeaderItem2 && newItem is SectionHeaderItem2) {
                    (oldItem as SectionHeaderItem2).header == (newItem as SectionHeaderItem2).header
                } else {
                    if (oldItem is WorkoutListState && newItem is WorkoutListState) {
                        (oldItem as WorkoutListState).workouts == (newItem as WorkoutListState).workouts
                    } else {
                        false
                    }
                }
            }

            // java.io.File equality compares abstract pathnames, so two File objects for the same
            // path are equal even when the file on disk changed.
            0 -> {
                val oldItem = oldItem as File
                val newItem = newItem as File
                oldItem == newItem
            }

            // Plain strings are compared by value, so the same comparison serves both identity and
            // content.
            1 -> {
                val oldItem = oldItem as String
                val newItem = newItem as String
                oldItem == newItem
            }

            // Slides compare only resource ids for image, title and content, not resolved text.
            10 -> {
                val oldItem = oldItem as SlidesModel
                val newItem = newItem as SlidesModel
                oldItem.imageRes == newItem.imageRes &&
                        oldItem.titleRes == newItem.titleRes &&
                        oldItem.contentRes == newItem.contentRes
            }

            // isSelected is compared, so selecting a plan redraws its card even though name and
            // price stay the same.
            11 -> {
                val oldItem = oldItem as SubscriptionPlanCardModel
                val newItem = newItem as SubscriptionPlanCardModel
                oldItem.name == newItem.name &&
                        oldItem.isActive == newItem.isActive &&
                        oldItem.price == newItem.price &&
                        oldItem.invoiceInterval == newItem.invoiceInterval &&
                        oldItem.invoicePeriod == newItem.invoicePeriod &&
                        oldItem.isSelected == newItem.isSelected
            }

            else -> {
                // Workouts, under type 14 and any code without its own branch, compare name,
                // duration, cover, equipment, bookmark flag and workout type.
                val oldItem = oldItem as ExploreModel
                val newItem = newItem as ExploreModel
                oldItem.workoutName == newItem.workoutName &&
                        oldItem.workoutDuration == newItem.workoutDuration &&
                        oldItem.workoutCover == newItem.workoutCover &&
                        oldItem.workoutEquipment == newItem.workoutEquipment &&
                        oldItem.workoutIsBookmarked == newItem.workoutIsBookmarked &&
                        oldItem.workoutType == newItem.workoutType
            }
        }
    }

    /**
     * Decides whether two items are the same entry, which lets the list treat a changed item as an
     * update in place rather than as a removal plus an insertion.
     */
    override fun itemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (type) {
            4 -> {
                val oldItem = oldItem as ExploreModel
                val newItem = newItem as ExploreModel
                // Programs and recipes share ExploreModel but each is matched on its own id field.
                oldItem.programId == newItem.programId
            }

            8 -> {
                val oldItem = oldItem as ExploreModel
                val newItem = newItem as ExploreModel
                oldItem.recipeId == newItem.recipeId
            }

            3 -> {
                val oldItem = oldItem as CommunityProfileModel
                val newItem = newItem as CommunityProfileModel
                oldItem.id == newItem.id
            }

            2 -> {
                val oldItem = oldItem as CommunityPostModel
                val newItem = newItem as CommunityPostModel
                oldItem.id == newItem.id
            }

            9 -> {
                val oldItem = oldItem as AppointmentReviewModel
                val newItem = newItem as AppointmentReviewModel
                oldItem.id == newItem.id
            }

            12 -> {
                val oldItem = oldItem as TransactionModel
                val newItem = newItem as TransactionModel
                oldItem.id == newItem.id
            }

            6 -> {
                val oldItem = oldItem as ProgressReportsModel
                val newItem = newItem as ProgressReportsModel
                // Progress reports are matched by their type field, so two reports with the same
                // type count as one entry whose contents are then compared.
                oldItem.type == newItem.type
            }

            5 -> {
                // Header and section rows have no id, so identity falls back to full content
                // equality. A row whose header text changes therefore shows up as removed and
                // re-added.
                contentsTheSame(oldItem, newItem)
            }

            7 -> {
                contentsTheSame(oldItem, newItem)
            }

            13 -> {
                contentsTheSame(oldItem, newItem)
            }

            // Files and strings use plain equality for identity too, so identity and contents
            // always agree for types 0 and 1.
            0 -> {
                val oldItem = oldItem as File
                val newItem = newItem as File
                oldItem == newItem
            }

            1 -> {
                val oldItem = oldItem as String
                val newItem = newItem as String
                oldItem == newItem
            }

            10 -> {
                val oldItem = oldItem as SlidesModel
                val newItem = newItem as SlidesModel
                // Slides and plans are matched on id, which leaves resource and price changes to
                // contentsTheSame.
                oldItem.id == newItem.id
            }

            11 -> {
                val oldItem = oldItem as SubscriptionPlanCardModel
                val newItem = newItem as SubscriptionPlanCardModel
                oldItem.id == newItem.id
            }

            else -> {
                // Matches the else branch of contentsTheSame, so every type without its own case
                // is treated as a workout keyed by workoutId.
                val oldItem = oldItem as ExploreModel
                val newItem = newItem as ExploreModel
                oldItem.workoutId == newItem.workoutId
            }
        }
    }
}
