package snap.ai.alledor.activity;

import android.content.Intent;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import snap.ai.aiart.databinding.ActivityGalleryNewBinding;
import snap.ai.aiart.vm.GalleryNewViewModel;
import strings.StringDecoder;
import app.store.StoreStyleBean;
import app.toast.ToastUtils;
import snap.ai.aiart.activity.ImageCropActivity;

@DebugMetadata(c = "snap.ai.alledor.activity.GalleryNewActivity$onGenerateMultiUpload$1", f = "GalleryNewActivity.kt", l = {577}, m = "invokeSuspend")
public final class MultiUploadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;
    public final GalleryNewActivity this$0;
    public final ArrayList $list;

    public MultiUploadCoroutine(GalleryNewActivity galleryNewActivity, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.this$0 = galleryNewActivity;
        this.$list = arrayList;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new MultiUploadCoroutine(this.this$0, this.$list, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((MultiUploadCoroutine) create(coroutineScope, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        ArrayList list = this.$list;
        GalleryNewActivity activity = this.this$0;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("",
                        ""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // stitch the selected images off the main thread
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            StitchImagesCoroutine stitchImages = new StitchImagesCoroutine(activity, list, null);
            this.label = 1;
            obj = BuildersKt.withContext(dispatcher, stitchImages, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        String str = (String) obj;
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            if (str != null && !StringsKt.isBlank(str)) {
                ArrayList previousInfos = ImageCropActivity.pendingInfos;
                ArrayList arrayList = new ArrayList<>(list);
                StoreStyleBean styleBean = activity.styleBean;
                int mode = activity.mode;
                boolean isRetry = activity.isRetry;
                boolean isPreview = activity.isPreview;
                ImageCropActivity.pendingInfos = arrayList;
                Intent intent = new Intent(activity, ImageCropActivity.class)
                        .putExtra(StringDecoder.decode("", ""), str)
                        .putExtra(StringDecoder.decode("", ""), styleBean)
                        .putExtra(StringDecoder.decode("", ""), mode)
                        .putExtra(StringDecoder.decode("", ""), isRetry)
                        .putExtra(StringDecoder.decode("", ""), isPreview);
                Intrinsics.checkNotNullExpressionValue(intent, StringDecoder.decode("", ""));
                activity.startActivity(intent);
                ((ActivityGalleryNewBinding) activity.getVb()).loadingLayout.setVisibility(8);
                return Unit.INSTANCE;
            }
            ((ActivityGalleryNewBinding) activity.getVb()).loadingLayout.setVisibility(8);
            ToastUtils.show(2131886684);
            GalleryNewActivity.handleLoadResult(activity, ((GalleryNewViewModel) activity.getVm()).isAllLoaded());
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
