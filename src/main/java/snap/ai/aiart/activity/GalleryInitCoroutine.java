package snap.ai.aiart.activity;

import snap.ai.alledor.activity.GalleryNewActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.store.StoreStyleBean;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "snap.ai.aiart.activity.GalleryNewActivity$initView$1", f = "GalleryNewActivity.kt", l = {}, m = "invokeSuspend")
public final class GalleryInitCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final GalleryNewActivity activity;
    public final StoreStyleBean state;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        return ((GalleryInitCoroutine) create(bool, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public GalleryInitCoroutine(GalleryNewActivity galleryNewActivity, StoreStyleBean storeStyleBean, Continuation<? super GalleryInitCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = galleryNewActivity;
        this.state = storeStyleBean;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Boolean bool = (Boolean) this.value;
        int i = GalleryNewActivity.defaultFlags;
        GalleryNewActivity galleryNewActivity = this.activity;
        galleryNewActivity.updateStyle(this.state);
        if (Boolean.TRUE.equals(bool)) {
            galleryNewActivity.removeAd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        GalleryInitCoroutine galleryInitCoroutine = new GalleryInitCoroutine(this.activity, this.state, continuation);
        galleryInitCoroutine.value = obj;
        return galleryInitCoroutine;
    }
}
