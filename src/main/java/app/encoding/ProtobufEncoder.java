/*
 * Encodes a root object into a byte stream. It builds a fresh protobuf context over the stream
 * with its registered encoders and fallback, then runs the root's object encoder.
 */
package app.encoding;

import app.config.Configurator;
import app.encoder.Encoder;
import app.encoder.EncodingException;
import app.encoder.ObjectEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

public final class ProtobufEncoder {
    public final ObjectEncoder<Object> fallbackEncoder;
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;

    public final void encode(Object obj, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        Object charset = ProtobufDataEncoderContext.UTF_8;
        ProtobufDataEncoderContext context = new ProtobufDataEncoderContext(byteArrayOutputStream, this.objectEncoders, this.valueEncoders, this.fallbackEncoder);
        // A null root writes nothing, though the context is still created first.
        if (obj == null) {
            return;
        }
        // The root must have an object encoder for its exact class; value encoders and the
        // fallback are not tried here.
        Encoder encoder = (ObjectEncoder) this.objectEncoders.get(obj.getClass());
        if (encoder == null) {
            throw new EncodingException("No encoder for " + String.valueOf(obj.getClass()));
        }
        encoder.encode(obj, context);
    }

    public ProtobufEncoder(HashMap hashMap, HashMap hashMap2, UnknownTypeEncoder unknownTypeEncoder) {
        this.objectEncoders = hashMap;
        this.valueEncoders = hashMap2;
        this.fallbackEncoder = unknownTypeEncoder;
    }

    public static final class Builder implements Configurator<Builder> {
        /**
         * A shared fallback that rejects unregistered types.
         */
        public static final UnknownTypeEncoder DEFAULT_ENCODER = new UnknownTypeEncoder();
    }
}
