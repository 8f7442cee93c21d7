package app.listeners;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;

import app.adapter.ResultPagerAdapter;
import app.alledor.store.StoreCache;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.animation.SaveAnimatorListener;
import app.appdata.AppDataStore;
import app.appdata.AppPaths;
import app.appdata.MediaItem;
import app.callbacks.RedeemResultCallback;
import app.common.ClickUtils;
import app.download.VideoDownloadCallback;
import app.media2.ActivityViewHelper;
import app.media2.ClickThrottle;
import app.media2.FileUtils;
import app.media2.Logger;
import app.navigation.Navigator;
import retrofit.RetrofitUtil;
import app.store.StoreStyleBean;
import app.tasks.RedeemCodeTask;
import app.text.StringDecoder;
import app.toast.ToastUtils;
import app.ui.ConfirmDeleteVideoSheet;
import app.ui.EnhanceLoadingFragment;
import app.ui.EnhanceShowFragment;
import app.ui.GenerationFinishFragment;
import app.ui.LoadFailFragment;
import app.utils.AppUtils2;
import app.utils.NetworkUtils;
import app.utils.ViewUtils;
import lorlera.LorleRaFragment;
import feedback.ResultPhotoFeedbackFragment;

import com.zhpan.bannerview.BannerViewPager;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import snap.ai.aiart.R;
import snap.ai.aiart.UserManager;
import snap.ai.aiart.activity.CreateActivity;
import snap.ai.aiart.activity.EditeImageActivity;
import snap.ai.aiart.activity.EnhanceActivity;
import snap.ai.aiart.activity.GalleryActivity;
import snap.ai.aiart.activity.GalleryNewActivity;
import snap.ai.aiart.activity.ImageCropActivity;
import snap.ai.aiart.activity.ResultAvatarActivity;
import snap.ai.aiart.activity.RetakeActivity;
import snap.ai.aiart.databinding.DialogRedeemCodeBinding;
import snap.ai.aiart.databinding.FragmentLorleRaBinding;
import snap.ai.aiart.databinding.FragmentLoadFailBinding;
import snap.ai.aiart.databinding.FragmentResultPhotoFeedbackBinding;
import snap.ai.aiart.vm.CreateViewModel;

/**
 * Click listener shared by several screens; {@link #action} selects which handler runs.
 */
public final class ClickDispatcher implements View.OnClickListener {

    public final int action;

    public final Object target;

    public ClickDispatcher(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int currentAction = this.action;
        ImageCropActivity imageCropActivity = null;
        EditeImageActivity editeImageActivity = null;
        ResultAvatarActivity resultAvatarActivity = null;
        EnhanceActivity enhanceActivity = null;
        RetakeActivity retakeActivity = null;
        Object obj = this.target;
        switch (currentAction) {
            case 0:
                NewStyleDialog newStyleDialog = (NewStyleDialog) obj;
                BannerViewPager<StoreStyleBean> bannerViewPager = newStyleDialog.bannerViewPager;
                ArrayList list = newStyleDialog.items;
                int currentItem = bannerViewPager != null ? bannerViewPager.getCurrentItem() : 0;
                StoreStyleBean style = (StoreStyleBean) Y8.r_2.L(currentItem, list);
                if (style == null) {
                    // Fall back to the last style when the current page has no item
                    style = (StoreStyleBean) Y8.r_2.I(list);
                }
                AnalyticsUtils.logEvent(AnalyticsEvent.NewStyleClick, "Try Now");
                newStyleDialog.dismiss(false, new StyleClickCallback(newStyleDialog, style));
                return;

            case 1:
                RedeemCodeDialog redeemCodeDialog = (RedeemCodeDialog) obj;
                DialogRedeemCodeBinding dialogRedeemCodeBinding = redeemCodeDialog.binding;
                Context context = redeemCodeDialog.context;

                if (dialogRedeemCodeBinding.btnRedeem.isEnabled() &&
                        ClickThrottle.isAllowed(500, "sclick:button-click")) {
                    NetworkUtils networkUtils = NetworkUtils.INSTANCE;
                    networkUtils.getClass();
                    if (!NetworkUtils.checkInternetConnection(context)) {
                        ToastUtils.showToast(R.string.no_internet);
                    } else {
                        DialogRedeemCodeBinding dialogRedeemCodeBinding2 = redeemCodeDialog.binding;

                        Editable text = dialogRedeemCodeBinding2.etCode.getText();
                        String code = text != null ? u9.m_2.U(text.toString()).toString() : null;

                        String codeStr = code == null ? "" : code;

                        if (codeStr.length() != 0) {
                            DialogRedeemCodeBinding dialogRedeemCodeBinding3 = redeemCodeDialog.binding;
                            ViewUtils.setVisible(dialogRedeemCodeBinding3.tvTitle, false);

                            DialogRedeemCodeBinding dialogRedeemCodeBinding4 = redeemCodeDialog.binding;
                            ViewUtils.setVisible(dialogRedeemCodeBinding4.etCode, false);

                            DialogRedeemCodeBinding dialogRedeemCodeBinding5 = redeemCodeDialog.binding;
                            ViewUtils.setVisible(dialogRedeemCodeBinding5.btnNotNow, false);

                            DialogRedeemCodeBinding dialogRedeemCodeBinding6 = redeemCodeDialog.binding;
                            ViewUtils.setVisible(dialogRedeemCodeBinding6.btnRedeem, false);

                            DialogRedeemCodeBinding dialogRedeemCodeBinding7 = redeemCodeDialog.binding;
                            ViewUtils.setVisible(dialogRedeemCodeBinding7.line, false);

                            DialogRedeemCodeBinding dialogRedeemCodeBinding8 = redeemCodeDialog.binding;
                            ViewUtils.setVisible(dialogRedeemCodeBinding8.lottieStatus, true);
                            DialogRedeemCodeBinding dialogRedeemCodeBinding9 = redeemCodeDialog.binding;
                            ViewUtils.setVisible(dialogRedeemCodeBinding9.tvLoading, true);

                            DialogRedeemCodeBinding dialogRedeemCodeBinding10 = redeemCodeDialog.binding;
                            ActivityViewHelper.hideKeyboard(context, dialogRedeemCodeBinding10.etCode);
                            DialogRedeemCodeBinding dialogRedeemCodeBinding11 = redeemCodeDialog.binding;

                            dialogRedeemCodeBinding11.lottieStatus.setAnimation("lottie/loading/save/loading.json");
                            DialogRedeemCodeBinding dialogRedeemCodeBinding12 = redeemCodeDialog.binding;
                            dialogRedeemCodeBinding12.lottieStatus.setRepeatCount(-1);
                            DialogRedeemCodeBinding dialogRedeemCodeBinding13 = redeemCodeDialog.binding;
                            dialogRedeemCodeBinding13.lottieStatus.f();
                            RedeemResultCallback resultCallback = new RedeemResultCallback(redeemCodeDialog, 1);
                            AtomicReference<String> atomicReference = UserManager.cachedAndroidId;

                            n7.b_2.n(UserManager.getOrCreateStats(w9.T_2.b), null, null,
                                    new RedeemCodeTask(codeStr, resultCallback, null), 3);
                        }
                    }
                }
                return;

            case 2:
                ConfirmDeleteVideoSheet confirmDeleteVideoSheet = (ConfirmDeleteVideoSheet) obj;
                confirmDeleteVideoSheet.getViewModel();
                return;
            case 3:
                GenerationFinishFragment generationFinishFragment = (GenerationFinishFragment) obj;
                AnalyticsUtils.logEvent(AnalyticsEvent.AvatarFinish_Click, StringDecoder.decode("", ""));
                Navigator navigator = Navigator.INSTANCE;
                ResultAvatarActivity resultAvatarActivity2 = (ResultAvatarActivity) generationFinishFragment.L();
                navigator.getClass();
                Navigator.navigate(resultAvatarActivity2, GenerationFinishFragment.class, null);
                return;
            case 4:
                LoadFailFragment loadFailFragment = (LoadFailFragment) obj;
                if (loadFailFragment.failType == 0) {
                    NetworkUtils networkUtils2 = NetworkUtils.INSTANCE;
                    AppCompatActivity failHost = loadFailFragment.getHostActivity();
                    networkUtils2.getClass();
                    if (!NetworkUtils.checkInternetConnection(failHost)) {
                        ToastUtils.showToast(R.string.no_internet_short);
                        return;
                    }
                }

                // Retry the failed task on whichever screen hosts this fragment
                if (!ClickUtils.isFastClick(((FragmentLoadFailBinding) loadFailFragment.getBinding()).tryAgainTv.getId(), 1000L)) {
                    AppCompatActivity hostActivity = loadFailFragment.getHostActivity();
                    if (hostActivity instanceof ImageCropActivity) {
                        AnalyticsUtils.logEvent(AnalyticsEvent.CropPageClick, StringDecoder.decode("", ""));
                        AppCompatActivity hostActivity2 = loadFailFragment.getHostActivity();
                        if (hostActivity2 instanceof ImageCropActivity) {
                            imageCropActivity = (ImageCropActivity) hostActivity2;
                        }

                        if (imageCropActivity != null) {
                            ArrayList pendingInfos = ImageCropActivity.pendingInfos;
                            imageCropActivity.startGenerate(false);
                        }
                    } else if (hostActivity instanceof EditeImageActivity) {
                        AnalyticsUtils.logEvent(AnalyticsEvent.CropPageClick, StringDecoder.decode("", ""));
                        AppCompatActivity hostActivity3 = loadFailFragment.getHostActivity();
                        if (hostActivity3 instanceof EditeImageActivity) {
                            editeImageActivity = (EditeImageActivity) hostActivity3;
                        }

                        if (editeImageActivity != null) {
                            EditeImageActivity.Launcher launcher = EditeImageActivity.launcher;
                            editeImageActivity.startCreate(false);
                        }
                    } else if (hostActivity instanceof CreateActivity) {
                        AppCompatActivity hostActivity4 = loadFailFragment.getHostActivity();
                        CreateActivity createActivity = hostActivity4 instanceof CreateActivity ? (CreateActivity) hostActivity4 : null;
                        if (createActivity != null) {
                            boolean netRetry = loadFailFragment.failType == 0;
                            int taskType = loadFailFragment.taskType;
                            StoreStyleBean storeStyleBean = loadFailFragment.taskItem;
                            StringBuilder logMessage = new StringBuilder("tryAgain: isNewStyle: ");
                            logMessage.append(createActivity.isLoading);
                            logMessage.append(", newStyleModel:");
                            logMessage.append(storeStyleBean != null ? storeStyleBean.styleId : null);
                            logMessage.append(", isUnlock: ");
                            logMessage.append(createActivity.isUnlocked);
                            logMessage.append(", netRetry: ");
                            logMessage.append(netRetry);
                            logMessage.append(", netTaskType: ");
                            logMessage.append(taskType);
                            Logger.log(3, createActivity.logTag, logMessage.toString());
                            if (createActivity.isLoading) {
                                if (storeStyleBean != null) {
                                    createActivity.isClickMore = true;
                                    createActivity.applyNewStyle(storeStyleBean);
                                    CreateActivity.updateLoadingState(7, createActivity, false);
                                }
                                ResultPagerAdapter resultPagerAdapter = createActivity.templateAdapter2;
                                if (resultPagerAdapter != null) {
                                    resultPagerAdapter.updateLock(((CreateViewModel) createActivity.getVm()).styleIndex, 0, false);
                                }
                                int size = ((CreateViewModel) createActivity.getVm()).getCurrentImages().size();
                                for (int index = 1; index < size; index++) {
                                    ((CreateViewModel) createActivity.getVm()).getCurrentImages().get(index).setGenerate(true);
                                    ResultPagerAdapter resultPagerAdapter2 = createActivity.templateAdapter2;
                                    if (resultPagerAdapter2 != null) {
                                        resultPagerAdapter2.updateLock(((CreateViewModel) createActivity.getVm()).styleIndex, index, false);
                                    }
                                }
                                CreateActivity.requestGenerate(createActivity, 20, createActivity.pendingItem != null, false, false, 0, 1016);
                            } else if (createActivity.isUnlocked) {
                                createActivity.pageSize = 20;
                                createActivity.pendingItem = null;
                                CreateActivity.requestGenerate(createActivity, 20, false, true, false, 0, 1016);
                                ((CreateViewModel) createActivity.getVm()).getCurrentImages().get(0).setGenerate(false);
                                int size2 = ((CreateViewModel) createActivity.getVm()).getCurrentImages().size();
                                for (int index = 0; index < size2; index++) {
                                    ((CreateViewModel) createActivity.getVm()).getCurrentImages().get(index).setGenerate(index != 0);
                                    ResultPagerAdapter resultPagerAdapter3 = createActivity.templateAdapter2;
                                    if (resultPagerAdapter3 != null) {
                                        resultPagerAdapter3.updateLock(((CreateViewModel) createActivity.getVm()).styleIndex, index, false);
                                    }
                                }
                            } else if (netRetry) {
                                if (taskType != 20) {
                                    if (taskType == 30) {
                                        createActivity.pageSize = 30;
                                        if (((CreateViewModel) createActivity.getVm()).getCurrentResultModel().isEnhance()) {
                                            Navigator.INSTANCE.getClass();
                                            Navigator.navigate(createActivity, EnhanceLoadingFragment.class, null);
                                        } else if (AppDataStore.INSTANCE.checkFlag()) {
                                            CreateActivity.requestGenerate(createActivity, 30, false, false, false, 0, 1022);
                                        } else {
                                            EnhanceShowFragment enhanceShowFragment = new EnhanceShowFragment();
                                            Bundle bundle = new Bundle();
                                            bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                            enhanceShowFragment.e1(bundle);
                                            enhanceShowFragment.m1(createActivity.getSupportFragmentManager(), EnhanceShowFragment.class.getName());
                                        }
                                    } else if (taskType == 60) {
                                        createActivity.pageSize = 60;
                                        createActivity.isClickMore = false;
                                        createActivity.isClickRecreate = false;
                                        createActivity.isClickChatEdit = false;
                                        createActivity.hasPendingResult = false;
                                        createActivity.isUnlocked = false;
                                        CreateActivity.updateLoadingState(5, createActivity, false);
                                        CreateActivity.requestGenerate(createActivity, 60, false, false, false, 0, 990);
                                    }
                                } else {
                                    createActivity.pageSize = 20;
                                    createActivity.isClickRecreate = true;
                                    createActivity.hasPendingResult = false;
                                    createActivity.isClickMore = false;
                                    createActivity.pendingItem = null;
                                    if (!CreateActivity.handlePendingStyle(createActivity, ((CreateViewModel) createActivity.getVm()).getCurrentStyle(), null, 6)) {
                                        CreateActivity.updateLoadingState(6, createActivity, false);
                                        CreateActivity.requestGenerate(createActivity, 20, false, false, false, 0, 1004);
                                    }
                                }
                            } else if (taskType == 60) {
                                createActivity.pageSize = 60;
                                createActivity.isClickMore = false;
                                createActivity.isClickRecreate = false;
                                createActivity.isClickChatEdit = false;
                                createActivity.hasPendingResult = false;
                                createActivity.isUnlocked = false;
                                CreateActivity.updateLoadingState(5, createActivity, false);
                                CreateActivity.requestGenerate(createActivity, 60, false, false, false, 0, 990);
                            }
                        }
                    } else if (hostActivity instanceof GalleryActivity) {
                        AppCompatActivity hostActivity5 = loadFailFragment.getHostActivity();
                        GalleryActivity galleryActivity = hostActivity5 instanceof GalleryActivity ? (GalleryActivity) hostActivity5 : null;
                        if (galleryActivity != null) {
                            galleryActivity.processImageList(StoreCache.providers);
                        }
                        Navigator navigator2 = Navigator.INSTANCE;
                        AppCompatActivity hostActivity6 = loadFailFragment.getHostActivity();
                        navigator2.getClass();
                        Navigator.navigate(hostActivity6, LoadFailFragment.class, null);
                    } else if (hostActivity instanceof GalleryNewActivity) {
                        AppCompatActivity hostActivity7 = loadFailFragment.getHostActivity();
                        GalleryNewActivity galleryNewActivity = hostActivity7 instanceof GalleryNewActivity ? (GalleryNewActivity) hostActivity7 : null;
                        if (galleryNewActivity != null) {
                            galleryNewActivity.processImageList(StoreCache.providers);
                        }
                        Navigator navigator3 = Navigator.INSTANCE;
                        AppCompatActivity hostActivity8 = loadFailFragment.getHostActivity();
                        navigator3.getClass();
                        Navigator.navigate(hostActivity8, LoadFailFragment.class, null);
                    } else if (hostActivity instanceof ResultAvatarActivity) {
                        AppCompatActivity hostActivity9 = loadFailFragment.getHostActivity();
                        if (hostActivity9 instanceof ResultAvatarActivity) {
                            resultAvatarActivity = (ResultAvatarActivity) hostActivity9;
                        }
                        if (resultAvatarActivity != null) {
                            int defaultTabIndex = ResultAvatarActivity.DEFAULT_TAB_INDEX;
                            resultAvatarActivity.startGenerate(true);
                        }
                    } else if (hostActivity instanceof EnhanceActivity) {
                        AppCompatActivity hostActivity10 = loadFailFragment.getHostActivity();
                        if (hostActivity10 instanceof EnhanceActivity) {
                            enhanceActivity = (EnhanceActivity) hostActivity10;
                        }
                        if (enhanceActivity != null) {
                            MediaItem mediaItem = enhanceActivity.pendingItem;
                            if (mediaItem != null) {
                                enhanceActivity.gotoEnhance(mediaItem, false);
                            }
                        }
                    } else if (hostActivity instanceof RetakeActivity) {
                        AppCompatActivity hostActivity11 = loadFailFragment.getHostActivity();
                        if (hostActivity11 instanceof RetakeActivity) {
                            retakeActivity = (RetakeActivity) hostActivity11;
                        }
                        if (retakeActivity != null) {
                            MediaItem mediaItem2 = retakeActivity.fileInfo;
                            if (mediaItem2 != null) {
                                retakeActivity.startRetakeTask(mediaItem2, false, false);
                            }
                        }
                    }
                }
                return;
            case 5:
                LorleRaFragment videoResultFragment = (LorleRaFragment) obj;
                if (videoResultFragment.isShareMode) {
                    String appPackage = AppUtils2.appPackageName;
                    AppUtils2.shareFile(videoResultFragment.getHostActivity(), videoResultFragment.filePath, StringDecoder.decode("", ""));
                    return;
                }
                NetworkUtils networkUtils3 = NetworkUtils.INSTANCE;
                AppCompatActivity videoHost = videoResultFragment.getHostActivity();
                networkUtils3.getClass();
                if (!NetworkUtils.checkInternetConnection(videoHost)) {
                    ToastUtils.showToast(videoResultFragment.m0(R.string.no_internet_short));
                    return;
                }
                final FragmentLorleRaBinding fragmentLorleRaBinding = (FragmentLorleRaBinding) videoResultFragment.getBinding();
                fragmentLorleRaBinding.saveLayout.setVisibility(8);
                fragmentLorleRaBinding.lottieLoading.setVisibility(0);
                fragmentLorleRaBinding.lottieLoading.c(new SaveAnimatorListener(videoResultFragment));
                fragmentLorleRaBinding.lottieLoading.f();
                if (!u9.m_2.I(videoResultFragment.videoUrl)) {
                    r9.c_2 range = new r9.c_2(1, Integer.MAX_VALUE, 1);
                    int randomNumber = r9.d_2.t(p9.c_2.m, range);
                    long jCurrentTimeMillis = System.currentTimeMillis();
                    String videoUrl = videoResultFragment.videoUrl;
                    String separator = File.separator;
                    String fileName = jCurrentTimeMillis + "_" + randomNumber + u9.m_2.T(videoUrl, separator);
                    String appPackage2 = AppUtils2.appPackageName;
                    Context appContext = videoResultFragment.a1();
                    StringDecoder.decode("", "");
                    String savePath = AppUtils2.getFolderImagePath(appContext, fileName);
                    AppPaths.INSTANCE.getClass();
                    String videoDir = AppPaths.videoDir;
                    File file = new File(videoDir);
                    // A plain file in the way of the folder is removed before creating it
                    if (file.exists() && !file.isDirectory()) {
                        file.delete();
                    }
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    String tempPath = FileUtils.createFileName(videoDir + "/morph_", ".mp4");
                    RetrofitUtil.download(videoResultFragment.videoUrl, savePath, new VideoDownloadCallback(videoResultFragment, savePath, tempPath, 3));
                } else {
                    ((FragmentLorleRaBinding) videoResultFragment.getBinding()).btnSave.setEnabled(true);
                }
                return;
            case 6:
                ResultPhotoFeedbackFragment resultPhotoFeedbackFragment = (ResultPhotoFeedbackFragment) obj;
                ((FragmentResultPhotoFeedbackBinding) resultPhotoFeedbackFragment.getBinding()).otherSelect.setSelected(!((FragmentResultPhotoFeedbackBinding) resultPhotoFeedbackFragment.getBinding()).otherSelect.isSelected());
                if (((FragmentResultPhotoFeedbackBinding) resultPhotoFeedbackFragment.getBinding()).otherSelect.isSelected()) {
                    ((FragmentResultPhotoFeedbackBinding) resultPhotoFeedbackFragment.getBinding()).etInput.requestFocus();
                    Context feedbackContext = resultPhotoFeedbackFragment.a1();
                    AppCompatEditText appCompatEditText = ((FragmentResultPhotoFeedbackBinding) resultPhotoFeedbackFragment.getBinding()).etInput;
                    ((InputMethodManager) feedbackContext.getSystemService("input_method")).showSoftInput(appCompatEditText, 0);
                }
                resultPhotoFeedbackFragment.updateSubmitState();
                return;
            default:
                GalleryActivity galleryActivity2 = (GalleryActivity) obj;
                int defaultFlag = GalleryActivity.DEFAULT_FLAG;
                if (ClickThrottle.isAllowed(500, StringDecoder.decode("", ""))) {
                    NetworkUtils.INSTANCE.getClass();
                    if (!NetworkUtils.checkInternetConnection(galleryActivity2)) {
                        ToastUtils.showToast(R.string.no_internet_short);
                    } else {
                        AnalyticsUtils.logEvent(AnalyticsEvent.AvatarPhoto_Click, StringDecoder.decode("", ""));
                        galleryActivity2.processImageList(StoreCache.providers);
                    }
                }
                return;
        }
    }
}
