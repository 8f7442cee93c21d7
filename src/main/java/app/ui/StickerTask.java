package app.ui;

import android.graphics.Bitmap;

import java.util.UUID;

import app.alledor.store.AvatarEditorState;
import strings.StringDecoder;
import removal.RemovalBean;
import snap.ai.alledor.net.model.RemovalTask;

public final class StickerTask extends d9.h_2 implements l9.p_2 {
    public final Bitmap bitmap;
    public final SaveAsFragment fragment;

    public StickerTask(Bitmap bitmap, b9.e_2 continuation, SaveAsFragment saveAsFragment) {
        super(2, continuation);
        this.bitmap = bitmap;
        this.fragment = saveAsFragment;
    }

    @Override
    public final b9.e_2 c(b9.e_2 continuation, Object value) {
        return new StickerTask(this.bitmap, continuation, this.fragment);
    }

    @Override
    public final Object l(Object scope, Object continuation) {
        w9.D_2 coroutineScope = (w9.D_2) scope;
        return ((StickerTask) c((b9.e_2) continuation, coroutineScope)).o(X8.z_2.a);
    }

    @Override
    public final Object o(Object result) {
        Object coroutineSuspended = c9.a_2.COROUTINE_SUSPENDED;

        X8.k_2.b(result);
        String uuid = UUID.randomUUID().toString();
        m9.k_2.e(uuid, "<set-?>");
        AvatarEditorState.lastResultId = uuid;

        RemovalBean removalBean = new RemovalBean(this.bitmap, null, false);
        removalBean.sourcePath = StringDecoder.decode("", "");
        removalBean.srcObjectKey = this.fragment.styleId;
        removalBean.setMaskPath(this.fragment.prompt);
        removalBean.token = AvatarEditorState.lastResultId;
        removalBean.mode = 50;

        RemovalTask.InstanceHolder.getInstance().imageCallback = new StickerCallback(this.fragment, this.bitmap);
        RemovalTask.InstanceHolder.getInstance().start(50, removalBean);
        return X8.z_2.a;
    }
}
