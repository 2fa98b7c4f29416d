package unnamed;

import com.valmedex.section.screens.more.achievements.AchievementsActivity;

/**
 * Holds one activity reference, fixed at construction and never reassigned.
 */
public final class AchievementsDialogFactory {

    public final AchievementsActivity activity;

    public AchievementsDialogFactory(AchievementsActivity activity) {
        this.activity = activity;
    }
}
