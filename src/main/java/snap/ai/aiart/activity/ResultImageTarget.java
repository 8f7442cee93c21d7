package snap.ai.aiart.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.google.android.renderscript.Toolkit;

import androidx.lifecycle.LifecycleOwnerKt;
import strings.StringDecoder;

import kotlinx.coroutines.BuildersKt;

import androidx.core.graphics.drawable.DrawableKt;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import snap.ai.aiart.databinding.ActivityResultBinding;
import kotlinx.coroutines.CoroutineStart;

public final class ResultImageTarget extends CustomTarget<Drawable> {
    public final ResultActivity $tmp0_rcvr;

    public ResultImageTarget(ResultActivity resultActivity) {
        super();
        this.$tmp0_rcvr = resultActivity;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        StringDecoder.decode("", "");
        final ResultActivity resultActivity = this.$tmp0_rcvr;
        Bitmap bitmap = resultActivity.resultBitmap;
        boolean hasBitmap = true;
        if (bitmap == null || bitmap.isRecycled() || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            hasBitmap = false;
        }
        // Without a usable result bitmap, show a blurred copy of the loaded drawable
        if (!hasBitmap) {
            Bitmap bitmap2 = DrawableKt.toBitmap(resource, resource.getIntrinsicWidth(), resource.getIntrinsicHeight(), null);
            ((ActivityResultBinding) resultActivity.getVb()).imageIv.setImageBitmap(Toolkit.INSTANCE.blur(bitmap2, 20));
        }
        LifecycleCoroutineScopeImpl lifecycleScope = (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(resultActivity);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        final ResultReadyCoroutine block = new ResultReadyCoroutine(resultActivity, null);
        BuildersKt.launch(lifecycleScope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, block);
    }
}
