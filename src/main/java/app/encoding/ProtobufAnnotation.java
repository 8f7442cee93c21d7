/*
 * A hand-built instance of the Protobuf annotation that carries only a field tag; descriptors
 * store it so the encoder can read the tag back.
 */
package app.encoding;

import java.lang.annotation.Annotation;

public final class ProtobufAnnotation implements Protobuf {
    public final int tag;

    public ProtobufAnnotation(int i) {
        this.tag = i;
    }

    /**
     * Reports Protobuf as its type, so lookups by Protobuf.class find this object.
     */
    public final Class<? extends Annotation> annotationType() {
        return Protobuf.class;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Protobuf)) {
            return false;
        }
        ProtobufAnnotation protobufAnnotation = (ProtobufAnnotation) ((Protobuf) obj);
        return this.tag == protobufAnnotation.tag && IntEncoding.DEFAULT.equals(IntEncoding.DEFAULT);
    }

    public final int hashCode() {
        // Equal tags give equal hashes, since the second term is fixed.
        return (14552422 ^ this.tag) + (IntEncoding.DEFAULT.hashCode() ^ 2041407134);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("@com.google.firebase.encoders.proto.Protobuf(");
        sb.append("tag=");
        sb.append(this.tag);
        sb.append("intEncoding=");
        sb.append(IntEncoding.DEFAULT);
        sb.append(")");
        return sb.toString();
    }
}
