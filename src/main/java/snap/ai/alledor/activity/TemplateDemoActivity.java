package snap.ai.alledor.activity;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import strings.StringDecoder;

import kotlinx.coroutines.CoroutineDispatcher;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;

import app.toast.ToastUtils;
import app.media2.Logger;
import app.widget.template.TemplateTaskListener;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import integrity.IntegrityChecker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.nio.charset.Charset;
import java.util.Arrays;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.random.Random;

import display.EdgeToEdgeHelper;

import snap.ai.aiart.databinding.ActivityTemplateDemoBinding;
import snap.ai.aiart.vm.NoViewModel;
import snap.ai.alledor.widget.template.TemplateItem;
import snap.ai.aiart.widget.template.TemplateView;

import kotlin.text.Charsets;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import snap.ai.aiart.activity.BaseActivity;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;

public final class TemplateDemoActivity extends BaseActivity<ActivityTemplateDemoBinding, NoViewModel> implements View.OnClickListener, TemplateTaskListener {

    public final String tag = StringDecoder.decode("", "");

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final Object processResult(Object url, int internalIndex, TemplateItem templateItem, Continuation loadItemCoroutine) {
        String obj = "provideTemplateBitmap " + url + ", " + internalIndex;
        Logger.log(tag, obj);
        Bitmap bitmap = null;
        try {
            bitmap = (Bitmap) Glide.with(TemplateDemoActivity.this).asBitmap().load(templateItem.url).submit().get();
        } catch (Exception e) {
        }
        if (bitmap != null)
            return new Pair<>(bitmap, internalIndex == 1000);
        return null;
    }

    @Override
    public final void reset() {
        String obj = StringDecoder.decode("", "");
        Logger.log(tag, obj);
    }

    @Override
    public final String getTAG() {
        return tag;
    }

    @Override
    public final ActivityTemplateDemoBinding getVB() {
        ActivityTemplateDemoBinding activityTemplateDemoBinding = ActivityTemplateDemoBinding.inflate(getLayoutInflater());
        return activityTemplateDemoBinding;
    }

    @Override
    public final Lazy<NoViewModel> getVM() {
        final class FactoryProducer extends Lambda implements Function0 {

            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return TemplateDemoActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        final class StoreProducer extends Lambda implements Function0 {

            public StoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return TemplateDemoActivity.this.getViewModelStore();
            }
        }
        final class ExtrasProducer extends Lambda implements Function0 {

            public ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return TemplateDemoActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        return new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(NoViewModel.class), new StoreProducer(), factoryProducer, new ExtrasProducer());
    }

    @Override
    public final Unit onTemplateProcess(boolean isLoading) {
        String obj = "onTemplateProcess isLoading = " + isLoading;
        Logger.log(tag, obj);
        return Unit.INSTANCE;
    }

    @Override
    public final Unit onImageLoaded(Object url, boolean success) {
        String obj = "onTemplateLoadResult data = " + url + ", success = " + success;
        Logger.log(tag, obj);
        return Unit.INSTANCE;
    }

    @Override
    public final Unit onLoadError(Object url, int internalIndex, TemplateItem templateItem, Exception exception) {
        String obj = "onTemplateLoadFail data = " + url + ", index = " + internalIndex + ", urlType = " + templateItem.position + " " + exception;
        Logger.log(tag, obj);
        return Unit.INSTANCE;
    }

    @Override
    public void onClick(View v) {
        // The buttons' cases, moved here from the shared click classes (ActivityClickListener 5,
        // FragmentClickListener 7, TopLayoutClickListener 9, MultiClickListener 6): undo and redo
        // (a toast when there is nothing to undo or redo), enhance loads the demo picture into the
        // template, save writes the picture and shows the saved file.
        ActivityTemplateDemoBinding vb = (ActivityTemplateDemoBinding) getVb();
        if (v == vb.tvUndo) {
            if (!vb.template.getUndoStack().isEmpty()) {
                vb.template.undo();
            } else {
                ToastUtils.showText(StringDecoder.decode("", ""));
            }
        } else if (v == vb.tvRedo) {
            if (!vb.template.getRedoStack().isEmpty()) {
                vb.template.redo();
            } else {
                ToastUtils.showText(StringDecoder.decode("", ""));
            }
        } else if (v == vb.tvEnhance) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadDemoBitmapCoroutine(this, null));
        } else if (v == vb.tvSave) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveBitmapCoroutine(this, null));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int type;
        super.onCreate(bundle);
        // Verify the app signature against the expected fragment.
        try {
            String signature = IntegrityChecker.fetch(this).substring(1246, 1277);
            Charset UTF8 = Charsets.UTF_8;
            byte[] bytes = signature.getBytes(UTF8);
            byte[] expected = "0eaab9307ea58cd2292eeca90c2a55c".getBytes(UTF8);
            if((System.currentTimeMillis() % 2L)==0L){

                type = 134217728;
                Random random;
                int start;
                int end;
                random = IntegrityChecker.random;
                start = 0;
                end = random.nextInt(start, (bytes.length / 2));
                while(start <= end){
                    if(bytes[start]!=expected[start]){
                        type = 0x10;
                        break;
                    }
                    ++start;
                }
                if((type ^ 134217728)!=0){
                    IntegrityChecker.fail();
                    throw null;
                }
            } else {
                if(!Arrays.equals(expected, bytes)){
                    IntegrityChecker.fail();
                    throw null;
                }
            }
        } catch(Exception  e2){
            e2.printStackTrace();
            IntegrityChecker.fail();
            throw null;
        }
        EdgeToEdgeHelper.apply(this);
        ((ActivityTemplateDemoBinding) getVb()).template.setBridge(this);
        LifecycleCoroutineScopeImpl scope = (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        @DebugMetadata(c = "snap.ai.alledor.activity.TemplateDemoActivity$onCreate$1", f = "TemplateDemoActivity.kt", l = 39, m = "invokeSuspend")
        final class LoadTemplatesTask extends SuspendLambda implements Function2<Object, Object, Object> {
            public int state;

            public LoadTemplatesTask(Continuation<? super LoadTemplatesTask> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation create(Object value, Continuation continuation) {
                return new LoadTemplatesTask(continuation);
            }

            @Override
            public final Object invoke(Object scope, Object continuation) {
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                return ((LoadTemplatesTask) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                try {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.state;
                    if(state!=0){
                        if(state==1){
                            ResultKt.throwOnFailure(result);
                        } else
                            throw new IllegalStateException(StringDecoder.decode("", ""));
                    } else {
                        ResultKt.throwOnFailure(result);
                        TemplateView templateView1 = ((ActivityTemplateDemoBinding) TemplateDemoActivity.this.getVb()).template;
                        Integer internalIndex = new Integer(0);
                        JSONArray jAry0 = new JSONArray();
                        JSONObject jo0 = new JSONObject();
                        jo0.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        jo0.put(StringDecoder.decode("", ""), false);
                        jo0.put(StringDecoder.decode("", ""), 2);
                        jo0.put(StringDecoder.decode("", ""), Float.valueOf(0.4796F));
                        jo0.put(StringDecoder.decode("", ""), Float.valueOf(0.3907F));
                        String rotationKey = StringDecoder.decode("", "");
                        Float zero = 0.0F;
                        jo0.put(rotationKey, zero);
                        jo0.put(StringDecoder.decode("", ""), Float.valueOf(0.7F));
                        jo0.put(StringDecoder.decode("", ""), false);
                        String widthKey = StringDecoder.decode("", "");
                        Float quarter = 0.25F;
                        jo0.put(widthKey, quarter);
                        jo0.put(StringDecoder.decode("", ""), Float.valueOf(0.3563F));
                        jo0.put(StringDecoder.decode("", ""), zero);
                        jo0.put(StringDecoder.decode("", ""), zero);
                        jo0.put(StringDecoder.decode("", ""), true);
                        jo0.put(StringDecoder.decode("", ""), true);
                        jo0.put(StringDecoder.decode("", ""), true);
                        jAry0.put(jo0);
                        jo0 = new JSONObject();
                        jo0.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        jo0.put(StringDecoder.decode("", ""), 2000);
                        jo0.put(StringDecoder.decode("", ""), true);
                        jo0.put(StringDecoder.decode("", ""), 1);
                        String xKey = StringDecoder.decode("", "");
                        Float half = 0.5F;
                        jo0.put(xKey, half);
                        jo0.put(StringDecoder.decode("", ""), half);
                        jo0.put(StringDecoder.decode("", ""), zero);
                        jo0.put(StringDecoder.decode("", ""), 0);
                        jo0.put(StringDecoder.decode("", ""), false);
                        jo0.put(StringDecoder.decode("", ""), Float.valueOf(0.2F));
                        jo0.put(StringDecoder.decode("", ""), Float.valueOf(0.3F));
                        jo0.put(StringDecoder.decode("", ""), quarter);
                        jo0.put(StringDecoder.decode("", ""), zero);
                        jo0.put(StringDecoder.decode("", ""), false);
                        jo0.put(StringDecoder.decode("", ""), false);
                        jo0.put(StringDecoder.decode("", ""), true);
                        jAry0.put(jo0);
                        this.state = 1;
                        int defaultFlags = TemplateView.defaultFlags;
                        if (templateView1.loadTemplates(internalIndex, jAry0, false, this) == suspended)
                            return suspended;
                    }
                    return Unit.INSTANCE;
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            // Rethrows checked exceptions (JSONException) without declaring them.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        BuildersKt.launch(scope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new LoadTemplatesTask(null));
        ((ActivityTemplateDemoBinding) getVb()).tvUndo.setOnClickListener(this);
        ((ActivityTemplateDemoBinding) getVb()).tvRedo.setOnClickListener(this);
        ((ActivityTemplateDemoBinding) getVb()).tvEnhance.setOnClickListener(this);
        ((ActivityTemplateDemoBinding) getVb()).tvSave.setOnClickListener(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ((ActivityTemplateDemoBinding) getVb()).template.release();
    }
}
