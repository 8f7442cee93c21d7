/*
 * Writes one map entry as a nested message, with the key under field 1 and the value under field 2
 * through the shared descriptors. Each entry of a map field thus becomes its own length-delimited
 * record.
 */
package app.encoding;

import app.encoder.ObjectEncoder;
import app.encoder.ObjectEncoderContext;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        Map.Entry entry = (Map.Entry) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(ProtobufDataEncoderContext.KEY_DESCRIPTOR, entry.getKey());
        objectEncoderContext.add(ProtobufDataEncoderContext.VALUE_DESCRIPTOR, entry.getValue());
    }
}
