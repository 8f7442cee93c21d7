package app.ui;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;
import java.util.ArrayList;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.media2.FileUtils;
import app.utils.AppUtils2;
import app.utils.PermissionManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import strings.StringDecoder;
import kotlin.jvm.functions.Function0;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.LazyKt;
import navigation.Navigator;
import files.AppFilesDir;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import snap.ai.alledor.activity.RetakeActivity;
import snap.ai.alledor.analytics.RetakeFlow;
import snap.ai.aiart.databinding.FragmentRetakeLargeBinding;
import snap.ai.aiart.vm.NoViewModel;
import files.AppFilesDir;
import strings.StringUtils;
import kotlin.text.StringsKt;

public final class RetakeFragment extends BaseBindingFragment implements View.OnClickListener {
    public final PermissionManager permissionRequester;
    public final String screenTag;
    public int sourceIndex;
    public String originalPath = "";
    public String resultPath = "";

    public RetakeFragment() {
        String f = StringDecoder.decode("", "");
        this.screenTag = f;
        this.permissionRequester = new PermissionManager(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ArrayList t = AnalyticsUtils.recentActions;
        AnalyticsUtils.logEnumState(AnalyticsEvent.Retake_Flow, RetakeFlow.PhotoPage);
        Bundle bundle2 = getArguments();
        String str = "";
        String original;
        if (bundle2 == null || (original = bundle2.getString(StringDecoder.decode("", ""))) == null) {
            original = "";
        }
        this.originalPath = original;
        Bundle bundle3 = getArguments();
        if (bundle3 != null) {
            String result = bundle3.getString(StringDecoder.decode("", ""));
            if (result != null) {
                str = result;
            }
        }
        this.resultPath = str;
        Bundle bundle4 = getArguments();
        this.sourceIndex = bundle4 != null ? bundle4.getInt(StringDecoder.decode("", "")) : 0;
        // The blanked keys are one entry, which holds the position last put: the result shown is the tapped one's.
        if (this.resultPath.isEmpty() && getActivity() instanceof RetakeActivity && this.sourceIndex < ((RetakeActivity) getActivity()).items.size()) {
            this.resultPath = ((RetakeActivity) getActivity()).items.get(this.sourceIndex).url;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        RequestManager n = Glide.with(this);
        String appName = AppUtils2.appPackageName;
        AppUtils2.prepare();
        if (TextUtils.isEmpty(AppFilesDir.rootDir)) {
            AppFilesDir.rootDir = AppFilesDir.getPath();
        }
        File file = new File(StringUtils.concat(AppFilesDir.rootDir, "/.retake/Original"));
        ((RequestBuilder) ((RequestBuilder) n.as(Drawable.class).load(file).diskCacheStrategy(DiskCacheStrategy.NONE)).skipMemoryCache(true))
                .listener(new OriginalImageListener(this)).into(((FragmentRetakeLargeBinding) getBinding()).ivOriginalImage);
        if (this.resultPath.length() > 0) {
            Glide.with(this).load(this.resultPath).into(((FragmentRetakeLargeBinding) getBinding()).ivResultImage);
        }
        AppCompatImageView btnBack = ((FragmentRetakeLargeBinding) getBinding()).btnBack;
        AppCompatTextView btnSave = ((FragmentRetakeLargeBinding) getBinding()).btnSave;
        AppCompatTextView btnOther = ((FragmentRetakeLargeBinding) getBinding()).btnOther;
        AppCompatTextView btnIns = ((FragmentRetakeLargeBinding) getBinding()).btnIns;
        AppCompatTextView btnWhatsApp = ((FragmentRetakeLargeBinding) getBinding()).btnWhatsApp;
        AppCompatTextView btnFacebook = ((FragmentRetakeLargeBinding) getBinding()).btnFacebook;
        for (View button : new View[]{btnBack, btnSave, btnOther, btnIns, btnWhatsApp, btnFacebook}) {
            if (button != null) {
                button.setOnClickListener(this);
            }
        }
        ((FragmentRetakeLargeBinding) getBinding()).btnCompare.setOnTouchListener(new CompareTouchListener(this));
    }

    @Override
    public final String getLogTag() {
        return this.screenTag;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        FragmentRetakeLargeBinding binding = FragmentRetakeLargeBinding.inflate(getLayoutInflater(), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode("", ""));
        return binding;
    }

    @Override
    public final Lazy<NoViewModel> createViewModelLazy() {
        OwnerProvider ownerProducer = new OwnerProvider(this);
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerSupplier(ownerProducer));
        final class DefaultFactoryResolver extends Lambda implements Function0 {
            public DefaultFactoryResolver() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory anyState;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    anyState = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    anyState = null;
                }
                if (anyState != null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory = anyState.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory2 = RetakeFragment.this.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory2, StringDecoder.decode("", ""));
                return defaultViewModelProviderFactory2;
            }
        }
        return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NoViewModel.class), new ViewModelStoreSupplier(lazy), new CreationExtrasSupplier(lazy), new DefaultFactoryResolver());
    }

    @Override
    public final void onClick(View view) {
        if (Intrinsics.areEqual(view, ((FragmentRetakeLargeBinding) getBinding()).btnBack)) {
            Navigator.removeFragment(getHostActivity(), RetakeFragment.class, null);
        } else if (Intrinsics.areEqual(view, ((FragmentRetakeLargeBinding) getBinding()).btnSave)) {
            if (getActivity() instanceof RetakeActivity) {
                // Below Android 10 saving needs the storage permission first
                if (Build.VERSION.SDK_INT < 29) {
                    String[] permissions = PermissionManager.STORAGE_PERMISSIONS;
                    FragmentActivity requiredActivity = requireActivity();
                    StringDecoder.decode("", "");
                    if (!PermissionManager.Companion.hasStoragePermission(requiredActivity)) {
                        this.permissionRequester.launchStorageRequest(true, () -> {
                            RetakeActivity.saveResults((RetakeActivity) requireActivity(), this.sourceIndex, false, 6);
                            return kotlin.Unit.INSTANCE;
                        });
                        return;
                    }
                }
                FragmentActivity activity = getActivity();
                Intrinsics.checkNotNull(activity, StringDecoder.decode("", ""));
                RetakeActivity.saveResults((RetakeActivity) activity, this.sourceIndex, false, 6);
            }
        } else if (Intrinsics.areEqual(view, ((FragmentRetakeLargeBinding) getBinding()).btnOther)) {
            shareTo("");
        } else if (Intrinsics.areEqual(view, ((FragmentRetakeLargeBinding) getBinding()).btnIns)) {
            shareTo(StringDecoder.decode("", ""));
        } else if (Intrinsics.areEqual(view, ((FragmentRetakeLargeBinding) getBinding()).btnWhatsApp)) {
            shareTo(StringDecoder.decode("", ""));
        } else if (Intrinsics.areEqual(view, ((FragmentRetakeLargeBinding) getBinding()).btnFacebook)) {
            shareTo(StringDecoder.decode("", ""));
        }
    }

    public final void shareTo(String str) {
        if (FileUtils.isNonEmptyFile(this.resultPath)) {
            if (StringsKt.isBlank(str)) {
                String appName = AppUtils2.appPackageName;
                FragmentActivity activity = requireActivity();
                StringDecoder.decode("", "");
                AppUtils2.shareFile(activity, this.resultPath, StringDecoder.decode("", ""));
                return;
            }
            String appName2 = AppUtils2.appPackageName;
            FragmentActivity activity2 = requireActivity();
            StringDecoder.decode("", "");
            AppUtils2.shareFileToApp(activity2, str, this.resultPath, StringDecoder.decode("", ""));
        }
    }
}
