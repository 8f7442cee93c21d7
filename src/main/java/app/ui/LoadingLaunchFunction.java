package app.ui;

import snap.ai.alledor.fragment.MainStyleFragment;
import java.util.ArrayList;

import androidx.lifecycle.LifecycleOwnerKt;
import strings.StringDecoder;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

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
        if (mainStyleFragment.isAdded()) {
            LifecycleOwner owner = mainStyleFragment.getViewLifecycleOwner();
            StringDecoder.decode("", "");
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowNewDialogCoroutine(mainStyleFragment, callback, this.list, null));
        } else {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
