/*
 * Drives the object-removal screen: it shows a guide overlay for each tool, saves the picked image
 * and wraps it for editing, paints the user's strokes into a mask, and hands the source and the
 * mask to the native removal routine. prepareMask builds the EditBitmap and saves the full-size
 * file. drawMask turns that EditBitmap's strokes into a mask. remove needs the path prepareMask
 * saved to reload the source. All three read the shared AvatarEditorState: when its scale is below
 * 1, the working bitmap is shrunk, the mask is sized from its pageIndex and stepIndex, and remove
 * decodes the source again from disk.
 */
package snap.ai.aiart.vm;

import cloudstore.DebugLog;

import strings.StringDecoder;

import app.drawing.DrawView;

import app.alledor.store.AvatarEditorState;

import kotlin.collections.CollectionsKt;

import a.bd.jniutils.RemovalUtils;

import android.app.Application;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;
import android.view.ViewStub;

import app.utils.ActivityStack;
import app.utils.ImageUtils;
import app.utils.AppUtils2;
import app.utils.BitmapFileCache;

import dev.hardstone.decode.Decoder;

import app.analytics.AnalyticsUtils;
import app.analytics.AnalyticsEvent;

import app.appdata.AppDataStore;
import app.appdata.MediaItem;

import app.drawing.EditBitmap;

import files.AppFilesDir;

import java.io.File;
import java.util.UUID;

import app.anim.RemoveGuideClickListener;
import app.anim.RemoveModeClickListener;

import app.media2.Logger;

import snap.ai.alledor.analytics.RemoveFlow;
import snap.ai.aiart.databinding.ActivityRemoveBinding;
import snap.ai.aiart.databinding.LayoutRemoveGuideBinding;
import snap.ai.aiart.remove.model.PathInfo;

import kotlin.text.StringsKt;

public final class RemoveViewModel extends EditViewModel {

    /**
     * Inflated from the activity's ViewStub on the first showGuide call and reused afterwards,
     * since a ViewStub can be inflated only once.
     */
    public LayoutRemoveGuideBinding guideBinding;
    /** The app the no-app dialog's download button fetches (its package, from the result page's answer). */
    public String pendingAction;
    /**
     * Log tag passed to DebugLog and Logger by the thread-logging steps below.
     */
    public final String tag;

    public RemoveViewModel(Application app) {
        super(app);
        this.tag = "RemoveViewModel";
    }

    public final void showGuide(ActivityRemoveBinding vb, DrawView.EditMode mode, boolean isPro) {

        if (guideBinding == null) {
            ViewStub viewStub = vb.guideViewStub;

            guideBinding = LayoutRemoveGuideBinding.bind(viewStub.inflate());

            // The tip line is tipPrompt, a space, then the second string with its "###"
            // placeholder replaced by the third string.
            String tipPrompt = AppUtils2.getString2(2131886427);
            String str = AppUtils2.getString2(2131886483);
            String appliedTips = AppUtils2.getString2(2131886958);

            String tipText = StringsKt.replace(str, "###", appliedTips, false);

            if (guideBinding != null && guideBinding.tipTv != null) {
                guideBinding.tipTv.setText(tipPrompt + " " + tipText);
            }
        }

        View root = guideBinding != null ? guideBinding.getRoot() : null;
        if (root != null) {
            if (root.getVisibility() != View.VISIBLE) {
                root.setVisibility(View.VISIBLE);
            }
        }

        View proLayout = guideBinding != null ? guideBinding.proLayout : null;
        // The upsell layout follows the stored pro flag from AppDataStore, not the isPro argument,
        // which is only passed on to the mode click listener.
        boolean pro = AppDataStore.isPro();
        if (proLayout != null) {
            int v = pro ? View.GONE : View.VISIBLE;
            if (proLayout.getVisibility() != v) {
                proLayout.setVisibility(v);
            }
        }

        // Guide by mode: brush, lasso, box, anything else eraser.
        switch (mode) {
            // Box and lasso take sizeLayout out of the layout (GONE), while brush and eraser keep
            // its space (INVISIBLE); the three unused tool buttons stay INVISIBLE so the chosen
            // button keeps its place.
            case BOX:
                if (guideBinding != null) {
                    guideBinding.boxBtn.setChecked(true);
                    guideBinding.boxBtn.setVisibility(View.VISIBLE);
                    guideBinding.penBtn.setVisibility(View.INVISIBLE);
                    guideBinding.lassoBtn.setVisibility(View.INVISIBLE);
                    guideBinding.eraserBtn.setVisibility(View.INVISIBLE);
                    guideBinding.sizeLayout.setVisibility(View.GONE);

                    String title = AppUtils2.getString2(2131886181);
                    String tip = AppUtils2.getString2(2131886182);

                    guideBinding.removeTitle.setText(title);
                    guideBinding.removeTip.setText(tip);

                    guideBinding.removeAnim.setImageAssetsFolder("lottie/remove/box/images");
                    guideBinding.removeAnim.setAnimation("lottie/remove/box/data.json");
                    // A repeat count of -1 loops the animation indefinitely.
                    guideBinding.removeAnim.setRepeatCount(-1);
                    guideBinding.removeAnim.playAnimation();
                }
                // The shown flag is stored even when the binding is null, so the guide counts as
                // seen once this branch runs.
                AppDataStore.set(AppDataStore.Keys.boxGuideShown.getValue(), true);
                break;
            // Any mode other than brush, lasso or box falls back to the eraser guide and marks the eraser
            // guide as shown.
            default:
                if (guideBinding != null) {
                    guideBinding.eraserBtn.setChecked(true);
                    guideBinding.eraserBtn.setVisibility(View.VISIBLE);
                    guideBinding.penBtn.setVisibility(View.INVISIBLE);
                    guideBinding.lassoBtn.setVisibility(View.INVISIBLE);
                    guideBinding.boxBtn.setVisibility(View.INVISIBLE);
                    guideBinding.sizeLayout.setVisibility(View.INVISIBLE);

                    String title = AppUtils2.getString2(2131886338);
                    String tip = AppUtils2.getString2(2131886339);

                    guideBinding.removeTitle.setText(title);
                    guideBinding.removeTip.setText(tip);

                    guideBinding.removeAnim.setImageAssetsFolder("lottie/remove/eraser/images");
                    guideBinding.removeAnim.setAnimation("lottie/remove/eraser/data.json");
                    guideBinding.removeAnim.setRepeatCount(-1);
                    guideBinding.removeAnim.playAnimation();
                }
                AppDataStore.set(AppDataStore.Keys.eraserGuideShown.getValue(), true);
                break;
            case LASSO:
                if (guideBinding != null) {

                    guideBinding.lassoBtn.setChecked(true);
                    guideBinding.lassoBtn.setVisibility(View.VISIBLE);
                    guideBinding.penBtn.setVisibility(View.INVISIBLE);
                    guideBinding.boxBtn.setVisibility(View.INVISIBLE);
                    guideBinding.eraserBtn.setVisibility(View.INVISIBLE);
                    guideBinding.sizeLayout.setVisibility(View.GONE);

                    String title = AppUtils2.getString2(2131886487);
                    String tip = AppUtils2.getString2(2131886488);

                    guideBinding.removeTitle.setText(title);
                    guideBinding.removeTip.setText(tip);

                    guideBinding.removeAnim.setImageAssetsFolder("lottie/remove/lasso/images");
                    guideBinding.removeAnim.setAnimation("lottie/remove/lasso/data.json");
                    guideBinding.removeAnim.setRepeatCount(-1);
                    guideBinding.removeAnim.playAnimation();
                }
                AppDataStore.set(AppDataStore.Keys.lassoGuideShown.getValue(), true);
                break;
            case DRAW:
                if (guideBinding != null) {
                    guideBinding.penBtn.setChecked(true);
                    guideBinding.penBtn.setVisibility(View.VISIBLE);
                    guideBinding.lassoBtn.setVisibility(View.INVISIBLE);
                    guideBinding.boxBtn.setVisibility(View.INVISIBLE);
                    guideBinding.eraserBtn.setVisibility(View.INVISIBLE);
                    guideBinding.sizeLayout.setVisibility(View.INVISIBLE);

                    String title = AppUtils2.getString2(2131886183);
                    String tip = AppUtils2.getString2(2131886697);

                    guideBinding.removeTitle.setText(title);
                    guideBinding.removeTip.setText(tip);

                    guideBinding.removeAnim.setImageAssetsFolder("lottie/remove/brush/images");
                    guideBinding.removeAnim.setAnimation("lottie/remove/brush/data.json");
                    guideBinding.removeAnim.setRepeatCount(-1);
                    guideBinding.removeAnim.playAnimation();
                }
                AppDataStore.set(AppDataStore.Keys.brushGuideShown.getValue(), true);
                break;
        }

        if (guideBinding != null && guideBinding.closeIv != null) {
            // Listeners are set again on every call, so they carry this call's binding and mode
            // rather than those of the first call.
            guideBinding.closeIv.setOnClickListener(new RemoveGuideClickListener(this, vb, mode));
        }

        if (guideBinding != null && guideBinding.clickView != null) {
            guideBinding.clickView.setOnClickListener(new RemoveModeClickListener(isPro, mode, this, vb));
        }
    }

    /** Opens the store page of the given app (the no-app dialog's download button). */
    public final void proceed(String packageName) {
        // The last entry of ActivityStack.activities opens the page; Kotlin's last throws if that
        // list is empty.
        AppUtils2.openUrl(CollectionsKt.last(ActivityStack.activities), "https://play.google.com/store/apps/details?id=" + packageName);
    }

    /**
     * Returns null when the bitmap is null or fails ImageUtils.isBitmapUsable, before or after
     * scaling, and hides the loading state in that case as well; otherwise the EditBitmap holds
     * the possibly shrunk bitmap, the full-size file path and a cache path.
     */
    public final EditBitmap prepareMask(Bitmap bitmap, String srcPath) {
        String prefix = "Thread--toRemove-";
        String name = Thread.currentThread().getName();

        String TAG = this.tag;

        DebugLog.log(prefix, name, TAG);

        EditBitmap toRemove = null;

        if (bitmap != null && ImageUtils.isBitmapUsable(bitmap)) {
            String imageDir = AppFilesDir.getImageDir();
            UUID uuid = UUID.randomUUID();

            MediaItem provider = AvatarEditorState.avatarProvider;
            // The file extension is the avatar provider's description with a decoded substring
            // removed.
            String suffix = provider != null
                    ? ".".concat(StringsKt.replace(provider.description, StringDecoder.decode("W20VZy4v", "ri5ia6JF"), "", false))
                    : null;

            String imagePath = imageDir + File.separator + uuid + suffix;
            BitmapFileCache.saveBitmapToFile(75, bitmap, imagePath);

            float scale = AvatarEditorState.scale;

            // The file on disk keeps the full resolution; only the in-memory copy is shrunk.
            // remove() can later reload full detail from path.
            if (scale < 1.0f) {
                bitmap = ImageUtils.scaleBitmap(bitmap, scale, scale, true);
            }

            if (bitmap != null && ImageUtils.isBitmapUsable(bitmap)) {
                toRemove = new EditBitmap(bitmap);

                toRemove.path = imagePath;
                toRemove.cachePath = AppFilesDir.getCacheDir() + File.separator + UUID.randomUUID();

                // An empty cachePath marks that the shrunk copy could not be cached; the
                // EditBitmap is still returned.
                if (!BitmapFileCache.saveBitmapToCache(bitmap, toRemove.cachePath)) {
                    toRemove.cachePath = "";
                }

                AnalyticsUtils.logEnumState(AnalyticsEvent.Remove_Flow, RemoveFlow.ResultPage);
            }
        }

        // Runs on every path, so the loading indicator is dismissed even when nothing usable was
        // produced.
        hideLoading(loadingState);

        return toRemove;
    }

    /**
     * Returns a new ARGB_8888 bitmap sized to the mask on success. Returns null when either input
     * is unusable, when the native call gives a non-zero result, or when memory runs out. On
     * success the mask is recycled, so callers must not draw it again.
     */
    public final Bitmap remove(Bitmap srcBmp, String path, Bitmap maskBmp){
        DebugLog.log("Thread--remove-", Thread.currentThread().getName(), this.tag);

        Bitmap b = srcBmp;

        // The in-memory source is dropped and decoded from path when prepareMask shrank it (scale
        // below 1) or when it is recycled or empty, so removal runs at full resolution.
        if (AvatarEditorState.scale < 1.0f || b.isRecycled() || b.getWidth() <= 0 || b.getHeight() <= 0) {
            try {

                b = BitmapFactory.decodeFile(path);

            } catch (Throwable e){
                // After any failure, the first decode is retried once after a GC hint; the retry
                // catches only OutOfMemoryError, which leaves b null.
                System.gc();

                try {

                    b = BitmapFactory.decodeFile(path);

                } catch (OutOfMemoryError ignored) {
                    System.gc();
                    b = null;
                }
            }
        }

        if (maskBmp != null && !maskBmp.isRecycled() && maskBmp.getWidth() > 0 && maskBmp.getHeight() > 0
                && b != null && !b.isRecycled() && b.getWidth() > 0 && b.getHeight() > 0) {
            try {

                Bitmap createBitmap = Bitmap.createBitmap(maskBmp.getWidth(), maskBmp.getHeight(), Bitmap.Config.ARGB_8888);

                AssetManager assets = AppUtils2.getContext().getAssets();
                String allJson;
                try {
                    // The native asset read runs only when Decoder.isLoaded; any failure there
                    // leaves allJson null, and removal still goes ahead.
                    allJson = Decoder.isLoaded ? Decoder.getAllJsonNative(assets, "res/cer") : null;
                } catch (Throwable e) {
                    e.printStackTrace();
                    allJson = null;
                }

                int result = RemovalUtils.remove(appContext, allJson, b, maskBmp, createBitmap);
                Logger.log(2, "----------", "result:"+result);

                // Zero is treated as success: the output is returned and the mask is released.
                if(result == 0){

                    maskBmp.recycle();

                    return createBitmap;
                }

                // A result above 100 opens this app's own store page; results from 1 to 100 just
                // fall through to null.
                if(result > 100){
                    AppUtils2.openUrl(CollectionsKt.last(ActivityStack.activities),
                            "https://play.google.com/store/apps/details?id=" + AppUtils2.appPackageName);
                }

            } catch (OutOfMemoryError ignored){

                // An OutOfMemoryError during removal is logged and swallowed, giving null like any
                // other failure.
                System.gc();

                AppUtils2.logException(ignored);
                Logger.log(2, this.tag, "remove: OutOfMemoryError");
            }
        }
        return null;
    }

    /**
     * Paints the EditBitmap's recorded strokes, in order, into an ALPHA_8 mask and returns
     * ImageUtils.createInverseMask of it; returns null if the mask bitmap cannot be allocated.
     */
    public final Bitmap drawMask(EditBitmap e_bitmap) {

        DebugLog.log("Thread--drawMask-", Thread.currentThread().getName(), this.tag);

        float f = AvatarEditorState.scale;
        float scale = f;

        Bitmap maskBmp = null;
        if (scale < 1.0f) {
            // When the working bitmap was shrunk, the mask takes the dimensions held in
            // AvatarEditorState.pageIndex and stepIndex instead of the bitmap's own size.
            maskBmp = ImageUtils.createBitmapSafely(AvatarEditorState.pageIndex, AvatarEditorState.stepIndex, Bitmap.Config.ALPHA_8);
        } else {
            maskBmp = ImageUtils.createBitmapSafely(e_bitmap.bitmap.getWidth(),e_bitmap.bitmap.getHeight(), Bitmap.Config.ALPHA_8);
        }

        if (maskBmp == null) {
            return null;
        }

        Canvas canvas = new Canvas(maskBmp);

        Paint paint = new Paint(3);

       // Iterates a toList copy of pathInfos so the loop works on a fixed list. Strokes are
       // painted in order, so an eraser stroke clears whatever earlier strokes wrote beneath it.
       for (PathInfo next : CollectionsKt.toList(e_bitmap.pathInfos)) {
           Paint paint2 = new Paint(next.getPaint());

           // -1 is opaque white, so every drawn pixel gets alpha 255 in the ALPHA_8 mask;
           // antialiasing is turned off to keep the edges hard.
           paint2.setColor(-1);

           paint2.setAntiAlias(false);

           // SRC writes full coverage for every non-eraser stroke; CLEAR sets the alpha under
           // eraser strokes to zero.
           if (next.getMode() != DrawView.EditMode.ERASER) {
               paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
           } else{
               paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
           }

           if (AvatarEditorState.scale < 1.0f) {

               // Strokes are in the working bitmap's coordinates; for example, a 500-pixel-wide
               // bitmap with pageIndex 1000 gives scaleX 2, so a point at x 100 lands at x 200 in
               // the mask.
               float scaleX = (((float) AvatarEditorState.pageIndex) * 1.0f) / e_bitmap.bitmap.getWidth();
               float scaleY2 = (((float) AvatarEditorState.stepIndex) * 1.0f) / e_bitmap.bitmap.getHeight();

               int save = canvas.save();

               try {

                   canvas.scale(scaleX, scaleY2);

                   if (next.getMode() == DrawView.EditMode.BOX) {
                       canvas.drawRect(next.getRectF(), paint2);
                       // continue still runs the finally block, so the canvas scale is undone
                       // before the next stroke.
                       continue;
                   }

                   canvas.drawPath(next.getPath(), paint2);

               } finally {
                   canvas.restoreToCount(save);
               }
           } else {
                if (next.getMode() == DrawView.EditMode.BOX) {
                    canvas.drawRect(next.getRectF(), paint2);
                    continue;
                }

               canvas.drawPath(next.getPath(), paint2);
           }
       }

        return ImageUtils.createInverseMask(maskBmp);
    }
}
