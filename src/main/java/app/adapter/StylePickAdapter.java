/*
 * Binds a grid of AvatarStyleBean styles where up to maxSelectCount can be picked. The selection
 * lives in a LinkedHashSet passed in by the caller, and its insertion order numbers the picks.
 * Full binds choose a male or female cover based on StoreCache.sessionId, load it with Glide at a
 * square size of one third of the screen width, then apply the selection look. Payload binds
 * carrying "selected" reapply only the selection look and leave the image alone. The set is only
 * read here, so the caller must change it and notify the affected rows with that payload.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import app.appdata.AppPaths;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.collections.CollectionsKt;
import app.loader.BannerLoadListener;
import kotlin.jvm.internal.Intrinsics;
import app.alledor.store.StoreCache;
import com.bumptech.glide.request.BaseRequestOptions;
import snap.ai.aiart.databinding.ItemPickStyleBinding;
import app.store.AvatarStyleBean;
import strings.StringUtils;
import kotlin.text.StringsKt;
import app.utils.AppUtils2;
import app.utils.ViewUtils;

public final class StylePickAdapter extends BaseQuickAdapter {
    /**
     * Upper bound on picks. Once the set holds this many, unselected rows are disabled and masked.
     */
    public final int maxSelectCount;
    /**
     * Held by reference, so changes the caller makes show up on the next bind. Insertion order
     * gives each pick its 1-based number.
     */
    public final LinkedHashSet<AvatarStyleBean> selectedStyles;
    public final int thumbSize;

    public StylePickAdapter(int i, LinkedHashSet<AvatarStyleBean> linkedHashSet) {
        super();
        Intrinsics.checkNotNullParameter(linkedHashSet, "selectStyleList");
        this.maxSelectCount = i;
        this.selectedStyles = linkedHashSet;
        String str = AppUtils2.appPackageName;
        // Integer division: for example, a 1080 px wide screen gives 360 px thumbnails.
        this.thumbSize = AppUtils2.getScreenWidth() / 3;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, Object obj) {
        StyleViewHolder styleViewHolder = (StyleViewHolder) viewHolder;
        AvatarStyleBean avatarStyleBean = (AvatarStyleBean) obj;
        Intrinsics.checkNotNullParameter(styleViewHolder, "holder");
        ItemPickStyleBinding itemPickStyleBinding = styleViewHolder.binding;
        if (avatarStyleBean != null) {
            String str = avatarStyleBean.styleCoverUrlMale;
            String str2 = avatarStyleBean.styleCoverUrlFemale;
            String str3 = StoreCache.sessionId;
            int hashCode = str3.hashCode();
            // Pick the cover matching the gender; "other" alternates between rows, anything else prefers the female cover
            chooseCover:
            {
                // Each hash comparison is followed by equals, so only exactly "female", "male" or
                // "other" take their branch. Any other value falls through to the default below.
                if (hashCode != -1278174388) {
                    if (hashCode != 3343885) {
                        if (hashCode == 106069776 && str3.equals("other")) {
                            // For "other", even positions use the female cover when it is
                            // non-blank, and odd positions switch to it only when the male cover
                            // is blank. For example, position 3 with both covers set shows the
                            // male one.
                            if (i % 2 == 0 ? !StringsKt.isBlank(str2) : StringsKt.isBlank(str)) {
                                str = str2;
                            }
                            break chooseCover;
                        }
                    } else if (str3.equals("male")) {
                        // "male" keeps the male cover even when it is blank.
                        break chooseCover;
                    }
                } else if (str3.equals("female")) {
                    // "female" takes the female cover whether or not it is blank.
                    str = str2;
                    break chooseCover;
                }
                // Default: the female cover, unless it is blank, in which case the male cover.
                if (!StringsKt.isBlank(str2)) {
                    str = str2;
                }
            }
            AppPaths.INSTANCE.getClass();
            String strResolveUrl = StringUtils.resolveUrl(AppPaths.coverBaseUrl, str);
            itemPickStyleBinding.coverIv.setTag(strResolveUrl);
            Context context = getContext();
            // The request is overridden to a square of thumbSize, so the decoded bitmap is sized
            // to the cell rather than to the full source.
            BaseRequestOptions baseRequestOptions = Glide.with(context).load(strResolveUrl).listener(new StyleCoverLoadListener());
            int thumbSize = this.thumbSize;
            RequestBuilder requestBuilder = (RequestBuilder) baseRequestOptions.override(thumbSize, thumbSize);
            AppCompatImageView appCompatImageView = itemPickStyleBinding.coverIv;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "coverIv");
            LottieAnimationView lottieAnimationView = itemPickStyleBinding.ivPlaceholder;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "ivPlaceholder");
            AppCompatImageView appCompatImageView2 = itemPickStyleBinding.btnRetry;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "btnRetry");
            // BannerLoadListener drives the cover, placeholder and retry views. No completion
            // callback is passed here.
            requestBuilder.into(new BannerLoadListener(appCompatImageView, lottieAnimationView, appCompatImageView2, null, 24));
            itemPickStyleBinding.tvTitle.setText(avatarStyleBean.styleName);
            // The style id label is always hidden in this list.
            itemPickStyleBinding.tvStyleId.setVisibility(8);
            LinkedHashSet<AvatarStyleBean> linkedHashSet = this.selectedStyles;
            boolean zContains = linkedHashSet.contains(avatarStyleBean);
            ViewUtils.setActivated(itemPickStyleBinding.bgView, zContains);
            int i2 = this.maxSelectCount;
            // Three looks. A selected row stays enabled with one title color and no mask. An
            // unselected row is disabled, masked and given a second color when the set is already
            // full. Any other row is enabled and unmasked, with a third color.
            if (zContains) {
                itemPickStyleBinding.itemPickStyle.setEnabled(true);
                TextView textView = itemPickStyleBinding.tvTitle;
                String str5 = AppUtils2.appPackageName;
                textView.setTextColor(AppUtils2.getColor(2131099790));
                ViewUtils.setVisible(itemPickStyleBinding.layoutMask, false);
            } else if (linkedHashSet.size() >= i2) {
                itemPickStyleBinding.itemPickStyle.setEnabled(false);
                TextView textView2 = itemPickStyleBinding.tvTitle;
                String str6 = AppUtils2.appPackageName;
                textView2.setTextColor(AppUtils2.getColor(2131099742));
                ViewUtils.setVisible(itemPickStyleBinding.layoutMask, true);
            } else {
                itemPickStyleBinding.itemPickStyle.setEnabled(true);
                TextView textView3 = itemPickStyleBinding.tvTitle;
                String str7 = AppUtils2.appPackageName;
                textView3.setTextColor(AppUtils2.getColor(2131099794));
                ViewUtils.setVisible(itemPickStyleBinding.layoutMask, false);
            }
            // Enabled state is applied once more from the same rule: selected, or room left. For
            // example, with a max of 3 and 3 picked, only those 3 rows stay enabled.
            boolean z = zContains || linkedHashSet.size() < i2;
            itemPickStyleBinding.itemPickStyle.setEnabled(z);
            // indexOf gives -1 for an unselected item, so the text becomes 0, but the mark is
            // hidden in that case. A selected item that was added second shows 2.
            int iIndexOf = CollectionsKt.indexOf(linkedHashSet, avatarStyleBean) + 1;
            itemPickStyleBinding.tvCountMark.setText(String.valueOf(iIndexOf));
            ViewUtils.setVisible(itemPickStyleBinding.tvCountMark, zContains);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, Object obj, List list) {
        StyleViewHolder styleViewHolder = (StyleViewHolder) viewHolder;
        AvatarStyleBean avatarStyleBean = (AvatarStyleBean) obj;
        ItemPickStyleBinding itemPickStyleBinding = styleViewHolder.binding;
        if (list.isEmpty()) {
            super.onBindViewHolder(styleViewHolder, i, avatarStyleBean, list);
            return;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            if (Intrinsics.areEqual(it.next(), "selected")) {
                LinkedHashSet<AvatarStyleBean> linkedHashSet = this.selectedStyles;
                // Same three-way look as the full bind. Repeated "selected" payloads in one list
                // simply redo the same work.
                boolean zContains = CollectionsKt.contains(linkedHashSet, avatarStyleBean);
                ViewUtils.setActivated(itemPickStyleBinding.bgView, zContains);
                int i2 = this.maxSelectCount;
                if (zContains) {
                    itemPickStyleBinding.itemPickStyle.setEnabled(true);
                    TextView textView = itemPickStyleBinding.tvTitle;
                    String str = AppUtils2.appPackageName;
                    textView.setTextColor(AppUtils2.getColor(2131099790));
                    ViewUtils.setVisible(itemPickStyleBinding.layoutMask, false);
                } else if (linkedHashSet.size() >= i2) {
                    itemPickStyleBinding.itemPickStyle.setEnabled(false);
                    TextView textView2 = itemPickStyleBinding.tvTitle;
                    String str2 = AppUtils2.appPackageName;
                    textView2.setTextColor(AppUtils2.getColor(2131099742));
                    ViewUtils.setVisible(itemPickStyleBinding.layoutMask, true);
                } else {
                    itemPickStyleBinding.itemPickStyle.setEnabled(true);
                    TextView textView3 = itemPickStyleBinding.tvTitle;
                    String str3 = AppUtils2.appPackageName;
                    textView3.setTextColor(AppUtils2.getColor(2131099794));
                    ViewUtils.setVisible(itemPickStyleBinding.layoutMask, false);
                }
                int iIndexOf = CollectionsKt.indexOf(linkedHashSet, avatarStyleBean) + 1;
                itemPickStyleBinding.tvCountMark.setText(String.valueOf(iIndexOf));
                ViewUtils.setVisible(itemPickStyleBinding.tvCountMark, zContains);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        // Every row uses the same layout regardless of view type.
        return new StyleViewHolder(viewGroup);
    }

    /**
     * Holder for one pick cell, keeping the inflated binding that both bind methods write to.
     */
    public static final class StyleViewHolder extends RecyclerView.ViewHolder {
        public final ItemPickStyleBinding binding;

        public StyleViewHolder(ViewGroup viewGroup) {
            this(ItemPickStyleBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup,
                    false));
        }

        private StyleViewHolder(ItemPickStyleBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "vb");
            this.binding = binding;
        }
    }
}
