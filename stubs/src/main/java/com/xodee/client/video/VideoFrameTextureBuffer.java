package com.xodee.client.video;

import android.graphics.Matrix;

/**
 * Stand-in for the Chime video client's texture frame buffer (the SDK's internal com.xodee.client.video type, not
 * in the Chime stand-in): an OpenGL texture of a given type and size with its transform, reference
 * counted through retain and release. Holds the members its implementations override.
 */
public interface VideoFrameTextureBuffer {
    /** The kind of texture: external OES (camera/decoder output) or plain RGB. */
    enum Type {
        OES,
        RGB
    }

    int getWidth();

    int getHeight();

    int getTextureId();

    Matrix getTransformMatrix();

    Type getType();

    void retain();

    void release();
}
