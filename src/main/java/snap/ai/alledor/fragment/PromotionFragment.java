package snap.ai.alledor.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.appdata.AppDataStore;

import app.billing.ProductInfo;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.bumptech.glide.Glide;

import app.anim.FormattedText;
import app.anim.GalleryClickListener;
import app.anim.ToolbarClickListener;

import cloudstore.DebugLog;

import strings.StringDecoder;


import insets.WindowInsetsHelper;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;


import app.media2.Logger;

import notch.NotchHelper;

import promotion.config.BackgroundConfig;
import promotion.config.ButtonConfig;
import promotion.config.NowPriceCardConfig;
import promotion.config.PriceCardConfig;
import promotion.config.PromotionModel;
import promotion.config.SaleTitleConfig;
import promotion.config.TextConfig;

import snap.ai.aiart.activity.ProActivity;
import snap.ai.aiart.activity.ProDialogHideListener;
import snap.ai.aiart.activity.ProDialogShowListener;
import snap.ai.aiart.databinding.ActivityProBinding;
import snap.ai.aiart.databinding.FragmentPromotionBinding;
import snap.ai.aiart.vm.ProViewModel;
import snap.ai.aiart.widget.NoSpaceTextView;
import snap.ai.aiart.widget.RadiusCardView;

import repository.StringHelpers;

import app.ui.BaseBindingFragment;
import app.utils.AppUtils;
import app.utils.AppUtils2;
import app.utils.LocalizedText;
import app.utils.PromotionUtils;
import app.utils.ViewUtils;

import app.appdata.AppDataStore.Keys;

public final class PromotionFragment extends BaseBindingFragment<FragmentPromotionBinding, ProViewModel> {
    public final String logTag;
    public final DefaultLifecycleObserver lifecycleObserver;
    public int scrollOffset;
    public long animationStartTime;
    public View topSpace;

    public PromotionFragment() {
        this.logTag = StringDecoder.decode("", "");
        this.lifecycleObserver = new DefaultLifecycleObserver() {
            @Override
            public final void onStart(LifecycleOwner owner) {
                StringDecoder.decode("", "");
                // Without a stored top inset it has to be measured first
                if (AppDataStore.getIntOrZero(AppDataStore.INSTANCE, Keys.topSpaceHeight()) <= 0) {
                    NotchHelper.query(PromotionFragment.this.requireActivity(), new TopInset(PromotionFragment.this));
                    return;
                }
                NotchHelper.setup(PromotionFragment.this.requireActivity());
                WindowInsetsHelper.setup(PromotionFragment.this.requireActivity());
                int height = AppDataStore.getInt(Keys.topSpaceHeight(), 0);
                View view = PromotionFragment.this.topSpace;
                if (view != null) {
                    view.getLayoutParams().height = height;
                    view.requestLayout();
                }
            }
        };
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getLifecycle().addObserver(this.lifecycleObserver);
        BaseBundle arguments = this.getArguments();
        if (arguments != null) {
            arguments.getString(StringDecoder.decode("", ""));
        }
        BaseBundle arguments2 = this.getArguments();
        if (arguments2 != null) {
            arguments2.getInt(StringDecoder.decode("", ""));
        }
    }

    @Override
    public final Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        String message = "onCreateAnimation transit:" + transit + " enter:" + enter + " nextAnim:" + nextAnim;
        Logger.log(logTag, message);
        if (nextAnim == 0) {
            return super.onCreateAnimation(transit, enter, nextAnim);
        }
        final Animation animation = AnimationUtils.loadAnimation(requireContext(), nextAnim);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public final void onAnimationRepeat(Animation repeatedAnimation) {
            }

            @Override
            public final void onAnimationEnd(Animation endedAnimation) {
                if (enter) {
                    View btnExit = PromotionFragment.this.getBinding().btnExit;
                    if (btnExit != null && btnExit.getVisibility() != View.VISIBLE) {
                        btnExit.setVisibility(View.VISIBLE);
                    }
                    PromotionFragment.this.getBinding().btnExit.animate().alpha(1.0f).setDuration(200L).start();
                }
            }

            @Override
            public final void onAnimationStart(Animation startedAnimation) {
                if (getHostActivity() instanceof ProActivity) {
                    Object hostActivity = getHostActivity();
                    StringDecoder.decode("", "");
                    ProActivity proActivity = (ProActivity) hostActivity;
                    View dialogBg = ((ActivityProBinding) proActivity.getVb()).dialogBg;
                    if (dialogBg != null && dialogBg.getVisibility() != View.VISIBLE) {
                        dialogBg.setVisibility(View.VISIBLE);
                    }
                    if (enter) {
                        Animation showAnimation = AnimationUtils.loadAnimation(proActivity, 2130772030);
                        showAnimation.setAnimationListener(new ProDialogShowListener(proActivity));
                        ((ActivityProBinding) proActivity.getVb()).dialogBg.startAnimation(showAnimation);
                    } else {
                        Animation hideAnimation = AnimationUtils.loadAnimation(proActivity, 2130772031);
                        hideAnimation.setAnimationListener(new ProDialogHideListener(proActivity));
                        ((ActivityProBinding) proActivity.getVb()).dialogBg.startAnimation(hideAnimation);
                    }
                }
                if (enter) {
                    View btnExit = PromotionFragment.this.getBinding().btnExit;
                    if (btnExit != null && btnExit.getVisibility() != 8) {
                        btnExit.setVisibility(8);
                    }
                    PromotionFragment.this.getBinding().btnExit.setAlpha(0.0f);
                }
            }
        });
        return animation;
    }

    @Override
    public final void onStart() {
        super.onStart();
        topSpace = getBinding().topSpace;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (bundle != null && (getActivity() instanceof ProActivity)) {
            FragmentActivity hostActivity = getActivity();
            View dialogBg = ((ActivityProBinding) ((ProActivity) hostActivity).getVb()).dialogBg;
            if (dialogBg != null && dialogBg.getVisibility() != View.VISIBLE) {
                dialogBg.setVisibility(View.VISIBLE);
            }
        }
        ((ProViewModel) getViewModel()).loadOffers(true);
        ViewGroup.LayoutParams layoutParams = getBinding().discountLayout.getLayoutParams();
        layoutParams.height = (int) ((AppUtils2.getScreenWidth() - AppUtils2.getDimensionPixelSize2(2131165423)) * 0.26875f);
        getBinding().discountLayout.setLayoutParams(layoutParams);
        PromotionModel offering = ((ProViewModel) getViewModel()).activeOffering;
        TextConfig discountConfig;
        String startColor;
        if (offering != null && (discountConfig = offering.discount) != null) {
            startColor = discountConfig.colors.get(0);
        } else {
            startColor = null;
        }
        PromotionModel offering1 = ((ProViewModel) getViewModel()).activeOffering;
        TextConfig discountConfig1;
        String endColor;
        if (offering1 != null && (discountConfig1 = offering1.discount) != null) {
            endColor = discountConfig1.colors.get(1);
        } else {
            endColor = null;
        }
        if (startColor != null && startColor.length() != 0 && endColor != null && endColor.length() != 0) {
            NoSpaceTextView discountText = getBinding().discountText;
            ViewUtils.setGradientTextColor(discountText, startColor, endColor);
        }
        ProductInfo productInfo = ((ProViewModel) getViewModel()).promoProduct;
        String priceText = productInfo != null ? productInfo.originalPriceText : "$49.99";
        ProductInfo productInfo2 = ((ProViewModel) getViewModel()).promoProduct;
        updatePrice(priceText, productInfo2 != null ? productInfo2.priceText : "$24.99");
        getBinding().originalPrice.setPaintFlags(getBinding().originalPrice.getPaintFlags() | 16);
        RadiusCardView bottomLayout = getBinding().bottomLayout;
        PromotionModel offering2 = ((ProViewModel) getViewModel()).activeOffering;
        BackgroundConfig backgroundConfig;
        List<String> backgroundColors;
        if (offering2 != null && (backgroundConfig = offering2.background) != null) {
            backgroundColors = backgroundConfig.colors;
        } else {
            backgroundColors = null;
        }
        if (backgroundColors == null || !backgroundColors.isEmpty()) {
            try {
                int[] colorArray;
                if (backgroundColors != null) {
                    ArrayList<Integer> parsedColors = new ArrayList<>(backgroundColors.size());
                    for (String color : backgroundColors) {
                        parsedColors.add(Integer.valueOf(Color.parseColor(color)));
                    }
                    colorArray = CollectionsKt.toIntArray(parsedColors);
                } else {
                    colorArray = null;
                }
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colorArray);
                gradientDrawable.setCornerRadii(new float[]{bottomLayout.getTlRadius(), bottomLayout.getTlRadius(), bottomLayout.getTrRadius(), bottomLayout.getTrRadius(), bottomLayout.getBrRadius(), bottomLayout.getBrRadius(), bottomLayout.getBlRadius(), bottomLayout.getBlRadius()});
                bottomLayout.setBackground(gradientDrawable);
                bottomLayout.setCardBackgroundColor(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        AppCompatTextView tvSaleName = getBinding().tvSaleName;
        PromotionModel offering3 = ((ProViewModel) getViewModel()).activeOffering;
        SaleTitleConfig saleTitleConfig;
        TextConfig textConfig;
        if (offering3 != null && (saleTitleConfig = offering3.saleTitle) != null) {
            textConfig = saleTitleConfig.text;
        } else {
            textConfig = null;
        }
        Object[] objArr = new Object[0];
        PromotionUtils.applyTextConfig(tvSaleName, textConfig, objArr);
        NoSpaceTextView tvDiscount = getBinding().discountText;
        PromotionModel offering4 = ((ProViewModel) getViewModel()).activeOffering;
        PromotionUtils.applyTextConfig(tvDiscount, offering4 != null ? offering4.discount : null);
        AppCompatTextView tvOriginalPrice = getBinding().originalPrice;
        PromotionModel offering5 = ((ProViewModel) getViewModel()).activeOffering;
        PriceCardConfig priceCardConfig;
        TextConfig textConfig2;
        if (offering5 != null && (priceCardConfig = offering5.originalPriceCard) != null) {
            textConfig2 = priceCardConfig.originalPrice;
        } else {
            textConfig2 = null;
        }
        PromotionUtils.applyTextConfig(tvOriginalPrice, textConfig2);
        AppCompatTextView tvContinue = getBinding().tvContinue;
        PromotionModel offering6 = ((ProViewModel) getViewModel()).activeOffering;
        ButtonConfig continueButton;
        TextConfig textConfig3;
        if (offering6 != null && (continueButton = offering6.button) != null) {
            textConfig3 = continueButton.text;
        } else {
            textConfig3 = null;
        }
        PromotionUtils.applyTextConfig(tvContinue, textConfig3);
        AppCompatTextView tvTip = getBinding().promotionYearTip;
        PromotionModel offering7 = ((ProViewModel) getViewModel()).activeOffering;
        PromotionUtils.applyTextConfig(tvTip, offering7 != null ? offering7.bottomContent : null);
        AppCompatTextView tvOriginal = getBinding().tvOriginal;
        PromotionModel offering8 = ((ProViewModel) getViewModel()).activeOffering;
        PriceCardConfig priceCardConfig2;
        TextConfig textConfig4;
        if (offering8 != null && (priceCardConfig2 = offering8.originalPriceCard) != null) {
            textConfig4 = priceCardConfig2.originalText;
        } else {
            textConfig4 = null;
        }
        PromotionUtils.applyTextConfig(tvOriginal, textConfig4);
        AppCompatTextView tvNowOnly = getBinding().tvNowOnly;
        PromotionModel offering9 = ((ProViewModel) getViewModel()).activeOffering;
        NowPriceCardConfig nowPriceCardConfig;
        TextConfig textConfig5;
        if (offering9 != null && (nowPriceCardConfig = offering9.nowPriceCard) != null) {
            textConfig5 = nowPriceCardConfig.nowText;
        } else {
            textConfig5 = null;
        }
        PromotionUtils.applyTextConfig(tvNowOnly, textConfig5);
        AppCompatImageView ivTitleImage = getBinding().ivTitleImage;
        PromotionModel offering10 = ((ProViewModel) getViewModel()).activeOffering;
        String titleResourceName = offering10 != null ? offering10.resourceName : null;
        PromotionModel offering11 = ((ProViewModel) getViewModel()).activeOffering;
        BackgroundConfig backgroundConfig2;
        String titleImage;
        if (offering11 != null && (backgroundConfig2 = offering11.background) != null) {
            titleImage = backgroundConfig2.image;
        } else {
            titleImage = null;
        }
        PromotionUtils.loadPromotionImage(ivTitleImage, titleResourceName, titleImage);
        AppCompatImageView star1 = getBinding().star1;
        PromotionModel offering12 = ((ProViewModel) getViewModel()).activeOffering;
        String star1ResourceName = offering12 != null ? offering12.resourceName : null;
        PromotionModel offering13 = ((ProViewModel) getViewModel()).activeOffering;
        SaleTitleConfig saleTitleConfig2;
        String leftIcon;
        if (offering13 != null && (saleTitleConfig2 = offering13.saleTitle) != null) {
            leftIcon = saleTitleConfig2.leftIcon;
        } else {
            leftIcon = null;
        }
        PromotionUtils.loadPromotionImage(star1, star1ResourceName, leftIcon);
        AppCompatImageView star2 = getBinding().star2;
        PromotionModel offering14 = ((ProViewModel) getViewModel()).activeOffering;
        String star2ResourceName = offering14 != null ? offering14.resourceName : null;
        PromotionModel offering15 = ((ProViewModel) getViewModel()).activeOffering;
        SaleTitleConfig saleTitleConfig3;
        String rightIcon;
        if (offering15 != null && (saleTitleConfig3 = offering15.saleTitle) != null) {
            rightIcon = saleTitleConfig3.rightIcon;
        } else {
            rightIcon = null;
        }
        PromotionUtils.loadPromotionImage(star2, star2ResourceName, rightIcon);
        AppCompatImageView ivOriginal = getBinding().ivOriginal;
        PromotionModel offering16 = ((ProViewModel) getViewModel()).activeOffering;
        String originalResourceName = offering16 != null ? offering16.resourceName : null;
        PromotionModel offering17 = ((ProViewModel) getViewModel()).activeOffering;
        PriceCardConfig priceCardConfig3;
        String originalImage;
        if (offering17 != null && (priceCardConfig3 = offering17.originalPriceCard) != null) {
            originalImage = priceCardConfig3.image;
        } else {
            originalImage = null;
        }
        PromotionUtils.loadPromotionImage(ivOriginal, originalResourceName, originalImage);
        AppCompatImageView ivNow = getBinding().ivNow;
        PromotionModel offering18 = ((ProViewModel) getViewModel()).activeOffering;
        String nowResourceName = offering18 != null ? offering18.resourceName : null;
        PromotionModel offering19 = ((ProViewModel) getViewModel()).activeOffering;
        NowPriceCardConfig nowPriceCardConfig2;
        String nowImage;
        if (offering19 != null && (nowPriceCardConfig2 = offering19.nowPriceCard) != null) {
            nowImage = nowPriceCardConfig2.image;
        } else {
            nowImage = null;
        }
        PromotionUtils.loadPromotionImage(ivNow, nowResourceName, nowImage);
        Context context = requireContext();
        StringDecoder.decode("", "");
        if (AppUtils.isRtl(context)) {
            getBinding().star1.setScaleX(-1.0f);
            getBinding().star2.setScaleX(-1.0f);
            getBinding().ivOriginal.setScaleX(-1.0f);
            getBinding().ivNow.setScaleX(-1.0f);
        }
        LottieAnimationView lottieContinue = getBinding().lottieContinue;
        AppCompatImageView ivContinue = getBinding().ivContinue;
        PromotionModel offering20 = ((ProViewModel) getViewModel()).activeOffering;
        ButtonConfig buttonConfig = offering20 != null ? offering20.button : null;
        PromotionModel offering21 = ((ProViewModel) getViewModel()).activeOffering;
        String resourceName = offering21 != null ? offering21.resourceName : null;
        if (lottieContinue.getVisibility() != 8) {
            lottieContinue.setVisibility(8);
        }
        if (ivContinue.getVisibility() != 8) {
            ivContinue.setVisibility(8);
        }
        // The continue button shows a Lottie animation from the unpacked resource folder, or else a static image
        continueDecoration:
        {
            if (resourceName != null && resourceName.length() != 0) {
                File resourceDir = new File(StringsKt.removeSuffix(PromotionUtils.getLocalPath(resourceName), ".zip"));
                if (resourceDir.exists() && resourceDir.isDirectory()) {
                    String lottieDirName;
                    if (buttonConfig != null) {
                        lottieDirName = buttonConfig.lottieDirName;
                    } else {
                        lottieDirName = null;
                    }
                    if (lottieDirName != null && lottieDirName.length() != 0) {
                        File lottieDir = new File(resourceDir, lottieDirName);
                        if (!lottieDir.exists() || !lottieDir.isDirectory()) {
                            StringHelpers.logJoined(5, "Lottie \u6587\u4ef6\u5939\u4e0d\u5b58\u5728: ", lottieDir.getAbsolutePath(), "PromotionUtils");
                            break continueDecoration;
                        }
                        File jsonFile = new File(lottieDir, "data.json");
                        if (!jsonFile.exists()) {
                            jsonFile = null;
                        }
                        if (jsonFile != null) {
                            StringHelpers.logJoined(3, "\u52a0\u8f7d Lottie \u6587\u4ef6: ", jsonFile.getAbsolutePath(), "PromotionUtils");
                            lottieContinue.setVisibility(0);
                            File imagesDir = new File(lottieDir, "images");
                            if (imagesDir.exists() && imagesDir.isDirectory()) {
                                lottieContinue.setImageAssetDelegate(new FolderImages(imagesDir));
                            } else {
                                StringHelpers.logJoined(5, "Lottie \u56fe\u7247\u8d44\u6e90\u76ee\u5f55\u4e0d\u5b58\u5728: ", imagesDir.getAbsolutePath(), "PromotionUtils");
                            }
                            try {
                                FileInputStream fileInputStream = new FileInputStream(jsonFile);
                                LottieComposition composition = LottieCompositionFactory.fromJsonInputStreamSync(fileInputStream, jsonFile.getAbsolutePath()).getValue();
                                if (composition != null) {
                                    lottieContinue.setComposition(composition);
                                    lottieContinue.playAnimation();
                                    Logger.logWithPriority(3, "PromotionUtils", "Lottie composition \u52a0\u8f7d\u6210\u529f");
                                } else {
                                    Logger.log("PromotionUtils", "Lottie composition \u52a0\u8f7d\u5931\u8d25: result is null");
                                }
                                fileInputStream.close();
                                break continueDecoration;
                            } catch (Exception e) {
                                Logger.log("PromotionUtils", "\u52a0\u8f7d Lottie \u6587\u4ef6\u51fa\u9519: " + e.getMessage());
                                e.printStackTrace();
                                break continueDecoration;
                            }
                        }
                        Logger.logWithPriority(5, "PromotionUtils", "Lottie JSONFile is not exist");
                    }
                    String imageName;
                    if (buttonConfig != null) {
                        imageName = buttonConfig.image;
                    } else {
                        imageName = null;
                    }
                    if (imageName != null && imageName.length() != 0) {
                        File promotionImageFile = PromotionUtils.getPromotionImageFile(resourceName, imageName);
                        if (promotionImageFile != null && promotionImageFile.exists()) {
                            StringHelpers.logJoined(3, "\u52a0\u8f7d\u56fe\u7247\u6587\u4ef6: ", promotionImageFile.getAbsolutePath(), "PromotionUtils");
                            ivContinue.setVisibility(0);
                            Glide.with(ivContinue).as(Drawable.class).load(promotionImageFile).into(ivContinue);
                        } else {
                            Logger.logWithPriority(5, "PromotionUtils", "\u56fe\u7247\u6587\u4ef6\u4e0d\u5b58\u5728: ".concat(imageName));
                        }
                    }
                } else {
                    DebugLog.warnPath("\u8d44\u6e90\u76ee\u5f55\u4e0d\u5b58\u5728: ", resourceDir.getAbsolutePath(), "PromotionUtils");
                }
            }
        }
        getBinding().btnContinue.setOnClickListener(new ContinueClick(this));
        getBinding().btnExit.setOnClickListener(new ToolbarClickListener(this, 4));
        getBinding().saleNameLayout.setOnClickListener(new GalleryClickListener(this, 2));
    }

    @Override
    public final String getLogTag() {
        return this.logTag;
    }

    @Override
    public final FragmentPromotionBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        FragmentPromotionBinding binding = FragmentPromotionBinding.inflate(getLayoutInflater(), container, false);
        return binding;
    }

    @Override
    public final Lazy<ProViewModel> createViewModelLazy() {
        final Function0<ViewModelStore> supplier = new Function0<ViewModelStore>() {
            @Override
            public final ViewModelStore invoke() {
                ViewModelStore viewModelStore = requireActivity().getViewModelStore();
                return viewModelStore;
            }
        };
        final Function0<CreationExtras> supplier2 = new Function0<CreationExtras>() {
            @Override
            public final CreationExtras invoke() {
                CreationExtras defaultViewModelCreationExtras = requireActivity().getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras;
            }
        };
        final Function0<ViewModelProvider.Factory> supplier3 = new Function0<ViewModelProvider.Factory>() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                ViewModelProvider.Factory defaultViewModelProviderFactory = requireActivity().getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
        };
        return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ProViewModel.class), supplier, supplier2, supplier3);
    }

    @Override
    public final void onChanged(FormattedText value) {
        Object[] args = value.args;
        if (value.resId == ((ProViewModel) getViewModel()).priceRequestCode) {
            updatePrice(args[0].toString(), args[1].toString());
        }
    }

    public final void updatePrice(String originalPrice, String nowPrice) {
        AppCompatTextView originalPriceView = getBinding().originalPrice;
        PromotionModel offering = ((ProViewModel) getViewModel()).activeOffering;
        PriceCardConfig priceCardConfig;
        TextConfig textConfig;
        if (offering != null && (priceCardConfig = offering.originalPriceCard) != null) {
            textConfig = priceCardConfig.originalPrice;
        } else {
            textConfig = null;
        }
        Object[] objArr = {originalPrice};
        PromotionUtils.applyTextConfig(originalPriceView, textConfig, objArr);
        PromotionModel offering2 = ((ProViewModel) getViewModel()).activeOffering;
        NowPriceCardConfig nowPriceCardConfig;
        TextConfig textConfig2;
        Map<String, String> nowPriceTitles;
        if (offering2 != null && (nowPriceCardConfig = offering2.nowPriceCard) != null && (textConfig2 = nowPriceCardConfig.nowPrice) != null) {
            nowPriceTitles = textConfig2.titleMap;
        } else {
            nowPriceTitles = null;
        }
        String nowPriceText = String.format(LocalizedText.getLocalizedString(nowPriceTitles), Arrays.copyOf(new Object[]{nowPrice}, 1));
        StringDecoder.decode("", "");
        PromotionModel offering3 = ((ProViewModel) getViewModel()).activeOffering;
        int yearTextSize = 0;
        NowPriceCardConfig nowPriceCardConfig2;
        TextConfig textConfig3;
        int nowPriceSize;
        if (offering3 != null && (nowPriceCardConfig2 = offering3.nowPriceCard) != null && (textConfig3 = nowPriceCardConfig2.nowPrice) != null) {
            nowPriceSize = textConfig3.size;
        } else {
            nowPriceSize = 0;
        }
        PromotionModel offering4 = ((ProViewModel) getViewModel()).activeOffering;
        NowPriceCardConfig nowPriceCardConfig3;
        TextConfig textConfig4;
        List<String> nowPriceColors;
        String nowPriceColor;
        if (offering4 != null && (nowPriceCardConfig3 = offering4.nowPriceCard) != null && (textConfig4 = nowPriceCardConfig3.nowPrice) != null && (nowPriceColors = textConfig4.colors) != null) {
            nowPriceColor = CollectionsKt.firstOrNull(nowPriceColors);
        } else {
            nowPriceColor = null;
        }
        AppCompatTextView tvNowOnly = getBinding().tvNowOnly;
        SpannableString nowPriceSpan = PromotionUtils.createSizedColorText(nowPriceText, nowPriceSize, nowPriceColor, tvNowOnly);
        PromotionModel offering5 = ((ProViewModel) getViewModel()).activeOffering;
        NowPriceCardConfig nowPriceCardConfig4;
        TextConfig textConfig5;
        Map<String, String> yearTitles;
        if (offering5 != null && (nowPriceCardConfig4 = offering5.nowPriceCard) != null && (textConfig5 = nowPriceCardConfig4.yearText) != null) {
            yearTitles = textConfig5.titleMap;
        } else {
            yearTitles = null;
        }
        String yearText = LocalizedText.getLocalizedString(yearTitles);
        PromotionModel offering6 = ((ProViewModel) getViewModel()).activeOffering;
        NowPriceCardConfig nowPriceCardConfig5;
        TextConfig textConfig6;
        if (offering6 != null && (nowPriceCardConfig5 = offering6.nowPriceCard) != null && (textConfig6 = nowPriceCardConfig5.yearText) != null) {
            yearTextSize = textConfig6.size;
        }
        PromotionModel offering7 = ((ProViewModel) getViewModel()).activeOffering;
        NowPriceCardConfig nowPriceCardConfig6;
        TextConfig textConfig7;
        List<String> yearColors;
        String yearColor;
        if (offering7 != null && (nowPriceCardConfig6 = offering7.nowPriceCard) != null && (textConfig7 = nowPriceCardConfig6.yearText) != null && (yearColors = textConfig7.colors) != null) {
            yearColor = CollectionsKt.firstOrNull(yearColors);
        } else {
            yearColor = null;
        }
        AppCompatTextView tvNowOnly2 = getBinding().tvNowOnly;
        SpannableString yearSpan = PromotionUtils.createSizedColorText(yearText, yearTextSize, yearColor, tvNowOnly2);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(nowPriceSpan);
        if (yearText.length() > 0) {
            spannableStringBuilder.append(yearSpan);
        }
        getBinding().nowOnlyPrice.setText(spannableStringBuilder);
        AppCompatTextView promotionYearTip = getBinding().promotionYearTip;
        PromotionModel offering8 = ((ProViewModel) getViewModel()).activeOffering;
        PromotionUtils.applyTextConfig(promotionYearTip, offering8 != null ? offering8.bottomContent : null, nowPrice, originalPrice);
    }

    /** The measured top inset is kept and given to the top space (the PromotionFragment case of the merged app.ui.gallery.ItemListener). */
    public static final class TopInset implements NotchHelper.Callback {
        public final PromotionFragment fragment;

        public TopInset(PromotionFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onTopInset(int height) {
            AppDataStore.set(Keys.topSpaceHeight(), Math.max(height, 0));
            View spacer = fragment.topSpace;
            if (height > 0 && spacer != null) {
                spacer.getLayoutParams().height = height;
                spacer.requestLayout();
            }
        }
    }

    /** The continue button's animation takes its images from the unpacked folder (case 1 of the merged app.dispatch.ViewActionHandler). */
    public static final class FolderImages implements com.airbnb.lottie.ImageAssetDelegate {
        public final File imagesDir;

        public FolderImages(File imagesDir) {
            this.imagesDir = imagesDir;
        }

        @Override
        public final android.graphics.Bitmap fetchBitmap(com.airbnb.lottie.LottieImageAsset asset) {
            return android.graphics.BitmapFactory.decodeFile(new File(imagesDir, asset.getFileName()).getAbsolutePath());
        }
    }

    /**
     * Continue buys the promotion's offer while it runs (case 3 of the merged app.ui.ActionClickListener2); the store's
     * answer decides (no store here: unpaid). After it ends a toast says so.
     */
    public static final class ContinueClick implements View.OnClickListener {
        public final PromotionFragment fragment;

        public ContinueClick(PromotionFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onClick(View v) {
            ProViewModel vm = (ProViewModel) fragment.getViewModel();
            if (!PromotionUtils.isPromotionEnabled(vm.activeOffering)) {
                app.toast.ToastUtils.showToast(fragment.getString(2131886748));
                return;
            }
            ProductInfo productInfo = vm.promoProduct;
            if (productInfo == null) {
                PromotionModel offering = vm.activeOffering;
                String basePlanTag = offering != null && offering.basePlanTag != null ? offering.basePlanTag : "";
                com.android.billingclient.api.ProductDetails cached = app.billing.BillingManager.getCachedProductDetails("pro");
                if (cached == null) {
                    app.billing.BillingManager.queryProductDetails("subs", vm.billingListener);
                } else {
                    productInfo = app.product.PriceParser.find(cached, basePlanTag, offering != null ? offering.offerTag : null);
                }
            }
            if (productInfo == null) {
                vm.loadOffers(false);
                vm.postEvent(vm.failRequestCode);
            } else {
                vm.postEvent(vm.weeklyRequestCode);
                app.billing.BillingManager.launchBillingFlow(fragment.requireActivity(), productInfo, true, null);
            }
        }
    }
}
