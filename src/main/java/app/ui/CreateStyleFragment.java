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
import callbacks.ClickDispatcher;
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
            ClickDispatcher styleClick = new ClickDispatcher(this, 4);
            ItemClickUtilsKt.setOnDebouncedItemClick(clickAdapter, 500L, (list, itemView, position) -> styleClick.onItemClick(list, itemView, position));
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
}
