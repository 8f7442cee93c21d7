package snap.ai.alledor.activity;

import java.util.ArrayList;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import facecrop.FaceCropper;
import app.gallery.GalleryContainerFragment;
import strings.StringDecoder;
import app.toast.ToastUtils;
import androidx.lifecycle.LifecycleOwnerKt;

@d9.e_2(c = "snap.ai.alledor.activity.GalleryNewActivity$startFaceDetectTimeoutCheck$1", f = "GalleryNewActivity.kt", l = {1177}, m = "invokeSuspend")
public final class FaceDetectTimeoutJob extends d9.h_2 implements l9.p_2 {

        public int label;

        public final GalleryNewActivity activity;

        public FaceDetectTimeoutJob(GalleryNewActivity galleryNewActivity, b9.e_2<? super FaceDetectTimeoutJob> continuation) {
            super(2, (b9.e_2) continuation);
            this.activity = galleryNewActivity;
        }

        @Override
        public final b9.e_2 c(b9.e_2 continuation, Object obj) {
            return new FaceDetectTimeoutJob(this.activity, continuation);
        }

        @Override
        public final Object l(Object coroutineScope, Object continuation) {
            w9.D_2 scope = (w9.D_2) coroutineScope;
            return ((FaceDetectTimeoutJob) c((b9.e_2) continuation, scope)).o(X8.z_2.a);
        }

        @Override
        public final Object o(Object obj) {
            Object coroutine_suspended = c9.a_2.COROUTINE_SUSPENDED;
            int i = this.label;
            if (i == 0) {
                X8.k_2.b(obj);
                this.label = 1;
                if (w9.N_2.a(40000L, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            } else {
                if (i != 1) {
                    throw new IllegalStateException(StringDecoder.decode("", ""));
                }
                X8.k_2.b(obj);
            }

            GalleryNewActivity galleryNewActivity = this.activity;
            if (!galleryNewActivity.faceDetectDone) {
                if (galleryNewActivity.faceDetectRetried) {
                    ToastUtils.show(2131886404);
                    ArrayList arrayList = AnalyticsUtils.recentActions;
                    AnalyticsUtils.logEvent(AnalyticsEvent.face_detect, StringDecoder.decode("", ""));
                } else {
                    // First timeout: retry once from the recent album
                    galleryNewActivity.faceDetectRetried = true;
                    GalleryContainerFragment galleryContainerFragment = galleryNewActivity.galleryFragment;
                    if (galleryContainerFragment != null) {
                        galleryContainerFragment.switchToFirstTab();
                    }
                    this.activity.faceDetectDone = false;
                    w9.r0_2 job = this.activity.timeoutJob;
                    if (job != null) {
                        job.g(null);
                    }
                    GalleryNewActivity this_ = this.activity;
                    this_.timeoutJob = n7.b_2.n(LifecycleOwnerKt.getLifecycleScope(this_), null, null, new SwitchRecentJob(this_, null), 3);
                    FaceCropper.instance.getClass();
                    FaceCropper.initDetectors();
                    GalleryContainerFragment galleryContainerFragment2 = this.activity.galleryFragment;
                    if (galleryContainerFragment2 != null) {
                        galleryContainerFragment2.refreshData(false);
                    }
                }
            }
            return X8.z_2.a;
        }
    }
