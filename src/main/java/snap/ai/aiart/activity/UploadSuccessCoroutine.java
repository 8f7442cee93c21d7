package snap.ai.aiart.activity;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.appdata.AppDataStore;
import app.appdata.AppState;
import app.alledor.store.AvatarEditorState;
import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import navigation.Navigator;
import removal.RemovalBean;
import snap.ai.aiart.R;
import snap.ai.aiart.fragment.ShareFragment;
import snap.ai.alledor.net.model.RemovalTask;
import app.store.BasePackageBean;
import app.store.StoreStyleBean;
import app.ui.LoadFailFragment;

@DebugMetadata(c = "snap.ai.aiart.activity.ImageCropActivity$startMultiUploadGenerate$2$2", f = "ImageCropActivity.kt", l = {}, m = "invokeSuspend")
public final class UploadSuccessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageCropActivity $activity;
    public final Bitmap $bitmap;
    public final String $imagePath;

    public UploadSuccessCoroutine(ImageCropActivity imageCropActivity, Bitmap bitmap, String str, Continuation continuation) {
        super(2, continuation);
        this.$activity = imageCropActivity;
        this.$bitmap = bitmap;
        this.$imagePath = str;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final UploadSuccessCoroutine create(Object obj, Continuation continuation) {
        return new UploadSuccessCoroutine(this.$activity, this.$bitmap, this.$imagePath, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((UploadSuccessCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (!this.$activity.isFinishing() && !this.$activity.isDestroyed()) {
            AppState.premium = true;
            ShareFragment.Pending.isPending = false;
            ShareFragment.Pending.pendingItems.clear();
            Bundle bundle = new Bundle();
            bundle.putSerializable(StringDecoder.decode("", ""), this.$activity.styleModel);
            bundle.putBoolean(StringDecoder.decode("", ""), this.$activity.isRetry);
            Fragment openFragment = Navigator.openFragment(Navigator.INSTANCE, this.$activity, ShareFragment.class, bundle, R.id.ip_share_fragment_containerView, false, 192);
            if (openFragment instanceof ShareFragment) {
                ShareFragment shareFragment = (ShareFragment) openFragment;
            }
            Navigator.showFragment(this.$activity, LoadFailFragment.class, null);
            RemovalBean removalBean = new RemovalBean(this.$bitmap, null, false);
            String str = this.$imagePath;
            removalBean.sourcePath = StringDecoder.decode("", "");
            removalBean.setMaskPath(str);
            StoreStyleBean styleModel = this.$activity.styleModel;
            String str2 = "";
            String str3;
            if (styleModel == null || (str3 = styleModel.styleId) == null) {
                str3 = "";
            }
            removalBean.prompt = str3;
            removalBean.ratio = this.$activity.seekProgress;
            removalBean.progressStep = styleModel != null ? styleModel.ratioId : -1;
            removalBean.token = AvatarEditorState.selectedCategory;
            if (AppDataStore.INSTANCE.checkFlag()) {
                str2 = StringDecoder.decode("", "");
            } else if (!AppDataStore.INSTANCE.checkFlag()) {
                BasePackageBean styleModel2 = this.$activity.styleModel;
                if (styleModel2 != null && styleModel2.isActiveTypeFour()) {
                    str2 = StringDecoder.decode("", "");
                }
            }
            removalBean.modelName = str2;
            removalBean.extraInfo = StringDecoder.decode("", "");
            removalBean.mode = 20;
            removalBean.sequence = -1;
            RemovalTask.Companion.getInstance().listener = new ImageCropResultListener(this.$activity);
            RemovalTask.Companion.getInstance().start(20, removalBean);
        }
        return Unit.INSTANCE;
    }
}
