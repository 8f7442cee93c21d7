package snap.ai.aiart.activity;

import java.util.concurrent.atomic.AtomicReference;

import strings.StringDecoder;

import kotlinx.coroutines.BuildersKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import snap.ai.aiart.UserManager;

@DebugMetadata(c = "snap.ai.aiart.activity.CreateActivity$deductCredits$1", f = "CreateActivity.kt", l = {2233}, m = "invokeSuspend")
public final class DeductCreditsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CreateActivity $tmp0_rcvr;
    public int label;

    public DeductCreditsCoroutine(CreateActivity createActivity, Continuation<? super DeductCreditsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$tmp0_rcvr = createActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeductCreditsCoroutine(this.$tmp0_rcvr, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeductCreditsCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            CreateActivity createActivity = this.$tmp0_rcvr;
            int result;
            if (((snap.ai.alledor.vm.CreateViewModel) createActivity.getVm()).getCurrentStyle().isProStyle()) {
                AtomicReference<String> atomicReference = UserManager.cachedAndroidId;
                result = UserManager.isFreeProUse(false) ? 1 : UserManager.deductCredits(2, UserManager.getScoreConfig().proCost);
            } else if (((snap.ai.alledor.vm.CreateViewModel) createActivity.getVm()).getCurrentStyle().isSpecialStyle()) {
                AtomicReference<String> atomicReference2 = UserManager.cachedAndroidId;
                result = UserManager.deductSpecialCredits();
            } else {
                AtomicReference<String> atomicReference3 = UserManager.cachedAndroidId;
                result = UserManager.deductCredits(0, UserManager.getScoreConfig().normalCost);
            }
            // On success, show the credits spent for the current style
            if (result == 1) {
                long cost;
                if (((snap.ai.alledor.vm.CreateViewModel) createActivity.getVm()).getCurrentStyle().isProStyle()) {
                    AtomicReference<String> atomicReference4 = UserManager.cachedAndroidId;
                    cost = UserManager.getScoreConfig().proCost;
                } else if (((snap.ai.alledor.vm.CreateViewModel) createActivity.getVm()).getCurrentStyle().isSpecialStyle()) {
                    AtomicReference<String> atomicReference5 = UserManager.cachedAndroidId;
                    cost = UserManager.getScoreConfig().specialCost;
                } else {
                    AtomicReference<String> atomicReference6 = UserManager.cachedAndroidId;
                    cost = UserManager.getScoreConfig().normalCost;
                }
                int i2 = (int) cost;
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
                DeductCreditsUpdate block = new DeductCreditsUpdate(createActivity, i2, null);
                this.label = 1;
                if (BuildersKt.withContext(mainDispatcher, block, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
