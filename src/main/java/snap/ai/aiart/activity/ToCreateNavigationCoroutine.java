package snap.ai.aiart.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.appdata.AppState;
import navigation.Navigator;
import strings.StringDecoder;
import app.ui.LoadFailFragment;

import snap.ai.aiart.databinding.ActivityEditImageBinding;
import snap.ai.aiart.fragment.ShareFragment;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

@DebugMetadata(c = "snap.ai.aiart.activity.EditeImageActivity$toCreate$1$1", f = "EditeImageActivity.kt", l = {}, m = "invokeSuspend")
public final class ToCreateNavigationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditeImageActivity activity;
    public final boolean success;

    public ToCreateNavigationCoroutine(EditeImageActivity editeImageActivity, boolean z1, Continuation<? super ToCreateNavigationCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = editeImageActivity;
        this.success = z1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ToCreateNavigationCoroutine(this.activity, this.success, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((ToCreateNavigationCoroutine) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AppState.instance.getClass();
        AppState.isPremium = true;
        EditeImageActivity activity = this.activity;
        View loadingLayout = ((ActivityEditImageBinding) activity.getVb()).loadingLayout;
        if (loadingLayout != null && loadingLayout.getVisibility() != 8) {
            loadingLayout.setVisibility(8);
        }
        boolean z1 = this.success;
        if (z1) {
            boolean wasPending = ShareFragment.ShareState.isShown;
            ShareFragment.ShareState.isShown = false;
            ShareFragment.ShareState.results.clear();
            Bundle bundle = new Bundle();
            bundle.putSerializable(StringDecoder.decode("", ""), activity.requestConfig);
            Fragment b = Navigator.showWithDefaults(Navigator.INSTANCE, activity, ShareFragment.class, bundle, 2131362367, false, 192);
            ShareFragment shareFragment = b instanceof ShareFragment ? (ShareFragment) b : null;
            Navigator.remove(activity, LoadFailFragment.class, null);
        } else if (!z1) {
            activity.showLimitDialog(1);
        }
        return Unit.INSTANCE;
    }
}
