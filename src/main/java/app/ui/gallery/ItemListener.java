package app.ui.gallery;

import app.aitask.FragmentFinder;

import G2.g;

import P.h0_2;
import P.v_2;

import P4.j_2;

import X8.z_2;

import app.toast.ToastUtils;

import app.adapter.GalleryFileAdapter;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.b_2;
import androidx.fragment.app.E_2;

import app.utils.PermissionManager;

import dev.hardstone.common.core.activity.PolicyActivity;

import i3.e_2;

import app.appdata.AppDataStore;
import app.appdata.MediaItem;

import app.media2.ActivityViewHelper;
import app.media2.Logger;

import coroutine.context.StringDecoder;

import m9.Intrinsics;

import o0.y_2;

import lorlera.DialogHost;
import lorlera.LivePromptFragment;

import r0.o_2;

import app.gallery.GalleryAllFragment;
import app.gallery.GalleryNewFragment;

import app.store.StoreMivoViaBean;

import app.ui.BaseBindingFragment;
import app.ui.BuyCreditsFragment;
import app.ui.ModeType;

import app.navigation.Navigator;

import w7.d_2;

import y0.V_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import snap.ai.alledor.activity.CreditDetailsActivity;
import snap.ai.alledor.activity.GalleryNewActivity;
import snap.ai.alledor.databinding.FragmentLivePromptInputBinding;
import snap.ai.alledor.fragment.PromotionFragment;
import snap.ai.alledor.vm.GalleryViewModel;
import snap.ai.alledor.vm.ProViewModel;

/* Shared callback; the type of the captured target depends on the interface method that is invoked. */
public final class ItemListener implements v_2, b_2, P4.b_2, g, d_2, ActivityViewHelper.Callback, e_2.c_2, e_2.b_2, E_2, o_2.a_2 {
    public final Object target;

    public ItemListener(Object target) {
        this.target = target;
    }

    @Override
    public final h0_2 onApplyWindowInsets(View view, h0_2 insets) {
        return PolicyActivity.onApplyInsets((PolicyActivity) target, view, insets);
    }

    @Override
    public final void b(Object obj) {
        V_2 player = (V_2) target;
        y_2.c_2 listener = (y_2.c_2) obj;
        boolean l = player.l;
        listener.F(player.m, l);
    }

    @Override
    public final boolean c(e_2 adapter, View view, int position) {
        GalleryAllFragment galleryAllFragment = (GalleryAllFragment) target;
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        e_2 mediaAdapter = galleryAllFragment.mediaAdapter;
        if (mediaAdapter == null) {
            Intrinsics.k(StringDecoder.decode("", ""));
            throw null;
        }
        MediaItem mediaItem = (MediaItem) mediaAdapter.getItem(position);
        if (mediaItem != null && mediaItem.kind != 3) {
            if (galleryAllFragment.L() instanceof GalleryNewActivity) {
                androidx.fragment.app.o_2 activity = galleryAllFragment.L();
                Intrinsics.c(activity, StringDecoder.decode("", ""));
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
        l9.a_2<z_2> callback = permissionManager.resultCallback;
        if (callback != null) {
            callback.d();
        }
    }

    @Override
    public final void e(e_2 adapter, View view, int position) {
        GalleryNewFragment fragment = (GalleryNewFragment) target;
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        if (position == 0) {
            return;
        }
        BaseBindingFragment galleryHost = fragment.galleryHost;
        if (galleryHost == null) {
            Intrinsics.k(StringDecoder.decode("", ""));
            throw null;
        }
        ((GalleryViewModel) galleryHost.getViewModel()).getClass();
        if (GalleryViewModel.getPortraitCache().isEmpty()) {
            return;
        }
        e_2 fileAdapter = fragment.fileAdapter;
        if (fileAdapter == null) {
            Intrinsics.k(StringDecoder.decode("", ""));
            throw null;
        }
        MediaItem mediaItem = (MediaItem) fileAdapter.getItem(position);
        if (mediaItem == null) {
            return;
        }
        GalleryFileAdapter galleryFileAdapter = fragment.fileAdapter;
        if (galleryFileAdapter == null) {
            Intrinsics.k(StringDecoder.decode("", ""));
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
        Intrinsics.e(cutout, StringDecoder.decode("", ""));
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
    public final Object then(j_2 task) {
        ((Runnable) target).run();
        return P4.m_2.e(null);
    }

    @Override
    public final void g(com.android.billingclient.api.a_2 result, List products) {
        ProViewModel viewModel = (ProViewModel) target;
        Intrinsics.e(result, "result");
        if (viewModel.lifetimeQueryState == 1 && result.a == 0) {
            Iterator iterator = ((Iterable) products).iterator();
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!Intrinsics.a(((G2.f_2) candidate).c, ""));
            G2.f_2 productDetails = (G2.f_2) candidate;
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
    public final void h(int keyboardHeight, boolean shown) {
        LivePromptFragment fragment = (LivePromptFragment) target;
        fragment.keyboardShown = shown;
        ArrayList mivoViaList = fragment.tabItems;
        String logTag = fragment.getLogTag();
        boolean pendingFlag = fragment.pendingFlag;
        int selectedTabPosition = ((FragmentLivePromptInputBinding) fragment.getBinding()).tabScroll.getSelectedTabPosition();
        Editable text = ((FragmentLivePromptInputBinding) fragment.getBinding()).etInput.getText();
        String trimmedInput = text != null ? u9.m_2.U(text.toString()).toString() : null;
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
            String input = text2 != null ? u9.m_2.U(text2.toString()).toString() : null;
            String styleName = (((FragmentLivePromptInputBinding) fragment.getBinding()).tabScroll.getSelectedTabPosition() < 0 || mivoViaList.size() - 1 < ((FragmentLivePromptInputBinding) fragment.getBinding()).tabScroll.getSelectedTabPosition()) ? null : ((StoreMivoViaBean) mivoViaList.get(((FragmentLivePromptInputBinding) fragment.getBinding()).tabScroll.getSelectedTabPosition())).styleName;
            if (fragment.getHostActivity() instanceof DialogHost) {
                f.d_2 hostActivity = fragment.getHostActivity();
                StringDecoder.decode("", "");
                ((DialogHost) hostActivity).onPromptInput(input, ((FragmentLivePromptInputBinding) fragment.getBinding()).tabScroll.getSelectedTabPosition(), styleName, fragment.pendingFlag);
            }
        }
    }

    @Override
    public final void i(Bundle bundle, String requestKey) {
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
