package removal;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;

import android.text.TextUtils;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import app.media2.FileUtils;
import app.media2.Logger;

import com.google.android.gms.tasks.Tasks;

import strings.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import snap.ai.alledor.net.model.RemovalTask;

public final class UploadTask implements Runnable {
    public final RemovalBean bean;
    public final boolean fromMask;
    public final RemovalTask model;
    public final FirebaseStorage storageRef;

    public UploadTask(RemovalTask model, FirebaseStorage storageRef, RemovalBean bean, boolean fromMask) {
        this.model = model;
        this.storageRef = storageRef;
        this.bean = bean;
        this.fromMask = fromMask;
    }

    @Override
    public final void run() {
        RemovalTask removalTask = this.model;
        AtomicBoolean stickerCancelled = removalTask.stickerCancelled;
        AtomicBoolean cancelled = removalTask.cancelled;
        StorageReference storage = this.storageRef.getReference();
        RemovalBean removalBean = this.bean;
        int mode = removalBean.mode;
        boolean isMask = this.fromMask;
        String objectKey;
        // Object keys are grouped by the upload date in GMT+8
        if (mode == 10) {
            String prefix = "snap_inpaint/upload/";
            if (isMask) {
                long currentTimeMillis = System.currentTimeMillis();
                String date = "-";
                if (currentTimeMillis != 0) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                    simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
                    date = simpleDateFormat.format(new Date(currentTimeMillis));
                }
                objectKey = StringUtils.concat(prefix, date, "/", removalBean.objectName, ".png");
            } else {
                long currentTimeMillis = System.currentTimeMillis();
                String date = "-";
                if (currentTimeMillis != 0) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                    simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
                    date = simpleDateFormat.format(new Date(currentTimeMillis));
                }
                objectKey = StringUtils.concat(prefix, date, "/", removalBean.fileName, ".jpg");
            }
        } else if (mode == 31) {
            String prefix = "snap_single_enhance/upload/";
            long currentTimeMillis = System.currentTimeMillis();
            String date = "-";
            if (currentTimeMillis != 0) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
                date = simpleDateFormat.format(new Date(currentTimeMillis));
            }
            objectKey = StringUtils.concat(prefix, date, "/", removalBean.fileName, ".jpg");
        } else if (mode == 20) {
            String prefix = "snap_img2img/upload/";
            long currentTimeMillis = System.currentTimeMillis();
            String date = "-";
            if (currentTimeMillis != 0) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
                date = simpleDateFormat.format(new Date(currentTimeMillis));
            }
            objectKey = StringUtils.concat(prefix, date, "/", removalBean.fileName, ".jpg");
        } else if (mode == 40) {
            String prefix = "snap_retake/upload/";
            long currentTimeMillis = System.currentTimeMillis();
            String date = "-";
            if (currentTimeMillis != 0) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
                date = simpleDateFormat.format(new Date(currentTimeMillis));
            }
            objectKey = StringUtils.concat(prefix, date, "/", removalBean.fileName, ".jpg");
        } else if (mode == 50) {
            String prefix = "snap_sticker/upload/";
            long currentTimeMillis = System.currentTimeMillis();
            String date = "-";
            if (currentTimeMillis != 0) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
                date = simpleDateFormat.format(new Date(currentTimeMillis));
            }
            objectKey = StringUtils.concat(prefix, date, "/", removalBean.fileName, ".jpg");
        } else {
            String prefix = "snap_img2img/upload/";
            long currentTimeMillis = System.currentTimeMillis();
            String date = "-";
            if (currentTimeMillis != 0) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
                date = simpleDateFormat.format(new Date(currentTimeMillis));
            }
            objectKey = StringUtils.concat(prefix, date, "/", removalBean.fileName, ".jpg");
        }
        Logger.debug("RemovalTask", "param-" + isMask + "-objectKey - " + objectKey);
        StorageReference child = storage.child(objectKey);
        FileInputStream stream = null;
        try {
            String path = isMask ? removalBean.getCachePath() : removalBean.maskPath;
            if (!FileUtils.isNonEmptyFile(path) && !removalBean.cacheMaskImage(isMask)) {
                Logger.log(2, "Removal", "param---+time3 mask:保存失败");
                removalTask.postError(removalBean);
                return;
            }
            if (!FileUtils.isNonEmptyFile(path)) {
                Logger.log(2, "Removal", "param---+time3 mask:文件不对");
                removalTask.postError(removalBean);
                return;
            }
            stream = new FileInputStream(new File(path));
            com.google.firebase.storage.UploadTask upload = child.putStream(stream);
            if (removalBean.mode == 50) {
                removalTask.stickerLoadState.set(1);
                if (stickerCancelled.get()) {
                    removalTask.resetStickerStatus();
                    upload.cancel();
                    return;
                }
            } else {
                removalTask.loadState.set(1);
                if (cancelled.get()) {
                    removalTask.resetLoadStatus();
                    upload.cancel();
                    return;
                }
            }
            com.google.firebase.storage.UploadTask.TaskSnapshot snapshot = (com.google.firebase.storage.UploadTask.TaskSnapshot) Tasks.await(upload, ((long) removalBean.timeoutMs) / 2, TimeUnit.MILLISECONDS);
            if (System.currentTimeMillis() - removalBean.startTime > removalBean.timeoutMs) {
                removalTask.postError(removalBean);
                removalTask.resetLoadStatus();
                return;
            }
            if (removalBean.mode == 50) {
                if (stickerCancelled.get()) {
                    removalTask.resetStickerStatus();
                    upload.cancel();
                    return;
                }
            } else if (cancelled.get()) {
                removalTask.resetLoadStatus();
                upload.cancel();
                return;
            }
            if (snapshot != null && snapshot.getMetadata() != null) {
                int uploadedMode = removalBean.mode;
                if (uploadedMode != 10) {
                    if (uploadedMode != 20) {
                        if (uploadedMode != 40) {
                            if (uploadedMode != 50) {
                                if (uploadedMode == 30 || uploadedMode == 31) {
                                    AnalyticsUtils.logEvent(AnalyticsEvent.Enhance_Process, "Upload");
                                }
                            } else {
                                AnalyticsUtils.logEvent(AnalyticsEvent.Sticker_Process, "Upload");
                            }
                        } else {
                            AnalyticsUtils.logEvent(AnalyticsEvent.Retake_Process, "Upload");
                        }
                    } else {
                        AnalyticsUtils.logEvent(AnalyticsEvent.Create_Process, "Upload");
                    }
                } else {
                    AnalyticsUtils.logEvent(AnalyticsEvent.Remove_Process, "Upload");
                }
                // The mask and the source upload on two threads: storing one's key and checking the other's is one step,
                // so that exactly one of them sends the job
                synchronized (removalBean) {
                    if (isMask) {
                        Logger.log(2, "Removal", "param---+time3 mask: " + (System.currentTimeMillis() - removalBean.startTime) / 1000);
                        removalBean.maskObjectKey = objectKey;
                    } else {
                        RemovalTask.RemovalListener removalListener = removalTask.listener;
                        if (removalListener != null) {
                            removalListener.onError(objectKey);
                        }
                        Logger.log(2, "Removal", "param---+time3 src: " + (System.currentTimeMillis() - removalBean.startTime) / 1000);
                        removalBean.srcObjectKey = objectKey;
                    }
                    // In mode 10 both the mask and the source must be uploaded before continuing
                    if (removalBean.mode != 10 || !isMask && !TextUtils.isEmpty(removalBean.maskObjectKey)
                            || isMask && !TextUtils.isEmpty(removalBean.srcObjectKey)) {
                        Logger.log(2, "Removal", "param---+time3: " + (System.currentTimeMillis() - removalBean.startTime) / 1000);
                        removalTask.uploadImage(removalBean);
                    }
                }
            } else {
                int failedMode = removalBean.mode;
                if (failedMode != 10) {
                    if (failedMode != 20) {
                        if (failedMode != 40) {
                            if (failedMode != 50) {
                                if (failedMode != 60) {
                                    if (failedMode == 30 || failedMode == 31) {
                                        AnalyticsUtils.logEvent(AnalyticsEvent.Enhance_Fail, "UploadError");
                                    }
                                } else {
                                    AnalyticsUtils.logEvent(AnalyticsEvent.Chatedit_Fail, "UploadError");
                                }
                            } else {
                                AnalyticsUtils.logEvent(AnalyticsEvent.Sticker_Fail, "UploadError");
                            }
                        } else {
                            AnalyticsUtils.logEvent(AnalyticsEvent.Retake_Fail, "UploadError");
                        }
                    } else {
                        AnalyticsUtils.logEvent(AnalyticsEvent.Create_Fail, "UploadError");
                    }
                } else {
                    AnalyticsUtils.logEvent(AnalyticsEvent.Remove_Fail, "UploadError");
                }
                if (removalBean.mode == 50) {
                    removalTask.resetStickerStatus();
                } else {
                    removalTask.resetLoadStatus();
                }
                removalTask.postError(removalBean);
            }
        } catch (Exception e) {
            int failedMode = removalBean.mode;
            if (failedMode != 10) {
                if (failedMode != 20) {
                    if (failedMode != 40) {
                        if (failedMode != 50) {
                            if (failedMode != 60) {
                                if (failedMode == 30 || failedMode == 31) {
                                    AnalyticsUtils.logEvent(AnalyticsEvent.Enhance_Fail, "UploadError");
                                }
                            } else {
                                AnalyticsUtils.logEvent(AnalyticsEvent.Chatedit_Fail, "UploadError");
                            }
                        } else {
                            AnalyticsUtils.logEvent(AnalyticsEvent.Sticker_Fail, "UploadError");
                        }
                    } else {
                        AnalyticsUtils.logEvent(AnalyticsEvent.Retake_Fail, "UploadError");
                    }
                } else {
                    AnalyticsUtils.logEvent(AnalyticsEvent.Create_Fail, "UploadError");
                }
            } else {
                AnalyticsUtils.logEvent(AnalyticsEvent.Remove_Fail, "UploadError");
            }
            Logger.log(2, "Removal", "param---+time3: " + e.getMessage());
            e.printStackTrace();
            if (removalBean.mode == 50) {
                removalTask.resetStickerStatus();
            } else {
                removalTask.resetLoadStatus();
            }
            removalTask.postError(removalBean);
        } finally {
            if (stream != null) {
                RemovalTask.closeQuietly(stream);
            }
        }
    }
}
