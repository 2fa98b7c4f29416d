/*
 * Switch table for VideoFrameTextureBuffer.Type ordinals: OES maps to case 1, RGB to case 2, and
 * any other type to 0.
 */
package unnamed;

import com.xodee.client.video.VideoFrameTextureBuffer;

public abstract class VideoTypeMapping {
    public static final int[] $EnumSwitchMapping$0 = new int[VideoFrameTextureBuffer.Type.values().length];

    static {
        $EnumSwitchMapping$0[VideoFrameTextureBuffer.Type.OES.ordinal()] = 1;
        $EnumSwitchMapping$0[VideoFrameTextureBuffer.Type.RGB.ordinal()] = 2;
    }
}
