package snap.ai.aiart.activity;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import builders.CoroutineLauncher;
import common.LifecycleScopes;
import common.MainDispatcher;
import dispatchers.DefaultScheduler;
import scopes.Dispatchers;

public final class DelayedCreateLaunch implements Runnable {
    public final boolean animate;
    public final CreateActivity activity;

    public DelayedCreateLaunch(CreateActivity createActivity, boolean z) {
        this.activity = createActivity;
        this.animate = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = CreateActivity.MAX_TEMPLATE_COUNT;
        CreateActivity createActivity = this.activity;
        if (createActivity.isFinishing() || createActivity.isDestroyed()) {
            return;
        }
        LifecycleCoroutineScopeImpl scope = LifecycleScopes.lifecycleScope(createActivity);
        DefaultScheduler dispatcher = Dispatchers.DEFAULT;
        CoroutineLauncher.launch(scope, MainDispatcher.dispatcher, null, new LoadNormalPreviewCoroutine(createActivity, this.animate, null), 2);
    }
}
