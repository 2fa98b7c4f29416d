/*
 * A placeholder badge with random defaults: a title picked from three fixed strings, a
 * whole-number rating from 0 to 4, and one of three explore types.
 */
package unnamed

import kotlin.random.Random

data class DummyBadgesModel(
    val id: Long,
    val title: String = listOf("TESTE", "TESTE II", "TESTE III").random(),
    val icon: String? = null,
    val rating: Float = 0F + Random.nextInt(5).toFloat(),
    val exploreType: ContentStatus? = listOf(
        ContentStatus.NUTRITION,
        ContentStatus.FITNESS,
        ContentStatus.MENTAL_BALANCE
    ).random()
)
