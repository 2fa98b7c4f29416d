/*
 * Reads phone-number metadata from a Java-serialized stream into a list, letting libphonenumber's
 * PhoneMetadataCollection do the parsing. A non-null stream is closed on every path: through the
 * object stream when one was created, and directly otherwise. Failures while closing are only
 * logged.
 */
package unnamed;

import com.google.i18n.phonenumbers.Phonemetadata;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class MetadataReader {

    public static final Logger logger = Logger.getLogger(MetadataReader.class.getName());

    public final List parse(InputStream inputStream) {
        // A null stream gives an empty list rather than an error.
        if (inputStream == null) {
            return Collections.emptyList();
        }
        ObjectInputStream objectInputStream = null;
        try {
            // This constructor reads the stream header. A bad or truncated header throws
            // IOException here and leaves objectInputStream null, so the finally block closes the
            // raw stream instead.
            objectInputStream = new ObjectInputStream(inputStream);
            Phonemetadata.PhoneMetadataCollection metadataParcel = new Phonemetadata.PhoneMetadataCollection();
            // The collection's own list: readExternal appends to this same list, which is what
            // gets checked and returned.
            List list = metadataParcel.getMetadataList();
            metadataParcel.readExternal(objectInputStream);
            if (list.isEmpty()) {
                // This is not an IOException, so it reaches the caller unwrapped, after the
                // finally block has closed the stream.
                throw new IllegalStateException("Empty metadata");
            }
            return list;
        } catch (IOException e) {
            throw new IllegalStateException("Unable to parse metadata file", e);
        } finally {
            // Closing the object stream also closes the wrapped one.
            if (objectInputStream != null) {
                try {
                    objectInputStream.close();
                } catch (IOException e) {
                    logger.log(Level.WARNING, "Error closing input stream (ignored)", e);
                }
            } else {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    logger.log(Level.WARNING, "Error closing input stream (ignored)", e);
                }
            }
        }
    }
}
