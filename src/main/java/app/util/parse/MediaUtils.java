/*
 * Groups unrelated static helpers: an int clamp, a continuation unwrapper that caches its
 * interceptor's result, a JSON-to-TextConfig parser with defaults, an ISO-BMFF box walker and an
 * ordinal-to-value lookup. None keeps static state; only resolveDelegate writes to its argument.
 */
package app.util.parse;

import collections.EmptyList;
import collections.EmptyMap;

import coroutines.Continuation;
import coroutines.ContinuationInterceptor;

import coroutineimpl.ContinuationImpl;

import storage.AppFilesDir;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jvm.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

import mediautil.ByteReader;

import extractor.StreamInput;

import promotion.config.TextConfig;

public class MediaUtils {

    /**
     * Assumes low <= high; otherwise low wins because it is checked first, so clamp(5, 10, 0)
     * returns 10.
     */
    public static int clamp(int value, int low, int high) {
        if (value < low) return low;
        if (value > high) return high;
        return value;
    }

    public static Continuation resolveDelegate(Continuation continuation) {
        Intrinsics.checkNotNullParameter(continuation, "<this>");
        ContinuationImpl continuationImpl = continuation instanceof ContinuationImpl ? (ContinuationImpl) continuation : null;
        // For a ContinuationImpl the interceptor is consulted only while intercepted is null; its
        // result, or the continuation itself when the context has no interceptor, is cached and
        // returned on later calls, and other Continuation types come back unchanged.
        if (continuationImpl != null && (continuation = continuationImpl.intercepted) == null) {
            ContinuationInterceptor interceptor = (ContinuationInterceptor) continuationImpl.getContext().get(ContinuationInterceptor.Key.KEY);
            continuation = interceptor != null ? interceptor.interceptContinuation(continuationImpl) : continuationImpl;
            continuationImpl.intercepted = continuation;
        }
        return continuation;
    }

    public static TextConfig parseConfig(JSONObject json) {
        // Null input gives TextConfig(0); otherwise a missing colors array gives an empty list, a
        // missing size gives 14 and a missing titleMap gives an empty map.
        if (json == null) {
            return new TextConfig(0);
        } else {
            JSONArray colorArray = json.optJSONArray("colors");
            List colors = colorArray != null ? AppFilesDir.toList(colorArray) : EmptyList.INSTANCE;

            int size = json.optInt("size", 14);
            JSONObject temp = json.optJSONObject("titleMap");
            Map titleMap;
            if (temp == null) {
                titleMap = EmptyMap.INSTANCE;
            } else {
                // A LinkedHashMap keeps titles in the order the JSON key iterator returns them.
                titleMap = new LinkedHashMap<>();

                Iterator<String> iter = temp.keys();

                while(iter.hasNext()) {
                    String key = iter.next();
                    String val = temp.optString(key);
                    Intrinsics.checkNotNull(key);
                    Intrinsics.checkNotNull(val);
                    titleMap.put(key, val);
                }
            }

            return new TextConfig(colors, size, titleMap);
        }
    }

    /**
     * Walks the boxes of an ISO-BMFF stream: the first box must be 'ftyp' with the 'heic' brand,
     * after which the boxes are skipped until an 'mpvd' box is found.
     */
    public static boolean seekMoovBox(StreamInput streamInput, boolean findVideoBox) {
        ByteReader byteReader = new ByteReader(16);
        boolean firstBox = true;
        while (true) {
            byteReader.reset(8);
            // Running out of input before a full 8-byte header ends the walk with false.
            if (!streamInput.readFully(byteReader.data, 0, 8, true)) {
                return false;
            }
            long len = byteReader.readUnsignedInt();
            int boxType = byteReader.readInt();
            int headerSize;
            // A 32-bit size of 1 means a 64-bit size follows, making the header 16 bytes; a 64-bit
            // size of 32 then leaves a 16-byte payload.
            if (len == 1L) {
                if (!streamInput.readFully(byteReader.data, 8, 8, true)) {
                    return false;
                }
                len = byteReader.readLong();
                headerSize = 16;
            } else {
                headerSize = 8;
            }
            long boxSize = headerSize;
            // A declared size smaller than its own header counts as malformed and ends the walk
            // with false.
            if (len < boxSize) {
                return false;
            }
            int payloadSize = (int) (len - boxSize);
            // When findVideoBox is false, a valid first box returns true straight away without
            // reading further.
            if (firstBox) {
                // 'ftyp'
                if (boxType != 1718909296 || payloadSize < 8) {
                    return false;
                }
                byteReader.reset(4);
                streamInput.readFully(byteReader.data, 0, 4, false);
                // 'heic'
                if (byteReader.readInt() != 1751476579) {
                    return false;
                }
                if (findVideoBox) {
                    // The 4 brand bytes already read are subtracted so the skip ends at the next
                    // box header.
                    payloadSize -= 4;
                    streamInput.skipFully(payloadSize, false);
                    firstBox = false;
                    continue;
                }
            } else if (boxType != 1836086884) {
                // not 'mpvd': skip the rest of this box
                if (payloadSize != 0) {
                    streamInput.skipFully(payloadSize, false);
                }
                continue;
            }
            return true;
        }
    }

    /**
     * Maps ordinals 0, 1 and 2 to 1, 2 and 3, since each value minus one is its ordinal; any other
     * ordinal, such as 7, falls back to 1.
     */
    public static int valueForOrdinal(int ordinal) {
        int[] values = {1, 2, 3};
        for (int index = 0; index < 3; index++) {
            int value = values[index];
            int valueOrdinal = value - 1;
            if (value == 0) {
                throw null;
            }
            if (valueOrdinal == ordinal) {
                return value;
            }
        }
        return 1;
    }
}
