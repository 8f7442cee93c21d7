package app.ui;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import app.adapter.StylePickAdapter;
import app.alledor.store.CloudStoreManager;
import app.alledor.store.StoreCache;
import app.appdata.AppDataStore;
import app.avatar.AvatarTaskBean;
import app.template.AspectRatios;
import app.media2.Logger;
import app.store.AvatarStyleBean;
import strings.StringDecoder;
import app.utils.AppUtils;
import app.utils.AppUtils2;
import app.utils.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import snap.ai.alledor.activity.BuyAvatarActivity;
import snap.ai.aiart.databinding.FragmentSelectStyleBinding;
import snap.ai.aiart.databinding.LayoutTopBarBinding;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

public final class StyleSelectSheet extends BottomSheetDialogFragment implements View.OnClickListener ,
        CloudStoreManager.ChangeListener {
    public final List<AvatarStyleBean> styles;
    public final ArrayList<AvatarStyleBean> filteredStyles = new ArrayList<>();
    public final boolean hasAccess;
    public final LinkedHashSet<AvatarStyleBean> selectedStyles = new LinkedHashSet<>();
    public StylePickAdapter styleAdapter;
    public FragmentSelectStyleBinding binding;

    public StyleSelectSheet() {
        CloudStoreManager.INSTANCE.getClass();
        styles = new ArrayList<>(CloudStoreManager.avatarPackages);
        AppDataStore appDataStore = AppDataStore.INSTANCE;
        AppDataStore.Keys keys = AppDataStore.Keys.INSTANCE;
        hasAccess = AppDataStore.getBooleanOrFalse(appDataStore, AppDataStore.Keys.access());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(1, 2131951906);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = FragmentSelectStyleBinding.inflate(inflater, container, false);
        FragmentSelectStyleBinding fragmentSelectStyleBinding = binding;
        if (fragmentSelectStyleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        ConstraintLayout root = fragmentSelectStyleBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, StringDecoder.decode("", ""));
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        CloudStoreManager.INSTANCE.getClass();
        CloudStoreManager.removeListener(this);
    }

    @Override
    public final void onStoreDataChanged(int type) {
        String tag = StringDecoder.decode("", "");
        Logger.log(tag, "onStoreDataChanged type: " + type + ", success: true");
        if (type == 6) {
            styles.clear();
            CloudStoreManager.INSTANCE.getClass();
            styles.addAll(CloudStoreManager.avatarPackages);
            FragmentActivity activity = getActivity();
            Intrinsics.checkNotNull(activity, StringDecoder.decode("", ""));
            AvatarTaskBean avatarTaskBean = ((BuyAvatarActivity) activity).avatarParams;
            if (avatarTaskBean != null) {
                ArrayList<String> gender = AspectRatios.parse(avatarTaskBean.gender);
                filteredStyles.clear();
                for (AvatarStyleBean avatarStyleBean : styles) {
                    if (gender.contains(avatarStyleBean.showSelectGender)) {
                        filteredStyles.add(avatarStyleBean);
                    }
                }
            }
            syncSelection();
            StylePickAdapter stylePickAdapter = styleAdapter;
            if (stylePickAdapter != null) {
                stylePickAdapter.notifyDataSetChanged();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        View view = getView();
        if (view != null) {
            ViewParent parent = view.getParent();
            Intrinsics.checkNotNull(parent, StringDecoder.decode("", ""));
            BottomSheetBehavior behavior = BottomSheetBehavior.from((View) parent);
            Intrinsics.checkNotNullExpressionValue(behavior, StringDecoder.decode("", ""));
            view.getViewTreeObserver().addOnGlobalLayoutListener(new NavBarPaddingListener(view, this, behavior));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        CloudStoreManager.INSTANCE.getClass();
        CloudStoreManager.addListener(this);
        if (styles.isEmpty()) {
            CloudStoreManager.loadAvatarPackages();
        }
        BaseBundle bundle = getArguments();
        int maxSelectCount = bundle != null ? bundle.getInt(StringDecoder.decode("", "")) : 5;
        FragmentActivity activity = getActivity();
        Intrinsics.checkNotNull(activity, StringDecoder.decode("", ""));
        AvatarTaskBean avatarTaskBean = ((BuyAvatarActivity) activity).avatarParams;
        ArrayList<AvatarStyleBean> arrayList = filteredStyles;
        if (avatarTaskBean != null) {
            ArrayList<String> gender = AspectRatios.parse(avatarTaskBean.gender);
            arrayList.clear();
            for (AvatarStyleBean avatarStyleBean : styles) {
                if (gender.contains(avatarStyleBean.showSelectGender)) {
                    arrayList.add(avatarStyleBean);
                }
            }
        }
        LinkedHashSet<AvatarStyleBean> linkedHashSet = StoreCache.observers;
        LinkedHashSet linkedHashSet2 = selectedStyles;
        linkedHashSet2.addAll(linkedHashSet);

        FragmentSelectStyleBinding fragmentSelectStyleBinding = binding;
        if (fragmentSelectStyleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        fragmentSelectStyleBinding.rvStyleList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        StylePickAdapter stylePickAdapter = new StylePickAdapter(maxSelectCount, linkedHashSet2);
        styleAdapter = stylePickAdapter;
        FragmentSelectStyleBinding fragmentSelectStyleBinding2 = binding;
        if (fragmentSelectStyleBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        fragmentSelectStyleBinding2.rvStyleList.setAdapter(stylePickAdapter);
        StylePickAdapter listAdapter = styleAdapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        listAdapter.submitList(arrayList);
        AvatarStyleBean avatarStyleBean2 = (AvatarStyleBean) CollectionsKt.firstOrNull(linkedHashSet);
        if (avatarStyleBean2 != null && !arrayList.contains(avatarStyleBean2)) {
            syncSelection();
        }
        FragmentSelectStyleBinding fragmentSelectStyleBinding3 = binding;
        if (fragmentSelectStyleBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        AppCompatTextView appCompatTextView = fragmentSelectStyleBinding3.btnSkip;
        ViewUtils.setVisible(appCompatTextView, true);
        FragmentSelectStyleBinding fragmentSelectStyleBinding5 = binding;
        if (fragmentSelectStyleBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        ViewUtils.setVisible(fragmentSelectStyleBinding5.viewEmpty, true);
        FragmentSelectStyleBinding fragmentSelectStyleBinding6 = binding;
        if (fragmentSelectStyleBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        ViewUtils.setVisible(fragmentSelectStyleBinding6.layoutTop.ivBack, false);
        FragmentSelectStyleBinding fragmentSelectStyleBinding7 = binding;
        if (fragmentSelectStyleBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        ViewUtils.setVisible(fragmentSelectStyleBinding7.layoutTop.layoutTopTitle, true);
        FragmentSelectStyleBinding fragmentSelectStyleBinding8 = binding;
        if (fragmentSelectStyleBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        ViewUtils.setClickListeners(this, fragmentSelectStyleBinding8.btnContinue, fragmentSelectStyleBinding8.btnSkip);
        FragmentSelectStyleBinding fragmentSelectStyleBinding9 = binding;
        if (fragmentSelectStyleBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        fragmentSelectStyleBinding9.tvTip.setText(getString(2131886819, Integer.valueOf(maxSelectCount * 10), Integer.valueOf(maxSelectCount)));
        FragmentSelectStyleBinding fragmentSelectStyleBinding10 = binding;
        if (fragmentSelectStyleBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        LayoutTopBarBinding layoutTopBarBinding = fragmentSelectStyleBinding10.layoutTop;
        View topBar = layoutTopBarBinding.layoutTop;
        String packageName = AppUtils2.appPackageName;
        topBar.setBackgroundColor(AppUtils2.getColor(2131099803));
        layoutTopBarBinding.layoutTopTitle.setText(getString(2131886119));

        FragmentSelectStyleBinding fragmentSelectStyleBinding11 = binding;
        if (fragmentSelectStyleBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        AppCompatTextView btnContinue = fragmentSelectStyleBinding11.btnContinue;
        btnContinue.setEnabled(1 <= linkedHashSet2.size() && linkedHashSet2.size() <= maxSelectCount);
        btnContinue.setTextColor(AppUtils2.getColor(2131099686));

        FragmentSelectStyleBinding fragmentSelectStyleBinding14 = binding;
        if (fragmentSelectStyleBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        fragmentSelectStyleBinding14.btnContinue.setBackground(AppUtils2.getDrawable(2131230934));

        FragmentSelectStyleBinding fragmentSelectStyleBinding12 = binding;
        if (fragmentSelectStyleBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        fragmentSelectStyleBinding12.fragmentSelectStyle.setBackground(AppUtils2.getDrawable(2131230977));

        FragmentSelectStyleBinding fragmentSelectStyleBinding13 = binding;
        if (fragmentSelectStyleBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        ViewGroup.LayoutParams layoutParams = fragmentSelectStyleBinding13.getRoot().getLayoutParams();
        // The screen height is computed once and cached
        if (AppUtils2.requestCode == 0) {
            AppUtils appUtils = AppUtils.INSTANCE;
            AppUtils2.requestCode = AppUtils.getScreenHeight(AppUtils2.getContext());
        }
        layoutParams.height = AppUtils2.requestCode - AppUtils2.getDimensionPixelSize(2131165423);

        StylePickAdapter listAdapter2 = styleAdapter;
        if (listAdapter2 != null) {
            listAdapter2.setOnItemClickListener(new StyleSelectListener(this, maxSelectCount)::onItemClick);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
    }

    public final void setActionsEnabled(boolean enabled) {
        FragmentSelectStyleBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        binding.btnContinue.setEnabled(enabled);
        FragmentSelectStyleBinding binding2 = this.binding;
        if (binding2 != null) {
            binding2.btnSkip.setEnabled(enabled);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
    }

    @Override
    public final void onClick(View view) {
        FragmentSelectStyleBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        boolean equal = Intrinsics.areEqual(view, binding.btnContinue);
        boolean access = this.hasAccess;
        if (equal) {
            FragmentActivity activity = getActivity();
            Intrinsics.checkNotNull(activity, StringDecoder.decode("", ""));
            ((BuyAvatarActivity) activity).purchaseAvatars(access);
            return;
        }
        FragmentSelectStyleBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        if (Intrinsics.areEqual(view, binding2.btnSkip)) {
            dismissAllowingStateLoss();
            selectedStyles.clear();
            FragmentActivity activity2 = getActivity();
            Intrinsics.checkNotNull(activity2, StringDecoder.decode("", ""));
            ((BuyAvatarActivity) activity2).purchaseAvatars(access);
        }
    }

    public final void syncSelection() {
        LinkedHashSet linkedHashSet2 = new LinkedHashSet();
        Iterator<AvatarStyleBean> it = StoreCache.observers.iterator();
        Intrinsics.checkNotNullExpressionValue(it, StringDecoder.decode("", ""));
        while (it.hasNext()) {
            Object next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, StringDecoder.decode("", ""));
            AvatarStyleBean selectedStyle = (AvatarStyleBean) next;
            Iterator it2 = filteredStyles.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    next = null;
                    break;
                }
                next = it2.next();
                if (((AvatarStyleBean) next).styleId.equals(selectedStyle.styleId)) {
                    break;
                }
            }
            AvatarStyleBean avatarStyleBean2 = (AvatarStyleBean) next;
            if (avatarStyleBean2 != null) {
                linkedHashSet2.add(avatarStyleBean2);
            }
        }
        if (!linkedHashSet2.isEmpty()) {
            LinkedHashSet<AvatarStyleBean> observers = StoreCache.observers;
            observers.clear();
            observers.addAll(linkedHashSet2);
            LinkedHashSet<AvatarStyleBean> linkedHashSet3 = selectedStyles;
            linkedHashSet3.clear();
            linkedHashSet3.addAll(observers);
            StylePickAdapter stylePickAdapter = styleAdapter;
            if (stylePickAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            stylePickAdapter.selectedStyles.clear();
            StylePickAdapter stylePickAdapter2 = styleAdapter;
            if (stylePickAdapter2 != null) {
                stylePickAdapter2.selectedStyles.addAll(observers);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
        }
    }
}
