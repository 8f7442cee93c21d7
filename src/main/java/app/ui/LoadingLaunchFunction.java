package app.ui;

import java.util.ArrayList;

import app.common.LifecycleScopes;
import app.common.StringDecoder;
import app.coroutines.CoroutineLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingLaunchFunction implements Function1 {
    public final MainStyleFragment fragment;
    public final ArrayList list;

    public LoadingLaunchFunction(MainStyleFragment mainStyleFragment, ArrayList arrayList) {
        this.fragment = mainStyleFragment;
        this.list = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        Function0 callback = (Function0) obj;
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode("", ""));
        MainStyleFragment mainStyleFragment = this.fragment;
        if (mainStyleFragment.B0()) {
            androidx.fragment.app.J_2 owner = mainStyleFragment.y0();
            StringDecoder.decode("", "");
            CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(owner), null, null, new ShowNewDialogCoroutine(mainStyleFragment, callback, this.list, null), 3);
        } else {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
