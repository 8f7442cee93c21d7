package snap.ai.alledor.activity;

import core.Lazy;
import core.Pair;
import core.ResultUtils;
import core.Unit;

import common.LifecycleScopes;
import common.MainDispatcher;
import common.StringDecoder;

import scheduling.CoroutineContextHolder;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;

import app.listeners.ActivityClickListener;
import app.listeners.FragmentClickListener;
import app.listeners.TopLayoutClickListener;
import app.media2.Logger;
import app.ui.MultiClickListener;
import bridge.TemplateLoader;
import app.widget.template.TemplateTaskListener;

import continuation.Continuation;

import intrinsics.CoroutineSingletons;

import suspending.DebugMetadata;
import suspending.SuspendLambda;

import security.IntegrityChecker;

import functions.Function0;
import function.Function2;

import java.nio.charset.Charset;
import java.util.Arrays;

import jvm.Lambda;
import jvm.ReflectionFactory;

import builders.CoroutineLauncher;

import org.json.JSONArray;
import org.json.JSONObject;

import random.RandomSource;

import helper.ActivityHelper;

import snap.ai.alledor.databinding.ActivityTemplateDemoBinding;
import snap.ai.alledor.vm.NoViewModel;
import snap.ai.alledor.widget.template.TemplateItem;
import snap.ai.alledor.widget.template.TemplateView;

import text.Charsets;

import coroutines.CoroutineScope;
import coroutines.Dispatchers;

public final class TemplateDemoActivity extends BaseActivity<ActivityTemplateDemoBinding, NoViewModel> implements View.OnClickListener, TemplateTaskListener {

    public final String tag = StringDecoder.decode("", "");

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final Object processResult(Object url, int internalIndex, TemplateItem templateItem, TemplateLoader.LoadItemCoroutine loadItemCoroutine) {
        String obj = "provideTemplateBitmap " + url + ", " + internalIndex;
        Logger.log(tag, obj);
        Bitmap bitmap = null;
        try {
            bitmap = (Bitmap) Glide.getRetriever(TemplateDemoActivity.this).get(TemplateDemoActivity.this).asBitmap().load(templateItem.url).submit().get();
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
    public final ViewBinding getVB() {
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
        return new ViewModelLazy<>(ReflectionFactory.getOrCreate(NoViewModel.class), new StoreProducer(), factoryProducer, new ExtrasProducer());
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
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int type;
        super.onCreate(bundle);
        // Verify the app signature against the expected fragment.
        try {
            String signature = IntegrityChecker.fetch(this).substring(1246, 1277);
            Charset UTF8 = Charsets.charset;
            byte[] bytes = signature.getBytes(UTF8);
            byte[] expected = "0eaab9307ea58cd2292eeca90c2a55c".getBytes(UTF8);
            if((System.currentTimeMillis() % 2L)==0L){

                type = 134217728;
                RandomSource random;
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
        ActivityHelper.prepare(this);
        ((ActivityTemplateDemoBinding) getVb()).template.setBridge(this);
        LifecycleCoroutineScopeImpl scope = LifecycleScopes.of(this);
        CoroutineContextHolder defaultDispatcher = Dispatchers.DEFAULT;
        @DebugMetadata(c = "snap.ai.alledor.activity.TemplateDemoActivity$onCreate$1", f = "TemplateDemoActivity.kt", l = 39, m = "invokeSuspend")
        final class LoadTemplatesTask extends SuspendLambda implements Function2 {
            public int state;

            public LoadTemplatesTask(Continuation<? super LoadTemplatesTask> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation create(Continuation continuation, Object value) {
                return new LoadTemplatesTask(continuation);
            }

            @Override
            public final Object invoke(Object scope, Object continuation) {
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                return ((LoadTemplatesTask) create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                try {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.state;
                    if(state!=0){
                        if(state==1){
                            ResultUtils.checkResult(result);
                        } else
                            throw new IllegalStateException(StringDecoder.decode("", ""));
                    } else {
                        ResultUtils.checkResult(result);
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
        CoroutineLauncher.launch(scope, MainDispatcher.INSTANCE, null, new LoadTemplatesTask(null), 2);
        ((ActivityTemplateDemoBinding) getVb()).tvUndo.setOnClickListener(new ActivityClickListener(this, 5));
        ((ActivityTemplateDemoBinding) getVb()).tvRedo.setOnClickListener(new FragmentClickListener(this, 7));
        ((ActivityTemplateDemoBinding) getVb()).tvEnhance.setOnClickListener(new TopLayoutClickListener(this, 9));
        ((ActivityTemplateDemoBinding) getVb()).tvSave.setOnClickListener(new MultiClickListener(this, 6));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ((ActivityTemplateDemoBinding) getVb()).template.release();
    }
}
