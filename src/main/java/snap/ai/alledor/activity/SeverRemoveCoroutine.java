package snap.ai.alledor.activity;

import java.util.UUID;

import app.appdata.MediaItem;
import app.drawing.DrawView;
import app.drawing.EditBitmap;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import removal.RemovalBean;
import snap.ai.alledor.net.model.RemovalTask;
import app.alledor.store.AvatarEditorState;
import snap.ai.aiart.activity.RemoveActivity;

@DebugMetadata(c = "snap.ai.alledor.activity.RemoveActivity$severRemove$2", f = "RemoveActivity.kt", l = {}, m = "invokeSuspend")
public final class SeverRemoveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RemoveActivity this$0;

    public SeverRemoveCoroutine(RemoveActivity removeActivity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = removeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SeverRemoveCoroutine severRemoveCoroutine = new SeverRemoveCoroutine(this.this$0, continuation);
        return severRemoveCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((SeverRemoveCoroutine) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int mode = RemoveActivity.defaultMode;
        MediaItem provider = AvatarEditorState.avatarProvider;
        // a fresh token identifies this removal request
        AvatarEditorState.setSelectedCategory(UUID.randomUUID().toString());
        RemoveActivity removeActivity = this.this$0;
        DrawView drawView = removeActivity.editor;
        if (drawView != null) {
            EditBitmap bitmap = drawView.getBitmap();
            if (bitmap == null) {
                return null;
            }
            removeActivity.savedState = true;
            RemovalBean removalBean = new RemovalBean(bitmap.bitmap, removeActivity.maskBitmap, AvatarEditorState.enabled);
            if (!StringsKt.isBlank(bitmap.path)) {
                removalBean.setMaskPath(bitmap.path);
            }
            removalBean.srcObjectKey = bitmap.objectKey;
            removalBean.mode = 10;
            removalBean.token = AvatarEditorState.selectedCategory;
            Object instanceLazy = RemovalTask.instanceLazy;
            RemovalTask instance = RemovalTask.InstanceHolder.getInstance();
            instance.listener = new SeverRemoveCallback(bitmap, removeActivity);
            instance.start(10, removalBean);
            return Unit.INSTANCE;
        }
        return null;
    }
}
