package unnamed;

import com.valmedex.section.screens.more.achievements.achievements_category.AchievementCategoryActivity;

/**
 * Holds one activity reference, fixed at construction and never reassigned.
 */
public final class AchievementCategoryHolder {
    
    public final AchievementCategoryActivity activity;
    
    public AchievementCategoryHolder(AchievementCategoryActivity activity) {
        this.activity = activity;
    }
}
