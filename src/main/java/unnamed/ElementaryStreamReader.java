package unnamed;

import androidx.media3.common.util.ParsableByteArray;

/**
 * Reads one elementary stream out of a transport stream's payload: consume takes payload bytes, seek drops any
 * partial state, packetFinished marks the end of a packet, packetStarted the start of one (with its flags and
 * timestamp), and createTracks creates the reader's track output.
 */
public interface ElementaryStreamReader {
    void consume(ParsableByteArray data);

    void seek();

    void packetFinished(boolean isEndOfInput);

    void packetStarted(int flags, long timeUs);

    void createTracks(RenderHost renderHost, IdGenerator idGenerator);
}
