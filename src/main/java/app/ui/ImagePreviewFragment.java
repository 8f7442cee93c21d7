package app.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

import java.util.Arrays;

import app.appdata.AppDataStore;
import app.appdata.AppState;
import integrity.IntegrityChecker;
import app.anim.ToolbarClickListener;
import model.CropRatio;
import navigation.Navigator;
import ratio.AspectRatios;
import security.SignatureChecker;
import snap.ai.aiart.databinding.FragmentImagePreviewBinding;
import snap.ai.aiart.vm.NoViewModel;
import strings.StringDecoder;
import app.utils.CallbackHandler;
import app.utils.DensityUtils;

public final class ImagePreviewFragment extends BaseBindingFragment {

    public final String screenName = StringDecoder.d("", "");

    @Override
    public final void V0(View view, Bundle savedInstanceState) {
        m9.k_2.e(view, "view");
        super.V0(view, savedInstanceState);

        f.d_2 host = getHostActivity();

        // 校验应用签名，与预期值不一致则终止
        try {
            String s = SignatureChecker.readSignature(host).substring(1596, 1627);
            m9.k_2.d(s, "this as java.lang.String…ing(startIndex, endIndex)");
            byte[] ObjectResolver = s.getBytes(u9.a_2.b);
            m9.k_2.d(ObjectResolver, "this as java.lang.String).getBytes(charset)");
            String str = "449d6a680e94a30c27b60994300ff6a";
            byte[] ObjectResolver2 = str.getBytes(u9.a_2.b);
            m9.k_2.d(ObjectResolver2, "this as java.lang.String).getBytes(charset)");
            long l = System.currentTimeMillis();
            if (l % 2 == 0) {
                int limit = SignatureChecker.random.c(0, ObjectResolver.length/2);
                boolean matches = true;
                for(int i = 0; i<=limit;i++) {
                    if (ObjectResolver[i] != ObjectResolver2[i]) {
                        matches = false;
                        break;
                    }
                }
                if (!matches)
                    SignatureChecker.fail();
            } else {
                boolean valid = Arrays.equals(ObjectResolver, ObjectResolver2);
                if (!valid)
                    SignatureChecker.fail();
            }
        }catch (Exception e) {
            e.printStackTrace();
            SignatureChecker.fail();
        }

        try {
            String t = IntegrityChecker.readSignature(host).substring(1244, 1275);
            m9.k_2.d(t, "this as java.lang.String…ing(startIndex, endIndex)");
            byte[] ObjectResolver = t.getBytes(u9.a_2.b);
            m9.k_2.d(ObjectResolver, "this as java.lang.String).getBytes(charset)");
            String str = "590eaab9307ea58cd2292eeca90c2a5";
            byte[] ObjectResolver2 = str.getBytes(u9.a_2.b);
            m9.k_2.d(ObjectResolver2, "this as java.lang.String).getBytes(charset)");
            long k = System.currentTimeMillis();
            if (k % 2 == 0) {
                int limit = IntegrityChecker.random.c(0, ObjectResolver.length/2);
                boolean matches = true;
                for(int i = 0; i<=limit;i++) {
                    if (ObjectResolver[i] != ObjectResolver2[i]) {
                        matches = false;
                        break;
                    }
                }
                if (!matches)
                    IntegrityChecker.fail();
            } else {
                boolean valid = Arrays.equals(ObjectResolver, ObjectResolver2);
                if (!valid)
                    IntegrityChecker.fail();
            }
        }catch (Exception e) {
            e.printStackTrace();
            IntegrityChecker.fail();
        }

        AppState.instance.getClass();
        Bitmap bitmap = AppState.backgroundBitmap;
        // 获取当前图片裁剪比例
        if (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
            AppDataStore appDataStore = AppDataStore.INSTANCE;
            X8.m_2 keysHolder = AppDataStore.Keys.keysHolder;
            e0.f_2.a_2 imageCropRatios = AppDataStore.Keys.cropRatioKey();
            appDataStore.getClass();
            CropRatio ar = AspectRatios.byIndex(AppDataStore.get(imageCropRatios, 1));
            float ratio = ar.width / ar.height;
            if (ratio < 1) {
                ViewGroup.LayoutParams imageLayoutParams = ((FragmentImagePreviewBinding) getBinding()).previewIv.getLayoutParams();
                FrameLayout.LayoutParams imageFrameParams = null;
                if (imageLayoutParams instanceof FrameLayout.LayoutParams)
                    imageFrameParams = (FrameLayout.LayoutParams) imageLayoutParams;
                if (imageFrameParams != null) {
                    //两边16dp 上下30dp
                    imageFrameParams.setMargins((int) DensityUtils.dpToPx(16), (int) DensityUtils.dpToPx(30), (int) DensityUtils.dpToPx(16), (int) DensityUtils.dpToPx(30));
                }
            }

            ((FragmentImagePreviewBinding) getBinding()).previewIv.setImageBitmap(AppState.backgroundBitmap);
            ((FragmentImagePreviewBinding) getBinding()).previewIv.setOnClickListener(new ToolbarClickListener(this, 3));

            ((FragmentImagePreviewBinding) getBinding()).previewIv.setOnPhotoTapListener(new CallbackHandler(this, 2));
            ((FragmentImagePreviewBinding) getBinding()).previewIv.setAllowParentInterceptOnEdge(true);
        } else {
            Navigator.INSTANCE.getClass();
            Navigator.removeFragment(getHostActivity(), ImagePreviewFragment.class, null);
        }
    }

    @Override
    public final String getLogTag() {
        return screenName;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        m9.k_2.e(inflater, "inflater");
        FragmentImagePreviewBinding inflate = FragmentImagePreviewBinding.inflate(X(), container, false);
        m9.k_2.d(inflate, StringDecoder.d("", ""));
        return inflate;
    }

    // View model scoped to this fragment, created lazily.
    @Override
    public final X8.e_2<NoViewModel> createViewModel() {
        l9.a_2 ownerProducer = () -> this;
        X8.e_2 owner = S8.b_2.k(X8.f_2.NONE, () -> (ViewModelStoreOwner) ownerProducer.d());
        return androidx.fragment.app.K_2.a(this, m9.u_2.a(NoViewModel.class),
                () -> ((ViewModelStoreOwner) owner.getValue()).getViewModelStore(),
                () -> {
                    ViewModelStoreOwner value = (ViewModelStoreOwner) owner.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) value;
                    } else {
                        factoryOwner = null;
                    }
                    if (factoryOwner != null) {
                        return factoryOwner.getDefaultViewModelCreationExtras();
                    }
                    return m0.a_2.a_3.b;
                },
                () -> {
                    ViewModelStoreOwner value = (ViewModelStoreOwner) owner.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) value;
                    } else {
                        factoryOwner = null;
                    }
                    if (factoryOwner != null) {
                        ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                        if (factory != null) {
                            return factory;
                        }
                    }
                    ViewModelProvider.Factory defaultFactory = getDefaultViewModelProviderFactory();
                    m9.k_2.d(defaultFactory,
                            StringDecoder.d("", ""));
                    return defaultFactory;
                });
    }
}
