/*
 * Builds the object-removal result for RemoveActivity off the main thread. With a network
 * connection, it rasterises the user's strokes into an ALPHA_8 mask, inverts and greys it, and
 * stores it on the activity. A usable stored mask makes the coroutine return null, while a failed
 * mask falls back to local removal through RemoveViewModel's drawMask, remove and prepareMask.
 * Without a connection, it always takes that local path. RemoveClickCoroutine runs this on the IO
 * dispatcher and treats a null result as the cue to ask the server.
 */
package snap.ai.alledor.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.alledor.store.AvatarEditorState;
import app.drawing.DrawView;
import app.drawing.EditBitmap;
import app.media2.Logger;
import strings.StringDecoder;
import app.utils.AppUtils2;
import app.utils.ImageUtils;
import app.utils.NetworkUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import snap.ai.aiart.remove.model.PathInfo;
import snap.ai.aiart.activity.RemoveActivity;
import snap.ai.aiart.vm.RemoveViewModel;

/**
 * Suspend lambda with no suspension points: invokeSuspend runs straight through in a single call.
 */
@DebugMetadata(c = "snap.ai.alledor.activity.RemoveActivity$editPage$2", f = "RemoveActivity.kt", l = {}, m = "invokeSuspend")
public final class EditPageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RemoveActivity activity;
    public Object scope;

    public EditPageCoroutine(RemoveActivity removeActivity, Continuation<? super EditPageCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = removeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create returns a fresh instance per invocation, carrying the same activity and storing
        // the receiver scope.
        EditPageCoroutine editPageCoroutine = new EditPageCoroutine(this.activity, continuation);
        editPageCoroutine.scope = obj;
        return editPageCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((EditPageCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any work starts.
        ResultKt.throwOnFailure(result);
        RemoveActivity activity2 = this.activity;
        DrawView drawView = activity2.editor;
        if (drawView != null) {
            EditBitmap editBitmap = drawView.getBitmap();
            if (editBitmap != null) {
                NetworkUtils.INSTANCE.getClass();
                // Connectivity decides the path: online builds a mask, while offline goes straight
                // to the local removal further down.
                boolean connected = NetworkUtils.checkInternetConnection(activity2);
                String id = "";
                if (connected) {
                    float scaleX = 1.0F;
                    float scaleY = 1.0F;
                    try {
                        Bitmap maskBitmap;
                        // When AvatarEditorState.scale is at least 1, the mask matches the edit
                        // bitmap. Below 1, it is sized pageIndex by stepIndex and the strokes are
                        // scaled to fit; for example, a 2000x1500 bitmap with pageIndex 1000 and
                        // stepIndex 750 gives scaleX = scaleY = 0.5.
                        if (!(AvatarEditorState.scale < 1.0F)) {
                            maskBitmap = Bitmap.createBitmap(editBitmap.bitmap.getWidth(), editBitmap.bitmap.getHeight(),
                                    Bitmap.Config.ALPHA_8);
                        } else {
                            scaleX = AvatarEditorState.pageIndex * 1.0F / editBitmap.bitmap.getWidth();
                            scaleY = AvatarEditorState.stepIndex * 1.0F / editBitmap.bitmap.getHeight();
                            maskBitmap = Bitmap.createBitmap(AvatarEditorState.pageIndex, AvatarEditorState.stepIndex,
                                    Bitmap.Config.ALPHA_8);
                        }
                        activity2.maskBitmap = maskBitmap;
                    } catch (OutOfMemoryError e) {
                        AppUtils2.logException(e);
                        System.gc();
                    }
                    Bitmap currentMask = activity2.maskBitmap;
                    String logTag = activity2.tag;
                    EditBitmap removed;
                    if (currentMask != null && !currentMask.isRecycled() && currentMask.getWidth() > 0
                            && currentMask.getHeight() > 0) {
                        DrawView drawView2 = activity2.editor;
                        List<PathInfo> currentPathList;
                        if (drawView2 != null) {
                            currentPathList = drawView2.getCurrentPathList();
                        } else {
                            currentPathList = null;
                        }
                        Canvas canvas = new Canvas(activity2.maskBitmap);
                        if (currentPathList != null) {
                            // Brush strokes are painted white into the mask, eraser strokes clear it again
                            for (Iterator iterator = CollectionsKt.toList(currentPathList).iterator(); iterator.hasNext();) {
                                // The path list is copied with toList before iterating, so the
                                // loop walks a snapshot of the editor's strokes.
                                PathInfo info = (PathInfo) iterator.next();
                                Paint paint = info.getPaint();
                                // Each stroke's Paint is copied, so the mask settings (SRC mode,
                                // no anti-aliasing) never alter the paint the editor draws with;
                                // turning off anti-aliasing keeps the mask edges hard.
                                Paint maskPaint = new Paint(paint);
                                maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
                                maskPaint.setAntiAlias(false);
                                if (info.getMode() != DrawView.EditMode.ERASER) {
                                    maskPaint.setColor(-1);
                                } else {
                                    maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                                }
                                if (AvatarEditorState.scale < 1.0F) {
                                    // With a scaled mask, the canvas is saved, scaled and restored
                                    // for each stroke, so the scale never accumulates across
                                    // strokes; the finally block restores it even if drawing
                                    // throws.
                                    int save = canvas.save();
                                    try {
                                        canvas.scale(scaleX, scaleY);
                                        // BOX strokes carry a rectangle; every other mode carries
                                        // a path.
                                        if (info.getMode() == DrawView.EditMode.BOX) {
                                            canvas.drawRect(info.getRectF(), maskPaint);
                                        } else {
                                            canvas.drawPath(info.getPath(), maskPaint);
                                        }
                                    } finally {
                                        canvas.restoreToCount(save);
                                    }
                                    continue;
                                }
                                if (info.getMode() == DrawView.EditMode.BOX) {
                                    canvas.drawRect(info.getRectF(), maskPaint);
                                    continue;
                                }
                                canvas.drawPath(info.getPath(), maskPaint);
                            }
                        }
                        // The stroke mask is inverted, then drawn through a zero-saturation colour
                        // matrix onto an all-white RGB_565 bitmap, giving an opaque greyscale
                        // mask; the inverted bitmap is recycled once drawn.
                        Bitmap convertedMask = ImageUtils.createInverseMask(activity2.maskBitmap);
                        if (convertedMask != null) {
                            Bitmap grayMask;
                            if (ImageUtils.isBitmapUsable(convertedMask)) {
                                try {
                                    grayMask = Bitmap.createBitmap(convertedMask.getWidth(), convertedMask.getHeight(),
                                            Bitmap.Config.RGB_565);
                                    grayMask.eraseColor(-1);
                                    Paint grayPaint = new Paint();
                                    Canvas grayCanvas = new Canvas(grayMask);
                                    ColorMatrix matrix = new ColorMatrix();
                                    matrix.setSaturation(0.0F);
                                    grayPaint.setColorFilter(new ColorMatrixColorFilter(matrix));
                                    grayCanvas.drawBitmap(convertedMask, 0.0F, 0.0F, grayPaint);
                                    convertedMask.recycle();
                                } catch (OutOfMemoryError e) {
                                    System.gc();
                                    Log.e("ImageUtils", "toGray OutOfMemoryError: " + e.getMessage());
                                    // An out-of-memory error here, or an unusable inverse, sets
                                    // maskBitmap to null, so the check below takes the local
                                    // removal branch.
                                    grayMask = null;
                                }
                            } else {
                                grayMask = null;
                            }
                            activity2.maskBitmap = grayMask;
                        }
                        Bitmap finalMask = activity2.maskBitmap;
                        // A null return from here is what makes RemoveClickCoroutine send the
                        // removal to the server.
                        if (finalMask != null && !finalMask.isRecycled() && finalMask.getWidth() > 0
                                && finalMask.getHeight() > 0) {
                            // A usable mask yields no local result
                            removed = null;
                        } else {
                            Logger.log(2, logTag, StringDecoder.decode("V2QddBthMWV0IEtlRXYPcgZhNms7aS1tLnBaPXsgXHVebA==", "OzF23a01"));
                            DrawView drawView3 = activity2.editor;
                            if (drawView3 != null) {
                                // The local fallback runs drawMask, remove and prepareMask in
                                // sequence, tagging the result with the id of the editor's first
                                // one-bitmap entry, or with "" when that list is empty.
                                removed = !drawView3.getOneBitmapList().isEmpty()
                                        ? ((RemoveViewModel) activity2.getVm())
                                        .prepareMask(((RemoveViewModel) activity2.getVm())
                                        .remove(editBitmap.bitmap, editBitmap.path, ((RemoveViewModel) activity2.getVm()).drawMask(editBitmap)),
                                        ((EditBitmap) drawView3.getOneBitmapList().get(0)).id)
                                        : ((RemoveViewModel) activity2.getVm())
                                        .prepareMask(((RemoveViewModel) activity2.getVm())
                                        .remove(editBitmap.bitmap, editBitmap.path, ((RemoveViewModel) activity2.getVm()).drawMask(editBitmap)), "");
                                if (removed != null) {
                                    return removed;
                                }
                            }
                            // Reached when there is no editor or the first attempt returned null;
                            // the removal is repeated with an empty id.
                            removed = ((RemoveViewModel) activity2.getVm())
                                    .prepareMask(((RemoveViewModel) activity2.getVm())
                                    .remove(editBitmap.bitmap, editBitmap.path, ((RemoveViewModel) activity2.getVm()).drawMask(editBitmap)), "");
                        }
                    } else {
                        // Here the ALPHA_8 mask itself was missing or empty, so removal is done
                        // locally straight away.
                        Logger.log(2, logTag, StringDecoder.decode("V2QddBthMWV0IEtlRXYPcgZhNms7aS1tKnB0PQsgFHVebA==", "KT6zWed5"));
                        RemoveViewModel vm = (RemoveViewModel) activity2.getVm();
                        Bitmap mask = ((RemoveViewModel) activity2.getVm())
                                .remove(editBitmap.bitmap, editBitmap.path, ((RemoveViewModel) activity2.getVm()).drawMask(editBitmap));
                        DrawView drawView2 = activity2.editor;
                        if (drawView2 != null) {
                            ArrayList<EditBitmap> oneBitmapList = drawView2.getOneBitmapList();
                            if (oneBitmapList != null) {
                                // The id comes from the first entry of the one-bitmap list when
                                // that entry and its id are non-null; otherwise it stays "".
                                EditBitmap first = oneBitmapList.get(0);
                                if (first != null) {
                                    String firstId = first.id;
                                    if (firstId != null) {
                                        id = firstId;
                                    }
                                }
                            }
                        }
                        removed = vm.prepareMask(mask, id);
                    }
                    return removed;
                }
                DrawView drawView2 = activity2.editor;
                if (drawView2 != null) {
                    EditBitmap removed;
                    if (!drawView2.getOneBitmapList().isEmpty()) {
                        // Offline path: the same local removal as above, using the first entry's
                        // id when the list is non-empty.
                        removed = ((RemoveViewModel) activity2.getVm())
                                .prepareMask(((RemoveViewModel) activity2.getVm())
                                .remove(editBitmap.bitmap, editBitmap.path, ((RemoveViewModel) activity2.getVm()).drawMask(editBitmap)),
                                drawView2.getOneBitmapList().size() > 0 ? ((EditBitmap) drawView2.getOneBitmapList().get(0)).id : "");
                    } else {
                        removed = ((RemoveViewModel) activity2.getVm())
                                .prepareMask(((RemoveViewModel) activity2.getVm())
                                .remove(editBitmap.bitmap, editBitmap.path, ((RemoveViewModel) activity2.getVm()).drawMask(editBitmap)), "");
                    }
                    if (removed != null) {
                        return removed;
                    }
                }
                // Last resort when there is no editor or the tagged attempt gave null: removal
                // runs again with an empty id.
                return ((RemoveViewModel) activity2.getVm())
                        .prepareMask(((RemoveViewModel) activity2.getVm())
                        .remove(editBitmap.bitmap, editBitmap.path, ((RemoveViewModel) activity2.getVm()).drawMask(editBitmap)),
                        "");
            }
        }
        // Null here means there was no editor or no bitmap to edit.
        return null;
    }
}
