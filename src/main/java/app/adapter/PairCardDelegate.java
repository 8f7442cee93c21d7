package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.Pair;
import snap.ai.aiart.R;
import app.store.StoreStyleBean;
import app.appdata.AppPaths;
import app.loader.BannerLoadListener;
import strings.StringUtils;
import app.ui.adapter.LoopPagerAdapter;
import app.ui.adapter.PagerViewHolder;

public final class PairCardDelegate extends LoopPagerAdapter<Pair<? extends StoreStyleBean, ? extends StoreStyleBean>> {

    public Context context;

    @Override
    public void bindItem(PagerViewHolder holder, Pair<? extends StoreStyleBean, ? extends StoreStyleBean> item, int position) {
        Pair<StoreStyleBean,StoreStyleBean> pair = (Pair) item;
        Context context = this.context;
        if (holder == null) {
            return;
        }
        // Left
        StoreStyleBean styleLeft = (pair != null) ? (StoreStyleBean) pair.getFirst() : null;
        String leftImageUrl = StringUtils.join(AppPaths.baseUrl, styleLeft != null ? styleLeft.moreStyleCoverUrl : null);
        RequestBuilder<Drawable> leftRequest = Glide.with(context).load(leftImageUrl)
                .listener(new NoopImageListener());

        ImageView imgLeft = (ImageView) holder.findView(R.id.iv_cover_left);
        View lottieViewLeft = holder.findView(R.id.lottie_view_left);
        View bgLeft = holder.findView(R.id.item_bg_left);
        leftRequest.into(
                new BannerLoadListener(imgLeft, lottieViewLeft, bgLeft, null, 24)
        );

        TextView nameLeft = (TextView) holder.findView(R.id.tv_name_left);
        nameLeft.setText(styleLeft != null ? styleLeft.styleName : null);

        // Right
        StoreStyleBean styleRight = (pair != null) ? (StoreStyleBean) pair.getSecond() : null;
        String rightUrl = StringUtils.join(AppPaths.baseUrl, styleRight != null ? styleRight.moreStyleCoverUrl : null);
        RequestBuilder<Drawable> rightRequest = Glide.with(context).load(rightUrl)
                .listener(new BlankImageListener());

        ImageView imgRight = (ImageView) holder.findView(R.id.iv_cover_right);
        View lottieViewRight = holder.findView(R.id.lottie_view_right);
        View bgRight = holder.findView(R.id.item_bg_right);
        rightRequest.into(
                new BannerLoadListener(imgRight, lottieViewRight, bgRight, null, 24)
        );

        TextView nameRight = (TextView) holder.findView(R.id.tv_name_right);
        nameRight.setText(styleRight != null ? styleRight.styleName : null);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_banner_pair;
    }
}
