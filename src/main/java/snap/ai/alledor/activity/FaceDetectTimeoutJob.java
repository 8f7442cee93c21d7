package snap.ai.alledor.activity;

import java.util.ArrayList;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import facecrop.FaceCropper;
import app.gallery.GalleryContainerFragment;
import strings.StringDecoder;
import app.toast.ToastUtils;
import androidx.lifecycle.LifecycleOwnerKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "snap.ai.alledor.activity.GalleryNewActivity$startFaceDetectTimeoutCheck$1", f = "GalleryNewActivity.kt", l = {1177}, m = "invokeSuspend")
public final class FaceDetectTimeoutJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

        public int label;

        public final GalleryNewActivity activity;

        public FaceDetectTimeoutJob(GalleryNewActivity galleryNewActivity, kotlin.coroutines.Continuation<? super FaceDetectTimeoutJob> continuation) {
            super(2, (kotlin.coroutines.Continuation) continuation);
            this.activity = galleryNewActivity;
        }

        @Override
        public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
            return new FaceDetectTimeoutJob(this.activity, continuation);
        }

        @Override
        public final Object invoke(Object coroutineScope, Object continuation) {
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) coroutineScope;
            return ((FaceDetectTimeoutJob) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            Object coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = this.label;
            if (i == 0) {
                kotlin.ResultKt.throwOnFailure(obj);
                this.label = 1;
                if (kotlinx.coroutines.DelayKt.delay(40000L, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            } else {
                if (i != 1) {
                    throw new IllegalStateException(StringDecoder.decode("", ""));
                }
                kotlin.ResultKt.throwOnFailure(obj);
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
                    kotlinx.coroutines.Job job = this.activity.timeoutJob;
                    if (job != null) {
                        job.cancel((java.util.concurrent.CancellationException) null);
                    }
                    GalleryNewActivity this_ = this.activity;
                    this_.timeoutJob = kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this_), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SwitchRecentJob(this_, null));
                    FaceCropper.instance.getClass();
                    FaceCropper.initDetectors();
                    GalleryContainerFragment galleryContainerFragment2 = this.activity.galleryFragment;
                    if (galleryContainerFragment2 != null) {
                        galleryContainerFragment2.refreshData(false);
                    }
                }
            }
            return kotlin.Unit.INSTANCE;
        }
    }
