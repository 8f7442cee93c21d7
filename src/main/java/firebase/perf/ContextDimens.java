package firebase.perf;

import common.Callback;

import okio.Buffer;

import measurement.ConfigRegistry;
import measurement.ConfigSource;
import measurement.Supplier;

import app.dispatch.HexUtils;

import app.playback.MathUtils;

import reader.ValueGetter;
import writer.ValueSetter;

import kotlin.jvm.internal.Intrinsics;

import strings.StringUtils;
import strings.StringUtils2;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.gms.internal.measurement.zzoy;
import com.google.android.gms.internal.measurement.zzpn;
import com.google.android.gms.internal.measurement.zzqc;
import com.google.android.gms.internal.measurement.zzqi;

import java.net.IDN;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ContextDimens implements ConfigSource, Supplier, ValueGetter, ValueSetter {
    public static final ContextDimens intProvider = new ContextDimens(4);
    public static final ContextDimens listProvider = new ContextDimens(5);
    public static final ContextDimens bytesProvider = new ContextDimens(6);
    public static final ContextDimens signalProvider = new ContextDimens(7);
    public static final ContextDimens dataProvider = new ContextDimens(8);
    public static final ContextDimens packedProvider = new ContextDimens(9);
    public static final ContextDimens configProvider = new ContextDimens(10);
    public static ContextDimens instance;
    public final int kind;

    public ContextDimens(int kind) {
        this.kind = kind;
    }

    public static float srgbToLinear(float value) {
        return value <= 0.04045f ? value / 12.92f : (float) Math.pow((value + 0.055f) / 1.055f, 2.4000000953674316d);
    }

    public static float linearToSrgb(float value) {
        return value <= 0.0031308f ? value * 12.92f : (float) ((Math.pow(value, 0.4166666567325592d) * 1.0549999475479126d) - 0.054999999701976776d);
    }

    public static final InetAddress parseIpv6(int pos, int limit, String str) {
        try {
            byte[] address = new byte[16];
            int b = 0;
            int compress = -1;
            int groupOffset = -1;
            while (pos < limit) {
                if (b == 16) {
                    return null;
                }
                int next = pos + 2;
                if (next <= limit && StringUtils.regionMatches(str, pos, "::", false)) {
                    // "::" marks the run of zero groups; only one is allowed
                    if (compress != -1) {
                        return null;
                    }
                    b += 2;
                    compress = b;
                    if (next == limit) {
                        break;
                    }
                    groupOffset = next;
                } else {
                    if (b != 0) {
                        if (!StringUtils.regionMatches(str, pos, ":", false)) {
                            if (StringUtils.regionMatches(str, pos, ".", false)) {
                                // Embedded IPv4 suffix, written over the last parsed group
                                int ipv4Start = b - 2;
                                int octetIndex = ipv4Start;
                                int octetEnd;
                                for (; groupOffset < limit; groupOffset = octetEnd) {
                                    if (octetIndex == 16) {
                                        return null;
                                    }
                                    if (octetIndex != ipv4Start) {
                                        if (str.charAt(groupOffset) != '.') {
                                            return null;
                                        }
                                        groupOffset++;
                                    }
                                    int octet = 0;
                                    for (octetEnd = groupOffset; octetEnd < limit; octetEnd++) {
                                        char charAt = str.charAt(octetEnd);
                                        if (Intrinsics.compare((int) charAt, 48) < 0 || Intrinsics.compare((int) charAt, 57) > 0) {
                                            break;
                                        }
                                        if (octet == 0 && groupOffset != octetEnd) {
                                            return null;
                                        }
                                        octet = octet * 10 + charAt - 48;
                                        if (octet > 255) {
                                            return null;
                                        }
                                    }
                                    if (octetEnd - groupOffset == 0) {
                                        return null;
                                    }
                                    address[octetIndex] = (byte) octet;
                                    octetIndex++;
                                }
                                if (octetIndex == b + 2) {
                                    b += 2;
                                    break;
                                }
                            }
                            return null;
                        }
                        pos++;
                    }
                    groupOffset = pos;
                }
                int value = 0;
                for (pos = groupOffset; pos < limit; pos++) {
                    int digit = HexUtils.digit(str.charAt(pos));
                    if (digit == -1) {
                        break;
                    }
                    value = (value << 4) + digit;
                }
                int groupLength = pos - groupOffset;
                if (groupLength == 0 || groupLength > 4) {
                    return null;
                }
                int low = b + 1;
                address[b] = (byte) ((value >>> 8) & 255);
                b += 2;
                address[low] = (byte) (value & 255);
            }
            if (b != 16) {
                if (compress == -1) {
                    return null;
                }
                int tailLength = b - compress;
                System.arraycopy(address, compress, address, 16 - tailLength, tailLength);
                Arrays.fill(address, compress, (16 - b) + compress, (byte) 0);
            }
            return InetAddress.getByAddress(address);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(1, dp, context.getResources().getDisplayMetrics());
    }

    public static int blendColors(float fraction, int startColor, int endColor) {
        if (startColor == endColor || fraction <= 0.0f) {
            return startColor;
        }
        if (fraction >= 1.0f) {
            return endColor;
        }
        float startAlpha = ((startColor >> 24) & 255) / 255.0f;
        float startRed = srgbToLinear(((startColor >> 16) & 255) / 255.0f);
        float startGreen = srgbToLinear(((startColor >> 8) & 255) / 255.0f);
        float startBlue = srgbToLinear((startColor & 255) / 255.0f);
        float endRed = srgbToLinear(((endColor >> 16) & 255) / 255.0f);
        float endGreen = srgbToLinear(((endColor >> 8) & 255) / 255.0f);
        float endBlue = srgbToLinear((endColor & 255) / 255.0f);
        float alpha = MathUtils.lerp(((endColor >> 24) & 255) / 255.0f, startAlpha, fraction, startAlpha);
        float red = MathUtils.lerp(endRed, startRed, fraction, startRed);
        float green = MathUtils.lerp(endGreen, startGreen, fraction, startGreen);
        float blue = MathUtils.lerp(endBlue, startBlue, fraction, startBlue);
        return Math.round(linearToSrgb(blue) * 255.0f) | (Math.round(alpha * 255.0f) << 24) | (Math.round(linearToSrgb(red) * 255.0f) << 16) | (Math.round(linearToSrgb(green) * 255.0f) << 8);
    }

    public static String lenientFormat(String str, Object... args) {
        int indexOf;
        int i = 0;
        for (int j = 0; j < args.length; j++) {
            Object arg = args[j];
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    String objectName = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for " + objectName, e);
                    arg = Callback.newBuilder("<", objectName, " threw ").append(e.getClass().getName()).append(">").toString();
                }
            }
            args[j] = arg;
        }
        int capacity = str.length() + (args.length * 16);
        StringBuilder sb = new StringBuilder(capacity);
        int templateStart = 0;
        while (i < args.length && (indexOf = str.indexOf("%s", templateStart)) != -1) {
            sb.append((CharSequence) str, templateStart, indexOf);
            sb.append(args[i]);
            i++;
            templateStart = indexOf + 2;
        }
        sb.append((CharSequence) str, templateStart, str.length());
        if (i < args.length) {
            sb.append(" [");
            sb.append(args[i]);
            for (int k = i + 1; k < args.length; k++) {
                sb.append(", ");
                sb.append(args[k]);
            }
            sb.append(']');
        }
        return sb.toString();
    }

    public static final String canonicalHost(String str) {
        int i = 0;
        boolean hasColon = StringUtils2.contains(str, ":", false);
        int longestRunOffset = -1;
        if (hasColon) {
            InetAddress inetAddress = (StringUtils.startsWith(str, "[", false) && StringUtils.endsWith(str, "]", false)) ? parseIpv6(1, str.length() - 1, str) : parseIpv6(0, str.length(), str);
            if (inetAddress != null) {
                byte[] address = inetAddress.getAddress();
                if (address.length == 16) {
                    // Find the longest run of zero groups to shorten as "::"
                    int longestRunLength = 0;
                    int runEnd;
                    for (int runStart = 0; runStart < address.length; runStart = runEnd + 2) {
                        for (runEnd = runStart; runEnd < 16 && address[runEnd] == 0 && address[runEnd + 1] == 0; runEnd += 2) {
                        }
                        int runLength = runEnd - runStart;
                        if (runLength > longestRunLength && runLength >= 4) {
                            longestRunOffset = runStart;
                            longestRunLength = runLength;
                        }
                    }
                    Buffer buffer = new Buffer();
                    while (i < address.length) {
                        if (i == longestRunOffset) {
                            buffer.writeByte(':');
                            i += longestRunLength;
                            if (i == 16) {
                                buffer.writeByte(':');
                            }
                            continue;
                        }
                        if (i > 0) {
                            buffer.writeByte(':');
                        }
                        byte high = address[i];
                        byte[] digits = HexUtils.DIGITS;
                        buffer.writeHexadecimalUnsignedLong(((high & 255) << 8) | (address[i + 1] & 255));
                        i += 2;
                    }
                    return buffer.readUtf8();
                }
                if (address.length != 4) {
                    throw new AssertionError("Invalid IPv6 address: '" + str + "'");
                }
                return inetAddress.getHostAddress();
            }
        } else {
            try {
                String ascii = IDN.toASCII(str);
                Locale locale = Locale.US;
                String lowerCase = ascii.toLowerCase(locale);
                if (lowerCase.length() != 0) {
                    for (int index = 0; index < lowerCase.length(); index++) {
                        char charAt = lowerCase.charAt(index);
                        if (Intrinsics.compare((int) charAt, 31) <= 0 || Intrinsics.compare((int) charAt, 127) >= 0 || StringUtils2.indexOf(" #%/:?@[\\]", charAt, 0, 6) != -1) {
                            return null;
                        }
                    }
                    return lowerCase;
                }
            } catch (IllegalArgumentException unused) {
            }
        }
        return null;
    }

    @Override
    public String getValue(String key, String value) {
        return null;
    }

    @Override
    public int getAmount() {
        return 1;
    }

    @Override
    public String getType() {
        return "";
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 5: {
                List entries = ConfigRegistry.entries;
                return (int) zzoy.zzao();
            }
            case 6: {
                List entries = ConfigRegistry.entries;
                return zzoy.zzf();
            }
            case 7: {
                List entries = ConfigRegistry.entries;
                return zzqi.zza();
            }
            case 8: {
                List entries = ConfigRegistry.entries;
                return zzoy.zzD();
            }
            case 9: {
                List entries = ConfigRegistry.entries;
                return zzpn.zzb();
            }
            default:
                return new Boolean(zzqc.zza());
        }
    }

    // Rethrows any throwable without declaring or wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
