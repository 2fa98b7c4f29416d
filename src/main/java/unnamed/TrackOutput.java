/*
 * Contract for a sink that receives one extracted track: its Format, sample bytes read from a
 * DataReader or copied from a ParsableByteArray, and each sample's time, flags, size, offset and
 * encryption data.
 */
package unnamed;

import androidx.media3.common.DataReader;
import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.TrackOutput.CryptoData;
import java.io.IOException;

public interface TrackOutput {
   void setFormat(Format format);

   int readSampleData(DataReader input, int length, boolean allowEndOfInput) throws IOException;

   void writeSampleData(ParsableByteArray data, int length, int part);

   void writeSampleMetadata(long timeUs, int flags, int size, int offset, CryptoData info);
}
