// Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk:amazon-chime-sdk), which no registry here serves:
// the view a video tile is bound to. It draws no frames; it keeps the tile bound to it.
package com.amazonaws.services.chime.sdk.meetings.audiovideo.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DefaultVideoRenderView extends View {
    private Integer boundTileId;

    public DefaultVideoRenderView(Context context) {
        super(context);
    }

    public DefaultVideoRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Integer getBoundTileId() {
        return boundTileId;
    }

    public void bind(Integer tileId) {
        this.boundTileId = tileId;
    }
}
