/*
 * Checks that ProtobufAnnotation, built with tag 3 and DEFAULT int encoding, equals the annotation
 * that Firebase's AtProtobuf builder makes for tag 3.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import org.junit.Test;

public class ProtobufAnnotationTest {

    @Test
    public void equalsTheLibrarysOwnAnnotationWithSameValues() {
        Protobuf library = AtProtobuf.builder().tag(3).build();
        assertTrue(new ProtobufAnnotation(3, Protobuf.IntEncoding.DEFAULT).equals(library));
    }
}
