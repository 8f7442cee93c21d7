package app.gallery;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import strings.StringDecoder;

@DebugMetadata(
        c = "snap.ai.alledor.fragment.gallery.GalleryContainerFragment$initView$9$1",
        f = "GalleryContainerFragment.kt",
        l = {260},
        m = "invokeSuspend"
)
public final class GalleryListTransform extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public int label;
    public final GalleryContainerFragment fragment;

    public GalleryListTransform(GalleryContainerFragment fragment, Continuation<? super GalleryListTransform> $completion) {
        super(2, (Continuation) $completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        GalleryListTransform transform = new GalleryListTransform(this.fragment, $completion);
        transform.value = value;
        return transform;
    }

    @Override
    public final Object invoke(Object value, Object $completion) {
        return ((GalleryListTransform) this.create((List) value, (Continuation) $completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch(this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                List files = (List) this.value;
                ArrayList items = new ArrayList<>((Collection) files);
                MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                GalleryAdapterUpdate update = new GalleryAdapterUpdate(this.fragment, items, null);
                this.label = 1;
                if (BuildersKt.withContext(mainDispatcher, update, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }

        return Unit.INSTANCE;
    }
}
