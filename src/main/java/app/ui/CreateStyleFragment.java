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
import app.alledor.store.AvatarRepository;
import app.appdata.AppDataStore;
import app.store.StoreStyleBean;
import app.common.LifecycleScopes;
import app.common.StringDecoder;
import app.data.AspectRatios;
import callbacks.ClickDispatcher;
import app.log.HashHelper;
import app.style.StyleCategory;
import collections.CollectionsKt;
import collections.EmptyList;
import continuations.Continuation;
import function.Function2;
import function.Supplier;
import host.ActivityHost;
import intrinsics.Intrinsics;
import intrinsics.LambdaBase;
import intrinsics.ReflectionFactory;
import lambdas.DebugMetadata;
import lambdas.SuspendLambda;
import listadapterutil.ListDiffHelper;
import snap.ai.alledor.activity.CreateActivity;
import snap.ai.alledor.databinding.FragmentCreateStyleBinding;
import snap.ai.alledor.vm.CreateViewModel;
import stdlib.Lazy;
import stdlib.ResultUtils;
import stdlib.Unit;
import suspension.CoroutineSingletons;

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
        Bundle bundle = this.mArguments;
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
        HashHelper.log(styleFrom, "styleFrom:", str);
        ArrayList styles = switch (styleFrom) {
            case 0 -> AspectRatios.getDefaultList();
            case 1 -> {
                ArrayList filtered = new ArrayList<>();
                for (Object item : (Iterable) AvatarRepository.categories) {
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
                ActivityHost hostActivity = getHostActivity();
                StringDecoder.decode("",
                    "");
                ((CreateActivity) hostActivity).setCurrentStyle(this.selectedStyle);
                ActivityHost hostActivity2 = getHostActivity();
                CreateActivity createActivity2 = hostActivity2 instanceof CreateActivity ? (CreateActivity) hostActivity2 : null;
                if (createActivity2 != null) {
                    createActivity2.pageSize = 20;
                }
                ActivityHost hostActivity3 = getHostActivity();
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
            List items = group.items;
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
            List styleItems = currentGroup != null ? currentGroup.items : null;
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
            ListDiffHelper.setOnItemClick(clickAdapter, new ClickDispatcher(this, 4));
        }

        @DebugMetadata(c = "snap.ai.alledor.fragment.CreateStyleFragment$onViewCreated$5", f = "CreateStyleFragment.kt", l = {}, m = "invokeSuspend")
        final class StyleChangeContinuation extends SuspendLambda implements Function2 {
            public Object value;

            public StyleChangeContinuation(Continuation<? super StyleChangeContinuation> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation create(Continuation continuation, Object value) {
                StyleChangeContinuation d2 = new StyleChangeContinuation(continuation);
                d2.value = value;
                return d2;
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                Boolean flag = (Boolean) obj;
                return ((StyleChangeContinuation) create((Continuation) obj2, flag)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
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
        AppDataStore.observeLatest(AppDataStore.Keys.flagKey(), LifecycleScopes.getLifecycleScope(this), new StyleChangeContinuation(null));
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
        final class ViewModelStoreSupplier extends LambdaBase implements Supplier {
            public ViewModelStoreSupplier() {
                super(0);
            }

            @Override
            public final Object get() {
                ViewModelStore viewModelStore = CreateStyleFragment.this.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, StringDecoder.decode("", ""));
                return viewModelStore;
            }
        }
        final class CreationExtrasSupplier extends LambdaBase implements Supplier {
            public CreationExtrasSupplier() {
                super(0);
            }

            @Override
            public final Object get() {
                CreationExtras creationExtras = CreateStyleFragment.this.requireActivity().getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(creationExtras, StringDecoder.decode("", ""));
                return creationExtras;
            }
        }
        final class ViewModelFactorySupplier extends LambdaBase implements Supplier {
            public ViewModelFactorySupplier() {
                super(0);
            }

            @Override
            public final Object get() {
                ViewModelProvider.Factory factory = CreateStyleFragment.this.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, StringDecoder.decode("", ""));
                return factory;
            }
        }

        return FragmentViewModelLazyKt.createViewModelLazy(this, ReflectionFactory.getOrCreateKotlinClass(CreateViewModel.class), new ViewModelStoreSupplier(), new CreationExtrasSupplier(), new ViewModelFactorySupplier());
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
}
