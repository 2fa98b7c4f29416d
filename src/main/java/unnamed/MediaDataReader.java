/*
 * Points a MediaExtractor or a MediaMetadataRetriever at a given source object.
 */
package unnamed;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface MediaDataReader {
   void extractFrom(MediaExtractor extractor, Object source) throws IOException;

   void retrieveFrom(MediaMetadataRetriever retriever, Object source);
}
