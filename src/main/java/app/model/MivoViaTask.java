/*
 * Mutable record with public fields, filled in one go by the constructor in column order. Equality
 * compares every field, while the hash uses only a subset of them, so the two stay consistent:
 * equal tasks always hash alike.
 */
package app.model;

/**
 * One row of ai_video_task: an AI video task from the photo upload to the finished clip.
 * taskStatus: 0 created (photo not yet submitted), 1 generating (taskId known), 2 done, -1 failed.
 * key0 holds the prompt, key1 "true" for a task paid for without a purchase (Pro or credits),
 * key2 the gender, key3 the credits charged.
 */
public final class MivoViaTask {
    public int id;
    public String uid;
    public String taskId;
    public int taskStatus;
    public String buyToken;
    public String productId;
    public String styleId;
    public String styleName;
    public long startTime;
    public String localImagePath;
    public String serviceImagePath;
    public String videoDownLoadUrl;
    public String videoSavePath;
    public boolean isSave;
    public boolean isNew;
    public int feedbackState;
    public long netFileCacheSize;
    public long createSuccessTime;
    public String key0;
    public String key1;
    public String key2;
    public String key3;
    public String scoreGroup;

    /**
     * Takes all 23 values by position. Swapping two arguments of the same type, such as
     * localImagePath and serviceImagePath, still compiles but stores each in the wrong column.
     */
    public MivoViaTask(int id, String uid, String taskId, int taskStatus, String buyToken, String productId, String styleId, String styleName, long startTime, String localImagePath, String serviceImagePath, String videoDownLoadUrl, String videoSavePath, boolean isSave, boolean isNew, int feedbackState, long netFileCacheSize, long createSuccessTime, String key0, String key1, String key2, String key3, String scoreGroup) {
        this.id = id;
        this.uid = uid;
        this.taskId = taskId;
        this.taskStatus = taskStatus;
        this.buyToken = buyToken;
        this.productId = productId;
        this.styleId = styleId;
        this.styleName = styleName;
        this.startTime = startTime;
        this.localImagePath = localImagePath;
        this.serviceImagePath = serviceImagePath;
        this.videoDownLoadUrl = videoDownLoadUrl;
        this.videoSavePath = videoSavePath;
        this.isSave = isSave;
        this.isNew = isNew;
        this.feedbackState = feedbackState;
        this.netFileCacheSize = netFileCacheSize;
        this.createSuccessTime = createSuccessTime;
        this.key0 = key0;
        this.key1 = key1;
        this.key2 = key2;
        this.key3 = key3;
        this.scoreGroup = scoreGroup;
    }

    @Override
    public boolean equals(Object other) {
        // Same reference: equal without comparing any fields.
        if (this == other) {
            return true;
        }
        // This check also covers null. Since the class is final, no subclass can make equality
        // one-sided.
        if (!(other instanceof MivoViaTask)) {
            return false;
        }
        MivoViaTask o = (MivoViaTask) other;
        // Primitives compare with == and references with Objects.equals, so two null paths count
        // as equal. A single differing field, even key3 or scoreGroup, makes two tasks unequal.
        return id == o.id && taskStatus == o.taskStatus && startTime == o.startTime && isSave == o.isSave && isNew == o.isNew
                && feedbackState == o.feedbackState && netFileCacheSize == o.netFileCacheSize && createSuccessTime == o.createSuccessTime
                && java.util.Objects.equals(uid, o.uid) && java.util.Objects.equals(taskId, o.taskId)
                && java.util.Objects.equals(buyToken, o.buyToken) && java.util.Objects.equals(productId, o.productId)
                && java.util.Objects.equals(styleId, o.styleId) && java.util.Objects.equals(styleName, o.styleName)
                && java.util.Objects.equals(localImagePath, o.localImagePath) && java.util.Objects.equals(serviceImagePath, o.serviceImagePath)
                && java.util.Objects.equals(videoDownLoadUrl, o.videoDownLoadUrl) && java.util.Objects.equals(videoSavePath, o.videoSavePath)
                && java.util.Objects.equals(key0, o.key0) && java.util.Objects.equals(key1, o.key1)
                && java.util.Objects.equals(key2, o.key2) && java.util.Objects.equals(key3, o.key3)
                && java.util.Objects.equals(scoreGroup, o.scoreGroup);
    }

    @Override
    public int hashCode() {
        // Only nine fields go into the hash, and equals compares each of them, so equal tasks
        // share a hash. Tasks that differ only in, say, styleId collide but still count as
        // different. Changing one of these nine fields while the task is held in a hash set or
        // used as a map key leaves it filed under its old hash.
        return java.util.Objects.hash(id, uid, taskId, taskStatus, videoDownLoadUrl, videoSavePath, isSave, isNew, feedbackState);
    }

    @Override
    public String toString() {
        // Shows six fields only; image paths, tokens, product, keys and scoreGroup don't appear.
        return "MivoViaTask(id=" + id + ", uid=" + uid + ", taskId=" + taskId + ", taskStatus=" + taskStatus + ", styleId=" + styleId + ", videoSavePath=" + videoSavePath + ")";
    }
}
