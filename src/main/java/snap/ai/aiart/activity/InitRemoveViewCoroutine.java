package snap.ai.aiart.activity;

import android.app.ActivityManager;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.util.UUID;

import kotlin.ResultKt;
import kotlin.Unit;
import app.drawing.EditBitmap;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import strings.StringDecoder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.appdata.AppDataStore;
import app.appdata.MediaItem;
import app.drawing.DrawView;
import app.alledor.store.AvatarEditorState;
import files.AppFilesDir;
import kotlin.jvm.functions.Function2;
import app.media2.Logger;
import app.anim.LoadBitmapContinuationKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import snap.ai.aiart.databinding.ActivityRemoveBinding;
import snap.ai.aiart.vm.EditViewModel;
import snap.ai.aiart.vm.RemoveViewModel;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.text.StringsKt;
import app.toast.ToastUtils;

@DebugMetadata(c = "snap.ai.aiart.activity.RemoveActivity$initRemoveView$1", f = "RemoveActivity.kt", l = {398}, m = "invokeSuspend")
public final class InitRemoveViewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public int label;
    public final RemoveActivity activity;

    public InitRemoveViewCoroutine(RemoveActivity removeActivity, Continuation<? super InitRemoveViewCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = removeActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        boolean z = true;
        RemoveActivity removeActivity = this.activity;
        CoroutineScope coroutineScope;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            coroutineScope = (CoroutineScope) this.scope;
            View view = ((ActivityRemoveBinding) removeActivity.getVb()).loadingLayout;
            if (view != null && view.getVisibility() != 0) {
                view.setVisibility(0);
            }
            if (removeActivity.fileInfo == null) {
                ToastUtils.show(2131886684);
                removeActivity.finish();
                return Unit.INSTANCE;
            }
            long j = 1024;
            try {
                ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                ((ActivityManager) removeActivity.getSystemService("activity")).getMemoryInfo(memoryInfo);
                Logger.debug("total ram\uff1a", (memoryInfo.totalMem / 1024) / 1024 + "M");
                j = (memoryInfo.totalMem / 1024) / 1024;
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Error e2) {
                e2.printStackTrace();
            }
            Logger.debug(removeActivity.tag, "TotalMemory: " + j);
            // Devices with more than 2 GB of RAM load the image at a larger size
            int i2 = j > ((long) 2048) ? 3000 : 1920;
            RemoveViewModel vm = (RemoveViewModel) removeActivity.getVm();
            MediaItem fileInfo = removeActivity.fileInfo;
            this.scope = coroutineScope;
            this.label = 1;
            vm.getClass();
            obj = BuildersKt.withContext(Dispatchers.getIO(), (Function2<CoroutineScope, Continuation<? super Bitmap>, Object>)
                    (scope, continuation) -> LoadBitmapContinuationKt.loadBitmap(removeActivity, fileInfo, i2, vm, continuation), this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            coroutineScope = (CoroutineScope) this.scope;
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        Bitmap bitmap = (Bitmap) obj;
        if (bitmap == null) {
            ToastUtils.show(2131886684);
            removeActivity.finish();
            return Unit.INSTANCE;
        }
        MediaItem currentFile = removeActivity.fileInfo;
        if (currentFile == null || !currentFile.isRemoteUrl()) {
            z = false;
        }
        AvatarEditorState.enabled = z;
        String str = AppFilesDir.cachePath() + File.separator + UUID.randomUUID();
        BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveBitmapCoroutine(bitmap, str, null));
        EditBitmap editBitmap = new EditBitmap(bitmap);
        editBitmap.path = str;
        MediaItem mediaItem = removeActivity.fileInfo;
        String str2 = "";
        if (mediaItem != null) {
            String str3 = mediaItem.subtitle;
            if (str3 != null) {
                if (StringsKt.isBlank(str3)) {
                    MediaItem mediaItem2 = removeActivity.fileInfo;
                    str2 = mediaItem2 != null ? mediaItem2.path : null;
                } else {
                    str2 = str3;
                }
                if (str2 == null) {
                    str2 = "";
                }
            }
        }
        editBitmap.title = str2;
        View view2 = ((ActivityRemoveBinding) removeActivity.getVb()).loadingLayout;
        if (view2 != null && view2.getVisibility() != 8) {
            view2.setVisibility(8);
        }
        DrawView drawView = new DrawView(removeActivity, editBitmap);
        drawView.setDrawSize(((drawView.getMaxDrawSize() - drawView.getMinDrawSize()) * 0.5f) + drawView.getMinDrawSize());
        drawView.setScrollListener(new StarTrailUpdater(removeActivity));
        removeActivity.editor = drawView;
        drawView.historyListener = removeActivity::updateUndoRedo;
        drawView.setRvm((EditViewModel) removeActivity.getVm());
        ((ActivityRemoveBinding) removeActivity.getVb()).removeLayout.addView(removeActivity.editor, 0, new ViewGroup.LayoutParams(-1, -2));
        MediaItem mediaItem3 = removeActivity.fileInfo;
        if (mediaItem3 != null) {
            ((RemoveViewModel) removeActivity.getVm()).saveRecentItem(mediaItem3);
        }
        if (!AppDataStore.getBoolean(AppDataStore.Keys.brushGuideShown.getValue(), false)) {
            ((RemoveViewModel) removeActivity.getVm()).showGuide((ActivityRemoveBinding) removeActivity.getVb(), DrawView.EditMode.DRAW, false);
        }
        DrawView drawView4 = removeActivity.editor;
        if (drawView4 != null) {
            drawView4.setDrawSize((((drawView4.getMaxDrawSize() - drawView4.getMinDrawSize()) * ((float) ((ActivityRemoveBinding) removeActivity.getVb()).seekBar.getProgressFloat())) / 100) + drawView4.getMinDrawSize());
        }
        if (((ActivityRemoveBinding) removeActivity.getVb()).lassoBtn.isChecked()) {
            DrawView drawView5 = removeActivity.editor;
            if (drawView5 != null) {
                drawView5.setMode(DrawView.EditMode.LASSO);
            }
            ((ActivityRemoveBinding) removeActivity.getVb()).sizeLayout.setVisibility(8);
            AppDataStore.set(AppDataStore.Keys.removeModeKey(), StringDecoder.decode("", ""));
        } else if (((ActivityRemoveBinding) removeActivity.getVb()).boxBtn.isChecked()) {
            DrawView drawView6 = removeActivity.editor;
            if (drawView6 != null) {
                drawView6.setMode(DrawView.EditMode.BOX);
            }
            ((ActivityRemoveBinding) removeActivity.getVb()).sizeLayout.setVisibility(8);
            AppDataStore.set(AppDataStore.Keys.removeModeKey(), StringDecoder.decode("", ""));
        } else {
            DrawView drawView7 = removeActivity.editor;
            if (drawView7 != null) {
                drawView7.setMode(DrawView.EditMode.DRAW);
            }
            ((ActivityRemoveBinding) removeActivity.getVb()).sizeLayout.setVisibility(0);
            AppDataStore.set(AppDataStore.Keys.removeModeKey(), StringDecoder.decode("", ""));
        }
        ((ActivityRemoveBinding) removeActivity.getVb()).getRoot().post(new RemoveActivity.EditorReady(removeActivity));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        InitRemoveViewCoroutine coroutine = new InitRemoveViewCoroutine(this.activity, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((InitRemoveViewCoroutine) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
