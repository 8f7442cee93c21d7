package app.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that clears the Glide request on the holder's cover image.
 */
@DebugMetadata(c = "snap.ai.aiart.adapter.ResultThumbAdapter$onBindViewHolder$1$3$onLoadFailed$2$1$1", f = "ResultThumbAdapter.kt", l = {}, m = "invokeSuspend")
public final class ResultThumbCoverReload extends SuspendLambda
    implements Function2<Object, Object, Object>
{
    public final ResultThumbAdapter adapter;
    public final ResultThumbAdapter.ThumbViewHolder holder;

    public ResultThumbCoverReload(ResultThumbAdapter adapter, ResultThumbAdapter.ThumbViewHolder holder, Continuation<? super ResultThumbCoverReload> continuation)
    {
        super(2, (Continuation) continuation);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation)
    {
        return new ResultThumbCoverReload(adapter, holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((ResultThumbCoverReload) create(scope, (Continuation) obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Context context = adapter.getContext();
        Glide.with(context).clear(holder.binding.coverIv);
        return Unit.INSTANCE;
    }
}
