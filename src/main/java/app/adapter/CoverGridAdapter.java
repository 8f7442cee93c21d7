/*
 * Binds trial-package cover cards. Each card gets a title chosen by language, a "try" badge, a
 * selection indicator and a nested four-column grid of sample images. Whether the badge shows
 * depends on the package's firstTrial flag, AppDataStore.checkFlag() and whether the current
 * AppState.appMode is among the "+"-separated modes stored under the retake-type key. The nested
 * grid's layout manager, adapter and item list live on the holder and are reused on every bind. A
 * payload bind redraws only the indicator ("refreshIndex") or only the badge ("refreshTryFree");
 * an empty payload list or a null item falls back to a full bind through super.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.appdata.AppDataStore;
import app.appdata.AppState;
import app.holder.CoverGridViewHolder;
import app.sale.SalePage;
import app.store.TrialPackageBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.utils.AppUtils;
import app.utils.AppUtils2;
import app.video2.CoverGridItem;
import snap.ai.aiart.R;
import androidx.datastore.preferences.core.Preferences;

public final class CoverGridAdapter extends BaseQuickAdapter {

    public CoverGridAdapter(int i) {
        super();
    }

    @Override // app.ui.adapter.ListAdapterBase
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false; RecyclerView adds the card to the parent itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_try_package_cover, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new CoverGridViewHolder(inflate);
    }

    @Override // app.ui.adapter.ListAdapterBase
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, Object obj) {
        // Stays null when the item has no trial package, and setText(null) then shows empty text.
        String str;
        CoverGridItem coverGridItem = (CoverGridItem) obj;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        CoverGridViewHolder coverGridViewHolder = (CoverGridViewHolder) viewHolder;
        Context context = getContext();
        // The holder owns this list and reuses it across binds; it is cleared before each refill
        // so a recycled card never keeps the previous package's images.
        ArrayList items = coverGridViewHolder.items;
        if (coverGridItem != null) {
            TrialPackageBean trialPackageBean = coverGridItem.trialPackage;
            TextView textView = (TextView) coverGridViewHolder.findView(R.id.tryTitle);
            if (trialPackageBean != null) {
                HashMap<String, String> hashMap = trialPackageBean.titleMap;
                AppUtils appUtils = AppUtils.INSTANCE;
                String appPackageName = AppUtils2.appPackageName;
                String languageCode = AppUtils.getLanguageCode(AppUtils2.getContext());
                if (hashMap != null) {
                    // title in the current language, else English, else any available one
                    String str2 = (String) hashMap.get(languageCode);
                    // An empty title for the language also falls through to "en". For example,
                    // with titleMap {"fr":"Essai"} and language "de", both the "de" and "en"
                    // lookups give null, so the first map entry "Essai" is used. HashMap iteration
                    // order is unspecified, so with several entries the fallback title can be any
                    // of them.
                    if (str2 == null || TextUtils.isEmpty(str2)) {
                        str2 = (String) hashMap.get("en");
                        if (str2 == null && (!hashMap.isEmpty())) {
                            Iterator<Map.Entry<String, String>> it = hashMap.entrySet().iterator();
                            if (it.hasNext()) {
                                str2 = it.next().getValue();
                            }
                        }
                    }
                    // An empty map, or null lookups, leave the title as an empty string.
                    if (str2 == null) {
                        str2 = "";
                    }
                    str = str2;
                } else {
                    str = "";
                }
            } else {
                str = null;
            }
            textView.setText(str);
            if (trialPackageBean != null) {
                // The badge shows only for a first-trial package while checkFlag() is false and
                // the current mode is not listed in the stored value. For example, with stored
                // "2+5" and appMode 5, the split gives ["2","5"], "5" is found and the badge is
                // hidden; with appMode 3 it is shown.
                if (trialPackageBean.firstTrial && !AppDataStore.INSTANCE.checkFlag()) {
                    Preferences.Key<String> purchaseKey = AppDataStore.Keys.getUseRetakeTypeKey();
                    String string = AppDataStore.getString(purchaseKey, "");
                    if (string != null) {
                        // Splits on "+" with case-sensitive matching and a limit of 0, meaning no
                        // limit on the number of parts.
                        List split = StringsKt.split(string, new String[]{"+"}, false, 0);
                        AppState.instance.getClass();
                        if (split.contains(String.valueOf(AppState.appMode))) {
                            ImageView imageView = (ImageView) coverGridViewHolder.findView(R.id.img_try);
                            // 8 is View.GONE and 0 is View.VISIBLE.
                            imageView.setVisibility(8);
                        } else {
                            ImageView imageView2 = (ImageView) coverGridViewHolder.findView(R.id.img_try);
                            imageView2.setVisibility(0);
                        }
                    } else {
                        ImageView imageView3 = (ImageView) coverGridViewHolder.findView(R.id.img_try);
                        imageView3.setVisibility(0);
                    }
                } else {
                    ImageView imageView4 = (ImageView) coverGridViewHolder.findView(R.id.img_try);
                    imageView4.setVisibility(8);
                }
                // Both branches set the background because holders are recycled; a card selected
                // earlier would otherwise keep its indicator.
                if (coverGridItem.selected) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) coverGridViewHolder.findView(R.id.indicator);
                    constraintLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.indicator));
                } else {
                    ((ConstraintLayout) coverGridViewHolder.findView(R.id.indicator)).setBackground(null);
                }
                RecyclerView recyclerView = (RecyclerView) coverGridViewHolder.findView(R.id.picRV);
                // Created once per holder and cached on it, so rebinding a recycled card reuses
                // the nested grid's layout manager instead of replacing it.
                if (coverGridViewHolder.layoutManager == null) {
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
                    coverGridViewHolder.layoutManager = gridLayoutManager;
                    recyclerView.setLayoutManager(gridLayoutManager);
                }
                // The nested adapter is likewise created only once per holder.
                if (coverGridViewHolder.adapter == null) {
                    ImageLoadingAdapter imageLoadingAdapter = new ImageLoadingAdapter(0);
                    recyclerView.setAdapter(imageLoadingAdapter);
                    coverGridViewHolder.adapter = imageLoadingAdapter;
                }
                SalePage salePage = trialPackageBean.salePage;
                if (salePage != null) {
                    // Only the first value of each sample-image pair is used as a grid item.
                    items.clear();
                    ArrayList sampleImages = (ArrayList) salePage.sampleImages;
                    Intrinsics.checkNotNullExpressionValue(sampleImages, "sampleImages");
                    for (Pair pair : (ArrayList<Pair>) sampleImages) {
                        Object first = pair.first;
                        Intrinsics.checkNotNullExpressionValue(first, "first");
                        items.add(first);
                    }
                    BaseQuickAdapter listAdapterBase = coverGridViewHolder.adapter;
                    Integer itemCount = listAdapterBase != null ? Integer.valueOf(listAdapterBase.getItemCount()) : null;
                    Intrinsics.checkNotNull(itemCount);
                    // Notifies only when the nested adapter already shows items; the first fill
                    // comes from submitList below.
                    if (itemCount.intValue() > 0) {
                        BaseQuickAdapter listAdapterBase2 = coverGridViewHolder.adapter;
                        if (listAdapterBase2 != null) {
                            listAdapterBase2.notifyDataSetChanged();
                        }
                    }
                } else {
                    items.clear();
                    // With no sale page, four empty strings fill one row of the four-column grid
                    // with blank cells.
                    for (int i2 = 0; i2 < 4; i2++) {
                        items.add("");
                    }
                    if (coverGridViewHolder.adapter != null) {
                        coverGridViewHolder.adapter.notifyDataSetChanged();
                    }
                }
                BaseQuickAdapter listAdapterBase3 = coverGridViewHolder.adapter;
                if (listAdapterBase3 != null) {
                    // The same list object is submitted on every bind, after it has been refilled
                    // in place above.
                    listAdapterBase3.submitList(items);
                }
            }
        }
    }

    @Override // app.ui.adapter.ListAdapterBase
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, Object obj, List list) {
        CoverGridItem coverGridItem = (CoverGridItem) obj;
        CoverGridViewHolder coverGridViewHolder = (CoverGridViewHolder) viewHolder;
        if (!list.isEmpty() && coverGridItem != null) {
            TrialPackageBean trialPackageBean = coverGridItem.trialPackage;
            Object obj2 = list.get(0);
            if (Intrinsics.areEqual(obj2, "refreshIndex")) {
                if (trialPackageBean != null) {
                    if (coverGridItem.selected) {
                        ((ConstraintLayout) coverGridViewHolder.findView(R.id.indicator)).setBackground(AppUtils2.getDrawable(R.drawable.indicator));
                        return;
                    }
                    ((ConstraintLayout) coverGridViewHolder.findView(R.id.indicator)).setBackground(null);
                    return;
                }
            } else if (Intrinsics.areEqual(obj2, "refreshTryFree") && trialPackageBean != null) {
                // Same badge rule as the full bind. Every case that does not return early with the
                // badge shown reaches the hiding step below.
                if (trialPackageBean.firstTrial && !AppDataStore.INSTANCE.checkFlag()) {
                    Preferences.Key<String> purchaseKey = AppDataStore.Keys.getUseRetakeTypeKey();
                    String string = AppDataStore.getString(purchaseKey, "");
                    if (string == null) {
                        ImageView imageView = (ImageView) coverGridViewHolder.findView(R.id.img_try);
                        imageView.setVisibility(0);
                        return;
                    }
                    List split = StringsKt.split(string, new String[]{"+"}, false, 0);
                    AppState.instance.getClass();
                    if (!split.contains(String.valueOf(AppState.appMode))) {
                        ImageView imageView2 = (ImageView) coverGridViewHolder.findView(R.id.img_try);
                        imageView2.setVisibility(0);
                        return;
                    }
                }
                ImageView imageView3 = (ImageView) coverGridViewHolder.findView(R.id.img_try);
                imageView3.setVisibility(8);
                return;
            }
            return;
        }
        // An empty payload list or a null item gets a full rebind through the base adapter.
        super.onBindViewHolder(coverGridViewHolder, i, coverGridItem, list);
    }
}
