/*
 * Serializes objects into protobuf wire format on an output stream. Each add call and encodeObject
 * picks a wire type from the runtime type, writes a key of the tag shifted left three bits OR'd
 * with the wire type, then writes the payload. Types it doesn't handle itself go to registered
 * object or value encoders, which call back into this context. Nested messages are measured first
 * by swapping output for a counting stream, so output is shared state that encodeNested changes
 * and then restores.
 */
package app.encoding;

import app.callbacks.StringBuilderUtils;
import app.encoder.Encoder;
import app.encoder.EncodingException;
import app.encoder.FieldDescriptor;
import app.encoder.ObjectEncoder;
import app.encoder.ObjectEncoderContext;
import app.encoder.ValueEncoderEntry;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProtobufDataEncoderContext implements ObjectEncoderContext {
    /**
     * Strings are written as their UTF-8 bytes using this charset.
     */
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final FieldDescriptor KEY_DESCRIPTOR;
    public static final MapEntryEncoder MAP_ENTRY_ENCODER;
    public static final FieldDescriptor VALUE_DESCRIPTOR;
    public final ObjectEncoder<Object> fallbackEncoder;
    /**
     * Looked up by exact runtime class, so a subclass of a registered type won't match.
     */
    public final HashMap objectEncoders;
    public OutputStream output;
    public final HashMap valueEncoders;
    /**
     * One shared context, reset before each value encoder call.
     */
    public final FieldValueContext valueContext = new FieldValueContext(this);

    /**
     * Reads the tag from the field's Protobuf annotation; a field without one can't be encoded.
     */
    public static int getFieldTag(FieldDescriptor fieldDescriptor) {
        Protobuf protobuf = (Protobuf) fieldDescriptor.getAnnotation(Protobuf.class);
        if (protobuf != null)
            return ((ProtobufAnnotation) protobuf).tag;
        throw new EncodingException("Field has no @Protobuf config");
    }

    /**
     * The add overloads pass skipDefault as true, so zero, empty and false values write nothing.
     */
    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, double d) throws IOException {
        encodeDouble(fieldDescriptor, d, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, int i) throws IOException {
        encodeInt(fieldDescriptor, i, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, long j) throws IOException {
        if (j == 0) {
            return this;
        }
        Protobuf protobuf = (Protobuf) fieldDescriptor.getAnnotation(Protobuf.class);
        if (protobuf == null) {
            throw new EncodingException("Field has no @Protobuf config");
        } else {
            // The key is the tag times 8 with wire type 0 (varint), so tag 3 gives 24.
            writeVarint32((((ProtobufAnnotation) protobuf).tag << 3) | 0);
            writeVarint64(j);
            return this;
        }
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        encodeObject(fieldDescriptor, obj, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, boolean z) throws IOException {
        encodeInt(fieldDescriptor, z ? 1 : 0, true);
        return this;
    }

    public ProtobufDataEncoderContext(ByteArrayOutputStream byteArrayOutputStream, HashMap hashMap, HashMap hashMap2, ObjectEncoder<Object> objectEncoder) {
        this.output = byteArrayOutputStream;
        this.objectEncoders = hashMap;
        this.valueEncoders = hashMap2;
        this.fallbackEncoder = objectEncoder;
    }

    public final void encodeInt(FieldDescriptor fieldDescriptor, int i, boolean z) throws IOException {
        // The value is skipped only when defaults are skipped and it is 0; for example, tag 2 with
        // value 5 writes bytes 0x10 0x05.
        if (!z || i != 0) {
            Protobuf protobuf = (Protobuf) fieldDescriptor.getAnnotation(Protobuf.class);
            if (protobuf != null) {
                writeVarint32((((ProtobufAnnotation) protobuf).tag << 3) | 0);
                // A negative int is written from its 32-bit pattern and takes five bytes, so -1
                // gives FF FF FF FF 0F.
                writeVarint32(i);
                return;
            }
            throw new EncodingException("Field has no @Protobuf config");
        }
    }

    // Base-128 varint, lowest 7 bits first.
    public final void writeVarint32(int i) throws IOException {
        // For 300, the first byte is (300 & 127) | 128 = 0xAC, then 300 >>> 7 = 2 is written as
        // 0x02; the unsigned shift lets negative values finish after five bytes.
        while ((i & -128) != 0) {
            this.output.write((i & 127) | 128);
            i >>>= 7;
        }
        this.output.write(i & 127);
    }

    public final void writeVarint64(long j) throws IOException {
        // This is the same scheme on 64 bits, so a negative long takes ten bytes.
        while (((-128 & j) != 0 ? 1 : 0) != 0) {
            this.output.write((((int) j) & 127) | 128);
            j >>>= 7;
        }
        this.output.write(((int) j) & 127);
    }

    public final void encodeDouble(FieldDescriptor fieldDescriptor, double d, boolean z) throws IOException {
        if (z && d == 0.0d) {
            return;
        }

        // Wire type 1 is followed by the eight bytes of the double, least significant first.
        writeVarint32((getFieldTag(fieldDescriptor) << 3) | 1);
        output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(d).array());
    }

    public final void encodeObject(FieldDescriptor fieldDescriptor, Object obj, boolean z) throws IOException {
        // Null is never written, even inside a collection or as a map value.
        if (obj == null) {
            return;
        }
        if (obj instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) obj;
            // The length is the UTF-8 byte count, not the char count: "é" is one char but two
            // bytes.
            if (!z || charSequence.length() != 0) {
                writeVarint32((getFieldTag(fieldDescriptor) << 3) | 2);
                byte[] bytes = charSequence.toString().getBytes(UTF_8);
                writeVarint32(bytes.length);
                this.output.write(bytes);
                return;
            }
            return;
        }
        // Each element is written as a repeated field under the same tag, with defaults kept, so
        // zeros inside a list are written.
        if (obj instanceof Collection) {
            for (Object obj2 : (Collection) obj) {
                encodeObject(fieldDescriptor, obj2, false);
            }
            return;
        }
        // Each entry becomes a nested message under this tag, even an empty one, since skipping is
        // off.
        if (obj instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                encodeNested(MAP_ENTRY_ENCODER, fieldDescriptor, entry, false);
            }
            return;
        }
        if (obj instanceof Double) {
            encodeDouble(fieldDescriptor, ((Double) obj).doubleValue(), z);
        } else if (obj instanceof Float) {
            float floatValue = ((Float) obj).floatValue();
            if (!z || floatValue != 0.0f) {
                // Wire type 5 is followed by the four bytes of the float, least significant first.
                writeVarint32((getFieldTag(fieldDescriptor) << 3) | 5);
                this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            }
        } else if (obj instanceof Number) {
            // Other numbers, such as Integer, Long or Short, are widened to long and written as a
            // 64-bit varint, so a negative Integer takes ten bytes here.
            long longValue = ((Number) obj).longValue();
            if (!z || longValue != 0) {
                Protobuf protobuf = (Protobuf) fieldDescriptor.getAnnotation(Protobuf.class);
                if (protobuf != null) {
                    writeVarint32((((ProtobufAnnotation) protobuf).tag << 3) | 0);
                    writeVarint64(longValue);
                    return;
                }
                throw new EncodingException("Field has no @Protobuf config");
            }
        } else if (obj instanceof Boolean) {
            encodeInt(fieldDescriptor, ((Boolean) obj).booleanValue() ? 1 : 0, z);
        } else if (obj instanceof byte[]) {
            byte[] bArr = (byte[]) obj;
            if (!z || bArr.length != 0) {
                writeVarint32((getFieldTag(fieldDescriptor) << 3) | 2);
                writeVarint32(bArr.length);
                this.output.write(bArr);
            }
        } else {
            // The lookup order for other types is exact-class object encoder, then value encoder,
            // then Encodable number, then enum ordinal, then the fallback encoder.
            ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(obj.getClass());
            if (objectEncoder != null) {
                encodeNested(objectEncoder, fieldDescriptor, obj, z);
                return;
            }
            Encoder valueEncoderEntry = (ValueEncoderEntry) this.valueEncoders.get(obj.getClass());
            if (valueEncoderEntry != null) {
                FieldValueContext fieldValueContext = this.valueContext;
                fieldValueContext.encoded = false;
                fieldValueContext.fieldDescriptor = fieldDescriptor;
                fieldValueContext.skipDefault = z;
                valueEncoderEntry.encode(obj, fieldValueContext);
            } else if (obj instanceof Encodable) {
                // These two branches always pass skipDefault as true, so a number or ordinal of 0
                // is dropped even when the caller asked to keep defaults.
                encodeInt(fieldDescriptor, ((Encodable) obj).getNumber(), true);
            } else if (obj instanceof Enum) {
                encodeInt(fieldDescriptor, ((Enum) obj).ordinal(), true);
            } else {
                // With UnknownTypeEncoder as the fallback, this call throws.
                encodeNested(this.fallbackEncoder, fieldDescriptor, obj, z);
            }
        }
    }

    // Encodes once into a counting stream to learn the length, then writes the length-delimited field.
    public final void encodeNested(ObjectEncoder encoder, FieldDescriptor fieldDescriptor, Object obj, boolean z) throws IOException {
        CountingOutputStream countingOutputStream = new CountingOutputStream();
        countingOutputStream.count = 0L;
        try {
            OutputStream outputStream = this.output;
            // The first pass sends encoder output only to the counter, to learn the payload
            // length.
            this.output = countingOutputStream;
            try {
                encoder.encode(obj, this);
                this.output = outputStream;
                long j = countingOutputStream.count;
                countingOutputStream.close();
                // An empty nested message is dropped only when defaults are skipped.
                if (z && j == 0) {
                    return;
                }
                writeVarint32((getFieldTag(fieldDescriptor) << 3) | 2);
                // The second pass writes the real bytes after the length prefix, so the encoder
                // must produce the same bytes both times or the prefix won't match the payload.
                writeVarint64(j);
                encoder.encode(obj, this);
            } catch (Throwable th) {
                // The real stream is restored before rethrowing; otherwise later writes would go
                // to the counter.
                this.output = outputStream;
                throw th;
            }
        } catch (Throwable th2) {
            try {
                // A failure while closing is attached as suppressed so it doesn't hide the first
                // error.
                countingOutputStream.close();
            } catch (Throwable th3) {
                th2.addSuppressed(th3);
            }
            throw th2;
        }
    }

    static {
        // These are the descriptors for map entries used by MapEntryEncoder, with the key at tag 1
        // and the value at tag 2.
        Map<Class<? extends Annotation>, Annotation> map = new HashMap();
        map.put(Protobuf.class, new ProtobufAnnotation(1));
        KEY_DESCRIPTOR = new FieldDescriptor("key", StringBuilderUtils.unmodifiableCopy(map));
        map = new HashMap();
        map.put(Protobuf.class, new ProtobufAnnotation(2));
        VALUE_DESCRIPTOR = new FieldDescriptor("value", StringBuilderUtils.unmodifiableCopy(map));
        MAP_ENTRY_ENCODER = new MapEntryEncoder();
    }
}
