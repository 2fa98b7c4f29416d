/*
 * Wraps a challenge category activity, and gives other names to this class and to two types used
 * elsewhere.
 */
package unnamed

import com.valmedex.section.screens.explore.actions.challenges.browse_challenge.ChallengeCategoryActivity

/**
 * The challenge category screen's fetching side.
 */
class ChallengeFetchBehavior(val activity: ChallengeCategoryActivity)

typealias ChallengeCategoryHelper = ChallengeFetchBehavior

typealias ChallengeCategoryListDelegate = ChallengeCategoryLazyHolder

typealias ItemRunnable = DispatchRunnable2
