package unnamed;

import androidx.media3.common.util.ParsableByteArray;

/**
 * Reads one elementary stream out of a transport stream's payload: e consumes payload bytes, g seeks (drops any
 * partial state), h marks the end of a packet, i the start of one (with its flags and timestamp), and j creates the
 * reader's track output.
 */
public interface by1 {
    void e(ParsableByteArray data);

    void g();

    void h(boolean isEndOfInput);

    void i(int flags, long timeUs);

    void j(RenderHost renderHost, IdGenerator idGenerator);
}
