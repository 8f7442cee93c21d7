/*
 * Carries sixteen task fields, mostly strings plus a status int, two longs and a boolean, and
 * moves them through an Android Parcel. The mask constructor builds a task with fixed taskId,
 * taskStatus and upImageTimeOut and defaults for any masked argument. The sixteen-argument
 * constructor sets every field as given and is the one parcel decoding uses. writeToParcel and the
 * creator must keep exactly the same field order, and equals and hashCode both cover all sixteen
 * fields.
 */
package app.video2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VideoTaskBean implements Parcelable {
    @NotNull
    public final String uid;
    @NotNull
    public final String taskId;
    public final int taskStatus;
    @NotNull
    public final String buyToken;
    @NotNull
    public final String productId;
    @NotNull
    public final String styleId;
    @NotNull
    public final String styleName;
    @NotNull
    public final String localImagePath;
    /**
     * This is the only non-final field, so it can be reassigned after construction, and doing so
     * changes what equals and hashCode return.
     */
    @NotNull
    public String serviceImagePath;
    public final long startTime;
    public final long upImageTimeOut;
    @NotNull
    public final String prompt;
    public final boolean freeTask;
    @NotNull
    public final String gender;
    @NotNull
    public final String scoreCost;
    @NotNull
    public final String scoreGroup;

    @NotNull
    public static final Parcelable.Creator<VideoTaskBean> CREATOR = new VideoTaskBeanCreator();

    /**
     * Mask 65535 is 0xFFFF, so every bit the mask constructor checks is set and all arguments are
     * replaced. Strings become empty except scoreCost, which becomes "0", startTime becomes 0 and
     * freeTask becomes false. taskId is empty, taskStatus is 0 and upImageTimeOut is 180000
     * whatever the mask.
     */
    public VideoTaskBean() {
        this(null, null, null, null, null, null, null, 0L, null, false, null, null, null, 65535);
    }

    /**
     * Stores every argument unchanged, with no null checks. The parcel creator calls it with
     * values in writeToParcel order.
     */
    public VideoTaskBean(@NotNull String uid, @NotNull String taskId, int taskStatus, @NotNull String buyToken, @NotNull String productId, @NotNull String styleId, @NotNull String styleName, @NotNull String localImagePath, @NotNull String serviceImagePath, long startTime, long upImageTimeOut, @NotNull String prompt, boolean freeTask, @NotNull String gender, @NotNull String scoreCost, @NotNull String scoreGroup) {
        super();
        this.uid = uid;
        this.taskId = taskId;
        this.taskStatus = taskStatus;
        this.buyToken = buyToken;
        this.productId = productId;
        this.styleId = styleId;
        this.styleName = styleName;
        this.localImagePath = localImagePath;
        this.serviceImagePath = serviceImagePath;
        this.startTime = startTime;
        this.upImageTimeOut = upImageTimeOut;
        this.prompt = prompt;
        this.freeTask = freeTask;
        this.gender = gender;
        this.scoreCost = scoreCost;
        this.scoreGroup = scoreGroup;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public VideoTaskBean(String uid, String buyToken, String productId, String styleId, String styleName, String localImagePath, String serviceImagePath, long startTime, String prompt, boolean freeTask, String gender, String scoreCost, String scoreGroup, int mask) {
        // Bit n matches argument position n of the full constructor. Bits 2, 4 and 1024, which
        // line up with taskId, taskStatus and upImageTimeOut, are never read, and those three are
        // always "", 0 and 180000. Example: mask 1 with uid "u" and buyToken "b" gives uid "" and
        // buyToken "b". Mask 16384 turns scoreCost into "0" rather than an empty string.
        this((mask & 1) != 0 ? "" : uid, "", 0, (mask & 8) != 0 ? "" : buyToken, (mask & 16) != 0 ? "" : productId, (mask & 32) != 0 ? "" : styleId, (mask & 64) != 0 ? "" : styleName, (mask & 128) != 0 ? "" : localImagePath, (mask & 256) != 0 ? "" : serviceImagePath, (mask & 512) != 0 ? 0 : startTime, 180000L, (mask & 2048) != 0 ? "" : prompt, (mask & 4096) != 0 ? false : freeTask, (mask & 8192) != 0 ? "" : gender, (mask & 16384) != 0 ? "0" : scoreCost, (mask & 32768) != 0 ? "" : scoreGroup);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Checks all sixteen fields in declaration order and returns false at the first difference.
     * Strings are compared with Objects.equals.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoTaskBean)) {
            return false;
        }
        VideoTaskBean videoTaskBean = (VideoTaskBean) other;
        if (!Objects.equals(this.uid, videoTaskBean.uid)) {
            return false;
        }
        if (!Objects.equals(this.taskId, videoTaskBean.taskId)) {
            return false;
        }
        if (this.taskStatus != videoTaskBean.taskStatus) {
            return false;
        }
        if (!Objects.equals(this.buyToken, videoTaskBean.buyToken)) {
            return false;
        }
        if (!Objects.equals(this.productId, videoTaskBean.productId)) {
            return false;
        }
        if (!Objects.equals(this.styleId, videoTaskBean.styleId)) {
            return false;
        }
        if (!Objects.equals(this.styleName, videoTaskBean.styleName)) {
            return false;
        }
        if (!Objects.equals(this.localImagePath, videoTaskBean.localImagePath)) {
            return false;
        }
        if (!Objects.equals(this.serviceImagePath, videoTaskBean.serviceImagePath)) {
            return false;
        }
        if (this.startTime != videoTaskBean.startTime) {
            return false;
        }
        if (this.upImageTimeOut != videoTaskBean.upImageTimeOut) {
            return false;
        }
        if (!Objects.equals(this.prompt, videoTaskBean.prompt)) {
            return false;
        }
        if (this.freeTask != videoTaskBean.freeTask) {
            return false;
        }
        if (!Objects.equals(this.gender, videoTaskBean.gender)) {
            return false;
        }
        if (!Objects.equals(this.scoreCost, videoTaskBean.scoreCost)) {
            return false;
        }
        return Objects.equals(this.scoreGroup, videoTaskBean.scoreGroup);
    }

    /**
     * Uses the same sixteen fields as equals with multiplier 31, so equal tasks hash alike. Each
     * string's hashCode is called directly, so a null string field, which the full constructor or
     * a parcel holding a null can supply, throws NullPointerException.
     */
    @Override
    public int hashCode() {
        int result = this.uid.hashCode();
        result = result * 31 + this.taskId.hashCode();
        result = result * 31 + Integer.hashCode(this.taskStatus);
        result = result * 31 + this.buyToken.hashCode();
        result = result * 31 + this.productId.hashCode();
        result = result * 31 + this.styleId.hashCode();
        result = result * 31 + this.styleName.hashCode();
        result = result * 31 + this.localImagePath.hashCode();
        result = result * 31 + this.serviceImagePath.hashCode();
        result = result * 31 + Long.hashCode(this.startTime);
        result = result * 31 + Long.hashCode(this.upImageTimeOut);
        result = result * 31 + this.prompt.hashCode();
        result = result * 31 + Boolean.hashCode(this.freeTask);
        result = result * 31 + this.gender.hashCode();
        result = result * 31 + this.scoreCost.hashCode();
        result = result * 31 + this.scoreGroup.hashCode();
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        return "VideoTaskBean(uid=" + this.uid + ", taskId=" + this.taskId + ", taskStatus=" + this.taskStatus + ", buyToken=" + this.buyToken + ", productId=" + this.productId + ", styleId=" + this.styleId + ", styleName=" + this.styleName + ", localImagePath=" + this.localImagePath + ", serviceImagePath=" + this.serviceImagePath + ", startTime=" + this.startTime + ", upImageTimeOut=" + this.upImageTimeOut + ", prompt=" + this.prompt + ", freeTask=" + this.freeTask + ", gender=" + this.gender + ", scoreCost=" + this.scoreCost + ", scoreGroup=" + this.scoreGroup + ')';
    }

    /**
     * Writes the sixteen fields in declaration order and ignores flag. freeTask goes out as int 1
     * or 0, and the creator turns it back into a boolean.
     */
    @Override
    public void writeToParcel(@NotNull Parcel dest, int flag) {
        dest.writeString(this.uid);
        dest.writeString(this.taskId);
        dest.writeInt(this.taskStatus);
        dest.writeString(this.buyToken);
        dest.writeString(this.productId);
        dest.writeString(this.styleId);
        dest.writeString(this.styleName);
        dest.writeString(this.localImagePath);
        dest.writeString(this.serviceImagePath);
        dest.writeLong(this.startTime);
        dest.writeLong(this.upImageTimeOut);
        dest.writeString(this.prompt);
        dest.writeInt(this.freeTask ? 1 : 0);
        dest.writeString(this.gender);
        dest.writeString(this.scoreCost);
        dest.writeString(this.scoreGroup);
    }

    public static final class VideoTaskBeanCreator implements Parcelable.Creator<VideoTaskBean> {
        @Override
        @NotNull
        public VideoTaskBean createFromParcel(@NotNull Parcel parcel) {
            // Java evaluates the arguments left to right, so the reads run in exactly the order
            // writeToParcel wrote them, and freeTask is rebuilt as readInt() != 0. Adding or
            // moving a field means changing both methods together.
            return new VideoTaskBean(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readLong(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        @Nullable
        public VideoTaskBean[] newArray(int size) {
            return new VideoTaskBean[size];
        }
    }
}
