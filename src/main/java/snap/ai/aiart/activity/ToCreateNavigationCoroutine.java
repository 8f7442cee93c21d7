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

@d9.e_2(c = "snap.ai.aiart.activity.EditeImageActivity$toCreate$1$1", f = "EditeImageActivity.kt", l = {}, m = "invokeSuspend")
public final class ToCreateNavigationCoroutine extends d9.h_2 implements l9.p_2 {
    public final EditeImageActivity activity;
    public final boolean success;

    public ToCreateNavigationCoroutine(EditeImageActivity editeImageActivity, boolean z1, b9.e_2<? super ToCreateNavigationCoroutine> continuation) {
        super(2, (b9.e_2) continuation);
        this.activity = editeImageActivity;
        this.success = z1;
    }

    @Override
    public final b9.e_2 c(b9.e_2 continuation, Object obj) {
        return new ToCreateNavigationCoroutine(this.activity, this.success, continuation);
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        w9.D_2 scope = (w9.D_2) obj;
        return ((ToCreateNavigationCoroutine) c((b9.e_2) obj2, scope)).o(X8.z_2.a);
    }

    @Override
    public final Object o(Object obj) {
        c9.a_2 coroutineSingletons = c9.a_2.COROUTINE_SUSPENDED;
        X8.k_2.b(obj);
        AppState.instance.getClass();
        AppState.isPremium = true;
        EditeImageActivity activity = this.activity;
        View loadingLayout = ((ActivityEditImageBinding) activity.getVb()).loadingLayout;
        if (loadingLayout != null && loadingLayout.getVisibility() != 8) {
            loadingLayout.setVisibility(8);
        }
        boolean z1 = this.success;
        if (z1) {
            boolean wasPending = ShareFragment.Cache.pending;
            ShareFragment.Cache.pending = false;
            ShareFragment.Cache.items.clear();
            Bundle bundle = new Bundle();
            bundle.putSerializable(StringDecoder.decode("", ""), activity.requestConfig);
            Fragment b = Navigator.showWithDefaults(Navigator.INSTANCE, activity, ShareFragment.class, bundle, 2131362367, false, 192);
            ShareFragment shareFragment = b instanceof ShareFragment ? (ShareFragment) b : null;
            Navigator.remove(activity, LoadFailFragment.class, null);
        } else if (!z1) {
            activity.showLimitDialog(1);
        }
        return X8.z_2.a;
    }
}
