// Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk:amazon-chime-sdk), which no registry here serves:
// one video tile: the local camera or a remote attendee's video.
package com.amazonaws.services.chime.sdk.meetings.audiovideo.video;

public final class VideoTileState {
    public final int tileId;
    public final String attendeeId;
    public final boolean isLocalTile;

    public VideoTileState(int tileId, String attendeeId, boolean isLocalTile) {
        this.tileId = tileId;
        this.attendeeId = attendeeId;
        this.isLocalTile = isLocalTile;
    }
}
