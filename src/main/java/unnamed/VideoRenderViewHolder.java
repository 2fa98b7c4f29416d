/*
 * Video frame listener for one tile: it holds tile state built from the constructor's ids and
 * dimensions, and passes each frame to its render view once one is assigned.
 */
package unnamed;

import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.DefaultVideoRenderView;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.gl.SurfaceRenderView;

public final class VideoRenderViewHolder implements VideoFrameListener {
    public final VideoTileOwner parent;
    public DefaultVideoRenderView renderView;
    public final TileState config;

    public VideoRenderViewHolder(VideoTileOwner parent, int tileId, String attendeeId, int videoWidth, int videoHeight, boolean isContentShare) {
        this.parent = parent;
        this.config = new TileState(attendeeId, tileId, videoWidth, videoHeight, isContentShare);
    }

    @Override
    public final void onFrame(final PendingFrame frame) {
        // Reading the field once means the null check and the call use the same reference even if
        // renderView is reassigned; with no view, frames are dropped.
        SurfaceRenderView renderView = this.renderView;
        if (renderView != null) {
            renderView.a(frame);
        }
    }
}
