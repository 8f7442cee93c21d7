package app.gallery;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "snap.ai.alledor.fragment.gallery.GalleryAllFragment$initView$1$2", f = "GalleryAllFragment.kt", l = {}, m = "invokeSuspend")
public final class ColumnCountJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final GalleryAllFragment this$0;

    public ColumnCountJob(GalleryAllFragment galleryAllFragment, Continuation<? super ColumnCountJob> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = galleryAllFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        ColumnCountJob columnCountJob = new ColumnCountJob(this.this$0, (Continuation) completion);
        columnCountJob.L$0 = obj;
        return columnCountJob;
    }

    @Override
    public final Object invoke(Object num, Object continuation) {
        return ((ColumnCountJob) create(num, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Integer num = (Integer) this.L$0;
        if (num != null) {
            this.this$0.applyBottomMargin(num.intValue());
        }
        return Unit.INSTANCE;
    }
}
