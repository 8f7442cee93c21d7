package snap.ai.aiart.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.google.android.renderscript.Toolkit;

import androidx.lifecycle.LifecycleOwnerKt;
import strings.StringDecoder;

import kotlinx.coroutines.BuildersKt;

import graphics.DrawableConverter;

import image.ImageLoadTarget;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import snap.ai.aiart.databinding.ActivityResultBinding;
import kotlinx.coroutines.CoroutineStart;

public final class ResultImageTarget extends ImageLoadTarget<Drawable> {
    public final ResultActivity $tmp0_rcvr;

    public ResultImageTarget(ResultActivity resultActivity) {
        super();
        this.$tmp0_rcvr = resultActivity;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object obj) {
        Drawable resource = (Drawable) obj;
        StringDecoder.decode("", "");
        final ResultActivity resultActivity = this.$tmp0_rcvr;
        Bitmap bitmap = resultActivity.resultBitmap;
        boolean hasBitmap = true;
        if (bitmap == null || bitmap.isRecycled() || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            hasBitmap = false;
        }
        // Without a usable result bitmap, show a blurred copy of the loaded drawable
        if (!hasBitmap) {
            Toolkit toolkit = Toolkit.a;
            Bitmap bitmap2 = DrawableConverter.toBitmap(resource, resource.getIntrinsicWidth(), resource.getIntrinsicHeight());
            ((ActivityResultBinding) resultActivity.getVb()).imageIv.setImageBitmap(Toolkit.a(toolkit, bitmap2, 20));
        }
        LifecycleCoroutineScopeImpl lifecycleScope = (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(resultActivity);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        final ResultReadyCoroutine block = new ResultReadyCoroutine(resultActivity, null);
        BuildersKt.launch(lifecycleScope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, block);
    }
}
