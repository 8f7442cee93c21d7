package snap.ai.alledor.activity;

import java.util.ArrayList;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import strings.StringDecoder;
import app.toast.ToastUtils;

@d9.e_2(c = "snap.ai.alledor.activity.GalleryNewActivity$switchToRecentAndReload$1", f = "GalleryNewActivity.kt", l = {1220}, m = "invokeSuspend")
public final class SwitchRecentJob extends d9.h_2 implements l9.p_2 {

        public int label;

        public final GalleryNewActivity activity;

        public SwitchRecentJob(GalleryNewActivity galleryNewActivity, b9.e_2<? super SwitchRecentJob> continuation) {
            super(2, (b9.e_2) continuation);
            this.activity = galleryNewActivity;
        }

        @Override
        public final b9.e_2 c(b9.e_2 continuation, Object obj) {
            return new SwitchRecentJob(this.activity, continuation);
        }

        @Override
        public final Object l(Object coroutineScope, Object continuation) {
            w9.D_2 scope = (w9.D_2) coroutineScope;
            return ((SwitchRecentJob) c((b9.e_2) continuation, scope)).o(X8.z_2.a);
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
            if (!this.activity.faceDetectDone) {
                ToastUtils.show(2131886404);
                ArrayList arrayList = AnalyticsUtils.recentActions;
                AnalyticsUtils.logEvent(AnalyticsEvent.face_detect, StringDecoder.decode("", ""));
            }
            return X8.z_2.a;
        }
    }
