/*
 * Holds one avatar job's request data as public fields, with strings that default to empty and a
 * few flags. AvatarTaskManager.submitTask reads these fields to build a request. It also writes
 * taskId and isFirst back while the request runs. serverType chooses the request, and the default
 * 4 falls through to the training request.
 */
package app.avatar;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class AvatarTaskBean implements Serializable {
    /**
     * Read by submitTask: 1 sends a query, 2 sends a refund, and any other value, including this
     * default 4, sends a training request. The values 0 and 3 also send an error report when the
     * request fails.
     */
    public int serverType = 4;
    public String fileZipPath = "";
    /**
     * For a refund, an empty value is replaced in place with "-1" before sending, so later reads
     * of this bean see "-1".
     */
    public String taskId = "";
    public String uid = "";
    public String gender = "";
    /**
     * When empty, the training request sends uid as buy_token instead; for example, buyToken ""
     * with uid "u9" sends "u9".
     */
    public String buyToken = "";
    public String bsType = "";
    public String fileZipUrl = "";
    public String avatars = "";
    public String avatarNames = "";
    /**
     * A refund sends this value joined to the app version code with "|", for example "A1" and 120
     * give "A1|120".
     */
    public String orderId = "";
    /**
     * When empty, the training request sends product_id "is_free".
     */
    public String productId = "";
    /**
     * Permits one automatic resubmit after a 107 status. submitTask clears it before retrying, so
     * a second 107 is treated as a failure.
     */
    public boolean isFirst = true;
    public String stylePackageName = "";
    /**
     * When true, the training request also carries is_free = "1".
     */
    public boolean freeTask = false;
    /** The background picked for the pack ("" when none); the picker passes it on with the task. */
    public String backgroundNo = "";
    /** The paid pack's reward name ("" for the plain avatar flow); picks the analytics flow. */
    public String iapReward = "";

    /** A free pack: sent without a purchase (is_free). */
    public final boolean isFreeTask() {
        return freeTask;
    }

    public final void setFreeTask(boolean freeTask) {
        this.freeTask = freeTask;
    }

    public AvatarTaskBean() {
        // Delegates to the int constructor; the field initializers above supply every default.
        this(0);
    }

    public AvatarTaskBean(int flags) {}

    public final void setAvatars(String avatars) {
        // Rejects null, so a value set through this setter keeps hashCode and submitTask's
        // length() calls from failing.
        Intrinsics.checkNotNullParameter(avatars, "<set-?>");
        this.avatars = avatars;
    }

    public final void setGender(String gender) {
        Intrinsics.checkNotNullParameter(gender, "<set-?>");
        this.gender = gender;
    }

    @Override
    public final boolean equals(Object other) {
       if (this == other) return true;

       // Compares serverType, the listed strings by value and both flags, and returns false at the
       // first mismatch or when other is not an AvatarTaskBean.
       if (!(other instanceof AvatarTaskBean) || serverType != ((AvatarTaskBean) other).serverType
               || !Intrinsics.areEqual(fileZipPath, ((AvatarTaskBean) other).fileZipPath)
               || !Intrinsics.areEqual(taskId, ((AvatarTaskBean) other).taskId)
               || !Intrinsics.areEqual(uid, ((AvatarTaskBean) other).uid)
               || !Intrinsics.areEqual(gender, ((AvatarTaskBean) other).gender)
               || !Intrinsics.areEqual(buyToken, ((AvatarTaskBean) other).buyToken)
               || !Intrinsics.areEqual(bsType, ((AvatarTaskBean) other).bsType)
               || !Intrinsics.areEqual(fileZipUrl, ((AvatarTaskBean) other).fileZipUrl)
               || !Intrinsics.areEqual(avatars, ((AvatarTaskBean) other).avatars)
               || !Intrinsics.areEqual(avatarNames, ((AvatarTaskBean) other).avatarNames)
               || !Intrinsics.areEqual(orderId, ((AvatarTaskBean) other).orderId)
               || !Intrinsics.areEqual(productId, ((AvatarTaskBean) other).productId)
               || isFirst != ((AvatarTaskBean) other).isFirst
               || !Intrinsics.areEqual(stylePackageName, ((AvatarTaskBean) other).stylePackageName)
               || freeTask != ((AvatarTaskBean) other).freeTask) return false;

       return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same fields that equals compares, in the same order, using multiplier 31,
        // so equal beans get equal hashes. A null string field would throw here.
        int result = Integer.hashCode(serverType);
        result = result * 31 + fileZipPath.hashCode();
        result = result * 31 + taskId.hashCode();
        result = result * 31 + uid.hashCode();
        result = result * 31 + gender.hashCode();
        result = result * 31 + buyToken.hashCode();
        result = result * 31 + bsType.hashCode();
        result = result * 31 + fileZipUrl.hashCode();
        result = result * 31 + avatars.hashCode();
        result = result * 31 + avatarNames.hashCode();
        result = result * 31 + orderId.hashCode();
        result = result * 31 + productId.hashCode();
        result = result * 31 + Boolean.hashCode(isFirst);
        result = result * 31 + stylePackageName.hashCode();
        return result * 31 + Boolean.hashCode(freeTask);
    }

    @Override
    public final String toString() {
        return "AvatarTaskBean(serverType=" + serverType + ", fileZipPath=" + fileZipPath + ", taskId=" + taskId + ", uid=" + uid + ", gender=" + gender + ", buyToken=" + buyToken + ", bs=" + bsType + ", fileZipUrl=" + fileZipUrl + ", avatars=" + avatars + ", avatarNames=" + avatarNames + ", orderId=" + orderId + ", productId=" + productId + ", isFirst=" + isFirst + ", stylePackageName=" + stylePackageName + ", freeTask=" + freeTask + ")";
    }
}
