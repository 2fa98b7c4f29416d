/*
 * Collects view ids in one class: two are literals, and the rest are copied from ViewIds3 when
 * this class is initialized. All fields are public, static and mutable, so any code can reassign
 * an id and every later reader sees the change.
 */
package unnamed;

public abstract class ViewIds2 {
    /**
     * Being non-final, these are not compile-time constants, so other classes read them at run
     * time instead of inlining the numbers.
     */
    public static int view_tree_on_back_pressed_dispatcher_owner = 2131364223;
    public static int report_drawn = 2131363240;

    /**
     * Each is a copy taken during this class's static initialization. Reassigning a ViewIds3 field
     * afterwards does not change these, and writing to these leaves ViewIds3 untouched.
     */
    public static int btnBackOption = ViewIds3.btnBackOption;
    public static int btnMarkMentalExerciseOption = ViewIds3.btnMarkMentalExerciseOption;
    public static int btnSaveOption = ViewIds3.btnSaveOption;
    public static int btnStartMentalExerciseOption = ViewIds3.btnStartMentalExerciseOption;
    public static int clExploreAudiobooksItemCard = ViewIds3.clExploreAudiobooksItemCard;
    public static int clToolbarContainer = ViewIds3.clToolbarContainer;
    public static int ivExploreAudiobooksBookmark = ViewIds3.ivExploreAudiobooksBookmark;
    public static int ivExploreAudiobooksCover = ViewIds3.ivExploreAudiobooksCover;
    public static int ivExploreAudiobooksCoverShadow = ViewIds3.ivExploreAudiobooksCoverShadow;
    public static int ivExploreAudiobooksItemTracked = ViewIds3.ivExploreAudiobooksItemTracked;
    public static int llMentalExerciseCtaContainer = ViewIds3.llMentalExerciseCtaContainer;
    public static int llMentalExerciseInstructions = ViewIds3.llMentalExerciseInstructions;
    public static int loadingIndicator = ViewIds3.loadingIndicator;
    public static int shimmerExploreAudiobooksItemCard = ViewIds3.shimmerExploreAudiobooksItemCard;
    public static int sivMentalExerciseCover = ViewIds3.sivMentalExerciseCover;
    public static int svRoot = ViewIds3.svRoot;
    public static int tvExploreAudiobooksCategory = ViewIds3.tvExploreAudiobooksCategory;
    public static int tvExploreAudiobooksDescription = ViewIds3.tvExploreAudiobooksDescription;
    public static int tvExploreAudiobooksTitle = ViewIds3.tvExploreAudiobooksTitle;
    public static int tvMentalExerciseAuthor = ViewIds3.tvMentalExerciseAuthor;
    public static int tvMentalExerciseCollection = ViewIds3.tvMentalExerciseCollection;
    public static int tvMentalExerciseDescription = ViewIds3.tvMentalExerciseDescription;
    public static int tvMentalExerciseDifficulty = ViewIds3.tvMentalExerciseDifficulty;
    public static int tvMentalExerciseDuration = ViewIds3.tvMentalExerciseDuration;
    public static int tvMentalExerciseInstructionTempo = ViewIds3.tvMentalExerciseInstructionTempo;
    public static int tvMentalExerciseTitle = ViewIds3.tvMentalExerciseTitle;
    public static int tvTitle = ViewIds3.tvTitle;
    public static int vSpace = ViewIds3.vSpace;
    public static int vSpace2 = ViewIds3.vSpace2;
}
