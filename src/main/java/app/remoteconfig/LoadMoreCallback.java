package app.remoteconfig;

import coroutine.context.StringDecoder;

import kotlinbase.Unit;

import components.ComponentContainer;
import components.ComponentFactory;

import app.adapter.GalleryFileAdapter;
import app.appdata.MediaItem;
import app.gallery.GalleryAllFragment;
import app.media2.Logger;
import app.toast.ToastUtils;
import app.ui.MainLibraryFragment;
import app.ui.TabClickListener;
import app.util.DispatchRunnable;
import app.utils.AppUtils2;
import app.utils.PermissionManager;

import android.content.Context;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import billing.BillingListListener;

import com.android.billingclient.api.BillingResult;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import function.Function1;
import function.Supplier;

import imageloading.ImageLoader;

import jvminternal.Intrinsics;

import listadapter.ListAdapterBase;

import media.DensityUtils;
import media.ExoPlayerHandle;

import mediaevents.EventDispatcher;

import mediaplayer.PlayerHolder;

import sqlite.SupportSQLiteOpenHelper;
import sqliteframework.FrameworkSQLiteOpenHelper;

import styles.StyleCategory;

import tasks.SuccessContinuation;
import tasks.Task;
import tasks.Tasks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import snap.ai.alledor.activity.CreateActivity;
import snap.ai.alledor.activity.EffectTabClickListener;
import snap.ai.alledor.databinding.FragmentGalleryAllBinding;
import snap.ai.alledor.databinding.LayoutEffectTab2Binding;
import snap.ai.alledor.databinding.LayoutEffectTabBinding;

public final class LoadMoreCallback implements SuccessContinuation, ComponentFactory, ActivityResultCallback, SupportSQLiteOpenHelper.Factory, BillingListListener, TabLayoutMediator.TabConfigurationStrategy, ListAdapterBase.OnItemClickListener2, EventDispatcher.ImageLoadListener {

    public final int kind;

    public final Object source;

    public LoadMoreCallback(Object lambda, int i) {
        this.kind = i;
        this.source = lambda;
    }

    public LoadMoreCallback(ImageLoader.Builder imageLoaderBuilder, DensityUtils density) {
        this.kind = 9;
        this.source = density;
    }

    @Override
    public void onResult(BillingResult billingResult, List list) {
        Intrinsics.checkNotNullParameter(billingResult, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode("", ""));
        AppUtils2.runOnUiThread(new DispatchRunnable((Function1) source, 5));
    }

    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 8:
                PlayerHolder playerHolder = (PlayerHolder) this.source;
                ((ExoPlayerHandle.PlayerListener) obj).onUpdate(playerHolder.value);
                return;
            default:
                DensityUtils density = (DensityUtils) this.source;
                ((ImageLoader) obj).update(density);
                return;
        }

    }


    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        Context context = (Context) this.source;
        String name = configuration.name;
        SupportSQLiteOpenHelper.Callback callback = configuration.callback;
        Intrinsics.checkNotNullParameter(callback, "callback");
        if (name != null && name.length() != 0) {
            return new FrameworkSQLiteOpenHelper(context, name, callback, true, true);
        }
        throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
    }

    @Override
    public void onActivityResult(Object obj) {
        PermissionManager manager = (PermissionManager) this.source;

        Map<String, Boolean> map = (Map) obj;
        long elapsed = System.currentTimeMillis() - manager.lastRequestTime;
        Intrinsics.checkNotNull(map);
        for (Map.Entry<String, Boolean> entry : map.entrySet()) {
            String key = entry.getKey();
            Boolean value = entry.getValue();
            Logger.log("permission", "permissionResult: " + key + " " + value);
        }
        Logger.log("permission", "duration: " + elapsed);
        if (!map.isEmpty()) {
            Iterator<Map.Entry<String, Boolean>> it = map.entrySet().iterator();
            while (it.hasNext()) {
                if (it.next().getValue().booleanValue()) {
                    Supplier<Unit> supplier = manager.pendingCallback;
                    if (supplier != null) {
                        supplier.get();
                    }
                    return;
                }
            }
        }
        if (elapsed < 250) {
            manager.requestStoragePermission();
        }
    }

    @Override
    public void onItemClick(ListAdapterBase adapter, View view, int i) {
        GalleryAllFragment fragment = (GalleryAllFragment) this.source;

        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        if (i != 0) {
            View layoutEmpty = ((FragmentGalleryAllBinding) fragment.getBinding()).layoutEmpty;
            Intrinsics.checkNotNullExpressionValue(layoutEmpty, StringDecoder.decode("", ""));
            if (layoutEmpty.getVisibility() != 0) {
                ListAdapterBase mediaAdapter = fragment.mediaAdapter;
                if (mediaAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                MediaItem mediaItem = (MediaItem) mediaAdapter.getItem(i);
                if (mediaItem != null) {
                    GalleryFileAdapter galleryFileAdapter = fragment.mediaAdapter;
                    if (galleryFileAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    if (!galleryFileAdapter.disabledPaths.contains(mediaItem.path)) {
                        if (fragment.isSelectLayerEnabled) {
                            fragment.onItemClick(mediaItem);
                            return;
                        }
                        return;
                    }
                    ToastUtils.show(2131886684);
                }
            }
        }
    }

    @Override
    public Object create(ComponentContainer container) {
        return this.source;
    }

    @Override
    public Task then(Object unused) {
        return Tasks.forResult((ConfigFetchHandler.FetchResponse) this.source);
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int i) {

        switch (this.kind) {
            case 5:
                MainLibraryFragment mainLibraryFragment = (MainLibraryFragment) this.source;

                StringDecoder.decode("", "");
                LayoutEffectTab2Binding inflate = LayoutEffectTab2Binding.inflate(mainLibraryFragment.getLayoutInflater());
                Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode("", ""));
                ArrayList<StyleCategory> arrayList = mainLibraryFragment.tabItems;
                inflate.selectTv.setText(arrayList.get(i).getTitle());
                inflate.unselectTv.setText(arrayList.get(i).getTitle());
                tab.setCustomView(inflate.getRoot());
                tab.e.setOnClickListener(new TabClickListener(i, mainLibraryFragment));
                return;
            default:
                CreateActivity createActivity = (CreateActivity) this.source;
                StringDecoder.decode("", "");
                LayoutEffectTabBinding inflate2 = LayoutEffectTabBinding.inflate(createActivity.getLayoutInflater());
                Intrinsics.checkNotNullExpressionValue(inflate2, StringDecoder.decode("", ""));
                ArrayList<StyleCategory> arrayList2 = createActivity.resultItems;
                if (arrayList2 != null) {
                    inflate2.selectTv.setText(arrayList2.get(i).getTitle());
                    inflate2.unselectTv.setText(arrayList2.get(i).getTitle());
                }
                tab.setCustomView(inflate2.getRoot());
                tab.e.setOnClickListener(new EffectTabClickListener(createActivity, i, inflate2));
        }
    }

}
