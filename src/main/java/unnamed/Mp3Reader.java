/*
 * Splits an MPEG audio elementary stream into frames and writes each frame as one sample to a
 * track output. consume runs a three-state machine. State 0 scans for the two sync bytes, state 1
 * collects and parses the rest of the four-byte header, and state 2 copies the frame body, then
 * stamps the sample and advances the time by one frame duration. createTracks must run before
 * consume, and packetStarted must supply a time before the first frame completes. The format is
 * sent once, from the first valid header.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ParsableByteArray;

public final class Mp3Reader implements ElementaryStreamReader {
    /**
     * Counts bytes of the current frame including its header: 2 after the sync, 4 after the
     * header, and frameSize when the frame is done. It is not reset between states 1 and 2.
     */
    public int bytesRead;
    public final String language;
    public TrackOutput output;
    /**
     * True when the last scanned byte was 0xFF. It persists across consume calls, so a sync split
     * between two buffers is still found.
     */
    public boolean seenSyncByte;
    public int state = 0;

    /**
     * Holds the four header bytes. Byte 0 is preset to 0xFF in the constructor and never
     * overwritten, because a match always follows a 0xFF byte.
     */
    public final ParsableByteArray headerScratch = new ParsableByteArray(4);

    public final Mp3FrameHeader header = new Mp3FrameHeader();

    /**
     * Sentinel meaning no timestamp yet. packetStarted() must set a real time before a frame
     * completes, or the check in consume() fails.
     */
    public long timeUs = -9223372036854775807L;

    /**
     * Fixed from the first valid header and reused for every later frame.
     */
    public long frameDurationUs;
    public int frameSize;
    public final int index;
    /**
     * Once true, later headers only update frameSize and the format is not sent again.
     */
    public boolean formatWritten;

    public String trackId;

    public Mp3Reader(String language, int index) {
        this.headerScratch.getData()[0] = -1;
        this.language = language;
        this.index = index;
    }

    @Override
    public void consume(ParsableByteArray data) {
        // Fails if createTracks has not supplied an output.
        Assertions.checkStateNotNull(this.output);

        // Each pass handles one state. When data runs out mid-state, progress stays in the fields
        // for the next call.
        while (data.bytesLeft() > 0) {
            switch (this.state) {
                case 0:
                    findHeader(data);
                    break;
                case 1:
                    readHeaderRemainder(data);
                    break;
                case 2:
                    // Takes only what is left of the frame. bytesRead already counts the 4 header
                    // bytes, so with frameSize 417 the body is 413 bytes, possibly spread over
                    // several calls.
                    int bytesToWrite = Math.min(data.bytesLeft(), this.frameSize - this.bytesRead);
                    this.output.writeSampleData(data, bytesToWrite, 0);
                    this.bytesRead += bytesToWrite;
                    if (this.bytesRead >= this.frameSize) {
                        Assertions.checkState(this.timeUs != -9223372036854775807L);
                        // The sample size is the whole frame, header included, which matches the
                        // bytes written in states 1 and 2.
                        this.output.writeSampleMetadata(this.timeUs, 1, this.frameSize, 0, null);
                        this.timeUs += this.frameDurationUs;
                        this.bytesRead = 0;
                        this.state = 0;
                    }
                    break;
                default:
                    throw new IllegalStateException();
            }
        }
    }

    private void readHeaderRemainder(ParsableByteArray parsableByteArray) {
        // Starting with bytesRead at 2, at most 2 more bytes are needed, and they may arrive
        // across calls.
        int readBytes = Math.min(parsableByteArray.bytesLeft(), 4 - this.bytesRead);
        parsableByteArray.readBytes(this.headerScratch.getData(), this.bytesRead, readBytes);
        this.bytesRead += readBytes;
        if (this.bytesRead >= 4) {
            this.headerScratch.setPosition(0);
            int intMask = this.headerScratch.readInt();
            // An invalid header is dropped and scanning resumes after it. The bytes just read are
            // not rescanned for a sync.
            if (!this.header.parse(intMask)) {
                this.bytesRead = 0;
                this.state = 0;
                return;
            }
            this.frameSize = this.header.frameSize;
            if (!this.formatWritten) {
                // Uses integer microseconds, truncated: 1152 samples at 44100 Hz gives 26122 us
                // per frame.
                this.frameDurationUs = this.header.samplesPerFrame * 1000000L / this.header.sampleRate;
                Format.Builder builder = new Format.Builder();
                builder.setId(this.trackId);
                builder.setSampleMimeType(MimeTypes.normalizeMimeType((String) this.header.layerInfo));
                builder.setMaxInputSize(4096);
                builder.setChannelCount(this.header.channels);
                builder.setSampleRate(this.header.sampleRate);
                builder.setLanguage(this.language);
                builder.setRoleFlags(this.index);
                Format format = builder.build();
                this.output.setFormat(format);
                this.formatWritten = true;
            }
            // Rewinds the scratch so the header is written as the first 4 bytes of the sample,
            // before the body that state 2 copies.
            this.headerScratch.setPosition(0);
            this.output.writeSampleData(this.headerScratch, 4, 0);
            this.state = 2;
        }
    }

    // Looks for the frame sync: a 0xFF byte followed by a byte with its top three bits set.
    private void findHeader(ParsableByteArray parsableByteArray) {
        byte[] data = parsableByteArray.getData();
        int startOffset = parsableByteArray.getPosition();
        int endOffset = parsableByteArray.limit();
        for (int i = startOffset; i < endOffset; i++) {
            boolean byteIsFirstFrameByte = (data[i] & 255) == 255;
            // Matches the second sync byte only if the previous byte, possibly from an earlier
            // call, was 0xFF.
            boolean foundStart = this.seenSyncByte && (data[i] & 224) == 224;
            this.seenSyncByte = byteIsFirstFrameByte;
            if (foundStart) {
                // The position moves past the second sync byte. The first byte is already in
                // headerScratch at index 0.
                parsableByteArray.setPosition(i + 1);
                this.seenSyncByte = false;
                this.headerScratch.getData()[1] = data[i];
                this.bytesRead = 2;
                this.state = 1;
                return;
            }
        }
        // No sync was found, so the whole buffer is consumed, with seenSyncByte remembering
        // whether the last byte was 0xFF.
        parsableByteArray.setPosition(endOffset);
    }

    @Override
    public void seek() {
        // Back to searching for a sync. The time stays unset until packetStarted() supplies a new one.
        this.state = 0;
        this.bytesRead = 0;
        this.seenSyncByte = false;
        this.timeUs = -9223372036854775807L;
    }

    /**
     * A partial frame stays in progress until more data arrives.
     */
    @Override
    public void packetFinished(boolean isEndOfInput) {
    }

    @Override
    public void packetStarted(int flags, long timeUs) {
        // Overwrites the running time even mid-stream, so the next frame to complete takes this
        // time.
        this.timeUs = timeUs;
    }

    @Override
    public void createTracks(RenderHost renderHost, IdGenerator idGenerator) {
        // The generator must advance first, because ensureGenerated throws otherwise. The same id
        // names the format, as a string, and the renderer, as a number.
        idGenerator.generateNewId2();
        idGenerator.ensureGenerated();
        this.trackId = idGenerator.currentId;
        idGenerator.ensureGenerated();
        this.output = renderHost.createRenderer(idGenerator.lastId, 1);
    }
}
