package unnamed;

import java.io.IOException;

/**
 * Sink for one track's format, sample bytes and per-sample metadata.
 */
public interface TrackOutput {
   void setFormat(Format format);

   int readSampleData(SampleDataSource input, int length, boolean allowEndOfInput) throws IOException;

   void writeSampleData(ParsableByteArray data, int length, int part);

   void writeSampleMetadata(long timeUs, int flags, int size, int offset, SampleInfo info);
}
