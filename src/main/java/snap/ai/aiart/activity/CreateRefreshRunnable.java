package snap.ai.aiart.activity;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import app.avatar.DispatchRunnable;

import snap.ai.aiart.databinding.ActivityCreateBinding;
import snap.ai.alledor.vm.CreateViewModel;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;

public final class CreateRefreshRunnable implements Runnable {

    public final CreateActivity activity;
    public final boolean animate;

    public CreateRefreshRunnable(CreateActivity activity, boolean animate) {
        this.activity = activity;
        this.animate = animate;
    }

    @Override
    public final void run() {
        int templateCount = CreateActivity.MAX_TEMPLATE_COUNT;
        CreateActivity createActivity = activity;
        if (createActivity.isFinishing() || createActivity.isDestroyed()) {
            return;
        }
        String frozenPath = ((CreateViewModel) createActivity.getVm()).getCurrentResultModel().getFrozenImagePath();
        if (frozenPath != null && frozenPath.length() != 0 && ((ActivityCreateBinding) createActivity.getVb()).template.hasData) {
            ((ActivityCreateBinding) createActivity.getVb()).previewIv.post(new DispatchRunnable(createActivity, 5));
            return;
        }

        String stickerUrl = ((CreateViewModel) createActivity.getVm()).getCurrentResultModel().getStickerUrl();
        if (stickerUrl == null || stickerUrl.length() == 0) {
            return;
        }
        // 启动协程异步加载贴纸内容
        LifecycleCoroutineScopeImpl scope = (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(createActivity);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        BuildersKt.launch(scope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new StickerContentLoader(createActivity, animate, null));
    }
}
