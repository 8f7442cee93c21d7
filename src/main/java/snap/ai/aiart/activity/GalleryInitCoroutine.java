package snap.ai.aiart.activity;

import base.ResultUtils;
import base.Unit;
import continuations.Continuation;
import coroutines.DebugMetadata;
import coroutines.SuspendLambda;
import function.Function2;
import app.store.StoreStyleBean;
import suspension.CoroutineSingletons;

@DebugMetadata(c = "snap.ai.aiart.activity.GalleryNewActivity$initView$1", f = "GalleryNewActivity.kt", l = {}, m = "invokeSuspend")
public final class GalleryInitCoroutine extends SuspendLambda implements Function2 {
    public Object value;
    public final GalleryNewActivity activity;
    public final StoreStyleBean state;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        return ((GalleryInitCoroutine) create((Continuation) obj2, bool)).invokeSuspend(Unit.INSTANCE);
    }

    public GalleryInitCoroutine(GalleryNewActivity galleryNewActivity, StoreStyleBean storeStyleBean, Continuation<? super GalleryInitCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = galleryNewActivity;
        this.state = storeStyleBean;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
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
    public final Continuation create(Continuation continuation, Object obj) {
        GalleryInitCoroutine galleryInitCoroutine = new GalleryInitCoroutine(this.activity, this.state, continuation);
        galleryInitCoroutine.value = obj;
        return galleryInitCoroutine;
    }
}
