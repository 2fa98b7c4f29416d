/*
 * Holds test achievement data. Only id is required, and each construction draws type, name and
 * exploreType at random, so equal ids need not give equal instances.
 */
package unnamed

import com.valmedex.network.models.common.ProgressModel

data class DummyAchievementsModel(
    val id: Long,
    val type: FitnessPlanType = listOf(FitnessPlanType.PROGRAM, FitnessPlanType.CHALLENGE).random(),
    val name: String = listOf("TESTE", "TESTE II", "TESTE III").random(),
    val duration: String? = null,
    val progress: ProgressModel? = null,
    val image: String? = null,
    val exploreType: ContentStatus? = listOf(
        ContentStatus.NUTRITION, ContentStatus.FITNESS, ContentStatus.MENTAL_BALANCE).random(),
    val stretchCard: Boolean = false,
)
