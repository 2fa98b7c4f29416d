/*
 * Enumerates the kinds of shareable content, each with a drawable id for its icon, a string id for
 * its title, and an externalShare flag. ShareView sets title and icon from these ids and maps its
 * XML category attribute onto entries by ordinal, so reordering entries changes that mapping.
 */
package com.valmedex.section.widgets.community.share

import unnamed.DrawableResourceIds
import unnamed.StringResources

enum class CategoryType(
    val icon: Int,
    val text: Int,
    val externalShare: Boolean,
) {
    ARTICLE(DrawableResourceIds.button_share_articles, StringResources.explore_article_title, true),
    CHALLENGE(DrawableResourceIds.button_share_challenge, StringResources.explore_challenge_title, true),
    PROGRAM(DrawableResourceIds.button_share_challenge, StringResources.explore_subscription_program, true),
    BADGE(DrawableResourceIds.button_share_achievement, StringResources.badges_title, true),
    WORKOUT(DrawableResourceIds.button_share_challenge, StringResources.explore_workout_title, false),
    GROUP(DrawableResourceIds.button_share_groups, StringResources.title_activity_my_group, false),
    MEDITATION(DrawableResourceIds.button_share_challenge, StringResources.explore_meditation_title, false),
    BREATHING(DrawableResourceIds.button_share_challenge, StringResources.explore_breathing_title, false),
    AUDIOBOOK(DrawableResourceIds.button_share_challenge, StringResources.explore_audiobook_title, false),
    /**
     * POST has no icon or title resource; both ids are -1.
     */
    POST(-1, -1, false)
}
