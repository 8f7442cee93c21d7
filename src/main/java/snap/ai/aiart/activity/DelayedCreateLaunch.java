package snap.ai.aiart.activity;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.MainCoroutineDispatcher;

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
        LifecycleCoroutineScopeImpl scope = (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(createActivity);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        BuildersKt.launch(scope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new LoadNormalPreviewCoroutine(createActivity, this.animate, null));
    }
}
