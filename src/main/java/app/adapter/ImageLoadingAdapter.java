package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.util.Executors;

public final class ImageLoadingAdapter extends BaseQuickAdapter
{
  public ImageLoadingAdapter(int i)
  {
    super();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object item)
  {
    QuickViewHolder holder = (QuickViewHolder)viewHolder;
    String path = (String)item;
    Intrinsics.checkNotNullParameter(holder, "holder");
    ImageView image = (ImageView)holder.findView(2131362191);
    LottieAnimationView lottie = (LottieAnimationView)holder.findView(2131362602);
    if (TextUtils.isEmpty(path))
      lottie.setVisibility(View.VISIBLE);
    else {
      final Context context = getContext();
      final RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(path);
      requestBuilder.into(new CoverImageTarget2(image, lottie));
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType)
  {
    return (RecyclerView.ViewHolder)new QuickViewHolder(2131558617, viewGroup);
  }
}
