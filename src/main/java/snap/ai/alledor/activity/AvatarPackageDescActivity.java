package snap.ai.alledor.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.List;

import adapter.ImageAdapter;
import adapter.StyleAdapter;
import app.analytics.AnalyticsUtils;
import app.avatar.AvatarTaskManager2;
import app.store.AvatarStyleBean;
import app.store.StoreAvatarPackageBean;
import strings.StringUtils;
import app.appdata.AppPaths;
import eventbus.EventBus;
import eventbus.EventBusHolder;
import app.loader.BannerLoadListener;
import app.media2.ClickThrottle;
import app.media2.Logger;
import app.model.TaskInfoModel;
import app.toast.ToastUtils;
import snap.ai.alledor.analytics.AvatarPackageFlow;
import snap.ai.aiart.databinding.FragmentAvatarPackageDescBinding;
import snap.ai.aiart.vm.NoViewModel;
import app.alledor.store.CloudStoreManager;
import strings.StringDecoder;
import app.utils.NetworkUtils;
import app.ui.ClickHandler;
import app.utils.LocalizedText;
import snap.ai.aiart.activity.AvatarDescScrollListener;
import snap.ai.aiart.activity.BaseActivity;
import com.bumptech.glide.util.Executors;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;
import android.view.View;
import android.view.ViewGroup;
import app.alledor.store.StoreCache;
import app.utils.AppUtils2;
import snap.ai.aiart.activity.AvatarTaskEventCoroutine;
import kotlin.jvm.internal.Reflection;

public final class AvatarPackageDescActivity extends BaseActivity implements CloudStoreManager.ChangeListener {

    public int sourceType;
    public boolean autoApply;
    public int position;
    public StoreAvatarPackageBean packageInfo;
    public LinearLayoutManager linearLayoutManager;
    public GridLayoutManager gridLayoutManager;
    public int count;
    public StyleAdapter styleAdapter;
    public ImageAdapter imageAdapter;
    public final ArrayList<AvatarStyleBean> styleItems = new ArrayList();
    public final ArrayList<String> imageUrls = new ArrayList();

    public final void bindPackageHeader(StoreAvatarPackageBean storeAvatarPackageBean) {
        AppPaths appPaths = AppPaths.INSTANCE;
        appPaths.getClass();
        String urlStr = StringUtils.resolveUrl(AppPaths.baseUrl, storeAvatarPackageBean.packageCoverUrl);
        Logger.log(3, getTAG(), "bannerUrl: " + urlStr);

        RequestBuilder<Drawable> r = Glide.with(this).load(urlStr);

        AppCompatImageView ivBanner = ((FragmentAvatarPackageDescBinding) getVb()).banner;
        Intrinsics.checkNotNullExpressionValue(ivBanner, StringDecoder.decode("", ""));
        LottieAnimationView lottie = ((FragmentAvatarPackageDescBinding) getVb()).ivPlaceholder;
        Intrinsics.checkNotNullExpressionValue(lottie, StringDecoder.decode("", ""));
        AppCompatImageView appCompatImageView = ((FragmentAvatarPackageDescBinding) getVb()).btnRetry;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, StringDecoder.decode("", ""));
        r.into(new BannerLoadListener(ivBanner, lottie, appCompatImageView, null, 24));
        ((FragmentAvatarPackageDescBinding) getVb()).packageTitle.setText(LocalizedText.getLocalizedText(storeAvatarPackageBean.titleMap));
        ((FragmentAvatarPackageDescBinding) getVb()).packageName.setText(LocalizedText.getLocalizedText(storeAvatarPackageBean.titleMap));
        ((FragmentAvatarPackageDescBinding) getVb()).packageDesc.setText(getString(2131886164, Integer.valueOf(storeAvatarPackageBean.bsId)));
    }

    public final void collectItems(StoreAvatarPackageBean storeAvatarPackageBean) {
        ArrayList<AvatarStyleBean> arrayList = storeAvatarPackageBean.avatarList;
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        this.styleItems.addAll(arrayList);
        Iterable<AvatarStyleBean> iterable = storeAvatarPackageBean.avatarList;
        if (iterable != null) {
            for (AvatarStyleBean avatarStyleBean : iterable) {
                this.imageUrls.add(avatarStyleBean.styleCoverUrlFemale);
                this.imageUrls.add(avatarStyleBean.styleCoverUrlMale);
            }
        }
    }

    @Override
    public final void onStoreDataChanged(int event) {
        if (event != 6) {
            return;
        }
        CloudStoreManager avatarRepository = CloudStoreManager.INSTANCE;
        avatarRepository.getClass();
        List<StoreAvatarPackageBean> packageList = CloudStoreManager.packageList;
        if (packageList.size() <= this.position) {
            return;
        }
        avatarRepository.getClass();
        StoreAvatarPackageBean storeAvatarPackageBean = packageList.get(this.position);
        this.packageInfo = storeAvatarPackageBean;
        if (storeAvatarPackageBean == null) {
            return;
        }
        this.styleItems.clear();
        this.imageUrls.clear();
        bindPackageHeader(storeAvatarPackageBean);
        collectItems(storeAvatarPackageBean);
        StyleAdapter styleAdapter = this.styleAdapter;
        if (styleAdapter != null) {
            styleAdapter.notifyDataSetChanged();
        }
        ImageAdapter imageAdapter = this.imageAdapter;
        if (imageAdapter != null) {
            imageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final String getTAG() {
        return StringDecoder.decode("", "");
    }

    @Override
    public final ViewBinding getVB() {
        FragmentAvatarPackageDescBinding fragmentAvatarPackageDescBinding = FragmentAvatarPackageDescBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(fragmentAvatarPackageDescBinding, StringDecoder.decode("", ""));
        return fragmentAvatarPackageDescBinding;
    }

    @Override
    public final Lazy<NoViewModel> getVM() {
        final class FactorySupplier extends Lambda implements Function0 {
            public FactorySupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return AvatarPackageDescActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        FactorySupplier factorySupplier = new FactorySupplier();
        final class StoreSupplier extends Lambda implements Function0 {
            public StoreSupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return AvatarPackageDescActivity.this.getViewModelStore();
            }
        }
        final class ExtrasSupplier extends Lambda implements Function0 {
            public ExtrasSupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return AvatarPackageDescActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        return new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(NoViewModel.class), new StoreSupplier(), factorySupplier, new ExtrasSupplier());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CloudStoreManager avatarRepository = CloudStoreManager.INSTANCE;
        avatarRepository.getClass();
        CloudStoreManager.addListener(this);

        ArrayList arrayList = AnalyticsUtils.recentActions;
        AnalyticsUtils.logAvatarPackageFlow(AvatarPackageFlow.PackPage);

        Intent intent = getIntent();
        if (intent != null) {
            this.position = intent.getIntExtra(StringDecoder.decode("", ""), 0);
            this.sourceType = intent.getIntExtra(StringDecoder.decode("", ""), 0);
            this.autoApply = intent.getBooleanExtra(StringDecoder.decode("", ""), false);
        }
        if (savedInstanceState != null) {
            this.position = savedInstanceState.getInt(StringDecoder.decode("", ""), 0);
            this.sourceType = savedInstanceState.getInt(StringDecoder.decode("", ""), 0);
        }
        avatarRepository.getClass();
        List<StoreAvatarPackageBean> packageList = CloudStoreManager.packageList;
        if (packageList.size() > this.position) {
            avatarRepository.getClass();
            this.packageInfo = packageList.get(this.position);
        }
        ((FragmentAvatarPackageDescBinding) getVb()).bgTitle.setAlpha(0.0f);
        ((FragmentAvatarPackageDescBinding) getVb()).notch.setAlpha(0.0f);

        ((FragmentAvatarPackageDescBinding) getVb()).getRoot().post(new BannerSizeAction());

        StoreAvatarPackageBean storeAvatarPackageBean = this.packageInfo;
        if (storeAvatarPackageBean != null) {
            bindPackageHeader(storeAvatarPackageBean);
        }
        this.linearLayoutManager = new LinearLayoutManager(this);
        this.linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((FragmentAvatarPackageDescBinding) getVb()).recyclerViewPackageStyle.setLayoutManager(this.linearLayoutManager);
        ((FragmentAvatarPackageDescBinding) getVb()).recyclerViewPackageStyle.setNestedScrollingEnabled(false);
        this.styleAdapter = new StyleAdapter(0);
        ((FragmentAvatarPackageDescBinding) getVb()).recyclerViewPackageStyle.setAdapter(this.styleAdapter);
        StoreAvatarPackageBean storeAvatarPackageBean2 = this.packageInfo;
        if (storeAvatarPackageBean2 != null) {
            collectItems(storeAvatarPackageBean2);
        }
        StyleAdapter styleAdapter = this.styleAdapter;
        if (styleAdapter != null) {
            styleAdapter.submitList(this.styleItems);
        }
        this.gridLayoutManager = new GridLayoutManager(this, 2);
        ((FragmentAvatarPackageDescBinding) getVb()).recyclerViewPackageImage.setLayoutManager(this.gridLayoutManager);
        ((FragmentAvatarPackageDescBinding) getVb()).recyclerViewPackageImage.setNestedScrollingEnabled(false);
        this.imageAdapter = new ImageAdapter(0);
        ((FragmentAvatarPackageDescBinding) getVb()).recyclerViewPackageImage.setAdapter(this.imageAdapter);
        if (!this.imageUrls.isEmpty()) {
            ImageAdapter imageAdapter = this.imageAdapter;
            if (imageAdapter != null) {
                imageAdapter.submitList(this.imageUrls);
            }
        } else {
            // No package bound yet: read the covers straight from the repository list
            if (packageList.size() > this.position) {
                Iterable<AvatarStyleBean> iterable = packageList.get(this.position).avatarList;
                if (iterable != null) {
                    for (AvatarStyleBean avatarStyleBean : iterable) {
                        this.imageUrls.add(avatarStyleBean.styleCoverUrlFemale);
                        this.imageUrls.add(avatarStyleBean.styleCoverUrlMale);
                    }
                }
            }
            ImageAdapter imageAdapter2 = this.imageAdapter;
            if (imageAdapter2 != null) {
                imageAdapter2.submitList(this.imageUrls);
            }
        }

        ((FragmentAvatarPackageDescBinding) getVb()).backIv.setOnClickListener(new ClickHandler(this, 1));
        ((FragmentAvatarPackageDescBinding) getVb()).btnGet.setOnClickListener(new GetClickListener());
        ((FragmentAvatarPackageDescBinding) getVb()).scrollView.setOnScrollChangeListener(new AvatarDescScrollListener(this));

        EventBus get = EventBusHolder.get();
        Function1 dispatchBlock = taskId -> onServiceEvent((String) taskId);
        get.observe(this, new ObserverCallback(dispatchBlock));

        LiveData packageListLiveData = AvatarTaskManager2.taskInfoLiveDataAlias;
        Function1 resultBlock = new TaskInfoObserver();
        packageListLiveData.observe(this, new ObserverCallback(resultBlock));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CloudStoreManager.INSTANCE.getClass();
        CloudStoreManager.removeListener(this);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        outState.putInt(StringDecoder.decode("", ""), this.position);
        outState.putInt(StringDecoder.decode("", ""), this.sourceType);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        Intrinsics.checkNotNullParameter(outPersistentState, "outPersistentState");
        super.onSaveInstanceState(outState, outPersistentState);
        outState.putInt(StringDecoder.decode("", ""), this.position);
        outState.putInt(StringDecoder.decode("", ""), this.sourceType);
    }

    /**
     * A task the service reports changed (its id): its state is read again and, still waiting or
     * running, followed (DispatchBlock's case 1).
     */
    public final Unit onServiceEvent(String taskId) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new AvatarTaskEventCoroutine(taskId, this, null));
        return Unit.INSTANCE;
    }

    /**
     * Once laid out (DelayedAction's case 3): the banner is made square at the page's width, then the
     * room left beside the description is measured (UiDispatchRunnable's case 5; the stored offset it
     * subtracts is not kept anywhere in this build, so it counts as 0).
     */
    public final class BannerSizeAction implements Runnable {
        @Override
        public final void run() {
            FragmentAvatarPackageDescBinding vb = (FragmentAvatarPackageDescBinding) getVb();
            ViewGroup.LayoutParams layoutParams = vb.banner.getLayoutParams();
            layoutParams.width = vb.getRoot().getWidth();
            layoutParams.height = vb.getRoot().getWidth();
            vb.banner.setLayoutParams(layoutParams);
            vb.packageDesc.post(() -> count = vb.getRoot().getWidth() - vb.packageDesc.getHeight() - AppUtils2.getDimensionPixelSize2(2131165500));
        }
    }

    /**
     * "Get" (ActivityClickListener's case 3): without a network, or while a paid task of the
     * package is still under way, the user is told so; else the package's styles become the chosen
     * ones and the avatar hub opens for this package.
     */
    public final class GetClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            AvatarPackageDescActivity activity = AvatarPackageDescActivity.this;
            if (!ClickThrottle.canClick(500, StringDecoder.decode("", ""))) {
                return;
            }
            if (!NetworkUtils.isNetworkAvailable(activity)) {
                ToastUtils.show(2131886643);
            } else if (activity.autoApply) {
                ToastUtils.show(2131886933);
            } else {
                StoreCache.observers.clear();
                StoreAvatarPackageBean packageBean = activity.packageInfo;
                if (packageBean != null && packageBean.avatarList != null) {
                    StoreCache.observers.addAll(packageBean.avatarList);
                }
                String packageId = packageBean != null ? packageBean.packageId : "";
                String title = packageBean != null ? LocalizedText.getLocalizedText(packageBean.titleMap) : "";
                SelectActivity.Companion.start(activity, StringDecoder.decode("", ""), packageId, packageId, title == null ? "" : title);
            }
        }
    }

    /**
     * The latest avatar task (ResultBlock's case 3): a paid task not finished yet keeps "Get" from
     * starting another. (The finish card it also shows, utils.TransitionUtils with
     * transition.CancelListener, is not in the build yet.)
     */
    public final class TaskInfoObserver implements Function1<Object, Object> {
        @Override
        public final Object invoke(Object arg) {
            TaskInfoModel it = (TaskInfoModel) arg;
            autoApply = it.taskStatus != 1 && it.taskStatus != 3 && it.buyToken.length() > 0;
            return Unit.INSTANCE;
        }
    }
}
