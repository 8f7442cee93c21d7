package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import app.adapter.MoreStyleAdapter;
import app.alledor.store.CloudStoreManager;
import app.appdata.AppDataStore;
import app.store.StoreStyleBean;
import androidx.lifecycle.LifecycleOwnerKt;
import strings.StringDecoder;
import app.template.AspectRatios;
import logging.LogHelper;
import app.model.StyleCategory;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import snap.ai.aiart.activity.CreateActivity;
import snap.ai.aiart.databinding.FragmentCreateStyleBinding;
import snap.ai.alledor.vm.CreateViewModel;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.chad.library.adapter.base.util.ItemClickUtilsKt;

public final class CreateStyleFragment extends BaseBindingFragment {

    public final String tag;

    public boolean premium;

    public StyleCategory styleGroup;

    public StoreStyleBean selectedStyle;

    public int initialIndex;

    public int styleFrom;

    public MoreStyleAdapter adapter;

    public int savedScrollPosition;

    public CreateStyleFragment() {
        this.tag = StringDecoder.decode("", "");
        this.premium = AppDataStore.INSTANCE.checkFlag();
        this.savedScrollPosition = -1;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.styleFrom = bundle.getInt(StringDecoder.decode("", ""));
            this.initialIndex = bundle.getInt(StringDecoder.decode("", ""));
        }
        if (savedInstanceState != null) {
            this.styleFrom = savedInstanceState.getInt(StringDecoder.decode("", ""));
            this.selectedStyle = (StoreStyleBean) savedInstanceState.getSerializable(StringDecoder.decode("", ""));
        }
        int styleFrom = this.styleFrom;
        String str = tag;
        LogHelper.log(styleFrom, "styleFrom:", str);
        ArrayList styles = switch (styleFrom) {
            case 0 -> AspectRatios.getDefaultList();
            case 1 -> {
                ArrayList filtered = new ArrayList<>();
                for (Object item : (Iterable) CloudStoreManager.categories) {
                    if (((StyleCategory) item).type == 5) {
                        filtered.add(item);
                    }
                }
                yield new ArrayList<>(filtered);
            }
            default -> AspectRatios.getDefaultList();
        };
        if (styles.size() > this.initialIndex) {
            this.styleGroup = (StyleCategory) styles.get(this.initialIndex);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        Intrinsics.checkNotNull(activity, StringDecoder.decode(""
            , ""));
        CreateActivity createActivity = (CreateActivity) activity;
        if (createActivity.hasWatermarkTip) {
            if (createActivity.hasStopped) {
                RecyclerView.Adapter adapter = this.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                createActivity.hasWatermarkTip = false;
                createActivity.hasStopped = false;
                AppCompatActivity hostActivity = getHostActivity();
                StringDecoder.decode("",
                    "");
                ((CreateActivity) hostActivity).setCurrentStyle(this.selectedStyle);
                AppCompatActivity hostActivity2 = getHostActivity();
                CreateActivity createActivity2 = hostActivity2 instanceof CreateActivity ? (CreateActivity) hostActivity2 : null;
                if (createActivity2 != null) {
                    createActivity2.pageSize = 20;
                }
                AppCompatActivity hostActivity3 = getHostActivity();
                CreateActivity createActivity3 = hostActivity3 instanceof CreateActivity ? (CreateActivity) hostActivity3 : null;
                if (createActivity3 != null) {
                    createActivity3.selectItem(this.selectedStyle, true);
                }
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(StringDecoder.decode("", ""), this.selectedStyle);
        outState.putInt(StringDecoder.decode("", ""), this.styleFrom);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        MoreStyleAdapter newAdapter = new MoreStyleAdapter(0);
        newAdapter.selectedPosition = -1;
        this.adapter = newAdapter;

        StyleCategory group = this.styleGroup;
        if (group != null) {
            List items = group.styles;
            if (items != null) {
                int index = 0;
                for (Object item : items) {
                    int i = index + 1;

                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    if (Intrinsics.areEqual(((StoreStyleBean) item).styleId, ((CreateViewModel) getViewModel()).lastPrompt)) {
                        MoreStyleAdapter matchedAdapter = this.adapter;
                        if (matchedAdapter != null) {
                            matchedAdapter.setSelectedPosition(index);
                        }
                    }
                    index = i;
                }
            }
        }
        MoreStyleAdapter selectedAdapter = this.adapter;
        if (selectedAdapter != null) {
            this.savedScrollPosition = selectedAdapter.selectedPosition;
        }

        ((FragmentCreateStyleBinding) this.getBinding()).rv.setLayoutManager(new LinearLayoutManager(this.getContext(), 0, false));
        MoreStyleAdapter listAdapter = this.adapter;
        if (listAdapter != null) {
            StyleCategory currentGroup = this.styleGroup;
            List styleItems = currentGroup != null ? currentGroup.styles : null;
            if (styleItems == null) {
                styleItems = EmptyList.INSTANCE;
            }
            listAdapter.submitList(styleItems);
        }

        ((FragmentCreateStyleBinding) this.getBinding()).rv.setAdapter(this.adapter);
        FragmentCreateStyleBinding binding = (FragmentCreateStyleBinding) this.getBinding();
        Integer integer = this.savedScrollPosition;
        if (integer.intValue() == -1) {
            integer = null;
        }
        binding.rv.scrollToPosition(integer != null ? integer.intValue() : 0);
        MoreStyleAdapter clickAdapter = this.adapter;
        if (clickAdapter != null) {
            ItemClickUtilsKt.setOnDebouncedItemClick(clickAdapter, 500L, new StyleClick(this));
        }

        @DebugMetadata(c = "snap.ai.alledor.fragment.CreateStyleFragment$onViewCreated$5", f = "CreateStyleFragment.kt", l = {}, m = "invokeSuspend")
        final class StyleChangeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
            public Object value;

            public StyleChangeContinuation(Continuation<? super StyleChangeContinuation> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation create(Object value, Continuation continuation) {
                StyleChangeContinuation d2 = new StyleChangeContinuation(continuation);
                d2.value = value;
                return d2;
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                Boolean flag = (Boolean) obj;
                return ((StyleChangeContinuation) create(flag, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Boolean q = (Boolean) this.value;
                if (!Boolean.valueOf(premium).equals(q)) {
                    RecyclerView.Adapter adapter = CreateStyleFragment.this.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                CreateStyleFragment.this.premium = Intrinsics.areEqual(q, Boolean.TRUE);
                return Unit.INSTANCE;
            }
        }
        AppDataStore.observeLatest(AppDataStore.Keys.INSTANCE.getAdFree(), LifecycleOwnerKt.getLifecycleScope(this), new StyleChangeContinuation(null));
    }

    @Override
    public final String getLogTag() {
        return this.tag;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        FragmentCreateStyleBinding createStyleBinding = FragmentCreateStyleBinding.inflate(this.getLayoutInflater(), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(createStyleBinding, StringDecoder.decode("", ""));
        return createStyleBinding;
    }

    @Override
    public final Lazy<CreateViewModel> createViewModelLazy() {
        final class ViewModelStoreSupplier extends Lambda implements Function0 {
            public ViewModelStoreSupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStore viewModelStore = CreateStyleFragment.this.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, StringDecoder.decode("", ""));
                return viewModelStore;
            }
        }
        final class CreationExtrasSupplier extends Lambda implements Function0 {
            public CreationExtrasSupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                CreationExtras creationExtras = CreateStyleFragment.this.requireActivity().getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(creationExtras, StringDecoder.decode("", ""));
                return creationExtras;
            }
        }
        final class ViewModelFactorySupplier extends Lambda implements Function0 {
            public ViewModelFactorySupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelProvider.Factory factory = CreateStyleFragment.this.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, StringDecoder.decode("", ""));
                return factory;
            }
        }

        return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CreateViewModel.class), new ViewModelStoreSupplier(), new CreationExtrasSupplier(), new ViewModelFactorySupplier());
    }

    public final void scrollToSelectedStyle() {
        int pendingScrollPosition;

        if (!this.viewCreated) {
            return;
        }

        if (this.savedScrollPosition != -1) {
            pendingScrollPosition = this.savedScrollPosition;
        } else {
            pendingScrollPosition = 0;
        }

        RecyclerView.LayoutManager layoutManager = ((FragmentCreateStyleBinding) this.getBinding()).rv.getLayoutManager();
        Intrinsics.checkNotNull(layoutManager, StringDecoder.decode("",
            ""));
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        ((FragmentCreateStyleBinding) this.getBinding()).rv.post(new ViewActionRunnable(linearLayoutManager, pendingScrollPosition));
    }

    /**
     * A tap on a style of the tab (moved here from callbacks.ClickDispatcher case 4, which calls it):
     * another style is created at once when the credits pay for it; a Pro style asks for Pro, an
     * Instagram-follow style opens its unlock page, too few credits keep it waiting (checkCanUse).
     */
    public static final class StyleClick implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {
        public final CreateStyleFragment fragment;

        public StyleClick(CreateStyleFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onClick(com.chad.library.adapter.base.BaseQuickAdapter listAdapter, View view, int position) {
            CreateStyleFragment f = fragment;
            if (f.adapter != null && position == f.adapter.selectedPosition) {
                return;
            }
            if (!app.utils.NetworkUtils.checkInternetConnection(f.requireActivity())) {
                app.toast.ToastUtils.show(2131886643);
                return;
            }
            CreateActivity host = (CreateActivity) f.requireActivity();
            if (host.isBusy) {
                app.toast.ToastUtils.show(2131886951);
                return;
            }
            f.savedScrollPosition = position;
            f.selectedStyle = f.adapter != null ? (StoreStyleBean) f.adapter.getItem(position) : null;
            host.hasChanged = false;
            StoreStyleBean style = f.selectedStyle;
            AppDataStore appDataStore = AppDataStore.INSTANCE;
            String source = style != null && style.styleType == 3 ? StringDecoder.decode("", "")
                    : style != null && style.isActiveTypeTwo() ? StringDecoder.decode("BmEpbw==", "J9HGBZAC") : StringDecoder.decode("YXQNbGU=", "ioKdg044");
            app.analytics.AnalyticsUtils.logEvent(appDataStore.checkFlag() ? app.analytics.AnalyticsEvent.StyleTrymore_ProClick
                    : app.analytics.AnalyticsEvent.StyleTrymore_Click, source + "_" + (style != null ? style.styleId : null));
            app.analytics.AnalyticsUtils.logStyleClick(style, appDataStore.checkFlag());
            host.isClickRecreate = false;
            if (CreateActivity.checkCanUse(host, style, null, 2)) {
                host.setCurrentStyle(style);
                host.pageSize = 20;
                return;
            }
            String unlockedIds = AppDataStore.getString(AppDataStore.Keys.unlockedStylesKey(), null);
            String usedNames = AppDataStore.getString(AppDataStore.Keys.usedStyleNames(), null);
            boolean plusMatched = style == null || !style.isActiveTypeFour()
                    || strings.StringUtils.matchesCombinedName("+", style.styleId, "+", unlockedIds != null ? unlockedIds : "", false);
            boolean needPro = style != null && style.styleId != null && style.styleId.length() != 0 && !style.isActiveTypeZero()
                    && !style.isActiveTypeTwo() && plusMatched && !appDataStore.checkFlag();
            boolean needInsUnlock = style != null && Boolean.TRUE.equals(style.normalizeFollowIns())
                    && !kotlin.text.StringsKt.contains(usedNames != null ? usedNames : "", style.styleName != null ? style.styleName : "", false)
                    && utils.RemoteFlags.insUnlockEnabled && !appDataStore.checkFlag();
            if (needPro && (style.thumbnailUrl == null || kotlin.text.StringsKt.isBlank(style.thumbnailUrl))) {
                // A Pro style without a thumbnail: its own Pro dialog, whose Join Pro opens the Pro page.
                ProStyleDialog dialog = new ProStyleDialog();
                Bundle args = new Bundle();
                args.putSerializable(StringDecoder.decode("", ""), style);
                dialog.setArguments(args);
                dialog.show(f.getChildFragmentManager(), StringDecoder.decode("", ""));
            } else if (needPro) {
                openPro(host, style);
            } else if (needInsUnlock) {
                host.chatText = style.styleName != null ? style.styleName : "";
                Bundle bundle = new Bundle();
                bundle.putSerializable(StringDecoder.decode("", ""), style);
                ((InsUnlockFragment) navigation.Navigator.navigate(navigation.Navigator.INSTANCE, host, InsUnlockFragment.class, bundle, 2131362367, false, 240)).retryListener = host;
            } else {
                host.selectItem(style, true);
            }
        }

        /** The Pro page for a Pro style (from its tap or its ProStyleDialog); the create screen keeps the style. */
        public static void openPro(FragmentActivity activity, StoreStyleBean style) {
            String prefix = app.utils.AppUtils2.checkSpecialCountry() ? StringDecoder.decode("", "") : "";
            String from = style.styleType == 3 ? StringDecoder.decode("", "")
                    : style.isActiveTypeTwo() ? StringDecoder.decode("YnIbTipubw==", "pIr9acn5") : StringDecoder.decode("M3I8UwJ5JmU=", "BZ1IpiYj");
            app.utils.AppUtils2.openProActivity(activity, prefix + from + "_" + style.styleId);
            activity.overridePendingTransition(2130772027, 2130772018);
            if (activity instanceof CreateActivity) {
                ((CreateActivity) activity).setCurrentStyle(style);
                ((CreateActivity) activity).pageSize = 20;
            }
        }
    }
}
