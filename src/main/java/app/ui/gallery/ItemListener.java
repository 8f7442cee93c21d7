package app.ui.gallery;

import app.aitask.FragmentFinder;

import com.android.billingclient.api.ProductDetailsResponseListener;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;

import com.google.android.gms.tasks.Task;

import kotlin.Unit;

import app.toast.ToastUtils;

import app.adapter.GalleryFileAdapter;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentResultListener;

import app.utils.PermissionManager;

import dev.hardstone.common.core.activity.PolicyActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.appdata.AppDataStore;
import app.appdata.MediaItem;

import app.media2.ActivityViewHelper;
import app.media2.Logger;

import strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import androidx.media3.common.Player;

import lorlera.DialogHost;
import lorlera.LivePromptFragment;

import androidx.media3.common.util.ListenerSet;

import app.gallery.GalleryAllFragment;
import app.gallery.GalleryNewFragment;

import app.store.StoreMivoViaBean;

import app.ui.BaseBindingFragment;
import app.ui.BuyCreditsFragment;
import app.ui.ModeType;

import navigation.Navigator;

import w7.d_2;

import y0.V_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import snap.ai.alledor.activity.CreditDetailsActivity;
import snap.ai.alledor.activity.GalleryNewActivity;
import snap.ai.aiart.databinding.FragmentLivePromptInputBinding;
import snap.ai.alledor.fragment.PromotionFragment;
import snap.ai.alledor.vm.GalleryViewModel;
import snap.ai.aiart.vm.ProViewModel;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import com.android.billingclient.api.ProductDetails;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.SuccessContinuation;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/* Shared callback; the type of the captured target depends on the interface method that is invoked. */
public final class ItemListener implements OnApplyWindowInsetsListener, ActivityResultCallback, SuccessContinuation, ProductDetailsResponseListener, d_2, ActivityViewHelper.Callback, BaseQuickAdapter.c_2, BaseQuickAdapter.OnItemClickListener, FragmentResultListener, ListenerSet.Event {
    public final Object target;

    public ItemListener(Object target) {
        this.target = target;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return PolicyActivity.onApplyInsets((PolicyActivity) target, view, insets);
    }

    @Override
    public final void b(Object obj) {
        V_2 player = (V_2) target;
        Player.Listener listener = (Player.Listener) obj;
        boolean l = player.l;
        listener.F(player.m, l);
    }

    @Override
    public final boolean c(BaseQuickAdapter adapter, View view, int position) {
        GalleryAllFragment galleryAllFragment = (GalleryAllFragment) target;
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        BaseQuickAdapter mediaAdapter = galleryAllFragment.mediaAdapter;
        if (mediaAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        MediaItem mediaItem = (MediaItem) mediaAdapter.getItem(position);
        if (mediaItem != null && mediaItem.kind != 3) {
            if (galleryAllFragment.getActivity() instanceof GalleryNewActivity) {
                FragmentActivity activity = galleryAllFragment.getActivity();
                Intrinsics.checkNotNull(activity, StringDecoder.decode("", ""));
                ((GalleryNewActivity) activity).selectMedia(mediaItem);
            }
            return true;
        }
        return false;
    }

    @Override
    public final void d(Object obj) {
        PermissionManager permissionManager = (PermissionManager) target;
        Logger.log("permission", "notificationPermissionResultWithNoDialog: " + (Boolean) obj);
        Function0<Unit> callback = permissionManager.resultCallback;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public final void onClick(BaseQuickAdapter adapter, View view, int position) {
        GalleryNewFragment fragment = (GalleryNewFragment) target;
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        if (position == 0) {
            return;
        }
        BaseBindingFragment galleryHost = fragment.galleryHost;
        if (galleryHost == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        ((GalleryViewModel) galleryHost.getViewModel()).getClass();
        if (GalleryViewModel.getPortraitCache().isEmpty()) {
            return;
        }
        BaseQuickAdapter fileAdapter = fragment.fileAdapter;
        if (fileAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        MediaItem mediaItem = (MediaItem) fileAdapter.getItem(position);
        if (mediaItem == null) {
            return;
        }
        GalleryFileAdapter galleryFileAdapter = fragment.fileAdapter;
        if (galleryFileAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        if (galleryFileAdapter.unsupportedPaths.contains(mediaItem.path)) {
            ToastUtils.show(2131886684);
        } else {
            if (fragment.showCameraTile) {
                fragment.onFileClicked(mediaItem);
                return;
            }
        }
    }

    @Override
    public final void f(v7.b_2 cutout) {
        PromotionFragment fragment = (PromotionFragment) target;
        Intrinsics.checkNotNullParameter(cutout, StringDecoder.decode("", ""));
        if (cutout.b) {
            int height = cutout.e;
            if (height > 0) {
                View spacer = fragment.notchSpacer;
                if (spacer != null) {
                    spacer.getLayoutParams().height = height;
                    spacer.requestLayout();
                }
                FragmentFinder.putInt(cutout.e, AppDataStore.INSTANCE, AppDataStore.Keys.notchHeight());
                return;
            }
        }
        FragmentFinder.putInt(0, AppDataStore.INSTANCE, AppDataStore.Keys.notchHeight());
    }

    @Override
    public final Object then(Task task) {
        ((Runnable) target).run();
        return Tasks.forResult(null);
    }

    @Override
    public final void ProductDetailsResponseListener(com.android.billingclient.api.a_2 result, List products) {
        ProViewModel viewModel = (ProViewModel) target;
        Intrinsics.checkNotNullParameter(result, "result");
        if (viewModel.lifetimeQueryState == 1 && result.a == 0) {
            Iterator iterator = ((Iterable) products).iterator();
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!Intrinsics.areEqual(((ProductDetails) candidate).getProductId(), ""));
            ProductDetails productDetails = (ProductDetails) candidate;
            if (productDetails != null) {
                viewModel.lifetimeQueryState = 2;
                viewModel.onLifetimeProductLoaded(productDetails);
                if (viewModel.lifetimeQueryState != 0) {
                    viewModel.lifetimeQueryState = 1;
                }
            }
        }
    }

    @Override
    public final void onKeyboardChanged(int keyboardHeight, boolean shown) {
        LivePromptFragment fragment = (LivePromptFragment) target;
        fragment.keyboardShown = shown;
        ArrayList mivoViaList = fragment.tabItems;
        String logTag = fragment.getLogTag();
        boolean pendingFlag = fragment.pendingFlag;
        int selectedTabPosition = ((FragmentLivePromptInputBinding) fragment.getBinding()).tabScroll.getSelectedTabPosition();
        Editable text = ((FragmentLivePromptInputBinding) fragment.getBinding()).etInput.getText();
        String trimmedInput = text != null ? StringsKt.trim(text.toString()).toString() : null;
        Logger.log(logTag, "keyboard: " + shown + "," + keyboardHeight + "," + pendingFlag + "," + selectedTabPosition + "," + trimmedInput);
        if (shown) {
            if (((FragmentLivePromptInputBinding) fragment.getBinding()).footLayout.getHeight() != keyboardHeight) {
                ViewGroup.LayoutParams layoutParams = ((FragmentLivePromptInputBinding) fragment.getBinding()).footLayout.getLayoutParams();
                layoutParams.height = keyboardHeight;
                ((FragmentLivePromptInputBinding) fragment.getBinding()).footLayout.setLayoutParams(layoutParams);
                AppDataStore appDataStore = AppDataStore.INSTANCE;
                appDataStore.getClass();
                if (AppDataStore.getInt(AppDataStore.Keys.keyboardHeight(), 0) == 0) {
                    AppDataStore.set(AppDataStore.Keys.keyboardHeight(), keyboardHeight);
                    return;
                }
                return;
            }
            return;
        }
        if (fragment.resumed) {
            // Ignore keyboard hiding right after the fragment was resumed
            if (System.currentTimeMillis() - fragment.resumeTime < 200) {
                return;
            }
            Navigator.removeFragment(fragment.getHostActivity(), LivePromptFragment.class, Integer.valueOf(2130772032));
            Editable text2 = ((FragmentLivePromptInputBinding) fragment.getBinding()).etInput.getText();
            String input = text2 != null ? StringsKt.trim(text2.toString()).toString() : null;
            String styleName = (((FragmentLivePromptInputBinding) fragment.getBinding()).tabScroll.getSelectedTabPosition() < 0 || mivoViaList.size() - 1 < ((FragmentLivePromptInputBinding) fragment.getBinding()).tabScroll.getSelectedTabPosition()) ? null : ((StoreMivoViaBean) mivoViaList.get(((FragmentLivePromptInputBinding) fragment.getBinding()).tabScroll.getSelectedTabPosition())).styleName;
            if (fragment.getHostActivity() instanceof DialogHost) {
                AppCompatActivity hostActivity = fragment.getHostActivity();
                StringDecoder.decode("", "");
                ((DialogHost) hostActivity).onPromptInput(input, ((FragmentLivePromptInputBinding) fragment.getBinding()).tabScroll.getSelectedTabPosition(), styleName, fragment.pendingFlag);
            }
        }
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        CreditDetailsActivity activity = (CreditDetailsActivity) target;
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        boolean result = bundle.getBoolean(StringDecoder.decode("", ""), false);
        String string = bundle.getString(StringDecoder.decode("", ""));
        ModeType modeType = string != null ? ModeType.valueOf(string) : null;
        if (result && modeType == ModeType.v) {
            Navigator.removeFragment(activity, BuyCreditsFragment.class, Integer.valueOf(2130772032));
            activity.refreshCredits(true);
        }
    }
}
