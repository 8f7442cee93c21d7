package app.ui;

import app.adapter.SaveVideoAdapter;
import app.media2.FileUtils;
import app.video2.SaveItemData;
import snap.ai.aiart.vm.SaveAsViewModel;

public final class StickerSaveTask extends d9.h_2 implements l9.p_2 {
    public final String filePath;
    public final SaveAsFragment fragment;

    public StickerSaveTask(b9.e_2 continuation, String filePath, SaveAsFragment saveAsFragment) {
        super(2, continuation);
        this.filePath = filePath;
        this.fragment = saveAsFragment;
    }

    @Override
    public final b9.e_2 c(b9.e_2 continuation, Object value) {
        return new StickerSaveTask(continuation, this.filePath, this.fragment);
    }

    @Override
    public final Object l(Object scope, Object continuation) {
        w9.D_2 coroutineScope = (w9.D_2) scope;
        return ((StickerSaveTask) c((b9.e_2) continuation, coroutineScope)).o(X8.z_2.a);
    }

    @Override
    public final Object o(Object result) {
        Object coroutineSuspended = c9.a_2.COROUTINE_SUSPENDED;

        X8.k_2.b(result);
        String path = this.filePath;

        int imgType = 1;
        if (FileUtils.exists(path)) {
            ((SaveItemData) this.fragment.items.get(imgType)).setItemResPath(path);

            if (((SaveItemData) this.fragment.items.get(imgType)).showWaterMask) {
                ((SaveItemData) this.fragment.items.get(imgType)).setItemResWaterMarkPath(((SaveAsViewModel) this.fragment.getViewModel()).addWaterMark(this.fragment.imageWidth, this.fragment.imageHeight, ((SaveItemData) this.fragment.items.get(imgType)).itemResPath));
            }
            ((SaveItemData) this.fragment.items.get(imgType)).createType = 2;

            SaveVideoAdapter saveVideoAdapter = this.fragment.adapter;
            if (saveVideoAdapter != null) {
                saveVideoAdapter.notifyItemChanged(imgType);
            }
        } else {
            // error
            ((SaveItemData) this.fragment.items.get(imgType)).createType = 3;
            SaveVideoAdapter saveVideoAdapter2 = this.fragment.adapter;
            if (saveVideoAdapter2 != null) {
                saveVideoAdapter2.notifyItemChanged(imgType);
            }
        }

        this.fragment.stickerTaskState = 0;
        return X8.z_2.a;
    }
}
