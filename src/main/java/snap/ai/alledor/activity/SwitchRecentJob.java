package snap.ai.alledor.activity;

import java.util.ArrayList;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import strings.StringDecoder;
import app.toast.ToastUtils;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "snap.ai.alledor.activity.GalleryNewActivity$switchToRecentAndReload$1", f = "GalleryNewActivity.kt", l = {1220}, m = "invokeSuspend")
public final class SwitchRecentJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

        public int label;

        public final GalleryNewActivity activity;

        public SwitchRecentJob(GalleryNewActivity galleryNewActivity, kotlin.coroutines.Continuation<? super SwitchRecentJob> continuation) {
            super(2, (kotlin.coroutines.Continuation) continuation);
            this.activity = galleryNewActivity;
        }

        @Override
        public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
            return new SwitchRecentJob(this.activity, continuation);
        }

        @Override
        public final Object invoke(Object coroutineScope, Object continuation) {
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) coroutineScope;
            return ((SwitchRecentJob) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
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
            if (!this.activity.faceDetectDone) {
                ToastUtils.show(2131886404);
                ArrayList arrayList = AnalyticsUtils.recentActions;
                AnalyticsUtils.logEvent(AnalyticsEvent.face_detect, StringDecoder.decode("", ""));
            }
            return kotlin.Unit.INSTANCE;
        }
    }
