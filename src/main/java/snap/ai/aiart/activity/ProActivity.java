package snap.ai.aiart.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import app.adapter.PreloadVideosCoroutine;
import app.adapter.ProViewPagerAdapter;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import app.anim.FormattedText;
import app.db.ImageCountLambda;
import app.video2.MediaInfo;
import media.MediaType;
import navigation.Navigator;
import navigation.PageRouterState;
import promo.PromoState;
import promotion.AnimationResource;
import promotion.config.PromotionModel;
import promotion.TextResources;
import purchase.PostPurchaseFlow;
import app.alledor.store.CloudStoreManager;
import repository.StringHelpers;
import app.toast.ToastUtils;
import app.ui.ProBenefitsCompareDialog;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import app.billing.BillingManager;
import app.utils.AppSession;
import app.utils.AppUtils;
import app.utils.LanguageUtils;
import utils.LayoutUtils;
import app.utils.NetworkUtils;
import app.utils.PromotionUtils;
import app.utils.SplashNavigator;
import utils.ValueSupplier;
import video.MediaController;

import snap.ai.aiart.UserManager;
import snap.ai.alledor.ad.SplashInterstitialAd;
import snap.ai.alledor.analytics.UserFlow;
import snap.ai.alledor.analytics.UserTryFlow;
import snap.ai.aiart.databinding.ActivityProBinding;
import snap.ai.aiart.vm.ProViewModel;

import strings.StringDecoder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.LifecycleOwnerKt;
import app.aitask.FragmentLookup;
import app.billing.ProductInfo;
import app.media2.ClickThrottle;
import app.media2.FileUtils;
import app.media2.Logger;
import snap.ai.alledor.activity.JoinNowPulseListener;
import config.ConfigUtils;
import setup.ActivitySetup;
import init.ActivityInit;
import app.ui.ProRemindDialogFragment;
import snap.ai.aiart.fragment.ProRetentionDialogFragment;
import snap.ai.alledor.fragment.PromotionFragment;
import snap.ai.alledor.fragment.ChristmasPromotionFragment;
import app.ui.PromoClickSpan;
import app.ui.PromoClickSpan2;
import app.ui.PromoLinkSpan;
import app.ads.AdManager;

public final class ProActivity extends BaseActivity<ActivityProBinding, ProViewModel> implements View.OnClickListener, CloudStoreManager.ChangeListener, ProRetentionDialogFragment.ProRetentionCallback {
   public static final int STABILITY;
   public int entryType;
   public int extraCode;
   public boolean localeFlag;
   public boolean yearlySelected;
   public boolean weeklySelected;
   public ProViewPagerAdapter bannerHelper;
   public AnimatorSet animator;
   public boolean noTrial;
   public boolean hasTrial;
   public int resumeCount;
   public boolean exitCountdownStarted;
   public boolean promoAvailable;
   public volatile String subscriptionId;
   public final String logTag = StringDecoder.d("", "");
   public String entrySource = "";
   public final boolean updateUser;
   public final Lazy subscriptionLazy;
   public String campaign;
   public String channel;
   public boolean yearlyPlan;

   static {
      STABILITY = 0;
   }

   public ProActivity() {
      Lazy storeLazy = AppDataStore.Keys.storeLazy;
      Preferences.Key updateUserKey = AppDataStore.Keys.updateUserKey();
      updateUser = AppDataStore.getBoolean(updateUserKey, false);
      ValueSupplier supplier = new ValueSupplier(this, 4);
      subscriptionLazy = LazyKt.lazy(supplier);
      campaign = "";
      channel = "";
      yearlyPlan = true;
   }

   public static final void openPolicyPage(ProActivity activity, int type) {
      Intent intent = new Intent(activity, PolicyActivity.class);
      intent.putExtra(StringDecoder.d("", ""), type);
      intent.putExtra(StringDecoder.d("", ""), -16777216);
      intent.putExtra(StringDecoder.d("", ""), StringDecoder.d("", ""));
      if (type == 0) {
         intent.putExtra(StringDecoder.d("", ""), activity.getString(2131886826));
      } else {
         intent.putExtra(StringDecoder.d("", ""), activity.getString(2131886833));
      }
      activity.startActivity(intent);
   }

   // Hides the close button and ticks the countdown once per second until it reaches zero.
   public static final Object runExitCountdown(ProActivity activity, long count, ImageCountLambda callback, ContinuationImpl continuation) {
      Function1 tick = callback;
      ExitCountdownContinuation state;
      resolve: {
         if (continuation instanceof ExitCountdownContinuation) {
            state = (ExitCountdownContinuation) continuation;
            int label = state.label;
            if ((label & 0x80000000) != 0) {
               state.label = label - Integer.MIN_VALUE;
               break resolve;
            }
         }
         state = new ExitCountdownContinuation(activity, continuation);
      }
      Object result = state.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = state.label;
      if (label != 0) {
         if (label != 1) {
            throw new IllegalStateException(StringDecoder.d("",
                  ""));
         }
         long remaining = state.remaining;
         tick = state.callback;
         ProActivity owner = state.owner;
         ResultKt.throwOnFailure(result);
         count = remaining + -1L;
         activity = owner;
      } else {
         ResultKt.throwOnFailure(result);
      }
      for (; 0L < count; count += -1L) {
         View btnExit = activity.getVb().btnExit;
         if (btnExit != null && btnExit.getVisibility() != 8) {
            btnExit.setVisibility(8);
         }
         View tvEditCountdown = activity.getVb().tvEditCountdown;
         if (tvEditCountdown != null && tvEditCountdown.getVisibility() != 0) {
            tvEditCountdown.setVisibility(0);
         }
         activity.getVb().btnExit.setImageResource(2131230895);
         tick.invoke(new Long(count));
         state.owner = activity;
         state.callback = tick;
         state.remaining = count;
         state.label = 1;
         if (DelayKt.delay(1000L, state) == suspended) {
            return suspended;
         }
      }
      return Unit.INSTANCE;
   }

   public final void onRetentionClosed() {
      resumeBannerPlayback();
   }

   public final void onRetentionPurchase() {
      showPromotionIfNeeded();
   }

   public final void onRetentionShown() {
      ProViewPagerAdapter helper = this.bannerHelper;
      if (helper != null) {
         helper.playEnabled = false;
      }
   }

   public final void handleBackPress() {
      FragmentManager supportFragmentManager = getSupportFragmentManager();
      if (ProRetentionDialogFragment.Companion.isShowing(supportFragmentManager)) {
         return;
      }
      String utilsTag = AppUtils.tag;
      AppUtils.ensureInit();
      boolean xmasActive = ConfigUtils.getConfigString("xmas_promotions_state", "false").equals(StringDecoder.d("", ""));
      int dayOnePopup = 0;
      promotion: {
         if (xmasActive && !AppDataStore.INSTANCE.checkFlag()) {
            int routerState = PageRouterState.state;
            Fragment xmasFragment = FragmentLookup.find("VWUAUz5wJm88dH5yVmcHZSV0CGEXYT5lPihNLkUp", "LckblBSU",
                  getSupportFragmentManager(), ChristmasPromotionFragment.class);
            if (xmasFragment == null || !xmasFragment.isVisible()) {
               Lazy storeLazy = AppDataStore.Keys.storeLazy;
               int promoCount = AppDataStore.getInt((Preferences.Key) AppDataStore.Keys.promoCountKey.getValue(), 0);
               if (promoCount == 1 || promoCount == 2 || promoCount == 5 || promoCount == 8 || promoCount == 11) {
                  ProViewPagerAdapter helper = this.bannerHelper;
                  if (helper != null) {
                     helper.playEnabled = false;
                  }
                  Bundle args = new Bundle();
                  args.putString(StringDecoder.d("", ""), "SalePage_" + promoCount);
                  Navigator.showFragment(Navigator.INSTANCE, this, ChristmasPromotionFragment.class, args,
                        getVb().promotionContainer.getId(), false, 240);
                  return;
               }
            }
         } else if (promoAvailable && getVm().activeOffering != null && !AppDataStore.INSTANCE.checkFlag()) {
            PromotionModel offering = getVm().activeOffering;
            resources: {
               if (offering != null) {
                  TextResources textResources = offering.textResources;
                  if (PromotionUtils.downloading.get()) {
                     Logger.log(3, "PromotionUtils", "\u8d44\u6e90\u6b63\u5728\u4e0b\u8f7d\u4e2d");
                  } else {
                     String folder = offering.resourceFolder;
                     if (folder.length() != 0) {
                        if (!FileUtils.fileExists(PromotionUtils.getZipPath(folder))) {
                           Logger.log(3, "PromotionUtils",
                                 "\u8d44\u6e90\u538b\u7f29\u5305\u4e0d\u5b58\u5728: ".concat(folder));
                        } else {
                           String unzipPath = StringsKt.removeSuffix(PromotionUtils.getZipPath(folder), ".zip");
                           File unzipDir = new File(unzipPath);
                           if (unzipDir.exists() && unzipDir.isDirectory()) {
                              ArrayList required = new ArrayList<>();
                              String headerFile = offering.headerResource.fileName;
                              if (headerFile.length() <= 0) {
                                 headerFile = null;
                              }
                              if (headerFile != null) {
                                 required.add(headerFile);
                              }
                              String primaryImage = textResources.primaryImage;
                              if (primaryImage.length() <= 0) {
                                 primaryImage = null;
                              }
                              if (primaryImage != null) {
                                 required.add(primaryImage);
                              }
                              String secondaryImage = textResources.secondaryImage;
                              if (secondaryImage.length() <= 0) {
                                 secondaryImage = null;
                              }
                              if (secondaryImage != null) {
                                 required.add(secondaryImage);
                              }
                              String buttonFile = offering.buttonResource.fileName;
                              if (buttonFile.length() <= 0) {
                                 buttonFile = null;
                              }
                              if (buttonFile != null) {
                                 required.add(buttonFile);
                              }
                              String closeFile = offering.closeResource.fileName;
                              if (closeFile.length() <= 0) {
                                 closeFile = null;
                              }
                              if (closeFile != null) {
                                 required.add(closeFile);
                              }
                              AnimationResource animation = offering.animationResource;
                              String lottieFolder = animation.lottieFolder;
                              String imageName = animation.imageName;
                              if (lottieFolder.length() > 0) {
                                 File lottieDir = new File(unzipPath, animation.lottieFolder);
                                 if (!lottieDir.exists() || !lottieDir.isDirectory()) {
                                    Logger.log(3, "PromotionUtils",
                                          "Lottie \u76ee\u5f55\u4e0d\u5b58\u5728: " + lottieDir);
                                    break resources;
                                 }
                                 File lottieJson = new File(lottieDir, "data.json");
                                 if (!lottieJson.exists()) {
                                    StringHelpers.logJoined(3, "Lottie \u914d\u7f6e\u6587\u4ef6\u4e0d\u5b58\u5728: ",
                                          lottieJson.getAbsolutePath(), "PromotionUtils");
                                    break resources;
                                 }
                              } else if (imageName.length() > 0) {
                                 required.add(imageName);
                              }
                              for (String name : (ArrayList<String>) required) {
                                 File resource = PromotionUtils.getResourceFile(folder, name);
                                 if (resource != null && resource.exists()) {
                                    continue;
                                 }
                                 StringHelpers.logJoined(3, "\u8d44\u6e90\u4e0d\u5b58\u5728: ", name, "PromotionUtils");
                                 break resources;
                              }
                              int routerState = PageRouterState.state;
                              Fragment promoFragment = FragmentLookup.find("VWUAUz5wJm88dH5yVmcHZSV0CGEXYT5lOShmLk0p",
                                    "KHcSs1p6", getSupportFragmentManager(), PromotionFragment.class);
                              if (promoFragment != null && promoFragment.isVisible()) {
                                 break promotion;
                              }
                              ProViewPagerAdapter helper = this.bannerHelper;
                              if (helper != null) {
                                 helper.playEnabled = false;
                              }
                              Bundle args = new Bundle();
                              args.putString(StringDecoder.d("", ""), this.entrySource);
                              Navigator.addFragment(this, PromotionFragment.class, args, android.R.id.content, false, false, 2130772033, 2130772032);
                              return;
                           }
                           Logger.log(3, "PromotionUtils",
                                 "\u8d44\u6e90\u672a\u89e3\u538b\u6216\u76ee\u5f55\u4e0d\u5b58\u5728: "
                                 .concat(unzipPath));
                        }
                     }
                  }
               }
            }
            String warning = StringDecoder.d("", "");
            Logger.log(5, logTag, warning);
         }
      }
      AppDataStore dataStore = AppDataStore.INSTANCE;
      retention: {
         if (!dataStore.checkFlag()) {
            int routerState = PageRouterState.state;
            Fragment xmasFragment = FragmentLookup.find("MmVNUzRwHW8QdC1yO2c-ZSJ0GGEvYSllMCgdLkAp", "wKU9Amme",
                  getSupportFragmentManager(), ChristmasPromotionFragment.class);
            if (xmasFragment == null || !xmasFragment.isVisible()) {
               Lazy storeLazy = AppDataStore.Keys.storeLazy;
               int dayCount = AppDataStore.getInt(AppDataStore.Keys.dayCountKey(), 0);
               if (Intrinsics.areEqual(this.entrySource, StringDecoder.d("", ""))
                     || Intrinsics.areEqual(this.entrySource, StringDecoder.d("", "")) && dayCount == 1) {
                  dayOnePopup = 1;
               }
               if (hasTrial) {
                  if (!PromoState.suppressed && !PromoState.completed && CollectionsKt.listOf(new Integer[]{1, 5, 8, 11}).contains(dayCount)) {
                     String popupName;
                     if (dayCount == 1) {
                        popupName = StringDecoder.d("", "");
                     } else {
                        popupName = "User" + dayCount + "_7Days";
                     }
                     ArrayList recentActions = AnalyticsUtils.recentActions;
                     AnalyticsUtils.logEnterProPageView(popupName);
                     ProRetentionDialogFragment.Companion.show(this, popupName);
                     return;
                  }
               } else if (!PromoState.suppressed && !dataStore.checkFlag() && dayOnePopup != 0) {
                  if (PromoState.hasRecentPrompt()) {
                     if (PromoState.getPromptTime() == 0L) {
                        break retention;
                     }
                     long elapsed = System.currentTimeMillis() - PromoState.getPromptTime();
                     if (elapsed < 0L || elapsed >= 60000L) {
                        break retention;
                     }
                  }
                  PromoState.markPrompted();
                  ArrayList recentActions = AnalyticsUtils.recentActions;
                  AnalyticsUtils.logEnterProPageView(StringDecoder.d("", ""));
                  String popupName = StringDecoder.d("", "");
                  ProRetentionDialogFragment.Companion.runWhenResumed(this, popupName);
                  return;
               }
            }
         }
      }
      ArrayList recentActions = AnalyticsUtils.recentActions;
      AnalyticsUtils.logEvent(AnalyticsEvent.ProPageClick, StringDecoder.d("", ""));
      if (Intrinsics.areEqual(getIntent().getStringExtra(StringDecoder.d("", "")), StringDecoder.d("", ""))
            || Intrinsics.areEqual(getIntent().getStringExtra(StringDecoder.d("", "")),
            StringDecoder.d("", ""))) {
         SplashNavigator.navigateFromSplash(this, entryType, campaign, channel, extraCode);
      }
      finish();
   }

   public final void resumeBannerPlayback() {
      ProViewPagerAdapter helper = this.bannerHelper;
      if (helper != null) {
         helper.playEnabled = true;
      }
      if (helper != null) {
         BannerViewPager bannerPager = helper.bannerPager;
         if (helper.playEnabled) {
            ViewPager2 pager = (ViewPager2) bannerPager.findViewById(2131363492);
            LottieAnimationView lottieView = null;
            if (pager != null) {
               int currentItem = pager.getCurrentItem();
               View childAt = pager.getChildAt(0);
               RecyclerView recyclerView;
               if (childAt instanceof RecyclerView) {
                  recyclerView = (RecyclerView) childAt;
               } else {
                  recyclerView = null;
               }
               RecyclerView.ViewHolder holder;
               if (recyclerView != null) {
                  holder = recyclerView.findViewHolderForAdapterPosition(currentItem);
               } else {
                  holder = null;
               }
               if (holder != null) {
                  View itemView = holder.itemView;
                  if (itemView != null) {
                     lottieView = (LottieAnimationView) itemView.findViewById(2131362520);
                  }
               }
            }
            // Moves on only once the current page's animation has finished.
            if (lottieView != null && !lottieView.isAnimating() && lottieView.getProgress() >= 0.99F) {
               bannerPager.setCurrentItem(bannerPager.getCurrentItem() + 1, true);
            }
         }
      }
   }

   public final void showPromotionIfNeeded() {
      if (!isFinishing() && !isDestroyed() && !AppDataStore.INSTANCE.checkFlag()) {
         FragmentManager supportFragmentManager = getSupportFragmentManager();
         if (!ProRetentionDialogFragment.Companion.isShowing(supportFragmentManager)) {
            boolean primarySource = Intrinsics.areEqual(entrySource, StringDecoder.d("", ""));
            boolean eligible = true;
            if (!primarySource) {
               if (Intrinsics.areEqual(entrySource, StringDecoder.d("", ""))) {
                  Lazy storeLazy = AppDataStore.Keys.storeLazy;
                  if (AppDataStore.getInt(AppDataStore.Keys.dayCountKey(), 0) != 1) {
                     eligible = false;
                  }
               } else {
                  eligible = false;
               }
            }
            if (PromoState.shouldShowPromo(eligible)) {
               PromoState.markPrompted();
               ArrayList recentActions = AnalyticsUtils.recentActions;
               AnalyticsUtils.logEnterProPageView(StringDecoder.d("", ""));
               ProRetentionDialogFragment.Companion.runWhenResumed(this, StringDecoder.d("", ""));
            }
         }
      }
   }

   public final void startExitCountdown() {
      exitCountdownStarted = true;
      String utilsTag = AppUtils.tag;
      AppUtils.ensureInit();
      long delaySeconds = Long.parseLong(ConfigUtils.getConfigString("pro_page_delay", "0"));
      @DebugMetadata(c = "snap.ai.aiart.activity.ProActivity$initExitCountdown$1", f = "ProActivity.kt", l = 347, m = "invokeSuspend")
      final class ExitCountdownCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
         public int label;

         public ExitCountdownCoroutine(Continuation<? super ExitCountdownCoroutine> completion) {
            super(2, (Continuation) completion);
         }

         @Override
         public final Continuation create(Object value, Continuation completion) {
            return new ExitCountdownCoroutine(completion);
         }

         @Override
         public final Object invoke(Object scope, Object completion) {
            CoroutineScope coroutineScope = (CoroutineScope) scope;
            return ((ExitCountdownCoroutine) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
         }

         @Override
         public final Object invokeSuspend(Object result) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            ProActivity activity = ProActivity.this;
            if (label != 0) {
               if (label != 1) {
                  throw new IllegalStateException(StringDecoder.d("",
                        ""));
               }
               ResultKt.throwOnFailure(result);
            } else {
               ResultKt.throwOnFailure(result);
               ImageCountLambda tick = new ImageCountLambda(activity, 2);
               this.label = 1;
               if (ProActivity.runExitCountdown(activity, delaySeconds, tick, this) == suspended) {
                  return suspended;
               }
            }
            int stability = ProActivity.STABILITY;
            activity.getVb().btnExit.setClickable(true);
            activity.getVb().btnExit.setImageResource(2131231261);
            View btnExit = activity.getVb().btnExit;
            if (btnExit != null && btnExit.getVisibility() != 0) {
               btnExit.setVisibility(0);
            }
            View tvEditCountdown = activity.getVb().tvEditCountdown;
            if (tvEditCountdown != null && tvEditCountdown.getVisibility() != 8) {
               tvEditCountdown.setVisibility(8);
            }
            return Unit.INSTANCE;
         }
      }
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExitCountdownCoroutine(null));
   }

   public final void updatePriceTexts(boolean withTrial) {
      getVb().tvYearlyPrice.setText(getVm().getYearlyPrice());
      getVb().tvYearlyAverageWeekPrice
            .setText(getString(2131886740, getVm().yearlyPricePerWeek()));
      TextView tvWeeklyPrice = getVb().tvWeeklyPrice;
      ProductInfo weeklyProduct = getVm().weeklyProduct;
      String fallbackPrice = "$6.49";
      tvWeeklyPrice.setText(weeklyProduct != null ? weeklyProduct.formattedPrice : "$6.49");
      if (localeFlag) {
         String pricePerWeek = getVm().yearlyPricePerWeek();
         if (pricePerWeek != null && pricePerWeek.length() != 0) {
            boolean yearly = yearlyPlan;
            String terms;
            if (yearly && withTrial) {
               terms = getString(2131886324, getVm().getYearlyPrice());
            } else if (yearly && !withTrial) {
               terms = getString(2131886321, getVm().getYearlyPrice(), pricePerWeek);
            } else {
               ProductInfo weekly = getVm().weeklyProduct;
               terms = getString(2131886323, weekly != null ? weekly.formattedPrice : fallbackPrice);
            }
            SpannableStringBuilder builder = new SpannableStringBuilder(terms);
            getVb().englishTermsTv.setHighlightColor(0);
            getVb().englishTermsTv.setText(builder);
            View termsScrollView = getVb().termsScrollView;
            if (termsScrollView != null && termsScrollView.getVisibility() != 0) {
               termsScrollView.setVisibility(0);
            }
         }
      } else {
         View termsScrollView = getVb().termsScrollView;
         if (termsScrollView != null && termsScrollView.getVisibility() != 8) {
            termsScrollView.setVisibility(8);
         }
      }
      getVb().btnTextJoinNow
            .setText(getVb().btnProYearly.isSelected()
            ? withTrial ? getString(2131886863, Integer.valueOf(getVm().getSubscriptionDays())) : getString(2131886885)
            : getString(2131886885));
      updatePlanColors();
   }

   public final void updatePlanColors() {
      TextView tvYearlyPrice = getVb().tvYearlyPrice;
      int yearlyPriceColor;
      if (getVb().btnProYearly.isSelected()) {
         String utilsTag = AppUtils.tag;
         yearlyPriceColor = AppUtils.getColor(2131099794);
      } else {
         String utilsTag = AppUtils.tag;
         yearlyPriceColor = AppUtils.getColor(2131099766);
      }
      tvYearlyPrice.setTextColor(yearlyPriceColor);
      TextView tvYearly = getVb().tvYearly;
      int yearlyColor;
      if (getVb().btnProYearly.isSelected()) {
         String utilsTag = AppUtils.tag;
         yearlyColor = AppUtils.getColor(2131099794);
      } else {
         String utilsTag = AppUtils.tag;
         yearlyColor = AppUtils.getColor(2131099766);
      }
      tvYearly.setTextColor(yearlyColor);
      TextView tvWeeklyPrice = getVb().tvWeeklyPrice;
      int weeklyPriceColor;
      if (getVb().btnProWeekly.isSelected()) {
         String utilsTag = AppUtils.tag;
         weeklyPriceColor = AppUtils.getColor(2131099794);
      } else {
         String utilsTag = AppUtils.tag;
         weeklyPriceColor = AppUtils.getColor(2131099766);
      }
      tvWeeklyPrice.setTextColor(weeklyPriceColor);
      TextView tvWeekly = getVb().tvWeekly;
      int weeklyColor;
      if (getVb().btnProWeekly.isSelected()) {
         String utilsTag = AppUtils.tag;
         weeklyColor = AppUtils.getColor(2131099794);
      } else {
         String utilsTag = AppUtils.tag;
         weeklyColor = AppUtils.getColor(2131099766);
      }
      tvWeekly.setTextColor(weeklyColor);
   }

   public final void bindFunctionItem(int index, ArrayList list) {
      if (index >= 0 && index < list.size()) {
         MediaInfo item = (MediaInfo) list.get(index);
         TextView tvFunctionTitle = getVb().tvFunctionTitle;
         int titleRes = item.titleRes;
         int contentRes = item.contentRes;
         tvFunctionTitle.setText(getString(titleRes));
         if (contentRes == 2131886714) {
            AtomicReference<String> sessionRef = UserManager.sessionRef;
            Object[] formatArgs = new Object[1];
            int dailyCredits = (int) UserManager.getFeatureFlag().dailyCredits;
            TextView tvFunctionContent = getVb().tvFunctionContent;
            formatArgs[0] = dailyCredits;
            tvFunctionContent.setText(getString(contentRes, formatArgs));
            return;
         }
         getVb().tvFunctionContent.setText(getString(contentRes));
      }
   }

   public final void selectPlan(View view) {
      if (Intrinsics.areEqual(view, getVb().btnProYearly)) {
         yearlyPlan = true;
         getVb().btnProWeekly.setSelected(false);
         getVb().btnProYearly.setSelected(true);
         updatePlanColors();
         updatePriceTexts(hasTrial);
         return;
      }
      if (Intrinsics.areEqual(view, getVb().btnProWeekly)) {
         yearlyPlan = false;
         getVb().btnProWeekly.setSelected(true);
         getVb().btnProYearly.setSelected(false);
         updatePlanColors();
         updatePriceTexts(hasTrial);
      }
   }

   public final void updateTrialLabels() {
      ProductInfo weeklyProduct = getVm().weeklyProduct;
      long weekPrice = 6490000L;
      long weekPriceLong = weeklyProduct != null ? weeklyProduct.priceAmountMicros : 6490000L;
      ProductInfo yearlyProduct = getVm().yearlyProduct;
      long yearPrice = 49990000L;
      long yearPriceLong = yearlyProduct != null ? yearlyProduct.priceAmountMicros : 49990000L;
      String message = StringHelpers.builderOf("Price, weekPriceLone: ", ", yearPriceLong: ", weekPriceLong).append(yearPriceLong).toString();
      Logger.log(3, logTag, message);
      ProductInfo weekly = getVm().weeklyProduct;
      if (weekly != null) {
         weekPrice = weekly.priceAmountMicros;
      }
      ProductInfo yearly = getVm().yearlyProduct;
      if (yearly != null) {
         yearPrice = yearly.priceAmountMicros;
      }
      Integer savePct;
      if (weekPrice > 0L && yearPrice > 0L) {
         float yearPricePerWeek = yearPrice / 365.0F * 7.0F;
         float pct = (1 - yearPricePerWeek / weekPrice) * 100;
         Logger.log(3, "PriceUtils",
               StringHelpers.builderOf("weeklyPrice: ", ", yearPrice: ", weekPrice).append(yearPrice).append(", yearPreWeekPrice: ").append(yearPricePerWeek)
               .append(", savePct: ").append(pct).toString());
         Logger.log(3, "PriceUtils", "getSavePct: " + pct + ", roundToInt:" + MathKt.roundToInt(pct));
         savePct = MathKt.roundToInt(pct);
      } else {
         savePct = null;
      }
      if (hasTrial) {
         View tvYearlyOff = getVb().tvYearlyOff;
         if (tvYearlyOff != null && tvYearlyOff.getVisibility() != 0) {
            tvYearlyOff.setVisibility(0);
         }
         View tvYearlyDaysFree = getVb().tvYearlyDaysFree;
         if (tvYearlyDaysFree != null && tvYearlyDaysFree.getVisibility() != 0) {
            tvYearlyDaysFree.setVisibility(0);
         }
         View tvYearlyOffNoTrial = getVb().tvYearlyOffNoTrial;
         if (tvYearlyOffNoTrial != null && tvYearlyOffNoTrial.getVisibility() != 8) {
            tvYearlyOffNoTrial.setVisibility(8);
         }
         getVb().tvYearlyOff.setText(savePct + "%off ");
         getVb().tvYearlyDaysFree.setText(getVm().getSubscriptionDays() + " days free ");
         return;
      }
      View tvYearlyOff = getVb().tvYearlyOff;
      if (tvYearlyOff != null && tvYearlyOff.getVisibility() != 8) {
         tvYearlyOff.setVisibility(8);
      }
      View tvYearlyDaysFree = getVb().tvYearlyDaysFree;
      if (tvYearlyDaysFree != null && tvYearlyDaysFree.getVisibility() != 8) {
         tvYearlyDaysFree.setVisibility(8);
      }
      View tvYearlyOffNoTrial = getVb().tvYearlyOffNoTrial;
      if (tvYearlyOffNoTrial != null && tvYearlyOffNoTrial.getVisibility() != 0) {
         tvYearlyOffNoTrial.setVisibility(0);
      }
      getVb().tvYearlyOffNoTrial.setText(savePct + "%off ");
   }

   @Override
   public final void onStoreDataChanged(int status) {
      // Status 8: the promotion list has finished loading.
      if (status == 8) {
         CloudStoreManager.removeListener(this);
         List<PromotionModel> promotions = CloudStoreManager.promotions;
         if (!promotions.isEmpty()) {
            getVm().activeOffering = promotions.get(0);
            PromotionModel offering = getVm().activeOffering;
            promoAvailable = PromotionUtils.checkPromotionExist(offering);
         }
      }
   }

   public final void onRetentionAction(String sub) {
      subscriptionId = sub;
      yearlySelected = false;
      weeklySelected = false;
   }

   @Override
   public final boolean autoRefreshUserInfo() {
      return false;
   }

   @Override
   public final String getTAG() {
      return logTag;
   }

   @Override
   public final ActivityProBinding getVB() {
      ActivityProBinding binding = ActivityProBinding.inflate(getLayoutInflater());
      return binding;
   }

   @Override
   public final Lazy<ProViewModel> getVM() {
      final class FactoryProducer extends Lambda implements Function0 {
         public FactoryProducer() {
            super(0);
         }

         @Override
         public final Object invoke() {
            return ProActivity.this.getDefaultViewModelProviderFactory();
         }
      }
      FactoryProducer factoryProducer = new FactoryProducer();
      final class StoreProducer extends Lambda implements Function0 {
         public StoreProducer() {
            super(0);
         }

         @Override
         public final Object invoke() {
            return ProActivity.this.getViewModelStore();
         }
      }
      final class ExtrasProducer extends Lambda implements Function0 {
         public ExtrasProducer() {
            super(0);
         }

         @Override
         public final Object invoke() {
            return ProActivity.this.getDefaultViewModelCreationExtras();
         }
      }
      return new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ProViewModel.class), new StoreProducer(), factoryProducer, new ExtrasProducer());
   }

   @Override
   public final void onChanged(FormattedText value) {
      Object[] args = value.args;
      int code = value.code;
      if (code == getVm().priceEventCode) {
         String utilsTag = AppUtils.tag;
         AppUtils.ensureInit();
         noTrial = ConfigUtils.getConfigString("pro_no_trial", "").equals(StringDecoder.d("", ""));
         TextView tvYearlyPrice = getVb().tvYearlyPrice;
         boolean trialAvailable = true;
         tvYearlyPrice.setText(getString(2131886741, args[1]));
         getVb().tvWeeklyPrice.setText(getString(2131886740, args[2]));
         if (Intrinsics.areEqual(args[0], 0) || noTrial) {
            trialAvailable = false;
         }
         hasTrial = trialAvailable;
         updatePriceTexts(trialAvailable);
         updateTrialLabels();
         return;
      }
      if (code == getVm().remindEventCode) {
         int routerState = PageRouterState.state;
         Fragment promoFragment = FragmentLookup.find("VGUmUx5wQm8QdC1yO2c-ZSJ0GGEvYSllMCgdLkAp", "MH3Rk2JN",
               getSupportFragmentManager(), PromotionFragment.class);
         if (promoFragment == null || !promoFragment.isVisible()) {
            @DebugMetadata(c = "snap.ai.aiart.activity.ProActivity$onChanged$1", f = "ProActivity.kt", l = 648, m = "invokeSuspend")
            final class RemindDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
               public ProRemindDialogFragment dialog;
               public int label;

               public RemindDialogCoroutine(Continuation<? super RemindDialogCoroutine> completion) {
                  super(2, (Continuation) completion);
               }

               @Override
               public final Continuation create(Object value, Continuation completion) {
                  return new RemindDialogCoroutine(completion);
               }

               @Override
               public final Object invoke(Object scope, Object completion) {
                  CoroutineScope coroutineScope = (CoroutineScope) scope;
                  return ((RemindDialogCoroutine) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
               }

               @Override
               public final Object invokeSuspend(Object result) {
                  CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                  int label = this.label;
                  DialogFragment shownDialog;
                  if (label != 0) {
                     if (label != 1) {
                        throw new IllegalStateException(StringDecoder.d("",
                              ""));
                     }
                     shownDialog = this.dialog;
                     ResultKt.throwOnFailure(result);
                  } else {
                     ResultKt.throwOnFailure(result);
                     ProActivity activity = ProActivity.this;
                     boolean trial = activity.hasTrial;
                     boolean yearly = activity.yearlySelected;
                     int trialDays = activity.getVm().getSubscriptionDays();
                     ProRemindDialogFragment remindDialog = new ProRemindDialogFragment();
                     Bundle bundle = new Bundle();
                     bundle.putBoolean(StringDecoder.d("", ""), trial);
                     bundle.putBoolean(StringDecoder.d("", ""), yearly);
                     bundle.putInt(StringDecoder.d("", ""), trialDays);
                     remindDialog.setArguments(bundle);
                     FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                     remindDialog.show(supportFragmentManager, StringDecoder.d("", ""));
                     this.dialog = remindDialog;
                     this.label = 1;
                     if (DelayKt.delay(2000L, this) == suspended) {
                        return suspended;
                     }
                     shownDialog = remindDialog;
                  }
                  shownDialog.dismiss();
                  return Unit.INSTANCE;
               }
            }
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemindDialogCoroutine(null));
            return;
         }
      } else if (code == getVm().errorEventCode) {
         ToastUtils.showToast(2131886212);
      }
   }

   @Override
   public void onClick(View view) {
      if (view.equals(getVb().btnExit)) {
         getOnBackPressedDispatcher().onBackPressed();
         return;
      }
      if (view.equals(getVb().btnProYearly)) {
         ArrayList recentActions = AnalyticsUtils.recentActions;
         AnalyticsUtils.logEvent(AnalyticsEvent.ProPageClick, StringDecoder.d("", ""));
         selectPlan(view);
         return;
      }
      if (view.equals(getVb().btnProWeekly)) {
         ArrayList recentActions = AnalyticsUtils.recentActions;
         AnalyticsUtils.logEvent(AnalyticsEvent.ProPageClick, StringDecoder.d("", ""));
         selectPlan(view);
         return;
      }
      if (view.equals(getVb().btnJoinNow)) {
         if (!ClickThrottle.isFastClick(getVb().btnJoinNow.getId(), 1000L)) {
            ArrayList recentActions = AnalyticsUtils.recentActions;
            AnalyticsUtils.logEvent(AnalyticsEvent.ProPageClick, StringDecoder.d("", ""));
            subscriptionId = (String) subscriptionLazy.getValue();
            AnalyticsUtils.logEnterProClick(subscriptionId);
            AnalyticsEvent clickEvent = AnalyticsEvent.ProSales_xmas_Click;
            String encodedLabel;
            String labelKey;
            if (Intrinsics.areEqual(entrySource, StringDecoder.d("", ""))) {
               encodedLabel = "M28jVQZfDGkFc3Q=";
               labelKey = "C4P2y6mB";
            } else {
               encodedLabel = "YnIbUCpnZQ==";
               labelKey = "541AsvyY";
            }
            AnalyticsUtils.logXmasPromotion(clickEvent, StringDecoder.d(encodedLabel, labelKey));
            if (Intrinsics.areEqual(entrySource, StringDecoder.d("", ""))
                  || Intrinsics.areEqual(entrySource, StringDecoder.d("", ""))) {
               AnalyticsUtils.logEnumState(AnalyticsEvent.TryFree_Flow, UserTryFlow.PayClick);
            }
            if (!NetworkUtils.checkInternetConnection(this)) {
               ToastUtils.showToast(2131886643);
               return;
            }
            yearlySelected = getVb().btnProYearly.isSelected();
            weeklySelected = getVb().btnProWeekly.isSelected();
            ProViewModel.startPurchase(getVm(), this, getVb().btnProYearly.isSelected(),
                  this.hasTrial, new ShowPromotionAction(this), 24);
            return;
         }
      } else if (view.equals(getVb().btnDetails)
            && ClickThrottle.check(500, StringDecoder.d("", ""))) {
         ArrayList recentActions = AnalyticsUtils.recentActions;
         AnalyticsUtils.logEvent(AnalyticsEvent.ProPageClick, StringDecoder.d("", ""));
         FragmentManager supportFragmentManager = getSupportFragmentManager();
         boolean selected = getVb().btnProYearly.isSelected();
         boolean trial = this.hasTrial;
         int trialDays = getVm().getSubscriptionDays();
         ProBenefitsCompareDialog detailsDialog = new ProBenefitsCompareDialog();
         Bundle bundle = new Bundle();
         bundle.putBoolean(StringDecoder.d("", ""), selected);
         bundle.putBoolean(StringDecoder.d("", ""), trial);
         bundle.putInt(StringDecoder.d("", ""), trialDays);
         detailsDialog.setArguments(bundle);
         detailsDialog.show(supportFragmentManager, ProBenefitsCompareDialog.class.getName());
         ProViewPagerAdapter helper = this.bannerHelper;
         if (helper != null) {
            helper.playEnabled = false;
         }
      }
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      ActivitySetup.apply(this);
      ActivityInit.apply(this);
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ProActivityInitCoroutine(2, null));
      localeFlag = LanguageUtils.getCurrentLanguageName().equalsIgnoreCase(StringDecoder.d("", ""));
      Intent intent = getIntent();
      int index = 0;
      if (intent != null) {
         String source = intent.getStringExtra(StringDecoder.d("", ""));
         if (source == null) {
            String message = StringDecoder.d("", "");
            throw new IllegalArgumentException(message);
         }
         entrySource = source;
         entryType = intent.getIntExtra(StringDecoder.d("", ""), 0);
         String campaignExtra = intent.getStringExtra(StringDecoder.d("", ""));
         campaign = campaignExtra == null ? "" : campaignExtra;
         String channelExtra = intent.getStringExtra(StringDecoder.d("", ""));
         channel = channelExtra == null ? "" : channelExtra;
         extraCode = intent.getIntExtra(StringDecoder.d("", ""), 0);
         intent.getIntExtra(StringDecoder.d("", ""), 0);
      }
      ArrayList recentActions = AnalyticsUtils.recentActions;
      AnalyticsUtils.logEnterProPageView((String) subscriptionLazy.getValue());
      AnalyticsEvent pageViewEvent = AnalyticsEvent.ProSales_xmas_PV;
      String encodedLabel;
      String labelKey;
      if (Intrinsics.areEqual(entrySource, StringDecoder.d("", ""))) {
         encodedLabel = "Ym8EVTtfEGk8c3Q=";
         labelKey = "SFaTofTI";
      } else {
         encodedLabel = "YnIbUCpnZQ==";
         labelKey = "mUa5hb6r";
      }
      AnalyticsUtils.logXmasPromotion(pageViewEvent, StringDecoder.d(encodedLabel, labelKey));
      if (Intrinsics.areEqual(entrySource, StringDecoder.d("", ""))) {
         AnalyticsUtils.logNewUserFlow(UserFlow.Guide_Pay);
      }
      if (Intrinsics.areEqual(entrySource, StringDecoder.d("", ""))
            || Intrinsics.areEqual(entrySource, StringDecoder.d("", ""))) {
         AnalyticsUtils.logEnumState(AnalyticsEvent.TryFree_Flow, UserTryFlow.PayPage);
      }
      if (bundle != null) {
         Fragment restored = getSupportFragmentManager().findFragmentByTag(StringDecoder.d("", ""));
         DialogFragment remindDialog;
         if (restored instanceof ProRemindDialogFragment) {
            remindDialog = (ProRemindDialogFragment) restored;
         } else {
            remindDialog = null;
         }
         if (remindDialog != null) {
            remindDialog.dismiss();
         }
         PromoState.restoreState(bundle);
         subscriptionId = bundle.getString(StringDecoder.d("", ""));
      }
      List<PromotionModel> promotions = CloudStoreManager.promotions;
      if (promotions.isEmpty()) {
         CloudStoreManager.loadPromotions();
         CloudStoreManager.addListener(this);
      } else {
         getVm().activeOffering = promotions.get(0);
      }
      getVm().loadOffers(true);
      boolean available;
      if (getVm().activeOffering != null) {
         PromotionModel offering = getVm().activeOffering;
         if (PromotionUtils.checkPromotionExist(offering)) {
            available = true;
         } else {
            available = false;
         }
      } else {
         available = false;
      }
      promoAvailable = available;
      String configTag = AppUtils.tag;
      AppUtils.ensureInit();
      this.noTrial = ConfigUtils.getConfigString("pro_no_trial", "").equals(StringDecoder.d("", ""));
      Logger.log(3, logTag, "147 isUpdateUser: " + updateUser);
      updateTrialLabels();
      String termsText = getString(2131886826);
      String subscriptionText = getString(2131886735);
      String privacyText = getString(2131886833);
      String joined = termsText + "     |     " + privacyText + "     |     " + subscriptionText + "\u200b";
      SpannableString spannable = new SpannableString(joined);
      int termsStart = StringsKt.indexOf(spannable, termsText, 0, false);
      int termsEnd = termsText.length() + termsStart;
      spannable.setSpan(new PromoClickSpan(this, 1), termsStart, termsEnd, 17);
      int privacyStart = StringsKt.indexOf(spannable, privacyText, 0, false);
      int privacyEnd = privacyText.length() + privacyStart;
      spannable.setSpan(new PromoLinkSpan(this, 1), privacyStart, privacyEnd, 17);
      int subscriptionStart = StringsKt.indexOf(spannable, subscriptionText, 0, false);
      int subscriptionEnd = subscriptionText.length() + subscriptionStart;
      spannable.setSpan(new PromoClickSpan2(this, 1), subscriptionStart, subscriptionEnd, 17);
      getVb().termsLayout.setHighlightColor(0);
      getVb().termsLayout.setText(spannable);
      getVb().termsLayout.setMovementMethod(LinkMovementMethod.getInstance());
      updatePriceTexts(hasTrial);
      ArrayList mediaItems = new ArrayList<>();
      MediaType lottie = MediaType.LOTTIE;
      String lottiePath1 = StringDecoder.d("", "");
      String imagesPath1 = StringDecoder.d("", "");
      mediaItems.add(new MediaInfo(lottie, lottiePath1, imagesPath1, null, null, 2131886344, 2131886714, 24));
      MediaType video = MediaType.VIDEO;
      String videoPath = StringDecoder.d("", "");
      String videoCover = StringDecoder.d("", "");
      mediaItems.add(new MediaInfo(video, null, null, videoPath, videoCover, 2131886129, 2131886710, 134));
      String lottiePath3 = StringDecoder.d("", "");
      String imagesPath3 = StringDecoder.d("", "");
      mediaItems.add(new MediaInfo(lottie, lottiePath3, imagesPath3, null, null, 2131886128, 2131886709, 152));
      String lottiePath4 = StringDecoder.d("", "");
      String imagesPath4 = StringDecoder.d("", "");
      mediaItems.add(new MediaInfo(lottie, lottiePath4, imagesPath4, null, null, 2131886762, 2131886734, 152));
      String lottiePath5 = StringDecoder.d("", "");
      String imagesPath5 = StringDecoder.d("", "");
      mediaItems.add(new MediaInfo(lottie, lottiePath5, imagesPath5, null, null, 2131886781, 2131886737, 152));
      String lottiePath6 = StringDecoder.d("", "");
      String imagesPath6 = StringDecoder.d("", "");
      mediaItems.add(new MediaInfo(lottie, lottiePath6, imagesPath6, null, null, 2131886329, 2131886724, 152));
      String lottiePath7 = StringDecoder.d("", "");
      String imagesPath7 = StringDecoder.d("", "");
      mediaItems.add(new MediaInfo(lottie, lottiePath7, imagesPath7, null, null, 2131886652, 2131886730, 152));
      BannerViewPager bgBanner = getVb().bgBanner;
      bannerHelper = new ProViewPagerAdapter(bgBanner, this);
      ArrayList videoItems = new ArrayList<>();
      for (Object item : mediaItems) {
         MediaInfo info = (MediaInfo) item;
         if (info.type == MediaType.VIDEO) {
            String path = info.videoPath;
            if (path != null && !StringsKt.isBlank(path)) {
               videoItems.add(item);
            }
         }
      }
      ArrayList videoPaths = new ArrayList<>();
      for (MediaInfo info : (ArrayList<MediaInfo>) videoItems) {
         String path = info.videoPath;
         if (path != null) {
            videoPaths.add(path);
         }
      }
      if (!videoPaths.isEmpty()) {
         ProViewPagerAdapter preloadHelper = bannerHelper;
         if (preloadHelper != null) {
            LifecycleCoroutineScopeImpl scope = (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(this);
            if (!videoPaths.isEmpty()) {
               BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new PreloadVideosCoroutine(videoPaths, preloadHelper, null));
            }
         }
      }
      BannerViewPager banner = getVb().bgBanner;
      ProViewPagerAdapter adapterHelper = bannerHelper;
      banner.setAdapter(adapterHelper);
      Lifecycle lifecycle = getLifecycle();
      lifecycle.addObserver(banner);
      banner.setLifecycleRegistry(lifecycle);
      banner.setCanLoop(true);
      banner.setUserInputEnabled(false);
      banner.removeDefaultPageTransformer();
      IndicatorView bannerIndicator = getVb().indicator;
      if (bannerIndicator != null) {
         banner.setIndicatorView(bannerIndicator);
      }
      if (!mediaItems.isEmpty()) {
         getVb().bgBanner.create(mediaItems);
         String source = entrySource;
         Integer position;
         // Picks the banner page shown first from the entry source.
         resolved: {
            secondPage: {
               switch (source.hashCode()) {
                  case -1991357294:
                     if (!source.equals(StringDecoder.d("", ""))) {
                        break;
                     }
                     break secondPage;
                  case -1845131022:
                     if (!source.equals(StringDecoder.d("", ""))) {
                        break;
                     }
                     position = 6;
                     break resolved;
                  case -1568661549:
                     if (!source.equals(StringDecoder.d("", ""))) {
                        break;
                     }
                     position = 6;
                     break resolved;
                  case -429816939:
                     if (!source.equals(StringDecoder.d("", ""))) {
                        break;
                     }
                     position = 6;
                     break resolved;
                  case -112199715:
                     if (!source.equals(StringDecoder.d("", ""))) {
                        break;
                     }
                     position = 5;
                     break resolved;
                  case 41286498:
                     if (!source.equals(StringDecoder.d("", ""))) {
                        break;
                     }
                     position = 1;
                     break resolved;
                  case 82650203:
                     if (!source.equals(StringDecoder.d("", ""))) {
                        break;
                     }
                     position = 1;
                     break resolved;
                  case 422330737:
                     if (!source.equals(StringDecoder.d("", ""))) {
                        break;
                     }
                     position = 3;
                     break resolved;
                  case 422525479:
                     if (!source.equals(StringDecoder.d("", ""))) {
                        break;
                     }
                     position = 4;
                     break resolved;
                  case 755258541:
                     if (!source.equals(StringDecoder.d("", ""))) {
                        break;
                     }
                     break secondPage;
                  case 901159968:
                     if (!source.equals(StringDecoder.d("", ""))) {
                        break;
                     }
                     position = 6;
                     break resolved;
                  case 1060840335:
                     if (!source.equals(StringDecoder.d("", ""))) {
                        break;
                     }
                     break secondPage;
                  case 1092923289:
                     if (!source.equals(StringDecoder.d("", ""))) {
                        break;
                     }
                     break secondPage;
                  case 1488899946:
                     if (!source.equals(StringDecoder.d("", ""))) {
                        break;
                     }
                     break secondPage;
                  case 1807325025:
                     if (!source.equals(StringDecoder.d("", ""))) {
                        break;
                     }
                     position = 5;
                     break resolved;
                  case 2017444528:
                     if (!source.equals(StringDecoder.d("", ""))) {
                        break;
                     }
                     break secondPage;
                  default:
                     break;
               }
               position = null;
               break resolved;
            }
            position = 2;
         }
         int startPage;
         if (position != null) {
            startPage = position;
         } else if (StringsKt.startsWith(source, StringDecoder.d("", ""), true)) {
            startPage = 1;
         } else if (!StringsKt.startsWith(source, StringDecoder.d("", ""), true)
               && !StringsKt.startsWith(source, StringDecoder.d("", ""), true)
               && !StringsKt.startsWith(source, StringDecoder.d("", ""), true)
               && !StringsKt.startsWith(source, StringDecoder.d("", ""), true)
               && !StringsKt.startsWith(source, StringDecoder.d("", ""), true)
               && !StringsKt.startsWith(source, StringDecoder.d("", ""), true)
               && !StringsKt.startsWith(source, StringDecoder.d("", ""), true)) {
            startPage = 0;
         } else {
            startPage = 2;
         }
         getVb().bgBanner.setCurrentItem(startPage, false);
         bindFunctionItem(startPage, mediaItems);
         if (startPage < mediaItems.size()) {
            MediaInfo target = (MediaInfo) mediaItems.get(startPage);
            getVb().bgBanner.post(new ProActionRunnable(target, this, startPage));
         }
      } else {
         View hiddenIndicator = getVb().indicator;
         if (hiddenIndicator != null && hiddenIndicator.getVisibility() != 8) {
            hiddenIndicator.setVisibility(8);
         }
      }
      IndicatorView indicatorView = getVb().indicator;
      indicatorView.setSlideMode(4);
      indicatorView.setIndicatorStyle(4);
      String resourceTag = AppUtils.tag;
      int normalColor = AppUtils.getColor(2131099745);
      int checkedColor = AppUtils.getColor(2131100543);
      indicatorView.setSliderColor(normalColor, checkedColor);
      float sliderGap = AppUtils.getDimension(2131165443);
      indicatorView.setSliderGap(sliderGap);
      float normalWidth = AppUtils.getDimension(2131165443);
      float checkedWidth = AppUtils.getDimension(2131165290);
      indicatorView.setSliderWidth(normalWidth, checkedWidth);
      float sliderHeight = AppUtils.getDimension(2131165422);
      indicatorView.setSliderHeight(sliderHeight);
      int size = mediaItems.size();
      indicatorView.setPageSize(size);
      LayoutUtils layoutUtils = LayoutUtils.INSTANCE;
      if (LayoutUtils.isRtl(this)) {
         indicatorView.setScaleX(-1.0F);
      }
      indicatorView.notifyDataChanged();
      getVb().bgBanner.registerOnPageChangeCallback(new ProPageChangeListener(this, mediaItems));
      if (getResources().getConfiguration().screenWidthDp >= 600) {
         View animBtnJoinNow = getVb().animBtnJoinNow;
         if (animBtnJoinNow != null && animBtnJoinNow.getVisibility() != 8) {
            animBtnJoinNow.setVisibility(8);
         }
      } else {
         View animBtnJoinNow = getVb().animBtnJoinNow;
         if (animBtnJoinNow != null && animBtnJoinNow.getVisibility() != 0) {
            animBtnJoinNow.setVisibility(0);
         }
         getVb().animBtnJoinNow.addAnimatorListener(new JoinNowPulseListener(this));
      }
      AppDataStore dataStore = AppDataStore.INSTANCE;
      Lazy storeLazy = AppDataStore.Keys.storeLazy;
      Lazy launchCountKey = AppDataStore.Keys.launchCountKey;
      AppDataStore.set((Preferences.Key) launchCountKey.getValue(), AppDataStore.getIntOrZero(dataStore, (Preferences.Key) launchCountKey.getValue()) + 1);
      AppUtils.ensureInit();
      if (ConfigUtils.getConfigString("xmas_promotions_state", "false").equals(StringDecoder.d("", ""))) {
         Logger.log(3, logTag, StringDecoder.d("", ""));
         Lazy promoCountKey = AppDataStore.Keys.promoCountKey;
         AppDataStore.set((Preferences.Key) promoCountKey.getValue(), AppDataStore.getInt((Preferences.Key) promoCountKey.getValue(), 0) + 1);
      }
      if (SplashInterstitialAd.instance.interstitialAd == null) {
         int launchCount = AppDataStore.getInt((Preferences.Key) launchCountKey.getValue(), 0);
         if (launchCount != 1 && launchCount != 3 && launchCount != 5 && launchCount != 9) {
            exitCountdownStarted = true;
            getVb().btnExit.setClickable(true);
            View btnExit = getVb().btnExit;
            if (btnExit != null && btnExit.getVisibility() != 0) {
               btnExit.setVisibility(0);
            }
            View tvEditCountdown = getVb().tvEditCountdown;
            if (tvEditCountdown != null && tvEditCountdown.getVisibility() != 8) {
               tvEditCountdown.setVisibility(8);
            }
            getVb().btnExit.setImageResource(2131231262);
         } else {
            startExitCountdown();
         }
      }
      View[] views = {getVb().btnExit, getVb().btnProYearly,
            getVb().btnProWeekly, getVb().btnJoinNow,
            getVb().btnDetails};
      for (; index < 5; index++) {
         View view = views[index];
         if (view != null) {
            view.setOnClickListener(this);
         }
      }
      ConstraintLayout btnProYearly = getVb().btnProYearly;
      selectPlan(btnProYearly);
      if (AppSession.initialized) {
         AdManager.getInstance().register(this);
      }
      @DebugMetadata(c = "snap.ai.aiart.activity.ProActivity$onCreate$3", f = "ProActivity.kt", l = {}, m = "invokeSuspend")
      final class PurchaseSuccessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
         public Object purchased;

         public PurchaseSuccessCoroutine(Continuation<? super PurchaseSuccessCoroutine> completion) {
            super(2, (Continuation) completion);
         }

         @Override
         public final Continuation create(Object value, Continuation completion) {
            PurchaseSuccessCoroutine coroutine = new PurchaseSuccessCoroutine(completion);
            coroutine.purchased = value;
            return coroutine;
         }

         @Override
         public final Object invoke(Object value, Object completion) {
            Boolean state = (Boolean) value;
            return ((PurchaseSuccessCoroutine) create(state, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
         }

         @Override
         public final Object invokeSuspend(Object result) {
            try {
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               ResultKt.throwOnFailure(result);
               if (Intrinsics.areEqual((Boolean) this.purchased, Boolean.TRUE)) {
                  AtomicReference<String> sessionRef = UserManager.sessionRef;
                  int dailyCredits = (int) UserManager.getFeatureFlag().dailyCredits;
                  try {
                     if (false) {
                        throw (IOException) null;
                     }
                     Lazy storeLazy = AppDataStore.Keys.storeLazy;
                     Preferences.Key creditsKey = AppDataStore.Keys.dailyCreditsKey();
                     Integer credits = dailyCredits;
                     AppDataStore.set(creditsKey, credits);
                  } catch (IOException e) {
                     String message = e.getMessage();
                     if (message == null || !StringsKt.contains(message, "ENOSPC", false)) {
                        throw e;
                     }
                     Logger.log(5, "DataStore", "No space left, skip daily credits cache write");
                  }
                  int routerState = PageRouterState.state;
                  Fragment xmasFragment = FragmentLookup.find("VWUAUz5wJm88dH5yVmcHZSV0CGEXYT5lOihdLkQp",
                        "Hsjaa0GE", ProActivity.this.getSupportFragmentManager(),
                        ChristmasPromotionFragment.class);
                  if (xmasFragment != null && xmasFragment.isVisible()) {
                     return Unit.INSTANCE;
                  }
                  ArrayList recentActions = AnalyticsUtils.recentActions;
                  AnalyticsUtils.logPurchaseSuccess(ProActivity.this.subscriptionId);
                  AnalyticsEvent successEvent = AnalyticsEvent.ProSales_xmas_Success;
                  String encodedLabel;
                  String labelKey;
                  if (Intrinsics.areEqual(ProActivity.this.entrySource, StringDecoder.d("", ""))) {
                     encodedLabel = "M28jVQZfDGkFc3Q=";
                     labelKey = "e4BoyYlP";
                  } else {
                     encodedLabel = "M3I8UBdnZQ==";
                     labelKey = "pzBG8MBw";
                  }
                  AnalyticsUtils.logXmasPromotion(successEvent, StringDecoder.d(encodedLabel, labelKey));
                  String sub = ProActivity.this.subscriptionId;
                  if (!Intrinsics.areEqual(sub, StringDecoder.d("", ""))
                        && !Intrinsics.areEqual(sub, StringDecoder.d("", ""))) {
                     if (sub != null && StringsKt.endsWith(sub, StringDecoder.d("", ""), false)) {
                        AnalyticsEvent pageSuccess = AnalyticsEvent.ProPage_Success;
                        AnalyticsUtils.logEvent(pageSuccess, StringDecoder.d("", ""));
                        AnalyticsUtils.logEvent(pageSuccess, StringDecoder.d("", ""));
                        AnalyticsUtils.logXmasPromotion(AnalyticsEvent.ProSales_xmas_Pay, StringDecoder.d("", ""));
                     } else {
                        ProActivity activity = ProActivity.this;
                        if (activity.weeklySelected) {
                           AnalyticsUtils.logEvent(AnalyticsEvent.ProPage_Success, StringDecoder.d("", ""));
                           AnalyticsUtils.logXmasPromotion(AnalyticsEvent.ProSales_xmas_Pay, StringDecoder.d("", ""));
                        } else if (activity.yearlySelected) {
                           AnalyticsEvent pageSuccess = AnalyticsEvent.ProPage_Success;
                           AnalyticsUtils.logEvent(pageSuccess, StringDecoder.d("", ""));
                           if (ProActivity.this.hasTrial) {
                              AnalyticsUtils.logEvent(pageSuccess, StringDecoder.d("", ""));
                              AnalyticsUtils.logXmasPromotion(AnalyticsEvent.ProSales_xmas_Pay, StringDecoder.d("", ""));
                           } else {
                              AnalyticsUtils.logXmasPromotion(AnalyticsEvent.ProSales_xmas_Pay, StringDecoder.d("", ""));
                           }
                        }
                     }
                  } else {
                     AnalyticsEvent pageSuccess = AnalyticsEvent.ProPage_Success;
                     AnalyticsUtils.logEvent(pageSuccess, StringDecoder.d("", ""));
                     AnalyticsUtils.logEvent(pageSuccess, StringDecoder.d("", ""));
                     AnalyticsUtils.logXmasPromotion(AnalyticsEvent.ProSales_xmas_Pay, StringDecoder.d("", ""));
                  }
                  List<Fragment> fragments = ProActivity.this.getSupportFragmentManager().getFragments();
                  for (Fragment fragment : fragments) {
                     if (fragment instanceof ProBenefitsCompareDialog) {
                        ProBenefitsCompareDialog detailsDialog = (ProBenefitsCompareDialog) fragment;
                        if (detailsDialog.isVisible()) {
                           ArrayList actions = AnalyticsUtils.recentActions;
                           AnalyticsUtils.logEvent(AnalyticsEvent.ProPage_Success, StringDecoder.d("", ""));
                           detailsDialog.analyticsEnabled = false;
                           detailsDialog.dismiss();
                        }
                     }
                  }
                  ArrayList actions = AnalyticsUtils.recentActions;
                  AnalyticsUtils.logSingleEvent(StringDecoder.d("", ""));
                  if (Intrinsics.areEqual(ProActivity.this.entrySource, StringDecoder.d("", ""))
                        || Intrinsics.areEqual(ProActivity.this.entrySource, StringDecoder.d("", ""))) {
                     AnalyticsUtils.logEnumState(AnalyticsEvent.TryFree_Flow, UserTryFlow.PaySuccess);
                  }
                  ProActivity activity = ProActivity.this;
                  ProViewPagerAdapter helper = activity.bannerHelper;
                  if (helper != null) {
                     helper.playEnabled = false;
                  }
                  FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                  ProRetentionDialogFragment.Companion.dismiss(supportFragmentManager);
                  new PostPurchaseFlow(ProActivity.this).start();
               }
               return Unit.INSTANCE;
            } catch (Throwable thrown) {
               throw sneakyThrow(thrown);
            }
         }

         private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
         }
      }
      AppDataStore.observeLatest(AppDataStore.Keys.proStatusKey(), LifecycleOwnerKt.getLifecycleScope(this), new PurchaseSuccessCoroutine(null));
      getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
         @Override
         public final void handleOnBackPressed() {
            ProActivity.this.handleBackPress();
         }
      });
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      Animator runningAnimator = this.animator;
      if (runningAnimator != null) {
         runningAnimator.removeAllListeners();
      }
      AnimatorSet animatorSet = this.animator;
      if (animatorSet != null) {
         animatorSet.cancel();
      }
      getVb().animBtnJoinNow.removeAllAnimatorListeners();
      getVb().animBtnJoinNow.cancelAnimation();
      ProViewPagerAdapter helper = this.bannerHelper;
      if (helper != null) {
         LinkedHashSet pendingRunnables = helper.pendingRunnables;
         LinkedHashMap listenerMap = helper.listenerMap;
         for (Map.Entry entry : (Set<Map.Entry>) listenerMap.entrySet()) {
            View key = (View) entry.getKey();
            ViewTreeObserver.OnGlobalLayoutListener value = (ViewTreeObserver.OnGlobalLayoutListener) entry.getValue();
            if (key.getViewTreeObserver().isAlive()) {
               key.getViewTreeObserver().removeOnGlobalLayoutListener(value);
            }
         }
         listenerMap.clear();
         View pager = (ViewPager2) helper.bannerPager.findViewById(2131363492);
         for (Runnable runnable : (LinkedHashSet<Runnable>) pendingRunnables) {
            if (pager != null) {
               pager.removeCallbacks(runnable);
            }
         }
         pendingRunnables.clear();
         MediaController controller = helper.mediaController;
         controller.release();
         controller.player = null;
      }
      this.bannerHelper = null;
      CloudStoreManager.removeListener(this);
   }

   @Override
   public final void onResume() {
      super.onResume();
      int count = ++resumeCount;
      if (!exitCountdownStarted && count == 2) {
         AppDataStore dataStore = AppDataStore.INSTANCE;
         Lazy storeLazy = AppDataStore.Keys.storeLazy;
         int launchCount = AppDataStore.getIntOrZero(dataStore, (Preferences.Key) AppDataStore.Keys.launchCountKey.getValue());
         if (launchCount != 1 && launchCount != 3 && launchCount != 5 && launchCount != 9) {
            exitCountdownStarted = true;
            getVb().btnExit.setClickable(true);
            View btnExit = getVb().btnExit;
            if (btnExit != null && btnExit.getVisibility() != 0) {
               btnExit.setVisibility(0);
            }
            View tvEditCountdown = getVb().tvEditCountdown;
            if (tvEditCountdown != null && tvEditCountdown.getVisibility() != 8) {
               tvEditCountdown.setVisibility(8);
            }
            getVb().btnExit.setImageResource(2131231261);
            return;
         }
         startExitCountdown();
      }
   }

   /** openPolicyPage under the name the policy links call it by (0 terms, 1 privacy). */
   public static final void onLinkClicked(ProActivity activity, int type) {
      openPolicyPage(activity, type);
   }

   /** The benefits dialog has closed: the banner plays on (resumeBannerPlayback). */
   public final void stopBannerWhenDone() {
      resumeBannerPlayback();
   }

   /** After a purchase attempt that did not go through: the promotion may show (ActionRunnable2's default case). */
   public static final class ShowPromotionAction implements Function0<Object> {
      public final ProActivity activity;

      public ShowPromotionAction(ProActivity activity) {
         this.activity = activity;
      }

      @Override
      public final Object invoke() {
         activity.showPromotionIfNeeded();
         return Unit.INSTANCE;
      }
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      PromoState.saveState(outState);
      outState.putString(StringDecoder.d("", ""), subscriptionId);
   }

   /**
    * The links under the plans: 0 terms, 1 privacy, 2 restore purchases: the ProActivity cases of app.ui.PromoClickSpan,
    * PromoLinkSpan and PromoClickSpan2 (whose other case belongs to the Christmas promotion page) come here.
    */
   public static final class LinkSpan extends ClickableSpan {
      public final ProActivity activity;
      public final int link;

      public LinkSpan(ProActivity activity, int link) {
         this.activity = activity;
         this.link = link;
      }

      @Override
      public void onClick(View widget) {
         switch (link) {
            case 0:
               openPolicyPage(activity, 0);
               break;
            case 1:
               onLinkClicked(activity, 1);
               break;
            default:
               activity.weeklySelected = false;
               activity.yearlySelected = false;
               AnalyticsUtils.logEvent(AnalyticsEvent.ProPageClick, StringDecoder.decode("", ""));
               BillingManager.queryPurchasesWith(new RestoreResult(activity));
               break;
         }
      }

      @Override
      public void updateDrawState(TextPaint ds) {
         super.updateDrawState(ds);
         ds.setColor(app.utils.AppUtils2.getColor(link == 0 ? snap.ai.aiart.R.color.button_blue_link_color : snap.ai.aiart.R.color.color_3));
         ds.setUnderlineText(true);
      }
   }

   /**
    * The store's answer to restore: each owned purchase goes through the app's purchase handling (its checks stay), and a
    * toast says whether one was found (app.ui.CallbackDispatcher's ProActivity case). With no store nothing is restored.
    */
   public static final class RestoreResult implements com.android.billingclient.api.PurchasesResponseListener {
      public final ProActivity activity;

      public RestoreResult(ProActivity activity) {
         this.activity = activity;
      }

      @Override
      public void onQueryPurchasesResponse(com.android.billingclient.api.BillingResult result, List<com.android.billingclient.api.Purchase> purchases) {
         boolean restored = result.getResponseCode() == 0 && purchases != null && !purchases.isEmpty();
         if (restored) {
            for (com.android.billingclient.api.Purchase purchase : purchases) {
               BillingManager.handlePurchase(purchase);
            }
         }
         activity.runOnUiThread(() -> showRestoreResult(activity, restored));
      }
   }

   public static void showRestoreResult(ProActivity activity, boolean restored) {
      if (!activity.isDestroyed() && !activity.isFinishing()) {
         if (restored) {
            ToastUtils.show(activity.getString(2131886780));
         } else {
            ToastUtils.show(activity.getString(2131886777));
         }
      }
   }
}
