package snap.ai.aiart.activity;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import common.LifecycleScopes;
import common.MainDispatcher;
import dispatch.Dispatchers;
import launcher.CoroutineLauncher;
import scheduler.CoroutineContextHolder;
import app.avatar.DispatchRunnable;

import snap.ai.aiart.databinding.ActivityCreateBinding;
import snap.ai.aiart.vm.CreateViewModel;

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
        if (frozenPath != null && frozenPath.length() != 0 && ((ActivityCreateBinding) createActivity.getVb()).template.isReady) {
            ((ActivityCreateBinding) createActivity.getVb()).previewIv.post(new DispatchRunnable(createActivity, 5));
            return;
        }

        String stickerUrl = ((CreateViewModel) createActivity.getVm()).getCurrentResultModel().getStickerUrl();
        if (stickerUrl == null || stickerUrl.length() == 0) {
            return;
        }
        // 启动协程异步加载贴纸内容
        LifecycleCoroutineScopeImpl scope = LifecycleScopes.getLifecycleScope(createActivity);
        CoroutineContextHolder defaultDispatcher = Dispatchers.Default;
        CoroutineLauncher.launch(scope, MainDispatcher.INSTANCE, null, new StickerContentLoader(createActivity, animate, null), 2);
    }
}
