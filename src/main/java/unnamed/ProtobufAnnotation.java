/*
 * Hand-built Protobuf annotation instance holding a tag and an integer encoding, with equality and
 * hashing on those two members.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

public final class ProtobufAnnotation implements Protobuf {
  public final int tag;
  public final Protobuf.IntEncoding intEncoding;

  public ProtobufAnnotation(int tag, Protobuf.IntEncoding intEncoding) {
    this.tag = tag;
    this.intEncoding = intEncoding;
  }

  @Override
  public final int tag() {
    return this.tag;
  }

  @Override
  public final Protobuf.IntEncoding intEncoding() {
    return this.intEncoding;
  }

  @Override
  public final Class annotationType() {
    return Protobuf.class;
  }

  @Override
  public final boolean equals(Object obj) {
    // Any Protobuf implementation, not just this class, compares equal when its tag and
    // intEncoding match.
    if (this == obj) {
      return true;
    } else if (!(obj instanceof Protobuf)) {
      return false;
    } else {
      Protobuf other = (Protobuf) obj;
      // intEncoding must be non-null, or equals and hashCode throw NullPointerException.
      return (this.tag == other.tag()) && (this.intEncoding.equals(other.intEncoding()));
    }
  }

  @Override
  public final int hashCode() {
    // Each member's hash is XORed with a fixed constant and the two results are added.
    return (0xde0d66 ^ this.tag) + (this.intEncoding.hashCode() ^ 0x79ad669e);
  }

  @Override
  public final String toString() {
    return "@com.google.firebase.encoders.proto.Protobuf("
        + "tag=" + this.tag
        + "intEncoding=" + this.intEncoding
        + ")";
  }
}
