package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.alledor.store.LottiePlaceholderTarget;
import app.holders.WaterViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.listener.BlurTransform;
import app.loader.BannerLoadListener;
import app.utils.AppUtils2;
import app.video2.RetakeItem;
import kotlin.jvm.internal.Intrinsics;
import snap.ai.aiart.R;
import snap.ai.aiart.widget.WaterShaderImageView;
import com.bumptech.glide.util.Executors;
import com.bumptech.glide.request.RequestOptions;

public final class WaterImageAdapter extends BaseQuickAdapter {

    public WaterImageAdapter(int i) {
        super();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, Object obj) {
        WaterViewHolder waterViewHolder = (WaterViewHolder) viewHolder;
        RetakeItem item = (RetakeItem) obj;
        Intrinsics.checkNotNullParameter(waterViewHolder, "holder");
        Context context = getContext();
        WaterShaderImageView waterView = waterViewHolder.waterView;
        if (item == null) {
            return;
        }
        String itemUrl = item.url;
        if (item.isPro) {
            waterView.setShowWater(true);
            RequestBuilder<Drawable> normalRequest = Glide.with(context).load(itemUrl);
            RequestBuilder<Drawable> blurRequest = normalRequest.apply(RequestOptions.bitmapTransform(new BlurTransform(AppUtils2.getContext(), 10)));

            LottiePlaceholderTarget target = new LottiePlaceholderTarget(waterView, waterViewHolder.lottieView);

            blurRequest.into(target);
        } else {
            waterView.setShowWater(false);
            RequestBuilder<Drawable> request = Glide.with(context).load(itemUrl);
            BannerLoadListener listener = new BannerLoadListener(
                    waterViewHolder.waterView,
                    waterViewHolder.lottieView,
                    waterViewHolder.imageView,
                    null,
                    24
            );

            request.into(listener);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_water_photo, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new WaterViewHolder(inflate);
    }
}
