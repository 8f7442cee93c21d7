package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import app.appdata.MediaItem;
import app.avatar.AvatarTaskBean;
import strings.StringDecoder;
import events.ListenerRegistry.ImageLoadListener;
import app.gallery.GalleryAllFragment;
import app.aitask.FragmentFinder;
import kotlin.jvm.internal.Intrinsics;
import app.anim.AvatarTaskStateSetter;
import kotlinx.coroutines.BuildersKt;
import media.ExoPlayerHandle.PlayerListener;
import media.FormatInfo;
import app.model.TaskInfoModel;
import navigation.Navigator;
import navigation.PageRouterState;
import com.chad.library.adapter.base.BaseQuickAdapter;
import snap.ai.aiart.UserManager;
import snap.ai.aiart.activity.GalleryNewActivity;
import snap.ai.alledor.activity.GenerateFailActivity;
import snap.ai.aiart.activity.ImageCropActivity;
import snap.ai.aiart.activity.ResultAvatarActivity;
import snap.ai.alledor.activity.SelectActivity;
import snap.ai.aiart.fragment.AvatarTaskListFragment;
import snap.ai.aiart.fragment.GenerateWaitingFragment;
import snap.ai.alledor.vm.AvatarTaskViewModel;
import kotlin.text.StringsKt;
import viewmodel.MathUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class AlbumItemListener implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemLongClickListener, ActivityResultCallback, ImageLoadListener {
    public final Object host;

    public AlbumItemListener(Object obj) {
        this.host = obj;
    }

    @Override // events.ListenerRegistry.ImageLoadListener
    public void bindItem(Object obj) {
        ((PlayerListener) obj).onFormatChanged((FormatInfo) this.host);
    }

    @Override // BaseQuickAdapter.OnItemLongClickListener
    public boolean onLongClick(BaseQuickAdapter viewHolderAdapter, View view, int position) {
        GalleryAllFragment galleryAllFragment = (GalleryAllFragment) this.host;
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        BaseQuickAdapter listAdapterBase = galleryAllFragment.gridAdapter;
        if (listAdapterBase != null) {
            MediaItem mediaItem = (MediaItem) listAdapterBase.getItem(position);
            if (mediaItem != null) {
                int kind = mediaItem.kind;
                if (kind != 3 && kind != 5) {
                    if (galleryAllFragment.getActivity() instanceof GalleryNewActivity) {
                        FragmentActivity fragmentActivity = galleryAllFragment.getActivity();
                        Intrinsics.checkNotNull(fragmentActivity, StringDecoder.decode("", ""));
                        ((GalleryNewActivity) fragmentActivity).onMediaLongClick(mediaItem);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        ImageCropActivity imageCropActivity = (ImageCropActivity) this.host;
        ActivityResult activityResult = (ActivityResult) obj;
        ArrayList pendingInfos = ImageCropActivity.pendingInfos;
        if (!AppDataStore.INSTANCE.checkFlag()) {
            AtomicReference<String> cachedAndroidId = UserManager.cachedAndroidId;
            if (UserManager.getScoreState() == 1) {
                if (!imageCropActivity.isFinishing() && !imageCropActivity.isDestroyed()) {
                    int clinit = PageRouterState.$r8$clinit;
                    ShareAppScreen shareAppScreen = (ShareAppScreen) FragmentFinder.findFragmentByClass("", "0mSCalzh", imageCropActivity.getSupportFragmentManager(), ShareAppScreen.class);
                    if (shareAppScreen == null || !shareAppScreen.isVisible()) {
                        Navigator.showFragment(Navigator.INSTANCE, imageCropActivity, ShareAppScreen.class, null, 0, false, 252);
                    }
                }
                String source = StringDecoder.decode("", "");
                ArrayList eventQueue = AnalyticsUtils.eventQueue;
                AnalyticsUtils.logEvent(AnalyticsEvent.FriendsShare_PV, source);
            }
        }
    }

    @Override // BaseQuickAdapter.OnItemChildClickListener
    public void onItemClick(BaseQuickAdapter viewHolderAdapter, View view, int position) {
        AvatarTaskListFragment avatarTaskListFragment = (AvatarTaskListFragment) this.host;
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        TaskInfoModel taskInfoModel = (TaskInfoModel) viewHolderAdapter.getItem(position);
        Integer status = taskInfoModel != null ? taskInfoModel.taskStatus : null;
        if ((status != null && status.intValue() == 1) || (status != null && status.intValue() == 3)) {
            if (taskInfoModel.isNew) {
                AvatarTaskViewModel avatarTaskViewModel = (AvatarTaskViewModel) avatarTaskListFragment.getViewModel();
                String uid = taskInfoModel.uid;
                avatarTaskViewModel.getClass();
                Intrinsics.checkNotNullParameter(uid, "uid");
                BuildersKt.launch(MathUtils.getViewModelScope(avatarTaskViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AvatarTaskStateSetter(uid, null));
            }
            Intent intent = new Intent(avatarTaskListFragment.getContext(), ResultAvatarActivity.class);
            intent.putExtra(StringDecoder.decode("", ""), taskInfoModel.taskId);
            intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            avatarTaskListFragment.startActivity(intent);
            return;
        }
        if ((status == null || status.intValue() != -1) && (status == null || status.intValue() != -2)) {
            if (taskInfoModel == null || (StringsKt.isBlank(taskInfoModel.buyToken) && !Intrinsics.areEqual(taskInfoModel.extra2, StringDecoder.decode("", "")))) {
                return;
            }
            AvatarTaskBean avatarTaskBean = new AvatarTaskBean(0);
            avatarTaskBean.setAvatars(taskInfoModel.avatarIds);
            String zipUrl = taskInfoModel.imageZipUrl;
            Intrinsics.checkNotNullParameter(zipUrl, "<set-?>");
            avatarTaskBean.fileZipUrl = zipUrl;
            String zipPath = taskInfoModel.imageZipPath;
            Intrinsics.checkNotNullParameter(zipPath, "<set-?>");
            avatarTaskBean.fileZipPath = zipPath;
            String bs = taskInfoModel.bs;
            if (StringsKt.isBlank(bs)) {
                bs = StringDecoder.decode("", "");
            }
            avatarTaskBean.bsType = bs;
            String uid = taskInfoModel.uid;
            Intrinsics.checkNotNullParameter(uid, "<set-?>");
            avatarTaskBean.uid = uid;
            String taskId = taskInfoModel.taskId;
            Intrinsics.checkNotNullParameter(taskId, "<set-?>");
            avatarTaskBean.taskId = taskId;
            avatarTaskBean.setGender(taskInfoModel.gender);
            String buyToken = taskInfoModel.buyToken;
            Intrinsics.checkNotNullParameter(buyToken, "<set-?>");
            avatarTaskBean.buyToken = buyToken;
            String productId = taskInfoModel.productId;
            Intrinsics.checkNotNullParameter(productId, "<set-?>");
            avatarTaskBean.productId = productId;
            int taskStatus = taskInfoModel.taskStatus;
            // Status 0 maps to server type 4, status 4 to 0, anything else to 1.
            avatarTaskBean.serverType = taskStatus != 0 ? taskStatus != 4 ? 1 : 0 : 4;
            Bundle bundle = new Bundle();
            bundle.putSerializable(StringDecoder.decode("", ""), avatarTaskBean);
            Navigator navigator = Navigator.INSTANCE;
            FragmentActivity fragmentActivity = avatarTaskListFragment.getActivity();
            Intrinsics.checkNotNull(fragmentActivity, StringDecoder.decode("", ""));
            Navigator.showFragment(navigator, (SelectActivity) fragmentActivity, GenerateWaitingFragment.class, bundle, 0, false, 248);
            return;
        }
        int failType = GenerateFailActivity.TYPE_UPLOAD_FAIL;
        Context context = avatarTaskListFragment.requireContext();
        StringDecoder.decode("", "");
        GenerateFailActivity.Starter.start(context, taskInfoModel.uid, 1);
    }
}
