package app.ui;

import java.util.concurrent.atomic.AtomicReference;

import snap.ai.aiart.UserManager;

@d9.e_2(c = "snap.ai.aiart.fragment.ShareAppFragment$onViewCreated$1", f = "ShareAppFragment.kt", l = {}, m = "invokeSuspend")
public final class ViewCreatedCoroutine extends d9.h_2 implements l9.p_2 {

            public ViewCreatedCoroutine() {
                super(0, null);
                throw null;
            }

            public ViewCreatedCoroutine(int i, b9.e_2 continuation) {
                super(i, continuation);
            }

            @Override
            public final b9.e_2 c(b9.e_2 continuation, Object obj) {
                return new ViewCreatedCoroutine(2, continuation);
            }

            @Override
            public final Object l(Object obj, Object obj2) {
                w9.D_2 coroutineScope = (w9.D_2) obj;
                return ((ViewCreatedCoroutine) c((b9.e_2) obj2, coroutineScope)).o(X8.z_2.a);
            }

            @Override
            public final Object o(Object obj) {
                c9.a_2 coroutineSingletons = c9.a_2.COROUTINE_SUSPENDED;
                X8.k_2.b(obj);
                AtomicReference<String> atomicReference = UserManager.cachedAndroidId;
                UserManager.getFeatureFlag();
                return X8.z_2.a;
            }
        }
