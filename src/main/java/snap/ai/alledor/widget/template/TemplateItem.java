/*
 * TemplateItem is an immutable description of one element of a template: its image url, placement,
 * size, colors, border, enabled buttons, flags and edge padding. An item can be built in three
 * ways: from a JSON object, from a Parcel through CREATOR, or from fixed defaults. The JSON
 * defaults match the default constructor. writeToParcel and createFromParcel must handle the
 * fields in the same order, because the Parcel carries no field names. The creator also holds the
 * color parser used by the JSON constructor, and a helper that writes sticker urls into a raw JSON
 * array.
 */
package snap.ai.alledor.widget.template;

import android.graphics.Color;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

import app.utils.DensityUtils;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import chars.ParseGuard;
import kotlin.text.StringsKt;

public final class TemplateItem implements Parcelable {

    /**
     * Android looks up this field by its name to rebuild items from a Parcel, and the JSON
     * constructor also passes it to parseColor.
     */
    public static final TemplateItemCreator CREATOR = new TemplateItemCreator();

    public final String url;

    public final int position;

    public final boolean basic;

    public final float basicWidth;

    public final float basicHeight;

    public final int templateType;

    public final float x;

    public final float y;

    public final float rotation;

    public final float scale;

    public final boolean scaleOnWidth;

    public final float width;

    public final float height;

    public final int templateColor;

    public final int borderColor;

    public final float borderWidth;

    public final float borderInsetH;

    public final float borderInsetV;

    /**
     * This is a bit mask in which bit n set means button n is enabled; the default 15 enables
     * buttons 0 through 3.
     */
    public final int buttonState;

    public final boolean defaultSelect;

    public final boolean checkNsfw;

    public final boolean must;

    public final boolean freeze;

    public final RectF edgePadding;

    public final boolean mirrorInRtl;


    /**
     * The parameters are in the same order in which createFromParcel reads values.
     */
    public TemplateItem(String url, int position, boolean basic, float basicWidth,
                        float basicHeight, int templateType, float x, float y, float rotation,
                        float scale, boolean scaleOnWidth, float width, float height,
                        int templateColor, int borderColor, float borderWidth, float borderInsetH,
                        float borderInsetV, int buttonState, boolean defaultSelect,
                        boolean checkNsfw, boolean must, boolean freeze, RectF edgePadding,
                        boolean mirrorInRtl) {
        this.url = url;
        this.position = position;
        this.basic = basic;
        this.basicWidth = basicWidth;
        this.basicHeight = basicHeight;
        this.templateType = templateType;
        this.x = x;
        this.y = y;
        this.rotation = rotation;
        this.scale = scale;
        this.scaleOnWidth = scaleOnWidth;
        this.width = width;
        this.height = height;
        this.templateColor = templateColor;
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
        this.borderInsetH = borderInsetH;
        this.borderInsetV = borderInsetV;
        this.buttonState = buttonState;
        this.defaultSelect = defaultSelect;
        this.checkNsfw = checkNsfw;
        this.must = must;
        this.freeze = freeze;
        this.edgePadding = edgePadding;
        this.mirrorInRtl = mirrorInRtl;
    }

    public TemplateItem() {
        this(0);
    }

    /**
     * The int argument is never read. The defaults are position 2000, x and y 0.5, borderInsetH
     * 0.25, buttonState 15, must true and a zero RectF padding.
     */
    public TemplateItem(int unused) {
        this(null, 2000, false, 0.0f, 0.0f, 1, 0.5f, 0.5f, 0.0f, 0.0f, false, 0.0f, 0.0f, -7829368, -1,
                DensityUtils.dpToPx(2.0f), 0.25f, 1.0f, 15, false, false, true, false, new RectF(), false);
    }

    /**
     * For example, buttonState 5 (0b0101) with button 1 gives 2 & 5 = 0, so false, while button 2
     * gives 4 & 5 = 4, so true. Java masks int shift counts to five bits, so button 32 tests bit 0
     * again.
     */
    public final boolean isButtonEnabled(int button) {
        return ((1 << button) & this.buttonState) != 0;
    }


    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Each boolean is written as a single byte, 1 or 0. createFromParcel reads them back as
        // "not zero".
        parcel.writeString(this.url);
        parcel.writeInt(this.position);
        parcel.writeByte(this.basic ? (byte) 1 : (byte) 0);
        parcel.writeFloat(this.basicWidth);
        parcel.writeFloat(this.basicHeight);
        parcel.writeInt(this.templateType);
        parcel.writeFloat(this.x);
        parcel.writeFloat(this.y);
        parcel.writeFloat(this.rotation);
        parcel.writeFloat(this.scale);
        parcel.writeByte(this.scaleOnWidth ? (byte) 1 : (byte) 0);
        parcel.writeFloat(this.width);
        parcel.writeFloat(this.height);
        parcel.writeInt(this.templateColor);
        parcel.writeInt(this.borderColor);
        parcel.writeFloat(this.borderWidth);
        parcel.writeFloat(this.borderInsetH);
        parcel.writeFloat(this.borderInsetV);
        parcel.writeInt(this.buttonState);
        parcel.writeByte(this.defaultSelect ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.checkNsfw ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.must ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.freeze ? (byte) 1 : (byte) 0);
        // edgePadding must not be null here. It is flattened to four floats in the order left,
        // top, right and bottom.
        RectF rectF = this.edgePadding;
        parcel.writeFloat(rectF.left);
        parcel.writeFloat(rectF.top);
        parcel.writeFloat(rectF.right);
        parcel.writeFloat(rectF.bottom);
        parcel.writeByte(this.mirrorInRtl ? (byte) 1 : (byte) 0);
    }

    /**
     * Any missing key takes the same default as the no-argument constructor. Width and height come
     * from the short keys "w" and "h". A missing url becomes the empty string that optString
     * returns.
     */
    public TemplateItem(JSONObject json, int position) {
        this.url = json.optString("url");
        this.position = position;
        this.basic = json.optBoolean("basic", false);
        this.basicWidth = (float) json.optDouble("basicWidth", 0.0d);
        this.basicHeight = (float) json.optDouble("basicHeight", 0.0d);
        this.templateType = json.optInt("templateType", 1);
        this.x = (float) json.optDouble("x", 0.5d);
        this.y = (float) json.optDouble("y", 0.5d);
        this.rotation = (float) json.optDouble("rotation", 0.0d);
        this.scale = (float) json.optDouble("scale", 0.0d);
        this.scaleOnWidth = json.optBoolean("scaleOnWidth", false);
        this.width = (float) json.optDouble("w", 0.0d);
        this.height = (float) json.optDouble("h", 0.0d);
        // Colors may be given with or without a '#'. An empty or unparsable string falls back to
        // the given int.
        this.templateColor = TemplateItemCreator.parseColor(CREATOR, json.optString("templateColor", ""), -7829368);
        this.borderColor = TemplateItemCreator.parseColor(CREATOR, json.optString("borderColor", ""), -1);
        // The JSON gives borderWidth in dp and it is stored in pixels. The two insets are stored
        // exactly as given.
        this.borderWidth = DensityUtils.dpToPx((float) json.optDouble("borderWidth", 2.0d));
        this.borderInsetH = (float) json.optDouble("borderInsetH", 0.25d);
        this.borderInsetV = (float) json.optDouble("borderInsetV", 0.0d);
        // Binary button mask; falls back to all four buttons (0b1111) when empty or malformed
        String buttonStateText = json.optString("buttonState", "1111");
        int parsedButtonState;
        try {
            // For example, "101" parses to 5 (buttons 0 and 2 enabled). "12" throws
            // NumberFormatException and gives 15, and "" also gives 15.
            if (buttonStateText.length() != 0) {
                kotlin.text.CharsKt.checkRadix(2);
                parsedButtonState = Integer.parseInt(buttonStateText, 2);
            } else {
                parsedButtonState = 15;
            }
        } catch (Exception e) {
            parsedButtonState = 15;
        }
        this.buttonState = parsedButtonState;
        this.defaultSelect = json.optBoolean("defaultSelect", false);
        this.checkNsfw = json.optBoolean("checkNsfw", false);
        this.must = json.optBoolean("must", true);
        this.freeze = json.optBoolean("freeze", false);
        // If edgePadding is missing, it is an all-zero rect; if some sides are missing, those
        // sides are 0.
        JSONObject padding = json.optJSONObject("edgePadding");
        if (padding == null) {
            this.edgePadding = new RectF();
        } else {
            this.edgePadding = new RectF((float) padding.optDouble("left", 0.0d), (float) padding.optDouble("top", 0.0d),
                    (float) padding.optDouble("right", 0.0d), (float) padding.optDouble("bottom", 0.0d));
        }
        this.mirrorInRtl = json.optBoolean("mirrorInRtl", false);
    }

    public static final class TemplateItemCreator implements Parcelable.Creator {
        // Accepts colors with or without a leading '#'; returns the fallback when empty or invalid
        public static final int parseColor(TemplateItemCreator creator, String color, int fallback) {
            try {
                if (color.length() != 0) {
                    return StringsKt.startsWith(color, "#", false) ? Color.parseColor(color) : Color.parseColor("#".concat(color));
                }
            } catch (Exception unused) {
            }
            return fallback;
        }

        // Sets the sticker url on every item of url type 3000; with exactly two such items the first gets the "1.png" variant
        public static void applyStickerUrl(JSONArray array, String stickerUrl) {
            try {
                ArrayList indices = new ArrayList();
                int length = array.length();
                // Non-object entries and objects without urlType 3000 are skipped; optInt returns
                // 0 when the key is absent.
                for (int i = 0; i < length; i++) {
                    JSONObject item = array.optJSONObject(i);
                    if (item != null && item.optInt("urlType") == 3000) {
                        indices.add(Integer.valueOf(i));
                    }
                }
                if (indices.size() == 2) {
                    JSONObject first = array.optJSONObject(((Number) indices.get(0)).intValue());
                    if (first != null) {
                        // Every "0.png" in the url is replaced. For example, "s/a0.png" becomes
                        // "s/a1.png" for the first match, and the second match keeps "s/a0.png".
                        first.put("url", StringsKt.replace(stickerUrl, "0.png", "1.png", false));
                        JSONObject second = array.optJSONObject(((Number) indices.get(1)).intValue());
                        if (second != null) {
                            second.put("url", stickerUrl);
                            return;
                        }
                        return;
                    }
                    return;
                }
                if (indices.isEmpty()) {
                    return;
                }
                // With one match, or three or more, each matched item gets the unchanged sticker
                // url.
                Iterator it = indices.iterator();
                while (it.hasNext()) {
                    JSONObject item = array.optJSONObject(((Number) it.next()).intValue());
                    if (item != null) {
                        item.put("url", stickerUrl);
                    }
                }
            } catch (Throwable thrown) {
                // JSONObject.put declares the checked JSONException. It is rethrown unchanged, so
                // this method needs no throws clause.
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Java evaluates the arguments left to right, so the reads happen in exactly the order
            // writeToParcel wrote the values. Adding a field means changing both methods at the
            // same position.
            return new TemplateItem(parcel.readString(), parcel.readInt(), parcel.readByte() != 0, parcel.readFloat(), parcel.readFloat(), parcel.readInt(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readByte() != 0, parcel.readFloat(), parcel.readFloat(), parcel.readInt(), parcel.readInt(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readInt(), parcel.readByte() != 0, parcel.readByte() != 0, parcel.readByte() != 0, parcel.readByte() != 0, new RectF(parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat()), parcel.readByte() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new TemplateItem[size];
        }

        // Rethrows a checked exception without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast is to an erased type variable, so it never fails. The method always throws
            // and never actually returns.
            throw (T) thrown;
        }
    }
}
