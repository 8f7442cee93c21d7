package snap.ai.alledor.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import snap.ai.aiart.databinding.ActivityTemplateDemoBinding;
import snap.ai.aiart.widget.template.TemplateView;

import kotlin.ResultKt;
import kotlin.Unit;

import cloudstore.DebugLog;

import app.media2.Logger;

import kotlinx.coroutines.internal.MainDispatcherLoader;
import strings.StringDecoder;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

@DebugMetadata(c = "snap.ai.alledor.activity.TemplateDemoActivity$onCreate$5$1", f = "TemplateDemoActivity.kt", l = {91}, m = "invokeSuspend")
public final class SaveBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TemplateDemoActivity activity;
    public String path;
    public int state;

    public SaveBitmapCoroutine(TemplateDemoActivity templateDemoActivity, Continuation<? super SaveBitmapCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = templateDemoActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveBitmapCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((SaveBitmapCoroutine) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i10 = this.state;
        done: {
            String str;
            Throwable error;
            failed: {
                if (i10 != 0) {
                    if (i10 != 1) {
                        throw new IllegalStateException(StringDecoder.decode("", ""));
                    }
                    str = this.path;
                    try {
                        ResultKt.throwOnFailure(obj);
                    } catch (Exception e10) {
                        error = e10;
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure(obj);
                    TemplateDemoActivity templateDemoActivity = this.activity;
                    Bitmap bitmapCurrentBitmap = ((ActivityTemplateDemoBinding) templateDemoActivity.getVb()).template.currentBitmap();
                    if (bitmapCurrentBitmap == null) {
                        str = null;
                    } else {
                        str = TemplateView.saveBitmapToFile(bitmapCurrentBitmap);
                    }
                    DebugLog.log("saveBitmapToLocal: ", str, StringDecoder.decode("", ""));
                    try {
                        Drawable drawable = (Drawable) Glide.with(templateDemoActivity).load(str).submit().get();
                        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
                        ShowDrawableCoroutine show = new ShowDrawableCoroutine(templateDemoActivity, drawable, null);
                        this.path = str;
                        this.state = 1;
                        if (BuildersKt.withContext(mainDispatcher, show, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (Exception e10) {
                        error = e10;
                        break failed;
                    }
                }
                try {
                    Logger.log(StringDecoder.decode("", ""), "saveBitmapToLocal2: " + str);
                    break done;
                } catch (Exception e10) {
                    error = e10;
                }
            }
            error.printStackTrace();
            DebugLog.log("saveBitmapToLocal3: ", str, StringDecoder.decode("", ""));
        }
        return Unit.INSTANCE;
    }
}
