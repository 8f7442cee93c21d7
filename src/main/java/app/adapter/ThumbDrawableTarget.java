package app.adapter;

import android.graphics.drawable.Drawable;

import app.appdata.AppState;
import app.media2.Logger;
import app.text.StringUtils;
import app.utils.AppUtils2;
import d3.c_2;

public final class ThumbDrawableTarget extends c_2<Drawable>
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
    public void j(Drawable drawable)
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
    public void d(Object obj)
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
