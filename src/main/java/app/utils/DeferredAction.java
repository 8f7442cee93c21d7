package app.utils;

import android.content.Context;
import android.view.View;

import app.aitask.LogFormatter;
import app.appdata.AppDataStore;
import app.gallery.GalleryAllFragment;
import app.gallery.GalleryContainerFragment;
import app.gallery.GalleryNewFragment;
import app.scan.LibraryItemTimestampLogic;
import app.ui.BaseBindingFragment;
import ui.createguide.GuideController;
import function.Supplier;
import lang.Lazy;
import lang.Unit;
import preferences.ConfigValues;
import runtime.Intrinsics;
import snap.ai.alledor.activity.GalleryNewActivity;
import snap.ai.alledor.activity.ProActivity;
import snap.ai.alledor.databinding.HeaderGalleryLayoutNewBinding;
import snap.ai.alledor.vm.GalleryViewModel;
import strings.StringDecoder;

/**
 * Deferred actions for the permission, guide, gallery and pro screens;
 * {@code kind} selects the action run on {@code source}.
 */
public final class DeferredAction implements Supplier {

    public final int kind;
    public final Object source;

    public DeferredAction(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
        case 0:
            PermissionManager t = (PermissionManager) source;
            try {
                if (t.permissionLauncher != null) {
                    t.permissionLauncher.a(android.Manifest.permission.POST_NOTIFICATIONS);
                }
            } catch (Exception e2) {
                String tag = AppConfig.TAG;
                AppConfig.logException(new Throwable("notificationPermissionResult process: ", e2));
            }
            return Unit.INSTANCE;
        case 1:
            return ((GuideController) source).buildReviewGuide();
        case 2:
            GalleryAllFragment fragment = (GalleryAllFragment) source;
            if (fragment.L() instanceof GalleryNewActivity) {
                androidx.fragment.app.o_2 hostActivity = fragment.L();
                Intrinsics.checkNotNullWithMessage(hostActivity,
                        StringDecoder.decode("",
                                ""));
                ((GalleryNewActivity) hostActivity).onGalleryRefresh();
            }
            androidx.fragment.app.j_2 parent = fragment.G;
            GalleryContainerFragment containerFragment = (parent instanceof GalleryContainerFragment) ? (GalleryContainerFragment) parent : null;
            if (containerFragment != null) {
                containerFragment.onRefresh();
            }
            return Unit.INSTANCE;
        case 3:
            GalleryNewFragment fragment2 = (GalleryNewFragment) source;
            String[] permissions = PermissionManager.PERMISSIONS;
            Context context = fragment2.a1();
            StringDecoder.decode("", "");
            if (PermissionManager.PermissionChecks.hasAllMediaPermissions(context)) {
                HeaderGalleryLayoutNewBinding binding = fragment2.headerBinding;
                if (binding == null) {
                    Intrinsics.fail(StringDecoder.decode("", "")); throw null;
                }
                View layoutMoreImage2 = binding.layoutMoreImage;
                if (layoutMoreImage2 != null && layoutMoreImage2.getVisibility() != View.GONE) {
                    layoutMoreImage2.setVisibility(View.GONE);
                }
            }
            BaseBindingFragment baseFragment = fragment2.galleryHost;
            if (baseFragment == null) {
                Intrinsics.fail(StringDecoder.decode("", "")); throw null;
            }
            ((GalleryViewModel) baseFragment.getViewModel()).getClass();
            if (GalleryViewModel.getPortraitCache().isEmpty()) {
                HeaderGalleryLayoutNewBinding binding = fragment2.headerBinding;
                if (binding == null) {
                    Intrinsics.fail(StringDecoder.decode("", "")); throw null;
                }
                binding.loadingLayout.setVisibility(0);
                HeaderGalleryLayoutNewBinding binding2 = fragment2.headerBinding;
                if (binding2 == null) {
                    Intrinsics.fail(StringDecoder.decode("", "")); throw null;
                }
                binding2.layoutEmpty.setVisibility(8);
            } else {
                HeaderGalleryLayoutNewBinding binding = fragment2.headerBinding;
                if (binding == null) {
                    Intrinsics.fail(StringDecoder.decode("", "")); throw null;
                }
                binding.loadingLayout.setVisibility(8);
                HeaderGalleryLayoutNewBinding binding2 = fragment2.headerBinding;
                if (binding2 == null) {
                    Intrinsics.fail(StringDecoder.decode("", "")); throw null;
                }
                binding2.layoutEmpty.setVisibility(8);
            }
            Object holder = LibraryItemTimestampLogic.holder;
            LibraryItemTimestampLogic.Companion.getInstance().dataChanged = false;
            GalleryContainerFragment ft = fragment2.galleryHost;
            if (ft == null) {
                Intrinsics.fail(StringDecoder.decode("", "")); throw null;
            }
            Context context2 = fragment2.a1();
            StringDecoder.decode("", "");
            boolean isNotGranted = !PermissionManager.PermissionChecks.hasAllMediaPermissions(context2);
            ft.refreshData(isNotGranted);
            return Unit.INSTANCE;
        default:
            String source = ((ProActivity) this.source).entrySource;
            AppDataStore dataStore = AppDataStore.INSTANCE;
            Lazy lazyStore = AppDataStore.Keys.lazyStore;
            ConfigValues.ConfigValue key = AppDataStore.Keys.modeKey();
            String appMode;
            dataStore.getClass();
            int currentMode = AppDataStore.getInt(key, 0);
            if (Intrinsics.areEqual(source, StringDecoder.decode("", ""))) {
                appMode = StringDecoder.decode("", "");
            } else if (Intrinsics.areEqual(source, StringDecoder.decode("", ""))) {
                if (currentMode == 1) {
                    appMode = StringDecoder.decode("", "");
                } else {
                    appMode = LogFormatter.format(currentMode, "Pro_");
                }
            } else {
                appMode = source;
            }
            return appMode;
        }
    }
}
