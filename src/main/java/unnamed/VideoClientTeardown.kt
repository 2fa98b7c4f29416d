/*
 * Tears down the video client according to the state controller's current state, then releases the
 * EGL core. Ordinals 1 and 2 destroy the client and finalize the globals. Ordinal 3 first stops
 * the client's service, and the service handle if it was started, then destroys the client. Any
 * other ordinal only logs a warning. Both teardown paths reset the state to UNINITIALIZED, and the
 * EGL core is released when present and cleared in every case.
 */
package unnamed

import com.xodee.client.video.VideoClient

class VideoClientTeardown(val controller: VideoClientController) :
    suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {

        val resolver = controller
        val stateController = resolver.settingsCache

        // Ordinal 3 needs the client stopped before it is destroyed.
        when ((stateController.state as VideoClientState).ordinal) {

            1, 2 -> {

                val clientController = stateController.clientController as VideoClientController?

                if (clientController != null) {

                    (clientController.logger as Logger4).info(
                        clientController.tag, "Destroying video client"
                    )

                    clientController.videoClient?.destroy()
                    // Nulling the reference after destroy means a later teardown finds no client
                    // and does not destroy it again.
                    clientController.videoClient = null
                    VideoClient.finalizeGlobals()
                }

                // The state is reset even when no client controller is present, so the controller
                // leaves its running states.
                stateController.state = VideoClientState.UNINITIALIZED

            }

            3 -> {

                val clientController = stateController.clientController as VideoClientController?

                if (clientController != null) {

                    (clientController.logger as Logger4).info(
                        clientController.tag, "Stopping video client"
                    )

                    clientController.videoClient?.javaStopService()
                    // The handle is stopped only when started, and the flag is cleared so a second
                    // stop is skipped.
                    if (clientController.isStarted) {

                        clientController.serviceHandle.stop()
                        clientController.isStarted = false
                    }
                }

                val controller = stateController.clientController as VideoClientController?

                if (controller != null) {

                    (controller.logger as Logger4).info(
                        controller.tag, "Destroying video client"
                    )

                    controller.videoClient?.destroy()
                    controller.videoClient = null
                    VideoClient.finalizeGlobals()
                }

                stateController.state = VideoClientState.UNINITIALIZED

            }

            else -> (stateController.logger as Logger4).warn(
                "DefaultVideoClientStateController",
                "VideoClient is already in an uninitialized state, ignoring"
            )

        }

        val settingsCache = resolver.eglCore
        if (settingsCache != null) {

            settingsCache.release()

        }

        // The reference is cleared after release so the released core is neither reused nor
        // released twice.
        resolver.eglCore = null

    }

}
