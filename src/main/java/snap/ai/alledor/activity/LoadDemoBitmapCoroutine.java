package snap.ai.alledor.activity;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.util.LinkedHashMap;

import snap.ai.aiart.databinding.ActivityTemplateDemoBinding;

import kotlin.ResultKt;
import kotlin.Unit;

import app.media2.Logger;

import strings.StringDecoder;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "snap.ai.alledor.activity.TemplateDemoActivity$onCreate$4$1", f = "TemplateDemoActivity.kt", l = {}, m = "invokeSuspend")
public final class LoadDemoBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TemplateDemoActivity activity;

    // Instance constructor
    public LoadDemoBitmapCoroutine(TemplateDemoActivity activity, Continuation<? super LoadDemoBitmapCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    // Factory: create(Continuation, Object)
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadDemoBitmapCoroutine(this.activity, continuation);
    }

    // Dispatcher: invoke(Scope, Continuation)
    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((LoadDemoBitmapCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Logic: invokeSuspend(Object)
    @Override
    public final Object invokeSuspend(Object result) {
        TemplateDemoActivity templateDemoActivity = this.activity;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        String str = StringDecoder.decode("", "");
        Bitmap bitmap = null;
        try {
            bitmap = (Bitmap) Glide.with(templateDemoActivity).asBitmap().load(str).submit().get();
        } catch (Exception unused) {
        }
        if (bitmap != null) {
            LinkedHashMap hashMap = new LinkedHashMap<>();
            hashMap.put(new Integer(0), bitmap);
            ((ActivityTemplateDemoBinding) templateDemoActivity.getVb()).template.setBitmaps(hashMap);
            Logger.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        }
        return Unit.INSTANCE;
    }
}
