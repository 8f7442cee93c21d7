/*
 * Carries one page of generated results between screens as a Parcelable. The public constructor
 * fills in defaults. The Parcel constructor and writeToParcel must read and write the same fields
 * in the same order, because a Parcel stores no field names.
 */
package app.effect;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.UUID;

import app.store.StoreStyleBean;
import snap.ai.alledor.model.avatar.ResultModel;

/**
 * One page of results on the create screen: the style they were made in and the result images
 * (a loading placeholder while the request runs). prompt is the remote name of the source image
 * the results were made from, originalName the chat-edit prompt when the page came from one.
 * key tells pages apart (the pagers use its hash as the page id).
 */
public final class EffectItem implements Parcelable {
    public String key;
    public StoreStyleBean style;
    public ArrayList<ResultModel> results;
    public String prompt;
    public String originalName;
    public boolean flagged;
    public int imageIndex;

    /**
     * Null results or prompt become empty values, so readers never get null from them through this
     * constructor; originalName starts empty and each page gets a fresh UUID key.
     */
    public EffectItem(StoreStyleBean style, ArrayList<ResultModel> results, String prompt) {
        this.key = UUID.randomUUID().toString();
        this.style = style;
        this.results = results != null ? results : new ArrayList<>();
        this.prompt = prompt != null ? prompt : "";
        this.originalName = "";
    }

    /**
     * Reads in exactly writeToParcel's order: style comes back through Java serialization, and
     * results is rebuilt as a typed list with ResultModel.CREATOR.
     */
    EffectItem(Parcel in) {
        key = in.readString();
        style = (StoreStyleBean) in.readSerializable();
        results = new ArrayList<>();
        in.readTypedList(results, ResultModel.CREATOR);
        prompt = in.readString();
        originalName = in.readString();
        flagged = in.readInt() != 0;
        imageIndex = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeSerializable(style);
        dest.writeTypedList(results);
        dest.writeString(prompt);
        dest.writeString(originalName);
        // flagged is written as the int 1 or 0, and the reader takes any nonzero value as true.
        dest.writeInt(flagged ? 1 : 0);
        dest.writeInt(imageIndex);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks this field up by name to rebuild items from a Parcel.
     */
    public static final Creator<EffectItem> CREATOR = new Creator<EffectItem>() {
        @Override
        public EffectItem createFromParcel(Parcel in) {
            return new EffectItem(in);
        }

        @Override
        public EffectItem[] newArray(int size) {
            return new EffectItem[size];
        }
    };
}
