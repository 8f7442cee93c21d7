package snap.ai.aiart.fragment;

import cloudstore.DebugLog;

import androidx.lifecycle.LifecycleOwnerKt;
import strings.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.viewbinding.ViewBinding;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.anim.FormattedText;
import app.appdata.AppDataStore;
import app.media2.Logger;
import app.utils.HtcDevices;

import barstyle.BarStyler;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;

import navbar.NavBarObserver;
import insets.KeyboardInsets;
import keyboard.KeyboardListener;
import store.StoreHelper;

import snap.ai.aiart.R;
import snap.ai.aiart.vm.BaseViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.fragment.app.FragmentTransaction;

public abstract class MorphDialogFragment<T extends ViewBinding, M extends BaseViewModel> extends DialogFragment implements Observer<FormattedText> {
    public AppCompatActivity hostActivity;
    public View contentView;
    public T binding;
    public M viewModel;
    private int appliedNavMargin;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostActivity = (AppCompatActivity) getActivity();
        String s = StringDecoder.decode("", "");
        DebugLog.log("attach to ", getScreenName(), s);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, 2131951951);
        getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public final void onStart(LifecycleOwner owner) {
                StringDecoder.decode("", "");
                int intValue = AppDataStore.getIntOrZero(AppDataStore.INSTANCE, AppDataStore.Keys.flowStateKey());
                if (intValue <= 0) {
                    NavBarObserver.register(getHostActivity(), new KeyboardHeight(MorphDialogFragment.this));
                } else {
                    NavBarObserver.unregister(getHostActivity());
                    BarStyler.apply(getHostActivity());
                    int height = AppDataStore.getInt(AppDataStore.Keys.flowStateKey(), 0);
                    View view = contentView;
                    if (view != null){
                        view.getLayoutParams().height = height;
                    }
                }
            }
        });
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle bundle) {
        try {
            Class<?> clazz = getClass();
            Type superclass = clazz.getGenericSuperclass();
            // 如果当前类的泛型参数不完整，则尝试向上遍历父类查找
            while (!(superclass instanceof ParameterizedType) && clazz != null) {
                clazz = clazz.getSuperclass();
                if (clazz != null) {
                    superclass = clazz.getGenericSuperclass();
                }
            }
            if (superclass instanceof ParameterizedType) {
                Type[] actualTypeArguments = ((ParameterizedType) superclass).getActualTypeArguments();
                for (Type type : actualTypeArguments) {
                    Class<T> cls = (Class<T>) type;
                    if (ViewBinding.class.isAssignableFrom(cls) && !cls.equals(ViewBinding.class)) {
                        Object invoke = inflateMethod(cls, StringDecoder.decode("", "")).invoke(null, inflater, container, false);
                        binding = (T) invoke;
                    } else if (BaseViewModel.class.isAssignableFrom(cls)) {
                        // Retrieve the class type for the view model
                        Class<M> cls2 = (Class<M>) (type instanceof Class ? (Class<?>) type : null);
                        if (cls2 == null) {
                            cls2 = (Class<M>) BaseViewModel.class;
                        }
                        if (this instanceof ProRetentionDialogFragment) {
                            ViewModelStore viewModelStore = requireActivity().getViewModelStore();
                            ViewModelProvider.Factory defaultViewModelProviderFactory = requireActivity().getDefaultViewModelProviderFactory();
                            ViewModelProvider launcher2 = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory);
                            M attrs = (M) launcher2.get(cls2);
                            StringDecoder.decode("", "");
                            viewModel = attrs;
                        } else {
                            ViewModelStore viewModelStore = getViewModelStore();
                            StringDecoder.decode("", "");
                            ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
                            ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory);
                            M attrs = (M) viewModelProvider.get(cls2);
                            StringDecoder.decode("", "");
                            viewModel = attrs;
                        }
                    }
                }
            }
            getViewModel().eventStream.observe(getViewLifecycleOwner(), this);
            // 观察高度
            AppDataStore.observeLatest(
                    AppDataStore.Keys.flowStateKey(),
                    LifecycleOwnerKt.getLifecycleScope(this),
                    new Height2(null)
            );
            return getBinding().getRoot();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @DebugMetadata(c = "snap.ai.aiart.fragment.MorphDialogFragment$onCreateView$1",
            f = "MorphDialogFragment.kt",
            l = {},
            m = "invokeSuspend")
    final class Height2 extends SuspendLambda implements Function2<Object, Object, Object> {
        public Object height;

        public Height2(Continuation<? super Height2> $completion) {
            super(2, (Continuation) $completion);
        }

        @Override
        public final Continuation create(Object value, Continuation $completion) {
            Height2 anonymousClass = new Height2($completion);
            anonymousClass.height = value;
            return anonymousClass;
        }

        @Override
        public final Object invoke(Object value, Object continuation) {
            Integer num = (Integer) value;
            return ((Height2) create(num, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            Number number = (Integer) height;
            if (number != null) {
                int intValue = number.intValue();
                View view = contentView;
                if (view != null) {
                    view.getLayoutParams().height = intValue;
                }
            }
            return Unit.INSTANCE;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.log(getScreenName(), StringDecoder.decode("", ""));
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        appliedNavMargin = 0;
        getViewModel();
        Logger.log(getScreenName(), StringDecoder.decode("", ""));
    }

    @Override
    public void onStart() {
        super.onStart();
        setCancelable(true);
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                window.setLayout(-1, -1);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            View view = getView();
            ViewGroup.LayoutParams ll;
            if (view != null)
                ll = view.getLayoutParams();
            else
                ll = null;
            ViewGroup.MarginLayoutParams lp;
            if (ll instanceof ViewGroup.MarginLayoutParams)
                lp = (ViewGroup.MarginLayoutParams) ll;
            else
                lp = null;
            if (lp != null) {
                Context ctx = requireContext();
                boolean hasNavBar = false;
                StringDecoder.decode("", "");
                if (!HtcDevices.models.contains(Build.MODEL)) {
                    boolean resolved = false;
                    try {
                        Resources res = ctx.getResources();
                        int resId = res.getIdentifier("config_showNavigationBar", "bool", "android");
                        if (resId > 0) {
                            hasNavBar = res.getBoolean(resId);
                            resolved = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (!resolved) {
                        // 检查 menu 和 back 键
                        boolean hasMenuKey = ViewConfiguration.get(ctx)
                                .hasPermanentMenuKey();
                        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
                        if (!hasMenuKey && !hasBackKey) {
                            // 既无 Menu 也无 Back，大概率有导航栏
                            hasNavBar = true;
                        }
                    }
                }
                int midNavHeight = 0;
                if (hasNavBar) {
                    Resources res = ctx.getResources();
                    int mOrientation = ctx.getResources().getConfiguration().orientation;
                    int screenSize = ctx.getResources().getConfiguration().screenLayout &
                            Configuration.SCREENLAYOUT_SIZE_MASK;
                    boolean mIsLargeScreen = screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE
                            || screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE;
                    int dimenResId;
                    if (mIsLargeScreen) {
                        dimenResId = res.getIdentifier(mOrientation != Configuration.ORIENTATION_PORTRAIT
                                ? "navigation_bar_height_landscape" : "navigation_bar_height", "dimen", "android");
                    } else {
                        dimenResId = res.getIdentifier(mOrientation != Configuration.ORIENTATION_PORTRAIT
                                ? "navigation_bar_width" : "navigation_bar_height", "dimen", "android");
                    }
                    if (dimenResId > 0) {
                        midNavHeight = ctx.getResources().getDimensionPixelSize(dimenResId);
                    }
                }
                lp.bottomMargin += midNavHeight - appliedNavMargin;
                appliedNavMargin = midNavHeight;
                View view1 = getView();
                if (view1 != null)
                    view1.setLayoutParams(lp);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.setClickable(true);
        contentView = view.findViewById(R.id.ml_dialog_content);
        setShowsDialog(getShowsDialog());
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOwnerActivity(getHostActivity());
        }
        if (savedInstanceState != null) {
            Bundle bundle = savedInstanceState.getBundle(StringDecoder.decode("", ""));
            if (bundle != null) {
                Dialog dialog2 = getDialog();
                if (dialog2 != null) {
                    dialog2.onRestoreInstanceState(bundle);
                }
            }
        }
        ArrayList list = AnalyticsUtils.recentActions;
        AnalyticsUtils.logEventWithContext(getHostActivity(), AnalyticsEvent.SCREEN, getScreenName());


        Logger.log(getScreenName(), "onViewCreated: savedInstanceState=" + savedInstanceState);
    }

    // Clears two boolean fields reflectively, then commits a transaction that adds this fragment
    @Override
    public final void show(FragmentManager fragmentManager, String str) {
        try {
            Class<?> clazz = Class.forName(StringDecoder.decode("", ""));
            Field firstFlag = clazz.getDeclaredField(StringDecoder.decode("", ""));
            firstFlag.setAccessible(true);
            firstFlag.set(this, false);

            Field secondFlag = clazz.getDeclaredField(StringDecoder.decode("", ""));
            secondFlag.setAccessible(true);
            secondFlag.set(this, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        StringDecoder.decode("", "");

        transaction.add(this, str);
        transaction.commitAllowingStateLoss();
    }

    public abstract String getScreenName();

    public final AppCompatActivity getHostActivity(){
        AppCompatActivity host = hostActivity;
        if (host != null)
            return host;
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
        return null;
    }
    public final T getBinding() {
        T t = binding;
        if (t != null)
            return t;
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
        return null;
    }
    public final M getViewModel() {
        M m = viewModel;
        if (m != null)
            return m;
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
        return null;
    }

    @Override
    public void onChanged(FormattedText value) { }

    /** Sizes the dialog's content to the keyboard once it opens and keeps that height (moved from app.utils.ResultCallback). */
    public static final class KeyboardHeight implements KeyboardListener {
        private final MorphDialogFragment<?, ?> fragment;

        public KeyboardHeight(MorphDialogFragment<?, ?> fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onKeyboardChanged(KeyboardInsets insets) {
            if (insets.visible) {
                int height = insets.height;
                if (height > 0) {
                    View contentView = fragment.contentView;
                    if (contentView != null) {
                        contentView.getLayoutParams().height = height;
                    }
                    StoreHelper.putInt(insets.height, AppDataStore.INSTANCE, AppDataStore.Keys.keyboardHeight());
                    return;
                }
            }
            StoreHelper.putInt(0, AppDataStore.INSTANCE, AppDataStore.Keys.keyboardHeight());
        }
    }

    /** The binding's static inflate(LayoutInflater, ViewGroup, boolean): by its name, else (the name is blanked) by that signature. */
    private static java.lang.reflect.Method inflateMethod(Class<?> cls, String name) throws NoSuchMethodException {
        try {
            return cls.getDeclaredMethod(name, LayoutInflater.class, ViewGroup.class, boolean.class);
        } catch (NoSuchMethodException e) {
            for (java.lang.reflect.Method method : cls.getDeclaredMethods()) {
                if (java.lang.reflect.Modifier.isStatic(method.getModifiers()) && java.util.Arrays.equals(method.getParameterTypes(),
                        new Class<?>[]{LayoutInflater.class, ViewGroup.class, boolean.class})) {
                    return method;
                }
            }
            throw e;
        }
    }

    // Rethrows checked exceptions from the reflective inflate call unchanged
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
