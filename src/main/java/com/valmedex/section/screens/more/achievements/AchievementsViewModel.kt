/*
 * Empty ViewModel with no state; AchievementsActivity names it as its viewModelClass.
 */
package com.valmedex.section.screens.more.achievements

import androidx.lifecycle.ViewModel

class AchievementsViewModel : ViewModel()
