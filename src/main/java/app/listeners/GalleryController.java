/*
 * Builds and shows popup dialogs on the stored context: a credits-rules explanation, photo tips
 * with and without a video, and a no-face warning, and it delegates a congratulations dialog
 * elsewhere. Each popup method first returns silently if the context is an Activity that is
 * finishing or destroyed. It then inflates a view binding, places it in an AlertDialog that
 * ignores touches outside, adjusts the window, wires the buttons and shows the dialog. In three
 * methods the boolean argument picks the window animation pair, mirrored for right-to-left
 * layouts.
 */
package app.listeners;

import app.adapter.ActionRunnable2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import anim.DialogClickListener;
import app.appdata.AppDataStore;
import app.appdata.AppState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import font.FontLoader;
import kotlin.jvm.functions.Function0;
import ui.createguide.ClickActionListener;
import helpers.ColumnIndexUtil;
import app.reward.ScoreConfig;
import score.StyleScoreCache;
import app.media2.ClickThrottle;
import app.utils.AppUtils;
import app.utils.AppUtils2;
import app.utils.ViewClickHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import snap.ai.aiart.UserManager;
import snap.ai.aiart.databinding.DialogPhotoTipVideoBinding;
import snap.ai.aiart.databinding.FragmentCongratsDialogBinding;
import snap.ai.aiart.databinding.FragmentCreditsRulesBinding;
import snap.ai.aiart.databinding.FragmentNoFacePopBinding;
import snap.ai.aiart.databinding.FragmentPhotoTipBinding;
import snap.ai.aiart.dialog.BuyProCongratsDialog$build$4;

public final class GalleryController {
    public final Context context;
    /**
     * DialogDismissListener type 0 sets this to null; no method in this class assigns it.
     */
    public NewStyleDialog dialog;

    public GalleryController(Context context2) {
        this.context = context2;
    }

    /**
     * Unlike the other show methods, this does no finishing or destroyed check of its own before
     * delegating.
     */
    public final void showCongratsDialog() {
        purchase.PostPurchaseFlow.showCongratsDialog(this.context);
    }

    public final void showCreditsRulesDialog(boolean z) {
        Context context2 = this.context;
        // A non-Activity context skips the lifecycle test. Because && short-circuits, the 500
        // throttle under a fixed key is consulted only after the lifecycle test passes. A
        // throttled call shows nothing and logs no event.
        if ((!(context2 instanceof Activity) || (!((Activity) context2).isFinishing() && !((Activity) context2).isDestroyed())) && ClickThrottle.isAllowed(500, "sclick:show_dialog")) {
            AnalyticsUtils.logEvent(AnalyticsEvent.CreditExplanation, "Show");
            FragmentCreditsRulesBinding inflate = FragmentCreditsRulesBinding.inflate(LayoutInflater.from(context2));
            AlertDialog create = new AlertDialog.Builder(context2).create();
            create.setCanceledOnTouchOutside(false);
            create.setView(inflate.getRoot());
            Window window = create.getWindow();
            // Ends up true only when the credit cost range has distinct bounds, which selects the
            // range text further down.
            boolean z2 = true;
            if (window != null) {
                window.setGravity(17);
                boolean z3 = false;
                window.setBackgroundDrawableResource(17170445);
                window.setFlags(16777216, 16777216);
                if (AppUtils.isRtl(context2)) {
                    z3 = true;
                }
                WindowManager.LayoutParams attributes = window.getAttributes();
                if (attributes != null) {
                    // Four animation styles: z picks the pair and the RTL flag picks the mirrored
                    // member. For example, z true in a right-to-left layout takes the first
                    // constant, and z false in a left-to-right layout takes the last.
                    attributes.windowAnimations = z ? z3 ? 2131951915 : 2131951914 : z3 ? 2131951918 : 2131951917;
                }
            }
            AtomicReference<String> atomicReference = UserManager.cachedAndroidId;
            ScoreConfig scoreConfig = UserManager.getScoreConfig();
            Resources resources = context2.getResources();
            StyleScoreCache styleScoreCache = ColumnIndexUtil.getStyleScoreCache();
            Collection _scores = ((Map) styleScoreCache.styleScores).values();
            Collection _cacheScores = styleScoreCache.cachedScores.values();
            // Merges cached and current per-style scores into one list. Order is irrelevant
            // because only the minimum and maximum are read.
            ArrayList allScores = (ArrayList) CollectionsKt.plus(_cacheScores, _scores);
            // The current credit balance is truncated to int and folded into the range, so the
            // range always includes it.
            int i = (int) UserManager.getScoreConfig().currentCredits;
            // Lower bound is min(smallest score, credits), and the next line recomputes the same
            // pair to take the upper bound, max(largest score, credits). Example: scores {3, 8}
            // with 10 credits give 3 and 10. With no scores and 5 credits, both bounds are 5.
            int intValue = ((Number) (allScores.isEmpty() ? new Pair(Integer.valueOf(i), Integer.valueOf(i)) : new Pair(Integer.valueOf(Math.min(((Number) Collections.min(allScores)).intValue(), i)), Integer.valueOf(Math.max(((Number) Collections.max(allScores)).intValue(), i)))).first).intValue();
            int intValue2 = ((Number) (allScores.isEmpty() ? new Pair(Integer.valueOf(i), Integer.valueOf(i)) : new Pair(Integer.valueOf(Math.min(((Number) Collections.min(allScores)).intValue(), i)), Integer.valueOf(Math.max(((Number) Collections.max(allScores)).intValue(), i)))).second).intValue();
            // Section titles in display order. The loop below prefixes each with its one-based
            // position, so the third one reads "3. " followed by its string.
            Iterable<Pair> titles = CollectionsKt.listOf(new Pair[]{new Pair(inflate.tvFreeCreditsTitle, 2131886432), new Pair(inflate.tvSubscriptionCreditsTitle, 2131886713), new Pair(inflate.tvPurchasedCreditsTitle, 2131886753), new Pair(inflate.tvCreditsUsageOrderTitle, 2131886290), new Pair(inflate.tvCreditConsumptionTitle, 2131886281)});
            int i2 = 0;
            for (Pair pair : titles) {
                int i3 = i2 + 1;
                if (i2 >= 0) {
                    AppCompatTextView appCompatTextView = (AppCompatTextView) pair.first;
                    appCompatTextView.setText(i3 + ". " + resources.getString(((Number) pair.second).intValue()));
                    i2 = i3;
                } else {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
            String string = resources.getString(2131886433);
            String string2 = resources.getString(2131886434);
            // Two free-credit strings shown as two lines in one view.
            inflate.tvFreeCreditsDesc.setText(string + "\n" + string2);
            // Credit amounts from ScoreConfig are truncated to int before being formatted into the
            // strings.
            String string3 = resources.getString(2131886717, new Object[]{Integer.valueOf((int) scoreConfig.subscriptionCredits)});
            inflate.tvSubscriptionCreditsDesc.setText(string3);
            String string4 = resources.getString(2131886277, new Object[]{Integer.valueOf((int) scoreConfig.freeCredits)});
            String string5 = resources.getString(2131886278, new Object[]{Integer.valueOf((int) scoreConfig.purchasedCredits)});
            // The bounds can only be equal here, never reversed. Equal bounds, including the
            // no-scores case, use the single-value string with the lower bound.
            if (intValue >= intValue2) {
                z2 = false;
            }
            String str;
            if (z2) {
                str = resources.getString(2131886280, new Object[]{Integer.valueOf(intValue), Integer.valueOf(intValue2)});
            } else {
                str = resources.getString(2131886279, new Object[]{Integer.valueOf(intValue)});
            }
            // Consumption text is three lines: free-credit cost, purchased-credit cost, then the
            // range or single value.
            inflate.tvCreditConsumptionDesc.setText(string4 + "\n" + string5 + "\n" + str);
            inflate.btnClose.setOnClickListener(new DialogClickListener(create, 1));
            inflate.btnOk.setOnClickListener(new DialogButtonClickListener(create, 0));
            create.show();
        }
    }

    /**
     * Shows the video photo tip, records that it was shown, and caps the dialog width after
     * display.
     */
    public final void showPhotoTipVideoDialog(boolean z) {
        Context context2 = this.context;
        if (!(context2 instanceof Activity) || (!((Activity) context2).isFinishing() && !((Activity) context2).isDestroyed())) {
            DialogPhotoTipVideoBinding inflate = DialogPhotoTipVideoBinding.inflate(LayoutInflater.from(context2));
            AlertDialog create = new AlertDialog.Builder(context2).create();
            create.setCanceledOnTouchOutside(false);
            create.setView(inflate.getRoot());
            Window window = create.getWindow();
            if (window != null) {
                window.setGravity(17);
                window.setBackgroundDrawableResource(17170445);
                window.setFlags(16777216, 16777216);
                // Dims the content behind this dialog to 70 percent. The other dialogs leave the
                // dim amount unchanged.
                window.setDimAmount(0.7f);
                boolean isRtl = AppUtils.isRtl(context2);
                WindowManager.LayoutParams attributes = window.getAttributes();
                if (attributes != null) {
                    attributes.windowAnimations = z ? isRtl ? 2131951915 : 2131951914 : isRtl ? 2131951918 : 2131951917;
                }
            }
            inflate.ivGoodPhoto.setClipToOutline(true);
            // The shown flag is stored when the dialog is built, before the user sees or closes
            // it.
            AppDataStore.set(AppDataStore.Keys.photoTipVideoShown.getValue(), Boolean.TRUE);
            inflate.btnClose.setOnClickListener(new ClickActionListener(create, 1));
            inflate.okTv.setOnClickListener(new EditImageClickListener(create, 0));
            create.show();
            String str = AppUtils2.appPackageName;
            // Width is the smaller of a dimension resource and the screen width. For example, a
            // 1000 px dimension on a 720 px wide screen gives 720.
            int min = Math.min(AppUtils2.getDimensionPixelSize2(2131165415), context2.getResources().getDisplayMetrics().widthPixels);
            Window window2 = create.getWindow();
            if (window2 != null) {
                // Applied after show(), with height -2, which wraps the content.
                window2.setLayout(min, -2);
            }
        }
    }

    /**
     * z both shows the recreate button and picks the OK text size. supplier goes to
     * ReselectController, which the recreate button's listener receives.
     */
    public final void showNoFaceDialog(boolean z, Function0<Unit> supplier) {
        Context context2 = this.context;
        if (!(context2 instanceof Activity) || (!((Activity) context2).isFinishing() && !((Activity) context2).isDestroyed())) {
            ReselectController reselectController = new ReselectController(context2, z, supplier);
            FragmentNoFacePopBinding inflate = FragmentNoFacePopBinding.inflate(LayoutInflater.from(context2));
            // Uses the AppCompat AlertDialog, while the other methods here use the platform one.
            androidx.appcompat.app.AlertDialog create = new androidx.appcompat.app.AlertDialog.Builder(context2).create();
            create.setCanceledOnTouchOutside(false);
            create.setView(inflate.getRoot());
            View view = inflate.recreateTv;
            if (view != null) {
                int i;
                if (z) {
                    i = 0;
                } else {
                    i = 8;
                }
                // Visibility is written only when it differs: 0 shows the recreate button when z
                // is true, and 8 removes it from layout otherwise.
                if (view.getVisibility() != i) {
                    view.setVisibility(i);
                }
            }
            if (z) {
                TextView textView = inflate.okTv;
                String str = AppUtils2.appPackageName;
                // Text size unit 0 is pixels, so the dimension value is applied as raw pixels.
                textView.setTextSize(0, AppUtils2.getDimension2(2131165558));
            } else {
                TextView textView2 = inflate.okTv;
                String str2 = AppUtils2.appPackageName;
                textView2.setTextSize(0, AppUtils2.getDimension2(2131165570));
            }
            Window window = create.getWindow();
            if (window != null) {
                window.setGravity(17);
                window.setBackgroundDrawableResource(17170445);
                window.setFlags(16777216, 16777216);
                WindowManager.LayoutParams attributes = window.getAttributes();
                if (attributes != null) {
                    // A single fixed animation style, with no direction or z variant, unlike the
                    // other dialogs.
                    attributes.windowAnimations = 2131951913;
                }
            }
            // In this mode the sample image and the error title are replaced.
            if (AppState.isMode5000()) {
                inflate.goodPic.setImageResource(2131231624);
                inflate.errorTitleTv.setText(context2.getString(2131886773));
            }
            inflate.btnClose.setOnClickListener(new ActionClickListener(create, 1));
            inflate.okTv.setOnClickListener(new MultiClickListener(create, 1));
            inflate.recreateTv.setOnClickListener(new ReselectClickListener(reselectController, create));
            create.show();
            // Logged after show(), once for each time this dialog is displayed.
            AnalyticsUtils.logEvent(AnalyticsEvent.AllUser_Flow, "PicWithFace");
        }
    }

    /**
     * Shows the photo tip. In mode 5000 it replaces the images, texts and title font and records
     * photoTipErrorShown; otherwise it keeps the layout's content and records photoTipShown.
     */
    public final void showPhotoTipDialog(boolean z) {
        Context context2 = this.context;
        if (!(context2 instanceof Activity) || (!((Activity) context2).isFinishing() && !((Activity) context2).isDestroyed())) {
            FragmentPhotoTipBinding inflate = FragmentPhotoTipBinding.inflate(LayoutInflater.from(context2));
            AlertDialog create = new AlertDialog.Builder(context2).create();
            create.setCanceledOnTouchOutside(false);
            create.setView(inflate.getRoot());
            Window window = create.getWindow();
            if (window != null) {
                window.setGravity(17);
                window.setBackgroundDrawableResource(17170445);
                window.setFlags(16777216, 16777216);
                boolean isRtl = AppUtils.isRtl(context2);
                WindowManager.LayoutParams attributes = window.getAttributes();
                if (attributes != null) {
                    attributes.windowAnimations = z ? isRtl ? 2131951915 : 2131951914 : isRtl ? 2131951918 : 2131951917;
                }
            }
            if (AppState.isMode5000()) {
                AppDataStore.set(AppDataStore.Keys.photoTipErrorShown.getValue(), Boolean.TRUE);
                inflate.goodPic.setImageResource(2131231403);
                inflate.picError1.setImageResource(2131231619);
                inflate.picError2.setImageResource(2131231620);
                inflate.picError3.setImageResource(2131231621);
                inflate.titleTv.setText(context2.getString(2131886237));
                TextView textView = inflate.errorTitleTv;
                // The title text comes from the text view's own context rather than the stored
                // context.
                textView.setText(textView.getContext().getString(2131886235));
                String str = AppUtils2.appPackageName;
                textView.setTextSize(0, AppUtils2.getDimension2(2131165534));
                Context context3 = textView.getContext();
                // The font is loaded only when the view has a context to load it from.
                if (context3 != null) {
                    textView.setTypeface(FontLoader.loadTypeface(context3, 2131296260));
                }
                inflate.errorTip1.setText(context2.getString(2131886266));
                inflate.errorTip2.setText(context2.getString(2131886841));
                inflate.errorTip3.setText(context2.getString(2131886459));
            } else {
                AppDataStore.set(AppDataStore.Keys.photoTipShown.getValue(), Boolean.TRUE);
            }
            inflate.btnClose.setOnClickListener(new ViewClickHandler(create, 3));
            inflate.okTv.setOnClickListener(new MultiActionClickListener(create, 0));
            create.show();
            String str2 = AppUtils2.appPackageName;
            // The width is capped the same way as in the video tip dialog and is applied after
            // show().
            int min = Math.min(AppUtils2.getDimensionPixelSize2(2131165415), context2.getResources().getDisplayMetrics().widthPixels);
            Window window2 = create.getWindow();
            if (window2 != null) {
                window2.setLayout(min, -2);
            }
        }
    }
}
