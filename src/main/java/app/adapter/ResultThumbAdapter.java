package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.appdata.AppDataStore;
import app.appdata.AppState;
import app.aitask.PathUtils;
import app.listener.BlurTransform;
import app.media2.Logger;
import app.utils.AppUtils2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.Lazy;
import kotlin.Unit;


import kotlin.jvm.functions.Function0;

import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ResultListFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

import snap.ai.aiart.databinding.ItemResultThumbBinding;
import snap.ai.alledor.model.avatar.ResultModel;
import snap.ai.alledor.vm.CreateViewModel;

import strings.StringUtils;

public final class ResultThumbAdapter extends BaseQuickAdapter<ResultModel, ResultThumbAdapter.ThumbViewHolder> {
    public final ResultListFragment fragment;
    public final CreateViewModel viewModel;
    public Function0<Unit> placeholderSupplier;

    public ResultThumbAdapter(ResultListFragment fragment, CreateViewModel viewModel) {
        super();
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.placeholderSupplier = () -> Unit.INSTANCE; // bridge: app.adapter.ConstantSupplier (its case 0, nothing to do) is not in the build yet
    }

    @Override
    public final ThumbViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new ThumbViewHolder(parent);
    }

    @Override
    public final void onBindViewHolder(ThumbViewHolder holder, int i, ResultModel resultModel) {
        ItemResultThumbBinding binding = holder.binding;
        CreateViewModel createViewModel = this.viewModel;
        if (createViewModel.imageIndex == i) {
            View bgView = binding.bgView;
            if (bgView != null && bgView.getVisibility() != 0) {
                bgView.setVisibility(0);
            }
        } else {
            View bgView2 = binding.bgView;
            if (bgView2 != null && bgView2.getVisibility() != 4) {
                bgView2.setVisibility(4);
            }
        }
        if (resultModel != null) {
            String packageName = AppUtils2.appPackageName;
            String commonRemoteConfigString = PathUtils.getRemoteConfigString(null, "gcs_base_url", "https://cdn.example/assets/", "getCommonRemoteConfigString(...)");
            if (commonRemoteConfigString.length() == 0) {
                commonRemoteConfigString = "https://cdn.example/assets/";
            }
            String url = StringUtils.concat(commonRemoteConfigString, resultModel.getUrl());
            AppDataStore appDataStore = AppDataStore.INSTANCE;
            String storedIds = AppDataStore.getStringOrNull(appDataStore, AppDataStore.Keys.styleIdsKey());
            if (storedIds == null) {
                storedIds = "";
            }
            boolean styleNotOwned = !appDataStore.checkFlag() && createViewModel.getCurrentStyle().isActiveTypeFour() && !Intrinsics.areEqual(createViewModel.getCurrentStyle().styleId, "") && !StringUtils.matchesCombinedName("+", createViewModel.getCurrentStyle().styleId, "+", storedIds, false);
            if (i <= 0 || resultModel.isUnLock()) {
                holder.binding.coverIv.setTag(url);
                resultModel.setStartTime(System.currentTimeMillis());
                Boolean bool = Boolean.FALSE;
                setOverlayVisibility(this, holder, bool, bool, null, bool, 4);
                String frozenImagePath = resultModel.getFrozenImagePath();
                Object imageSource;
                if (frozenImagePath == null || frozenImagePath.length() == 0) {
                    imageSource = url;
                } else {
                    String frozenImagePath2 = resultModel.getFrozenImagePath();
                    imageSource = new File(frozenImagePath2);
                }
                if (resultModel.isGenerate()) {
                    setOverlayVisibility(this, holder, null, Boolean.TRUE, Boolean.TRUE, bool, 1);
                    Context context = getContext();
                    RequestBuilder<Drawable> request = Glide.with(context).load(imageSource).apply(RequestOptions.bitmapTransform(new BlurTransform(AppUtils2.getContext(), 25)));
                    request.into(new CoverImageTarget(this, holder));
                    return;
                }
                if (resultModel.getLoadType() == 1) {
                    setOverlayVisibility(this, holder, null, null, Boolean.FALSE, Boolean.TRUE, 3);
                    return;
                }
                if (resultModel.getLoadType() != 2) {
                    View maskIv = binding.maskIv;
                    if (maskIv != null && maskIv.getVisibility() != 0) {
                        maskIv.setVisibility(0);
                    }
                    Logger.log(3, "ResultThumbAdapter", "183 Glide load url:" + imageSource);
                    Context context = getContext();
                    RequestBuilder<File> fileRequest = Glide.with(context).asFile().load(imageSource);
                    fileRequest.into(new ResultThumbTarget(this, holder, url, resultModel, resultModel, binding.coverIv));
                    return;
                }
                setOverlayVisibility(this, holder, null, null, Boolean.FALSE, Boolean.FALSE, 3);
                Context context = getContext();
                Glide.with(context).load(imageSource).into(binding.coverIv);
                Logger.log(3, "ResultThumbAdapter", "173 Glide load url:" + url);
                this.placeholderSupplier.invoke();
                return;
            }
            if (!appDataStore.checkFlag() && !styleNotOwned || !resultModel.isGenerate()) {
                Boolean bool2 = Boolean.TRUE;
                setOverlayVisibility(this, holder, bool2, bool2, Boolean.FALSE, null, 8);
            } else {
                Boolean bool3 = Boolean.FALSE;
                setOverlayVisibility(this, holder, bool3, Boolean.TRUE, Boolean.TRUE, bool3, 8);
            }
            if (resultModel.getLoadType() != 2) {
                Context context = getContext();
                Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new BlurTransform(AppUtils2.getContext(), 25))).listener(new ResultLoadListener(resultModel)).into(binding.coverIv);
            }
        }
    }

    @Override
    public final void onBindViewHolder(ThumbViewHolder holder, int i, ResultModel resultModel, List payloads) {
        ItemResultThumbBinding binding = holder.binding;
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, i, resultModel, payloads);
            return;
        }
        CreateViewModel createViewModel = this.viewModel;
        if (createViewModel.imageIndex == i) {
            binding.bgView.setVisibility(0);
        } else {
            binding.bgView.setVisibility(4);
        }
        if (resultModel != null) {
            String commonRemoteConfigString = "https://cdn.example/assets/";
            if (i <= 0 || resultModel.isUnLock()) {
                Boolean bool = Boolean.FALSE;
                setOverlayVisibility(this, holder, bool, bool, null, null, 12);
                String packageName = AppUtils2.appPackageName;
                String commonRemoteConfigString2 = PathUtils.getRemoteConfigString(null, "gcs_base_url", "https://cdn.example/assets/", "getCommonRemoteConfigString(...)");
                if (commonRemoteConfigString2.length() != 0) {
                    commonRemoteConfigString = commonRemoteConfigString2;
                }
                String url = StringUtils.concat(commonRemoteConfigString, resultModel.getUrl());
                if (resultModel.isGenerate()) {
                    setOverlayVisibility(this, holder, null, Boolean.TRUE, Boolean.TRUE, bool, 1);
                    String frozenImagePath = resultModel.getFrozenImagePath();
                    Object imageSource;
                    if (frozenImagePath == null || frozenImagePath.length() == 0) {
                        imageSource = url;
                    } else {
                        String frozenImagePath2 = resultModel.getFrozenImagePath();
                        imageSource = new File(frozenImagePath2);
                    }
                    Logger.log(3, "ResultThumbAdapter", "342 Glide load url:" + url);
                    Context context = getContext();
                    RequestBuilder<Drawable> request = Glide.with(context).load(imageSource).apply(RequestOptions.bitmapTransform(new BlurTransform(AppUtils2.getContext(), 25)));
                    request.into(new ThumbDrawableTarget(holder, this, i));
                    return;
                }
                if (resultModel.getLoadType() == 1) {
                    setOverlayVisibility(this, holder, null, null, bool, Boolean.TRUE, 3);
                    return;
                }
                if (resultModel.getLoadType() == 2) {
                    setOverlayVisibility(this, holder, null, null, bool, bool, 3);
                    String frozenImagePath = resultModel.getFrozenImagePath();
                    Object imageSource;
                    if (frozenImagePath == null || frozenImagePath.length() == 0) {
                        imageSource = url;
                    } else {
                        String frozenImagePath2 = resultModel.getFrozenImagePath();
                        imageSource = new File(frozenImagePath2);
                    }
                    AppState.instance.getClass();
                    Drawable drawable = (Drawable) AppState.cache.get(createViewModel.styleIndex + i);
                    if (drawable != null) {
                        try {
                            drawable.getBounds();
                            Logger.log(3, "ResultThumbAdapter", "387 Glide load url:" + url);
                            Context context = getContext();
                            ((RequestBuilder) Glide.with(context).load(imageSource).placeholder(drawable)).into(binding.coverIv);
                            return;
                        } catch (Exception e) {
                            Context context = getContext();
                            Glide.with(context).load(imageSource).into(binding.coverIv);
                            return;
                        }
                    }
                    Logger.log(3, "ResultThumbAdapter", "399 Glide load url:" + url);
                    Context context = getContext();
                    Glide.with(context).load(imageSource).into(binding.coverIv);
                    this.placeholderSupplier.invoke();
                    return;
                }
                return;
            }
            AppDataStore appDataStore = AppDataStore.INSTANCE;
            String storedIds = AppDataStore.getStringOrNull(appDataStore, AppDataStore.Keys.styleIdsKey());
            if (storedIds == null) {
                storedIds = "";
            }
            boolean styleNotOwned = !appDataStore.checkFlag() && createViewModel.getCurrentStyle().isActiveTypeFour() && !Intrinsics.areEqual(createViewModel.getCurrentStyle().styleId, "") && !StringUtils.matchesCombinedName("+", createViewModel.getCurrentStyle().styleId, "+", storedIds, false);
            if (!appDataStore.checkFlag() && !styleNotOwned || !resultModel.isGenerate()) {
                Boolean bool2 = Boolean.TRUE;
                setOverlayVisibility(this, holder, bool2, bool2, Boolean.FALSE, null, 8);
                return;
            }
            Boolean bool3 = Boolean.FALSE;
            setOverlayVisibility(this, holder, bool3, Boolean.TRUE, Boolean.TRUE, bool3, 8);
            String packageName = AppUtils2.appPackageName;
            String commonRemoteConfigString3 = PathUtils.getRemoteConfigString(null, "gcs_base_url", "https://cdn.example/assets/", "getCommonRemoteConfigString(...)");
            if (commonRemoteConfigString3.length() != 0) {
                commonRemoteConfigString = commonRemoteConfigString3;
            }
            String url = StringUtils.concat(commonRemoteConfigString, resultModel.getUrl());
            Logger.log(3, "ResultThumbAdapter", "313 Glide load url:" + url);
            Context context = getContext();
            Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new BlurTransform(AppUtils2.getContext(), 25))).into(binding.coverIv);
        }
    }

    // A set bit in mask drops the matching argument (1 lock, 2 mask, 4 loading, 8 retry); a null argument leaves that view as it is.
    public static void setOverlayVisibility(ResultThumbAdapter resultThumbAdapter, ThumbViewHolder thumbViewHolder, Boolean bool, Boolean bool2, Boolean bool3, Boolean bool4, int i) {
        if ((i & 1) != 0) {
            bool = null;
        }
        if ((i & 2) != 0) {
            bool2 = null;
        }
        if ((i & 4) != 0) {
            bool3 = null;
        }
        if ((i & 8) != 0) {
            bool4 = null;
        }
        resultThumbAdapter.getClass();
        if (bool != null) {
            boolean lockVisible = bool.booleanValue();
            View lockIv = thumbViewHolder.binding.lockIv;
            if (lockIv != null) {
                int visibility = lockVisible ? 0 : 8;
                if (lockIv.getVisibility() != visibility) {
                    lockIv.setVisibility(visibility);
                }
            }
        }
        if (bool2 != null) {
            boolean maskVisible = bool2.booleanValue();
            View maskIv = thumbViewHolder.binding.maskIv;
            if (maskIv != null) {
                int visibility = maskVisible ? 0 : 8;
                if (maskIv.getVisibility() != visibility) {
                    maskIv.setVisibility(visibility);
                }
            }
        }
        if (bool3 != null) {
            boolean loadingVisible = bool3.booleanValue();
            View loadingView = thumbViewHolder.binding.loadingView;
            if (loadingView != null) {
                int visibility = loadingVisible ? 0 : 8;
                if (loadingView.getVisibility() != visibility) {
                    loadingView.setVisibility(visibility);
                }
            }
        }
        if (bool4 != null) {
            boolean retryVisible = bool4.booleanValue();
            View retryIv = thumbViewHolder.binding.retryIv;
            if (retryIv != null) {
                int visibility = retryVisible ? 0 : 8;
                if (retryIv.getVisibility() != visibility) {
                    retryIv.setVisibility(visibility);
                }
            }
        }
    }

    public static final class ThumbViewHolder extends RecyclerView.ViewHolder {
        public final ItemResultThumbBinding binding;

        public ThumbViewHolder(ViewGroup parent) {
            this(ItemResultThumbBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        private ThumbViewHolder(ItemResultThumbBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
