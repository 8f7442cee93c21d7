/*
 * Starts after an image resource is ready in CreateActivity. It first awaits the view model's NSFW
 * check, then decides whether to record the shown bitmap as a style result. The label field drives
 * a two-state resume: label 0 starts the check, label 1 resumes after the check suspended, and
 * both paths fall through to the same recording step. Recording reads the current style, image
 * index, result URL and auto-save flag from the activity and view model. The activity's
 * recordedResults map acts as a once-per-URL guard. The record is launched in the activity's
 * lifecycle scope, so it is cancelled along with the activity.
 */
package snap.ai.aiart.activity;

import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import strings.StringDecoder;
import snap.ai.alledor.vm.CreateViewModel;
import app.store.StoreStyleBean;
import ui.createguide.RecordStyleResultAction;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

@DebugMetadata(c = "snap.ai.aiart.activity.CreateActivity$requestListener$1$onResourceReady$1", f = "CreateActivity.kt", l = {413}, m = "invokeSuspend")
public final class CreateBitmapCacheCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Bitmap delivered by the image load. It is checked for recycling and for zero size before
    // use.
    public final Bitmap $bitmap;
    // Resume state: 0 before the NSFW check and 1 after the check has suspended. Any other value
    // is rejected in invokeSuspend.
    public int label;
    public final CreateActivity this$0;

    public CreateBitmapCacheCoroutine(CreateActivity createActivity, Bitmap bitmap, Continuation<? super CreateBitmapCacheCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = createActivity;
        this.$bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each invocation gets a fresh instance with label 0 that carries over the captured
        // activity and bitmap. The scope argument is not kept.
        return new CreateBitmapCacheCoroutine(this.this$0, this.$bitmap, continuation);
    }

    @Override // function.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CreateBitmapCacheCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        CreateActivity createActivity = this.this$0;
        // A non-zero label means this is a resume after checkNsfw suspended. Only label 1 is
        // valid.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("LGEJbFl0FyBFcg5zL202J2xiMGYucisgZWlddgFrLydvdwx0ESAbbxBvHnQzbmU=", "9HOeyxvY"));
            }
            // Rethrows any failure from the suspended check before the recording step uses the
            // result.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            CreateViewModel vm = (CreateViewModel) createActivity.getVm();
            // The label is set before the call so that, if checkNsfw suspends, the next
            // invokeSuspend resumes at the recording step instead of running the check again.
            this.label = 1;
            obj = vm.checkNsfw(this);
            if (obj == suspended) {
                return suspended;
            }
        }
        int i2 = CreateActivity.MAX_TEMPLATE_COUNT;
        createActivity.updateWatermarkVisibility();
        StoreStyleBean storeStyleBean = ((CreateViewModel) createActivity.getVm()).getCurrentStyle();
        int i3 = ((CreateViewModel) createActivity.getVm()).imageIndex;
        String url = ((CreateViewModel) createActivity.getVm()).getCurrentResultModel().getUrl();
        LifecycleCoroutineScopeImpl scope = (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(createActivity);
        boolean zIsNsfw = ((CreateViewModel) createActivity.getVm()).isNsfw();
        boolean z = createActivity.isAutoSave;
        // This map is shared with the activity across invocations. Its keys are the result URLs
        // already handled.
        Map linkedHashMap = createActivity.recordedResults;
        Intrinsics.checkNotNullParameter(storeStyleBean, "style");
        Intrinsics.checkNotNullParameter(url, "url");
        Bitmap bitmap = this.$bitmap;
        // Records only a usable bitmap (not recycled, positive width and height), only for image
        // index 0, never for style type 3, and only once per URL. For example, a second ready
        // event for the same URL finds the key and does nothing.
        if (!bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0 && i3 == 0 && !storeStyleBean.isStyleType3() && !linkedHashMap.containsKey(url)) {
            // The URL is marked before the NSFW test, so an NSFW result is also never tried again
            // for that URL.
            linkedHashMap.put(url, null);
            if (!zIsNsfw) {
                int i4;
                String str;
                // Type 4 styles are recorded as type 4 with an empty name instead of their own
                // type and name fields.
                if (storeStyleBean.isStyleType4()) {
                    i4 = 4;
                    str = "";
                } else {
                    i4 = storeStyleBean.styleType;
                    str = storeStyleBean.styleName;
                }
                // The record is launched without waiting, so invokeSuspend returns Unit while the
                // record runs in the lifecycle scope.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new RecordStyleResultAction(i4, str, bitmap, url, storeStyleBean, z).invoke(c));
            }
        }
        return Unit.INSTANCE;
    }
}
