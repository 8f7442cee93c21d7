/*
 * Mutable record of one task for a uid, holding status, timing, purchase and archive fields plus
 * two lists of OriginalImage and GeneratedImage entries. The constructor checks ten text fields
 * for null and creates both lists empty, and callers fill the lists afterwards. equals, hashCode
 * and toString cover only the twenty-one constructor fields, so the two lists and remainingSeconds
 * are ignored and two tasks holding different images can compare equal. Most fields are public and
 * non-final, and reassigning any of the compared ones changes the hash of an instance already held
 * in a hash-based collection.
 */
package app.model;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class TaskInfoModel {

    public final long recordId;

    public final String uid;

    /**
     * hashCode calls taskId.hashCode() directly, so taskId must stay non-null after any
     * reassignment; the same holds for the other nine text fields checked in the constructor.
     */
    public String taskId;

    public long startTime;

    public int taskStatus;

    public boolean isNew;

    public String avatarIds;

    public String avatarNames;

    public String gender;

    public String buyToken;

    public String bs;

    public String productId;

    public String imageZipUrl;

    public String imageZipPath;

    public int waitTask;

    public int leftTime;

    public int totalTime;

    public String extra0;

    public String extra1;

    public String extra2;

    public final String extra3;

    /**
     * final fixes only the list reference; its contents can change freely and never affect equals
     * or hashCode.
     */
    public final ArrayList<OriginalImage> originalImages;

    /**
     * Like originalImages, this list starts empty for each instance and is not part of equality or
     * hashing.
     */
    public final ArrayList<GeneratedImage> generatedImages;

    /**
     * remainingSeconds (the countdown a running card shows) is not set by the constructor and is left out of equals, hashCode and toString.
     */
    public long remainingSeconds;

    public TaskInfoModel(long recordId, String uid, String taskId, long startTime, int taskStatus,
                         boolean isNew, String avatarIds, String avatarNames, String gender,
                         String buyToken, String bs, String productId, String imageZipUrl,
                         String imageZipPath, int waitTask, int leftTime, int totalTime,
                         String extra0, String extra1, String extra2, String extra3) {
        // These ten texts are required; extra0 to extra3 may be null and are hashed through null
        // guards.
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        Intrinsics.checkNotNullParameter(avatarIds, "avatarIds");
        Intrinsics.checkNotNullParameter(avatarNames, "avatarNames");
        Intrinsics.checkNotNullParameter(gender, "gender");
        Intrinsics.checkNotNullParameter(buyToken, "buyToken");
        Intrinsics.checkNotNullParameter(bs, "bs");
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(imageZipUrl, "imageZipUrl");
        Intrinsics.checkNotNullParameter(imageZipPath, "imageZipPath");
        this.recordId = recordId;
        this.uid = uid;
        this.taskId = taskId;
        this.startTime = startTime;
        this.taskStatus = taskStatus;
        this.isNew = isNew;
        this.avatarIds = avatarIds;
        this.avatarNames = avatarNames;
        this.gender = gender;
        this.buyToken = buyToken;
        this.bs = bs;
        this.productId = productId;
        this.imageZipUrl = imageZipUrl;
        this.imageZipPath = imageZipPath;
        this.waitTask = waitTask;
        this.leftTime = leftTime;
        this.totalTime = totalTime;
        this.extra0 = extra0;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.extra3 = extra3;
        // Each instance gets its own empty lists, because the constructor takes no list arguments.
        this.originalImages = new ArrayList<>();
        this.generatedImages = new ArrayList<>();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TaskInfoModel)) return false;
        TaskInfoModel o = (TaskInfoModel) other;
        // Covers the twenty-one constructor fields in declaration order and deliberately leaves
        // out originalImages, generatedImages and remainingSeconds.
        return recordId == o.recordId
                && Intrinsics.areEqual(uid, o.uid)
                && Intrinsics.areEqual(taskId, o.taskId)
                && startTime == o.startTime
                && taskStatus == o.taskStatus
                && isNew == o.isNew
                && Intrinsics.areEqual(avatarIds, o.avatarIds)
                && Intrinsics.areEqual(avatarNames, o.avatarNames)
                && Intrinsics.areEqual(gender, o.gender)
                && Intrinsics.areEqual(buyToken, o.buyToken)
                && Intrinsics.areEqual(bs, o.bs)
                && Intrinsics.areEqual(productId, o.productId)
                && Intrinsics.areEqual(imageZipUrl, o.imageZipUrl)
                && Intrinsics.areEqual(imageZipPath, o.imageZipPath)
                && waitTask == o.waitTask
                && leftTime == o.leftTime
                && totalTime == o.totalTime
                && Intrinsics.areEqual(extra0, o.extra0)
                && Intrinsics.areEqual(extra1, o.extra1)
                && Intrinsics.areEqual(extra2, o.extra2)
                && Intrinsics.areEqual(extra3, o.extra3);
    }

    @Override
    public int hashCode() {
        // Folds each field as result = 31 * result + field, starting from Long.hashCode(recordId);
        // int fields such as taskStatus and totalTime are added as they are.
        int result = Long.hashCode(recordId);
        result = 31 * result + uid.hashCode();
        result = 31 * result + taskId.hashCode();
        result = 31 * result + Long.hashCode(startTime);
        result = 31 * result + taskStatus;
        result = 31 * result + Boolean.hashCode(isNew);
        result = 31 * result + avatarIds.hashCode();
        result = 31 * result + avatarNames.hashCode();
        result = 31 * result + gender.hashCode();
        result = 31 * result + buyToken.hashCode();
        result = 31 * result + bs.hashCode();
        result = 31 * result + productId.hashCode();
        result = 31 * result + imageZipUrl.hashCode();
        result = 31 * result + imageZipPath.hashCode();
        result = 31 * result + waitTask;
        result = 31 * result + leftTime;
        result = 31 * result + totalTime;
        result = 31 * result + (extra0 == null ? 0 : extra0.hashCode());
        result = 31 * result + (extra1 == null ? 0 : extra1.hashCode());
        result = 31 * result + (extra2 == null ? 0 : extra2.hashCode());
        result = 31 * result + (extra3 == null ? 0 : extra3.hashCode());
        return result;
    }

    @Override
    public String toString() {
        long recordId = this.recordId;
        String uid = this.uid;
        String taskId = this.taskId;
        long startTime = this.startTime;
        int taskStatus = this.taskStatus;
        boolean isNew = this.isNew;
        String avatarIds = this.avatarIds;
        String avatarNames = this.avatarNames;
        String gender = this.gender;
        String buyToken = this.buyToken;
        String bs = this.bs;
        String productId = this.productId;
        String imageZipUrl = this.imageZipUrl;
        String imageZipPath = this.imageZipPath;
        int waitTask = this.waitTask;
        int leftTime = this.leftTime;
        int totalTime = this.totalTime;
        String extra0 = this.extra0;
        String extra1 = this.extra1;
        String extra2 = this.extra2;

        // The extra texts appear under the labels key0 to key3, and the image lists are not
        // printed.
        return "TaskInfoModel(id="
                + recordId + ", uid="
                + uid + ", taskId="
                + taskId + ", startTime="
                + startTime + ", taskStatus="
                + taskStatus + ", isNew="
                + isNew + ", avatarIds="
                + avatarIds + ", avatarNames="
                + avatarNames + ", gender="
                + gender + ", buyToken="
                + buyToken + ", bs="
                + bs + ", productId="
                + productId + ", imageZipUrl="
                + imageZipUrl + ", imageZipPath="
                + imageZipPath + ", waitTask="
                + waitTask + ", leftTime="
                + leftTime + ", totalTime="
                + totalTime + ", key0="
                + extra0 + ", key1="
                + extra1 + ", key2="
                + extra2 + ", key3="
                + extra3 + ")";
    }
}
