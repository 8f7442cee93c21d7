package app.ui;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;

import app.adapter.AvatarResultAdapter;
import app.listener.GridSpacingDecoration;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.model.GeneratedImage;
import snap.ai.aiart.databinding.FragmentResultAvatarListBinding;
import snap.ai.aiart.vm.ResultAvatarViewModel;
import strings.StringDecoder;
import com.chad.library.adapter.base.util.ItemClickUtilsKt;

public final class ResultAvatarListFragment extends BaseBindingFragment {
    /** The grid hands like changes back to this fragment. */
    public static final class AvatarCallback {
        public final ResultAvatarListFragment fragment;

        public AvatarCallback(ResultAvatarListFragment fragment) {
            this.fragment = fragment;
        }
    }

    public AvatarResultAdapter avatarAdapter;
    public final String logTag = StringDecoder.decode("", "");
    public final ArrayList<GeneratedImage> avatarItems = new ArrayList<>();

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ArrayList parcelableArrayList;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            parcelableArrayList = bundle2.getParcelableArrayList(StringDecoder.decode("", ""));
            if (parcelableArrayList == null) {
                parcelableArrayList = new ArrayList();
            }
        } else {
            parcelableArrayList = new ArrayList();
        }
        ArrayList<GeneratedImage> arrayList = this.avatarItems;
        arrayList.clear();
        arrayList.addAll(parcelableArrayList);
        ((FragmentResultAvatarListBinding) getBinding()).rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        this.avatarAdapter = new AvatarResultAdapter(0);
        AvatarResultAdapter avatarResultAdapter = this.avatarAdapter;
        if (avatarResultAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        avatarResultAdapter.imageWidth = 300;
        ((FragmentResultAvatarListBinding) getBinding()).rv.setAdapter(avatarResultAdapter);
        BaseQuickAdapter listAdapterBase = this.avatarAdapter;
        if (listAdapterBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        listAdapterBase.submitList(arrayList);
        RecyclerView targetRecyclerView = ((FragmentResultAvatarListBinding) getBinding()).rv;
        RecyclerView recyclerView = ((FragmentResultAvatarListBinding) getBinding()).rv;
        float dimension = recyclerView.getResources().getDimension(2131165427);
        float dimension1 = recyclerView.getResources().getDimension(2131165284);
        Drawable drawable = ContextCompat.getDrawable(recyclerView.getContext(), 2131231486);
        StateListDrawable stateListDrawable;
        try {
            stateListDrawable = (StateListDrawable) drawable;
            drawable = stateListDrawable;
        } catch (ClassCastException e) {
            e.printStackTrace();
            // Wrap a plain drawable so the decoration always gets a state list.
            stateListDrawable = new StateListDrawable();
            stateListDrawable.addState(new int[0], drawable);
            drawable = stateListDrawable;
        }
        targetRecyclerView.addItemDecoration(new GridSpacingDecoration(recyclerView, stateListDrawable, dimension, dimension1));
        AvatarResultAdapter avatarResultAdapter1 = this.avatarAdapter;
        if (avatarResultAdapter1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        ItemClickUtilsKt.setOnDebouncedItemClick(avatarResultAdapter1, 500L, new ResultAvatarItemClick(this));
        AvatarResultAdapter avatarResultAdapter2 = this.avatarAdapter;
        if (avatarResultAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        avatarResultAdapter2.listener = new AvatarCallback(this);
    }

    @Override
    public final String getLogTag() {
        return this.logTag;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        FragmentResultAvatarListBinding fragmentResultAvatarListBindingInflate = FragmentResultAvatarListBinding.inflate(getLayoutInflater(), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(fragmentResultAvatarListBindingInflate, StringDecoder.decode("", ""));
        return fragmentResultAvatarListBindingInflate;
    }

    @Override
    public final Lazy<ResultAvatarViewModel> createViewModelLazy() {
        final class AvatarViewModelStoreProvider extends Lambda implements Function0 {
            public AvatarViewModelStoreProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStore viewModelStore = ResultAvatarListFragment.this.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, StringDecoder.decode("", ""));
                return viewModelStore;
            }
        }
        final class AvatarCreationExtrasProvider extends Lambda implements Function0 {
            public AvatarCreationExtrasProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                CreationExtras defaultViewModelCreationExtras = ResultAvatarListFragment.this.requireActivity().getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras,
                        StringDecoder.decode("", ""));
                return defaultViewModelCreationExtras;
            }
        }
        final class AvatarFactoryProvider extends Lambda implements Function0 {
            public AvatarFactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelProvider.Factory defaultViewModelProviderFactory = ResultAvatarListFragment.this.requireActivity()
                        .getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory,
                        StringDecoder.decode("", ""));
                return defaultViewModelProviderFactory;
            }
        }
        return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ResultAvatarViewModel.class), new AvatarViewModelStoreProvider(), new AvatarCreationExtrasProvider(), new AvatarFactoryProvider());
    }

    public final void refreshItems() {
        AvatarResultAdapter avatarResultAdapter = this.avatarAdapter;
        if (avatarResultAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        int itemCount = avatarResultAdapter.getItemCount();
        for (int i = 0; i < itemCount; i++) {
            AvatarResultAdapter avatarResultAdapter2 = this.avatarAdapter;
            if (avatarResultAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            avatarResultAdapter2.notifyItemChanged(i, StringDecoder.decode("", ""));
        }
    }
}
