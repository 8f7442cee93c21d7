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

import app.listadapter.ListAdapterBase;
import app.viewholders.PhotoViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLoadingAdapter extends ListAdapterBase
{
  public ImageLoadingAdapter(int i)
  {
    super(i);
  }

  @Override
  public void bind(RecyclerView.ViewHolder viewHolder, int position, Object item)
  {
    PhotoViewHolder holder = (PhotoViewHolder)viewHolder;
    String path = (String)item;
    Intrinsics.checkNotNullParameter(holder, "holder");
    ImageView image = (ImageView)holder.findView(2131362191);
    LottieAnimationView lottie = (LottieAnimationView)holder.findView(2131362602);
    if (TextUtils.isEmpty(path))
      lottie.setVisibility(View.VISIBLE);
    else {
      final Context context = getContext();
      final RequestBuilder<Drawable> requestBuilder = Glide.d(context).c(context).t(path);
      requestBuilder.G(new CoverImageTarget2(image, lottie), null, requestBuilder, g3.e_2.a);
    }
  }

  @Override
  public RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup viewGroup, int viewType)
  {
    return (RecyclerView.ViewHolder)new PhotoViewHolder(viewGroup, 2131558617);
  }
}
