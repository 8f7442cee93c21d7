/*
 * A one-shot sink that lets a value encoder write exactly one value into the parent protobuf
 * context, under a preset field descriptor and skip-default flag; a second add throws.
 */
package app.encoding;

import app.encoder.EncodingException;
import app.encoder.FieldDescriptor;
import app.encoder.ValueEncoderContext;

import java.io.IOException;

public final class FieldValueContext implements ValueEncoderContext {
    public FieldDescriptor fieldDescriptor;
    public final ProtobufDataEncoderContext parent;
    public boolean skipDefault = false;
    /**
     * The parent resets this flag, the descriptor and skipDefault before each value encoder call.
     */
    public boolean encoded = false;

    public FieldValueContext(ProtobufDataEncoderContext protobufDataEncoderContext) {
        this.parent = protobufDataEncoderContext;
    }

    @Override
    public final ValueEncoderContext add(String str) throws IOException {
        if (!encoded) {
            encoded = true;
            // Strings go through encodeObject, so with skipDefault set an empty string writes
            // nothing.
            parent.encodeObject(fieldDescriptor, str, skipDefault);
            return this;
        }
        throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }

    @Override
    public final ValueEncoderContext add(boolean z) throws IOException {
        if (!encoded) {
            encoded = true;
            // Booleans become varint 0 or 1, and false is dropped when skipDefault is set.
            this.parent.encodeInt(this.fieldDescriptor, z ? 1 : 0, this.skipDefault);
            return this;
        }
        throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
}
