package app.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;

import java.nio.charset.Charset;
import java.util.Arrays;

import app.aitask.PathUtils;
import strings.StringDecoder;
import app.appdata.AppDataStore;
import app.appdata.AppState;
import androidx.appcompat.app.AppCompatActivity;
import integrity.IntegrityChecker;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.Charsets;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import snap.ai.aiart.activity.CreateActivity;
import snap.ai.aiart.activity.ResultAvatarActivity;
import snap.ai.alledor.ad.AdPreloader;
import snap.ai.aiart.databinding.FragmentEnhanceLoadingBinding;
import snap.ai.alledor.net.model.RemovalTask;
import snap.ai.aiart.vm.NoViewModel;
import strings.StringUtils;
import app.utils.AppUtils;
import app.utils.AppUtils2;
import navigation.Navigator;
import snap.ai.aiart.R;

public final class EnhanceLoadingFragment extends BaseBindingFragment {

    public final String screenName = StringDecoder.decode("", "");

    public String sourceUrl = "";
    public String sourceType = "";

    public boolean adShown;

    @Override
    public final String getLogTag() {
        return this.screenName;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentEnhanceLoadingBinding inflate =
                FragmentEnhanceLoadingBinding.inflate(this.getLayoutInflater(), container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode("", ""));
        return inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        AppCompatActivity host = this.getHostActivity();
        long two;
        int index;
        // Compare part of the signature string with the expected value: either a random prefix or all of it
        try {
            String signature = IntegrityChecker.getSignature(host).substring(2202, 2233);
            Intrinsics.checkNotNullExpressionValue(signature, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            Charset charset = Charsets.UTF_8;
            byte[] signatureBytes = signature.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(signatureBytes, "this as java.lang.String).getBytes(charset)");
            byte[] expectedBytes = "9d842a5c4d78601440e96d19933bf8b".getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(expectedBytes, "this as java.lang.String).getBytes(charset)");
            long currentTimeMillis = System.currentTimeMillis();
            two = 2;
            long remainder = currentTimeMillis % two;
            index = 0;
            if (remainder == 0L) {
                int limit = IntegrityChecker.random.nextInt(0, signatureBytes.length / 2);
                int position = 0;
                int result;
                while (true) {
                    if (position > limit) {
                        result = 134217728;
                        break;
                    }
                    if (signatureBytes[position] != expectedBytes[position]) {
                        result = 16;
                        break;
                    }
                    position++;
                }
                if ((result ^ 0x8000000) != 0) {
                    IntegrityChecker.fail();
                    throw null;
                }
            } else if (!Arrays.equals(expectedBytes, signatureBytes)) {
                IntegrityChecker.fail();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            IntegrityChecker.fail();
            throw null;
        }
        try {
            String signature = IntegrityChecker.getSignature(host).substring(1815, 1846);
            Intrinsics.checkNotNullExpressionValue(signature, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            Charset charset = Charsets.UTF_8;
            byte[] signatureBytes = signature.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(signatureBytes, "this as java.lang.String).getBytes(charset)");
            byte[] expectedBytes = "02330f93c7a7b8d2f870ea59566d2a6".getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(expectedBytes, "this as java.lang.String).getBytes(charset)");
            if (System.currentTimeMillis() % two == 0L) {
                int limit = IntegrityChecker.random.nextInt(0, signatureBytes.length / 2);
                int result;
                while (true) {
                    if (index > limit) {
                        result = 134217728;
                        break;
                    }
                    if (signatureBytes[index] != expectedBytes[index]) {
                        result = 16;
                        break;
                    }
                    index++;
                }
                if ((result ^ 0x8000000) != 0) {
                    IntegrityChecker.fail();
                    throw null;
                }
            } else if (!Arrays.equals(expectedBytes, signatureBytes)) {
                IntegrityChecker.fail();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            IntegrityChecker.fail();
            throw null;
        }

        Bundle bundle = this.getArguments();
        this.sourceUrl = bundle != null ? bundle.getString(StringDecoder.decode("", "")) : null;
        if (this.sourceUrl == null) {
            this.sourceUrl = "";
        }

        Bundle bundle2 = this.getArguments();
        this.sourceType = bundle2 != null ? bundle2.getString(StringDecoder.decode("", "")) : null;
        if (this.sourceType == null) {
            this.sourceType = "";
        }

        if (savedInstanceState != null) {
            if (this.getHostActivity() instanceof CreateActivity) {
                AppCompatActivity hostActivity = this.getHostActivity();
                CreateActivity activity = hostActivity instanceof CreateActivity ? (CreateActivity) hostActivity : null;
                if (activity != null) {
                    CreateActivity.startGenerate(activity, 30, false, false, false, 0, 1008);
                }
            }
            if (this.getHostActivity() instanceof ResultAvatarActivity) {
                AppCompatActivity hostActivity = this.getHostActivity();
                ResultAvatarActivity activity = hostActivity instanceof ResultAvatarActivity ? (ResultAvatarActivity) hostActivity : null;
                if (activity != null) {
                    activity.startGenerate(true);
                }
            }
        }
        ((FragmentEnhanceLoadingBinding) this.getBinding()).backIv.setOnClickListener(new BackClick(this));

        String data;
        if (sourceType.equals(StringDecoder.decode("", ""))) {
            String baseUrl = PathUtils.getRemoteConfigString(null, "gcs_base_url", "https://cdn.example/base/", "getCommonRemoteConfigString(...)");
            if (baseUrl.length() == 0) baseUrl = "https://cdn.example/base/";
            data = StringUtils.joinUrl(baseUrl, sourceUrl);
        } else {
            data = sourceUrl;
        }
        Glide.with(((FragmentEnhanceLoadingBinding) this.getBinding()).getRoot())
                .load(data)
                .into(new LoadedDrawableTarget(this));

        ((FragmentEnhanceLoadingBinding) this.getBinding()).processView.setScanListener(new EnhanceProcessListener(this));
        if (!AppDataStore.INSTANCE.checkFlag()) {
            if (!AppUtils2.checkSpecialCountry()) {
                if (!AppState.isInitialized) {
                    AdPreloader.preloadAds(this.getHostActivity());
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, new ShowAdCoroutine(this, null));
                } else {
                    if (this.getHostActivity() instanceof CreateActivity) {
                        AppCompatActivity hostActivity = this.getHostActivity();
                        CreateActivity activity = hostActivity instanceof CreateActivity ? (CreateActivity) hostActivity : null;
                        if (activity != null) {
                            CreateActivity.startGenerate(activity, 30, false, false, false, 0, 1008);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onDestroyView() {
        ((FragmentEnhanceLoadingBinding) this.getBinding()).processView.setScanListener(null);
        super.onDestroyView();
        if (!AppUtils.isAlwaysFinishActivities()) {
            RemovalTask.Companion.getInstance().reset();
        }
        AdPreloader.loadCallback = null;
        AdPreloader.hostHolder = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((FragmentEnhanceLoadingBinding) this.getBinding()).blurView.setDrawOver(false);
        ((FragmentEnhanceLoadingBinding) this.getBinding()).blurView.invalidate();
    }

    @Override
    public final Lazy<NoViewModel> createViewModelLazy() {
        Lazy<Object> delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(new OwnerProvider(this)));

        final class ViewModelFactoryProvider extends Lambda implements Function0 {
            public ViewModelFactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStoreOwner value = (ViewModelStoreOwner) delegate.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) value;
                } else {
                    factoryOwner = null;
                }
                if (factoryOwner != null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory = EnhanceLoadingFragment.this.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory,
                        StringDecoder.decode("", ""));
                return defaultViewModelProviderFactory;
            }
        }

        KClass<NoViewModel> kls = Reflection.getOrCreateKotlinClass(NoViewModel.class);
        ViewModelStoreProvider storeFn = new ViewModelStoreProvider(delegate);
        CreationExtrasProvider extrasFn = new CreationExtrasProvider(delegate);
        ViewModelFactoryProvider factoryPromise = new ViewModelFactoryProvider();
        return FragmentViewModelLazyKt.createViewModelLazy(EnhanceLoadingFragment.this, kls, storeFn, extrasFn, factoryPromise);
    }

    /**
     * Opens the page over the create screen for the result it shows (the photo goes as its full
     * address) and, for a Pro user, starts the enhance (mode 30) at once; without Pro the page
     * starts it itself, after the reward ad.
     */
    public static EnhanceLoadingFragment open(CreateActivity activity) {
        Bundle args = new Bundle();
        args.putString(StringDecoder.decode("", ""), CreateActivity.resultUrl(activity.getVm().getCurrentResultModel().getUrl()));
        EnhanceLoadingFragment page = (EnhanceLoadingFragment) Navigator.addFragment(activity, EnhanceLoadingFragment.class, args, R.id.full_container, false, false, 0, 0);
        activity.bottomSheet = page;
        if (page != null && AppDataStore.INSTANCE.checkFlag()) {
            CreateActivity.startGenerate(activity, 30, false, false, false, 0, 1008);
        }
        return page;
    }

    /**
     * The back button (moved here from case 2 of the merged app.listeners.FragmentClickListener):
     * stops the enhance request and closes the page.
     */
    public static final class BackClick implements View.OnClickListener {
        public final EnhanceLoadingFragment fragment;

        public BackClick(EnhanceLoadingFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            RemovalTask.Companion.getInstance().reset();
            Navigator.removeFragment(fragment.getHostActivity(), EnhanceLoadingFragment.class, null);
        }
    }
}
