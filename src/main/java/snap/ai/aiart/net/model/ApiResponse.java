/*
 * Builds an ApiResponse from a parsed JSON body. It copies error, message and status as strings
 * and then resolves the data field. If data is already a JSON object it is used directly. Any
 * other value is treated as encrypted text and decrypted by TokenUtils, keyed by a time read from
 * an HTTP response header. When decryption fails, the error field is overwritten with a
 * description. When any step throws, data falls back to a plain optJSONObject read.
 */
package snap.ai.aiart.net.model;

import app.net.HttpClient;

import okhttp3.Response;

import a.bd.jniutils.TokenUtils;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.util.Map;

import app.media2.Logger;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class ApiResponse {
    public String error;
    public String message;
    public String status;
    public JSONObject data;

    public static final class Parser {
        /**
         * httpResponse may be null, and then the time is 0 and encrypted data is never decrypted.
         * json is dereferenced at once, so it must not be null.
         */
        public static ApiResponse parseResponse(Response httpResponse, JSONObject json) {
            ApiResponse apiResponse = new ApiResponse();
            // optString returns an empty string for missing keys, so these three fields never end
            // up null.
            apiResponse.message = "";
            apiResponse.error = "";
            apiResponse.status = "";
            json.optInt("code");
            String error = json.optString("error");
            Intrinsics.checkNotNullParameter(error, "<set-?>");
            apiResponse.error = error;
            String message = json.optString("message");
            Intrinsics.checkNotNullParameter(message, "<set-?>");
            apiResponse.message = message;
            String status = json.optString("status");
            Intrinsics.checkNotNullParameter(status, "<set-?>");
            apiResponse.status = status;
            HttpClient.getInstance();
            JSONObject data;
            try {
                Object rawData = json.opt("data");
                // data stays null when the key is missing, when the text is empty, when the time
                // is 0, or when decryption fails.
                data = null;
                if (rawData != null) {
                    if (rawData instanceof JSONObject) {
                        data = (JSONObject) rawData;
                    } else {
                        String encrypted;
                        if (rawData instanceof String) {
                            encrypted = (String) rawData;
                        } else {
                            // Non-string scalars such as numbers are turned into their text form
                            // and go down the same decryption path.
                            encrypted = String.valueOf(rawData);
                        }
                        if (TextUtils.isEmpty(encrypted)) {
                            Logger.print("OkHttpUtils", "data is empty");
                        } else {
                            String timeHeader;
                            long time;
                            // Long.parseLong throws NumberFormatException on a non-numeric header.
                            // The outer catch turns that into the plain optJSONObject fallback.
                            if (httpResponse != null && !TextUtils.isEmpty(timeHeader = httpResponse.header("--v2-time"))) {
                                time = Long.parseLong(timeHeader);
                            } else {
                                time = 0L;
                            }
                            // A zero time skips decryption, whether it comes from a missing header
                            // or a header that parses to 0.
                            if (time == 0L) {
                                Logger.print("OkHttpUtils", "time is 0");
                            } else {
                                TokenUtils tokenUtils = TokenUtils.INSTANCE;
                                String decrypted = tokenUtils.decrypt(time, encrypted);
                                // An empty result from decrypt is taken as failure. Any other
                                // result is parsed, and invalid JSON there lands in the outer
                                // catch.
                                if (!"".equals(decrypted)) {
                                    data = new JSONObject(decrypted);
                                } else {
                                    Long timeKey = time;
                                    // Look up the key cached for this time in the first Map field of TokenUtils
                                    String key = null;
                                    // Reflection picks the first field of TokenUtils whose type is
                                    // a Map and reads the entry keyed by the boxed time. Any
                                    // reflective failure is printed and leaves key null.
                                    try {
                                        Field mapField = null;
                                        for (Field field : TokenUtils.class.getDeclaredFields()) {
                                            if (Map.class.isAssignableFrom(field.getType())) {
                                                mapField = field;
                                                break;
                                            }
                                        }
                                        if (mapField != null) {
                                            mapField.setAccessible(true);
                                            key = (String) ((Map) mapField.get(tokenUtils)).get(timeKey);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // Only whether a key exists is logged; its value is masked.
                                    // For example, time 1700 with no entry gives "decrypt failed:
                                    // time=1700, key=null".
                                    String failure = "decrypt failed: time=" + time + ", key=" + (key == null ? "null" : "***");
                                    Logger.log(2, "OkHttpUtils", failure);
                                    Intrinsics.checkNotNullParameter(failure, "<set-?>");
                                    apiResponse.error = failure;
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Whatever failed, data is re-read here and is used only if it is a plain
                // JSONObject; otherwise it becomes null.
                e.printStackTrace();
                data = json.optJSONObject("data");
            }
            apiResponse.data = data;
            return apiResponse;
        }
    }
}
