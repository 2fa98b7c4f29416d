package unnamed;

public final class ProtobufAnnotation implements EncodingAnnotation {
  public final int tag;
  public final EncodingType intEncoding;

  public ProtobufAnnotation(int tag, EncodingType intEncoding) {
    this.tag = tag;
    this.intEncoding = intEncoding;
  }

  @Override
  public final Class annotationType() {
    return EncodingAnnotation.class;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof EncodingAnnotation)) {
      return false;
    } else {
      ProtobufAnnotation other = (ProtobufAnnotation) ((EncodingAnnotation) obj);
      return (this.tag == other.tag) && (this.intEncoding.equals(other.intEncoding));
    }
  }

  @Override
  public final int hashCode() {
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
