/*
 * Supplies per-list equality rules for item diffing: one integer viewType, fixed at construction,
 * picks which pair of comparisons itemsTheSame and contentsTheSame apply to an old and a new item.
 * itemsTheSame decides whether two entries stand for the same element, mostly by id, slug,
 * challengeId or position. contentsTheSame checks the fields that each list shows. Several view
 * types reuse contentsTheSame or the companion helpers for both checks. Branches that use `as`
 * expect exactly one model type and throw ClassCastException on anything else, while `is` branches
 * return false for unrelated or mixed types.
 */
package unnamed

import com.valmedex.network.models.common.BodyMeasurementItemModel
import com.valmedex.network.models.response.authorized.InjuryModel
import com.valmedex.network.models.response.authorized.MealSlotRecipeModel
import com.valmedex.network.models.response.authorized.PictureModel
import com.valmedex.network.models.response.authorized.RecipeModel
import com.valmedex.network.models.response.authorized.WorkoutExerciseVariation
import com.valmedex.network.models.response.community.CommunityCommentModel
import com.valmedex.network.models.response.community.CommunityGroupsModel
import com.valmedex.network.models.response.credits.PackageModel
import com.valmedex.network.models.response.explore.ArticleModel
import com.valmedex.network.models.response.explore.ExploreAudiobookExerciseModel
import com.valmedex.network.models.response.explore.ExploreBreathingExerciseModel
import com.valmedex.network.models.response.explore.ExploreMeditationExerciseModel
import com.valmedex.network.models.response.explore.ExploreModel
import com.valmedex.network.models.response.notifications.NotificationModel
import com.valmedex.network.models.response.notifications.NotificationsChannelModel
import com.valmedex.network.models.response.notifications.NotificationsSectionModel
import com.valmedex.network.models.response.notifications.NotificationsSettingsModel
import kotlin.reflect.KClass

/**
 * Keeps the list kind in viewType, which both overrides read on every call, and hands kc unchanged
 * to ItemDiffCallback.
 */
class ItemDiffCallback2(kc: KClass<*>, val viewType: Int) :
    ItemDiffCallback(kc) {

    /**
     * Derives the class for the base from the view type alone. Values 6, 9, 10 and 22 get the
     * model their branches cast to, and every other value falls back to ArticleModel. For example,
     * viewType 13 passes ArticleModel::class, even though both overrides cast to PackageModel for
     * that value.
     */
    constructor(viewType: Int) : this(
        kc = when (viewType) {
            6 -> DummyBadgesModel::class
            9 -> ExploreBreathingExerciseModel::class
            10 -> ExploreModel::class
            22 -> ExploreMeditationExerciseModel::class
            else -> ArticleModel::class
        }, viewType = viewType
    )

    /**
     * Values 0 to 28 each have their own branch, and any other value, negatives included, uses the
     * workout-session rules in else. Every field check uses ==, so it relies on the field type's
     * equals and treats two nulls as equal.
     */
    override fun contentsTheSame(oldItem: Any, newItem: Any): Boolean = when (viewType) {
        // A mixed list of achievements and headers: a pair of different wrapper types, such as one
        // AchievementItem and one HeaderItem2, gives false.
        0 -> {
            if (oldItem is AchievementItem && newItem is AchievementItem)
                oldItem.achievement == newItem.achievement
            else if (oldItem is HeaderItem2 && newItem is HeaderItem2)
                oldItem.header == newItem.header
            else false
        }
        // HeaderItem5 is tested first, and each group or badge list is compared as a whole, so a
        // change to any single achievement or badge marks the whole row as changed.
        1 -> {
            if (oldItem is HeaderItem5 && newItem is HeaderItem5)
                oldItem.header == newItem.header
            else if (oldItem is AchievementGroup && newItem is AchievementGroup)
                oldItem.achievements == newItem.achievements
            else if (oldItem is BadgeList && newItem is BadgeList)
                oldItem.badges == newItem.badges
            else false
        }
        2 -> {
            // Only the id is checked, so this branch gives the same answer as itemsTheSame for
            // case 2, and an item with a matching id is always reported as unchanged.
            oldItem as DummyAchievementsModel
            newItem as DummyAchievementsModel
            oldItem.id == newItem.id
        }
        3 -> {
            if (oldItem is BreathingExercisesState && newItem is BreathingExercisesState)
                oldItem.breathingExercises == newItem.breathingExercises
            else false
        }
        4 -> {
            oldItem as ArticleModel
            newItem as ArticleModel
            // The media parts use ?., so a missing media object and a media object with a null
            // featured image compare equal. Old media null yields null, new media with featured
            // null also yields null, and null == null is true.
            oldItem.title == newItem.title &&
                    oldItem.readingTimeHumanize == newItem.readingTimeHumanize &&
                    oldItem.isBookmarked == newItem.isBookmarked &&
                    oldItem.categories == newItem.categories &&
                    oldItem.author.name == newItem.author.name &&
                    oldItem.author.media?.profilePicture == newItem.author.media?.profilePicture &&
                    oldItem.media?.featured == newItem.media?.featured
        }
        // Audiobooks compare the same fields as the breathing and meditation branches, except for
        // category.
        5 -> {
            oldItem as ExploreAudiobookExerciseModel
            newItem as ExploreAudiobookExerciseModel
            oldItem.name == newItem.name &&
                    oldItem.description == newItem.description &&
                    oldItem.headerImage == newItem.headerImage &&
                    oldItem.isBookmarked == newItem.isBookmarked &&
                    oldItem.isCompleted == newItem.isCompleted
        }
        // Uses the same id-only rule as case 2, for the badge model that the secondary constructor
        // selects for view type 6.
        6 -> {
            oldItem as DummyBadgesModel
            newItem as DummyBadgesModel
            oldItem.id == newItem.id
        }
        7 -> {
            oldItem as BodyMeasurementItemModel
            newItem as BodyMeasurementItemModel
            // All four representations of the measurement are compared: human, metric, preference
            // and default.
            oldItem.human == newItem.human &&
                    oldItem.metric == newItem.metric &&
                    oldItem.preference == newItem.preference &&
                    oldItem.default == newItem.default
        }
        8 -> {
            // Shares the BreathingExercisesState comparison with case 3 but adds a slug header.
            // The whole list of exercises is compared in a single equals call.
            if (oldItem is SlugHeaderItem && newItem is SlugHeaderItem)
                oldItem.header == newItem.header
            else if (oldItem is BreathingExercisesState && newItem is BreathingExercisesState)
                oldItem.breathingExercises == newItem.breathingExercises
            else false
        }
        9 -> {
            // Cases 9 and 22 compare the same six fields, but on different model types, so each
            // view type needs its own branch.
            oldItem as ExploreBreathingExerciseModel
            newItem as ExploreBreathingExerciseModel
            oldItem.name == newItem.name &&
                    oldItem.category == newItem.category &&
                    oldItem.description == newItem.description &&
                    oldItem.headerImage == newItem.headerImage &&
                    oldItem.isBookmarked == newItem.isBookmarked &&
                    oldItem.isCompleted == newItem.isCompleted
        }
        10 -> {
            oldItem as ExploreModel
            newItem as ExploreModel
            // Compares only challenge fields; identity for this view type comes from challengeId
            // instead of id.
            oldItem.challengeTitle == newItem.challengeTitle &&
                    oldItem.challengeDescription == newItem.challengeDescription &&
                    oldItem.challengeTopic == newItem.challengeTopic &&
                    oldItem.challengeImage == newItem.challengeImage &&
                    oldItem.challengeStretchCard == newItem.challengeStretchCard
        }

        11 -> {
            if (oldItem is ChallengeHeaderItem && newItem is ChallengeHeaderItem)
                // A header differs when either its category or its divider flag differs. A row
                // compares its whole items list, so a change to one item marks the whole row as
                // changed.
                oldItem.category == newItem.category && oldItem.hasDivider == newItem.hasDivider
            else if (oldItem is ChallengeItemsRow && newItem is ChallengeItemsRow)
                oldItem.items == newItem.items
            else false
        }

        12 -> {
            oldItem as CommunityCommentModel
            newItem as CommunityCommentModel
            // author.media is compared as one object, so any change inside it counts as a content
            // change.
            oldItem.author.media == newItem.author.media &&
                    oldItem.author.name == newItem.author.name &&
                    oldItem.createdAt == newItem.createdAt &&
                    oldItem.text == newItem.text
        }
        13 -> {
            oldItem as PackageModel
            newItem as PackageModel
            // selected is among the compared fields, so selecting or deselecting a package counts
            // as a content change.
            oldItem.packageName == newItem.packageName &&
                    oldItem.price == newItem.price &&
                    oldItem.currency == newItem.currency &&
                    oldItem.selected == newItem.selected &&
                    oldItem.image == newItem.image
        }
        14 -> {
            // Delegates to the companion helper that itemsTheSame also calls for view type 14, so
            // identity and content are one and the same test here.
            isSameEntry(oldItem as ExploreItem, newItem as ExploreItem)
        }
        15 -> {
            // A header compares title and subtitle, and a round compares only its title. Rests and
            // exercises also compare toggled, so flipping that flag counts as a content change.
            if (oldItem is WorkoutHeaderInfo && newItem is WorkoutHeaderInfo) {
                oldItem.title == newItem.title && oldItem.subtitle == newItem.subtitle
            } else if (oldItem is WorkoutRoundInfo && newItem is WorkoutRoundInfo) {
                oldItem.roundTitle == newItem.roundTitle
            } else if (oldItem is WorkoutRestInfo && newItem is WorkoutRestInfo) {
                oldItem.title == newItem.title &&
                        oldItem.toggled == newItem.toggled
            } else if (oldItem is WorkoutExerciseRestInfo && newItem is WorkoutExerciseRestInfo) {
                oldItem.title == newItem.title &&
                        oldItem.toggled == newItem.toggled
            } else if (oldItem is WorkoutExerciseVariation && newItem is WorkoutExerciseVariation) {
                oldItem.exerciseFullName == newItem.exerciseFullName &&
                        oldItem.exerciseSetsHuman == newItem.exerciseSetsHuman &&
                        oldItem.exerciseRepetitionsHuman == newItem.exerciseRepetitionsHuman &&
                        oldItem.exerciseExecutionTimeHuman == newItem.exerciseExecutionTimeHuman &&
                        oldItem.exerciseBetweenSetsRestTimeHuman == newItem.exerciseBetweenSetsRestTimeHuman &&
                        oldItem.toggled == newItem.toggled
            } else false
        }
        16 -> {
            oldItem as CommunityGroupsModel
            newItem as CommunityGroupsModel
            // Includes faving, membershipStatus and membersCount, so a favourite toggle, a join or
            // a change in member count updates the entry.
            oldItem.name == newItem.name &&
                    oldItem.media == newItem.media &&
                    oldItem.faving == newItem.faving &&
                    oldItem.membershipStatus == newItem.membershipStatus &&
                    oldItem.membersCount == newItem.membersCount &&
                    oldItem.description == newItem.description
        }

        17 -> {
            oldItem as PictureModel
            newItem as PictureModel
            // Uses whole-object equality, and itemsTheSame for 17 does the same, so both overrides
            // always give the same answer for any pair.
            oldItem == newItem
        }

        18 -> {
            oldItem as InjuryModel
            newItem as InjuryModel
            // An injury is unchanged only while both its name and its painLevel match.
            oldItem.name == newItem.name &&
                    oldItem.painLevel == newItem.painLevel
        }

        19 -> {
            // A category and a meal-slot recipe never match each other. For recipes,
            // multiplicationFactor, both calorie values and isBookmarked are all compared.
            if (oldItem is CategoryModel && newItem is CategoryModel)
                oldItem.name == newItem.name
            else if (oldItem is MealSlotRecipeModel && newItem is MealSlotRecipeModel)
                oldItem.name == newItem.name &&
                        oldItem.multiplicationFactor == newItem.multiplicationFactor &&
                        oldItem.recipeCalorie == newItem.recipeCalorie &&
                        oldItem.calorie == newItem.calorie &&
                        oldItem.image == newItem.image &&
                        oldItem.isBookmarked == newItem.isBookmarked
            else false
        }

        20 -> {
            // This check is the same as case 28. It covers nutrition, ingredients, preparation,
            // bookmark and tracking state, and the header image through a null-safe media access.
            oldItem as RecipeModel
            newItem as RecipeModel
            oldItem.name == newItem.name &&
                    oldItem.nutritionFacts == newItem.nutritionFacts &&
                    oldItem.servings == newItem.servings &&
                    oldItem.difficultyLevel == newItem.difficultyLevel &&
                    oldItem.media?.headerImage == newItem.media?.headerImage &&
                    oldItem.ingredients == newItem.ingredients &&
                    oldItem.preparation == newItem.preparation &&
                    oldItem.isBookmarked == newItem.isBookmarked &&
                    oldItem.isTracked == newItem.isTracked
        }

        21 -> {
            // Uses the same slug header comparison as case 8, paired with an article list that is
            // compared as a whole.
            if (oldItem is SlugHeaderItem && newItem is SlugHeaderItem)
                oldItem.header == newItem.header
            else if (oldItem is ArticleList && newItem is ArticleList)
                oldItem.articles == newItem.articles
            else false
        }

        22 -> {
            oldItem as ExploreMeditationExerciseModel
            newItem as ExploreMeditationExerciseModel
            oldItem.name == newItem.name &&
                    oldItem.category == newItem.category &&
                    oldItem.description == newItem.description &&
                    oldItem.headerImage == newItem.headerImage &&
                    oldItem.isBookmarked == newItem.isBookmarked &&
                    oldItem.isCompleted == newItem.isCompleted
        }
        23 -> {
            // Delegates to the companion helper that itemsTheSame also calls for view type 23, so
            // identity and content coincide.
            isSameRow(oldItem as ExerciseItem, newItem as ExerciseItem)
        }
        24 -> {
            // readAt is compared, so marking a notification as read counts as a content change. A
            // category tested against a notification gives false.
            if (oldItem is CategoryModel && newItem is CategoryModel)
                oldItem.name == newItem.name
            else if (oldItem is NotificationModel && newItem is NotificationModel)
                oldItem.readAt == newItem.readAt &&
                        oldItem.type == newItem.type &&
                        oldItem.image == newItem.image &&
                        oldItem.title == newItem.title &&
                        oldItem.body == newItem.body &&
                        oldItem.createdAt == newItem.createdAt
            else false
        }

        25 -> {
            // A section compares only its title, while a channel also compares its description and
            // its value.
            if (oldItem is NotificationsSectionModel && newItem is NotificationsSectionModel)
                oldItem.title == newItem.title
            else if (oldItem is NotificationsChannelModel && newItem is NotificationsChannelModel)
                oldItem.title == newItem.title && oldItem.description == newItem.description && oldItem.value == newItem.value
            else false
        }

        26 -> {
            oldItem as NotificationsSettingsModel
            newItem as NotificationsSettingsModel
            // Only the visible text is compared here; identity for this view type comes from slug.
            oldItem.title == newItem.title &&
                    oldItem.description == newItem.description
        }
        27 -> {
            // A header compares its text together with its position, so the same header at a new
            // position is treated as different. Recipe lists are compared whole.
            if (oldItem is HeaderViewItem && newItem is HeaderViewItem) {
                oldItem.header == newItem.header && oldItem.position == newItem.position
            } else if (oldItem is RecipesLoaded && newItem is RecipesLoaded) {
                oldItem.recipes == newItem.recipes
            } else false
        }
        28 -> {
            oldItem as RecipeModel
            newItem as RecipeModel
            oldItem.name == newItem.name &&
                    oldItem.nutritionFacts == newItem.nutritionFacts &&
                    oldItem.servings == newItem.servings &&
                    oldItem.difficultyLevel == newItem.difficultyLevel &&
                    oldItem.media?.headerImage == newItem.media?.headerImage &&
                    oldItem.ingredients == newItem.ingredients &&
                    oldItem.preparation == newItem.preparation &&
                    oldItem.isBookmarked == newItem.isBookmarked &&
                    oldItem.isTracked == newItem.isTracked
        }

        else -> {
            // Header rows compare the nested title and round. Exercise rows compare eight fields,
            // including progress and state, so every progress update counts as a change. Rest rows
            // compare title, durationSeconds and state.
            if (oldItem is SectionHeaderItem && newItem is SectionHeaderItem) {
                oldItem.header.title == newItem.header.title &&
                        oldItem.header.round == newItem.header.round
            } else if (oldItem is WorkoutExerciseItem && newItem is WorkoutExerciseItem) {
                oldItem.workoutExercise.exerciseFullName == newItem.workoutExercise.exerciseFullName &&
                        oldItem.workoutExercise.playlistSet == newItem.workoutExercise.playlistSet &&
                        oldItem.workoutExercise.exerciseRepetitionsHuman == newItem.workoutExercise.exerciseRepetitionsHuman &&
                        oldItem.workoutExercise.exerciseExecutionTimeHuman == newItem.workoutExercise.exerciseExecutionTimeHuman &&
                        oldItem.workoutExercise.exerciseEquipment == newItem.workoutExercise.exerciseEquipment &&
                        oldItem.workoutExercise.exerciseMedia == newItem.workoutExercise.exerciseMedia &&
                        oldItem.workoutExercise.progress == newItem.workoutExercise.progress &&
                        oldItem.workoutExercise.state == newItem.workoutExercise.state
            } else if (oldItem is RestItem && newItem is RestItem) {
                oldItem.rest.title == newItem.rest.title &&
                        oldItem.rest.durationSeconds == newItem.rest.durationSeconds &&
                        oldItem.rest.state == newItem.rest.state
            } else false
        }
    }

    /**
     * Most view types compare a stable key instead of displayed fields: id for most models,
     * challengeId for 10, roundId or exerciseId inside 15, slug for 25 and 26, and position for
     * any value without its own branch.
     */
    override fun itemsTheSame(oldItem: Any, newItem: Any): Boolean = when (viewType) {
        0 -> {
            // Cases 0, 1, 3, 8, 11, 21 and 27 use the content test as identity. Two entries
            // therefore match only when every compared field is equal; for example, a header whose
            // text changes counts as a different entry.
            contentsTheSame(oldItem, newItem)
        }
        1 -> {
            contentsTheSame(oldItem, newItem)
        }
        2 -> {
            // Gives the same test as contentsTheSame for case 2, since both compare only the id.
            oldItem as DummyAchievementsModel
            newItem as DummyAchievementsModel
            oldItem.id == newItem.id
        }
        3 -> {
            contentsTheSame(oldItem, newItem)
        }
        4 -> {
            oldItem as ArticleModel
            newItem as ArticleModel
            oldItem.id == newItem.id
        }
        5 -> {
            oldItem as ExploreAudiobookExerciseModel
            newItem as ExploreAudiobookExerciseModel
            oldItem.id == newItem.id
        }
        6 -> {
            oldItem as DummyBadgesModel
            newItem as DummyBadgesModel
            oldItem.id == newItem.id
        }

        7 -> {
            oldItem as BodyMeasurementItemModel
            newItem as BodyMeasurementItemModel
            oldItem.id == newItem.id
        }
        8 -> {
            contentsTheSame(oldItem, newItem)
        }
        9 -> {
            oldItem as ExploreBreathingExerciseModel
            newItem as ExploreBreathingExerciseModel
            oldItem.id == newItem.id
        }
        10 -> {
            oldItem as ExploreModel
            newItem as ExploreModel
            // ExploreModel entries are keyed by challengeId, the same model whose challenge fields
            // contentsTheSame compares.
            oldItem.challengeId == newItem.challengeId
        }
        11 -> {
            contentsTheSame(oldItem, newItem)
        }
        12 -> {
            oldItem as CommunityCommentModel
            newItem as CommunityCommentModel
            oldItem.id == newItem.id
        }

        13 -> {
            oldItem as PackageModel
            newItem as PackageModel
            oldItem.id == newItem.id
        }
        14 -> {
            // Uses the same helper as contentsTheSame for 14, so a header whose text or index
            // changes counts as a different entry.
            isSameEntry(oldItem as ExploreItem, newItem as ExploreItem)
        }
        15 -> {
            // Each row type is keyed by its own id field: roundId for rounds, exerciseId for
            // exercise variations, and id for the rest. Two rows of different types never match.
            if (oldItem is WorkoutHeaderInfo && newItem is WorkoutHeaderInfo) {
                oldItem.id == newItem.id
            } else if (oldItem is WorkoutRoundInfo && newItem is WorkoutRoundInfo) {
                oldItem.roundId == newItem.roundId
            } else if (oldItem is WorkoutRestInfo && newItem is WorkoutRestInfo) {
                oldItem.id == newItem.id
            } else if (oldItem is WorkoutExerciseRestInfo && newItem is WorkoutExerciseRestInfo) {
                oldItem.id == newItem.id
            } else if (oldItem is WorkoutExerciseVariation && newItem is WorkoutExerciseVariation) {
                oldItem.exerciseId == newItem.exerciseId
            } else false
        }
        16 -> {
            oldItem as CommunityGroupsModel
            newItem as CommunityGroupsModel
            oldItem.id == newItem.id
        }

        17 -> {
            oldItem as PictureModel
            newItem as PictureModel
            // Uses the same whole-object equality as the content check for 17.
            oldItem == newItem
        }

        18 -> {
            oldItem as InjuryModel
            newItem as InjuryModel
            oldItem.id == newItem.id
        }

        19 -> {
            // Ids are compared only within the same type, so a category and a meal-slot recipe
            // that share an id still give false.
            if (oldItem is CategoryModel && newItem is CategoryModel)
                oldItem.id == newItem.id
            else if (oldItem is MealSlotRecipeModel && newItem is MealSlotRecipeModel)
                oldItem.id == newItem.id
            else false
        }

        20 -> {
            oldItem as RecipeModel
            newItem as RecipeModel
            oldItem.id == newItem.id
        }

        21 -> {
            contentsTheSame(oldItem, newItem)
        }

        22 -> {
            oldItem as ExploreMeditationExerciseModel
            newItem as ExploreMeditationExerciseModel
            oldItem.id == newItem.id
        }

        23 -> {
            isSameRow(oldItem as ExerciseItem, newItem as ExerciseItem)
        }
        24 -> {
            if (oldItem is CategoryModel && newItem is CategoryModel)
                oldItem.id == newItem.id
            else if (oldItem is NotificationModel && newItem is NotificationModel)
                oldItem.id == newItem.id
            else false
        }

        25 -> {
            if (oldItem is NotificationsSectionModel && newItem is NotificationsSectionModel)
                // Both sections and channels are keyed by slug, but a section never matches a
                // channel.
                oldItem.slug == newItem.slug
            else if (oldItem is NotificationsChannelModel && newItem is NotificationsChannelModel)
                oldItem.slug == newItem.slug
            else false
        }

        26 -> {
            oldItem as NotificationsSettingsModel
            newItem as NotificationsSettingsModel
            oldItem.slug == newItem.slug
        }
        27 -> {
            // Depends on contentsTheSame, which compares header and position or the full recipe
            // list, so a recipe list with one changed recipe counts as a different entry.
            contentsTheSame(oldItem, newItem)
        }
        28 -> {
            oldItem as RecipeModel
            newItem as RecipeModel
            oldItem.id == newItem.id
        }

        else -> {
            // These three row types are matched by their own position, never by nested fields.
            if (oldItem is SectionHeaderItem && newItem is SectionHeaderItem) {
                oldItem.position == newItem.position
            } else if (oldItem is WorkoutExerciseItem && newItem is WorkoutExerciseItem) {
                oldItem.position == newItem.position
            } else if (oldItem is RestItem && newItem is RestItem) {
                oldItem.position == newItem.position
            } else false
        }
    }

    companion object {

        @JvmStatic
        fun isSameEntry(oldItem: ExploreItem, newItem: ExploreItem): Boolean =
            if (oldItem is HeaderItem && newItem is HeaderItem)
                /**
                 * A header must match in both text and index, so the same header text at another
                 * index is a different entry. A workout entry compares its workout with equals.
                 * Mixed pairs give false.
                 */
                oldItem.header == newItem.header && oldItem.index == newItem.index
            else if (oldItem is ExploreWorkoutItem && newItem is ExploreWorkoutItem)
                oldItem.workout == newItem.workout
            else false

        @JvmStatic
        fun isSameRow(oldItem: ExerciseItem, newItem: ExerciseItem): Boolean =
            if (oldItem is HeaderItem4 && newItem is HeaderItem4)
                /**
                 * Follows the same rule as isSameEntry for exercise lists: a header needs matching
                 * text and index, a mental exercise compares its mentalBalanceExercise with
                 * equals, and mixed pairs give false.
                 */
                oldItem.header == newItem.header && oldItem.index == newItem.index
            else if (oldItem is MentalExerciseItem && newItem is MentalExerciseItem)
                oldItem.mentalBalanceExercise == newItem.mentalBalanceExercise
            else false
    }

}
