package app.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.File;
import java.util.HashMap;

import com.bumptech.glide.request.target.CustomViewTarget;
import androidx.exifinterface.media.ExifInterface;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import snap.ai.aiart.App;
import snap.ai.aiart.databinding.ItemResultThumbBinding;
import snap.ai.alledor.model.avatar.ResultModel;
import snap.ai.alledor.vm.CreateViewModel;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppState;
import app.media2.Logger;
import strings.StringUtils;
import app.utils.AppUtils2;
import app.utils.ImageUtils;
import com.bumptech.glide.request.transition.Transition;

public final class ResultThumbTarget extends CustomViewTarget<AppCompatImageView, File>
{
    public final String coverTag;
    public final ResultModel itemModel;
    public final ResultModel resultModel;
    public final ResultThumbAdapter adapter;
    public final ResultThumbAdapter.ThumbViewHolder holder;

    public ResultThumbTarget(ResultThumbAdapter adapter, ResultThumbAdapter.ThumbViewHolder holder, String coverTag, ResultModel resultModel, ResultModel itemModel, AppCompatImageView view)
    {
        super(view);
        this.adapter = adapter;
        this.holder = holder;
        this.coverTag = coverTag;
        this.resultModel = resultModel;
        this.itemModel = itemModel;
    }

    @Override
    protected void onResourceLoading(Drawable drawable)
    {
        super.onResourceLoading(drawable);
        ResultThumbAdapter.setOverlayVisibility(adapter, holder, null, Boolean.valueOf(true), Boolean.valueOf(true), Boolean.valueOf(false), 1);
    }

    @Override
    public void onResourceReady(File file, Transition<? super File> transition)
    {
        ResultThumbAdapter adapter = this.adapter;
        CreateViewModel viewModel = adapter.viewModel;
        ResultThumbAdapter.ThumbViewHolder holder = this.holder;
        ItemResultThumbBinding binding = holder.binding;
        Object tag = binding.coverIv.getTag();
        String coverTag = this.coverTag;
        // Only update the cover if the holder still shows this result
        if (Intrinsics.areEqual(tag, coverTag))
        {
            itemModel.setLoadType(2);
            Boolean hidden = Boolean.valueOf(false);
            ResultThumbAdapter.setOverlayVisibility(adapter, holder, null, hidden, hidden, hidden, 1);
            try
            {
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                if (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0)
                {
                    HashMap<Integer, Drawable> cache = AppState.cache;
                    Integer key = viewModel.styleIndex + holder.getAbsoluteAdapterPosition();
                    Resources resources = adapter.getContext().getResources();
                    Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                    cache.put(key, new BitmapDrawable(resources, bitmap));
                    if (!bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0)
                    {
                        Logger.d("ResultThumbAdapter", "setImageBitmap-->true");
                        binding.coverIv.setImageBitmap(bitmap);
                    }
                }
            }
            catch (Exception exception)
            {
                AppUtils2.logException(new Exception(StringUtils.concat("ResultThumbAdapter: decodeFile ", exception.getMessage())));
            }
            catch (OutOfMemoryError outOfMemoryError)
            {
                AppUtils2.logException(new Exception(StringUtils.concat("ResultThumbAdapter: decodeFile oom ", outOfMemoryError.getMessage())));
                // Retry with a downscaled decode
                try
                {
                    Context context = adapter.getContext();
                    String absolutePath = file.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                    Bitmap bitmap = ImageUtils.decodeScaledPath(context, 500, 500, absolutePath);
                    if (ImageUtils.isBitmapUsable(bitmap))
                    {
                        Logger.d("ResultThumbAdapter", "setImageBitmap1-->true");
                        AppState.cache.put(viewModel.styleIndex + holder.getAbsoluteAdapterPosition(),
                                new BitmapDrawable(adapter.getContext().getResources(), bitmap));
                        if (ImageUtils.isBitmapUsable(bitmap))
                            binding.coverIv.setImageBitmap(bitmap);
                    }
                }
                catch (Exception exception1)
                {
                    AppUtils2.logException(new Exception(StringUtils.concat("ResultThumbAdapter: decodeFile ", exception1.getMessage())));
                }
                catch (OutOfMemoryError outOfMemoryError1)
                {
                    AppUtils2.logException(new Exception(StringUtils.concat("ResultThumbAdapter: loadBitmapToFitContainer oom ", outOfMemoryError1.getMessage())));
                }
            }
            adapter.placeholderSupplier.invoke();
            ResultModel resultModel = this.resultModel;
            String frozenImagePath = resultModel.getFrozenImagePath();
            if (frozenImagePath == null || frozenImagePath.length() == 0)
            {
                boolean flagged = false;
                for (ResultModel model : adapter.getItems())
                {
                    String nsfw = model.getNsfw();
                    if (nsfw != null && !StringsKt.isBlank(nsfw))
                        flagged = true;
                }

                if (!flagged && resultModel.getNsfw() == null)
                    if (StringsKt.contains(coverTag, "nsfw", true))
                    {
                        resultModel.setNsfw("1");
                        AnalyticsUtils.logEvent(AnalyticsEvent.Create_Process, "Nsfw");
                    } else
                    {
                        try
                        {
                            String comment = new ExifInterface(file).getAttribute("UserComment");
                            resultModel.setNsfw(comment == null ? "" : comment);
                            Logger.d("ResultThumbAdapter", "nsfw:" + resultModel.getNsfw());
                            String nsfw = resultModel.getNsfw();
                            if (nsfw != null && !StringsKt.isBlank(nsfw))
                            {
                                AnalyticsUtils.logEvent(AnalyticsEvent.Create_Process, "Nsfw");
                            }
                        }
                        catch (Exception exception)
                        {
                            exception.printStackTrace();
                        }
                    }
            }
        }
    }

    @Override
    public void onLoadFailed(Drawable drawable)
    {
        if (drawable != null)
        {
            HashMap<Integer, Drawable> cache = AppState.cache;
            CreateViewModel viewModel = adapter.viewModel;
            cache.put(holder.getAbsoluteAdapterPosition() + viewModel.styleIndex, drawable);
        }
        if (adapter.fragment.isAdded())
        {
            App.Companion.getHandler().post(new EnhanceTask(holder, coverTag, resultModel, adapter, itemModel, this));
        }
    }

    @Override
    protected void onResourceCleared(Drawable placeholder)
    {
    }
}
