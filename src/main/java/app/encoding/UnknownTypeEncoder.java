/*
 * A fallback encoder that writes nothing and always throws an EncodingException naming the
 * object's class. For a class with no canonical name, such as an anonymous one, the message ends
 * in null.
 */
package app.encoding;

import app.encoder.EncodingException;
import app.encoder.ObjectEncoder;
import app.encoder.ObjectEncoderContext;

public final class UnknownTypeEncoder implements ObjectEncoder {
    @Override
    public final void encode(Object obj, Object obj2) {
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        StringBuilder stringBuilder = new StringBuilder("Couldn't find encoder for type ");
        stringBuilder.append(obj.getClass().getCanonicalName());
        throw new EncodingException(stringBuilder.toString());
    }
}
