package app.adapter;

import android.graphics.drawable.Drawable;

import app.appdata.AppState;
import app.media2.Logger;
import strings.StringUtils;
import app.utils.AppUtils2;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ThumbDrawableTarget extends CustomTarget<Drawable>
{
    public final ResultThumbAdapter adapter;
    public final int position;
    public final ResultThumbAdapter.ThumbViewHolder holder;

    public ThumbDrawableTarget(ResultThumbAdapter.ThumbViewHolder holder, ResultThumbAdapter adapter, int position)
    {
        super();
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onLoadCleared(Drawable drawable)
    {
        if (drawable != null)
        {
            try
            {
                Logger.d("ResultThumbAdapter", "onLoadCleared-->true");
                holder.binding.coverIv.setImageDrawable(drawable);
                AppState.cache.put(Integer.valueOf(adapter.viewModel.styleIndex + position), drawable);
                return;
            }
            catch (Exception exception)
            {
                AppUtils2.logException(new Exception(StringUtils.concat("ResultThumbAdapter: onLoadCleared ", exception.getMessage())));
            }
        }
        return;
    }

    @Override
    public void onResourceReady(Drawable obj, Transition<? super Drawable> transition)
    {
        Drawable drawable = (Drawable)obj;
        try
        {
            Logger.d("ResultThumbAdapter", "onResourceReady-->true");
            holder.binding.coverIv.setImageDrawable(drawable);
            AppState.cache.put(Integer.valueOf(adapter.viewModel.styleIndex + position), drawable);
            return;
        }
        catch (Exception exception)
        {
            AppUtils2.logException(new Exception(StringUtils.concat("ResultThumbAdapter: onResourceReady ", exception.getMessage())));
        }
    }
}
