/*
 * Fetches TURN credentials on the provider's dispatcher and passes them to the video client with
 * each server URL rewritten. If no credentials come back, or the client is null or inactive, the
 * client is sent a failure status with every credential field null instead.
 */
package unnamed

import com.xodee.client.video.VideoClient
import kotlinx.coroutines.withContext

suspend fun TurnCredentialsUpdate.updateTurnCredentials(vc: VideoClient?) {
    val configuration = turnConfiguration
    val ccpTurnCredentials = withContext(TurnCredentialsProvider.dispatcher) {
        TurnCredentialsProvider.requestTurnCredentials(turnRequestParams, configuration)
    }

    val isTurnFeatureEnabled = vc != null && vc.isActive
    if (ccpTurnCredentials != null && isTurnFeatureEnabled) {
        val list = ccpTurnCredentials.turn
        // Null entries stay null at the same index, so the array keeps the list's length.
        val transform = list.map {
            if (it != null) urlRewriter(it) else null
        }.toTypedArray<String?>()

        vc?.updateTurnCredentials(
            ccpTurnCredentials.username,
            ccpTurnCredentials.pwd,
            ccpTurnCredentials.validTillInMillis,
            transform,
            turnConfiguration.isTurnTcpEnabled,
            VideoClient.VideoClientTurnStatus.VIDEO_CLIENT_TURN_FEATURE_ON
        )
    } else {
        vc?.updateTurnCredentials(
            null, null, null, null, null,
            VideoClient.VideoClientTurnStatus.VIDEO_CLIENT_TURN_STATUS_CCP_FAILURE
        )
    }
}
