package snap.ai.alledor.activity;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import app.media2.Logger;
import app.drawing.DrawView;
import app.drawing.EditBitmap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import removal.RemovalBean;
import snap.ai.alledor.net.model.RemovalTask;
import snap.ai.aiart.activity.RemoveActivity;
import snap.ai.aiart.vm.RemoveViewModel;
import app.alledor.store.AvatarEditorState;
import strings.StringDecoder;

public final class SeverRemoveCallback implements RemovalTask.RemovalListener {
    public final EditBitmap $bitmap;
    public final RemoveActivity this$0;

    public SeverRemoveCallback(EditBitmap editBitmap, RemoveActivity removeActivity) {
        this.$bitmap = editBitmap;
        this.this$0 = removeActivity;
    }

    @Override
    public final void onResult(List<String> list, RemovalBean removalBean) {
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
    }

    @Override
    public final void onError(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode("", ""));
        this.$bitmap.objectKey = str;
    }

    @Override
    public final void onProgress(int i, RemovalBean removalBean) {
        Intrinsics.checkNotNullParameter(removalBean, StringDecoder.decode("", ""));
        Logger.log(2, this.this$0.tag, StringDecoder.decode("", ""));
        if (!Intrinsics.areEqual(removalBean.token, AvatarEditorState.selectedCategory)) {
            return;
        }
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        DrawView drawView = this.this$0.editor;
        if (drawView != null) {
            ArrayList<EditBitmap> oneBitmapList = drawView.getOneBitmapList();
            if (!oneBitmapList.isEmpty()) {
                objectRef.element = ((RemoveViewModel) this.this$0.getVm()).prepareMask(((RemoveViewModel) this.this$0.getVm()).remove(this.$bitmap.bitmap, this.$bitmap.path, ((RemoveViewModel) this.this$0.getVm()).drawMask(this.$bitmap)), oneBitmapList.get(0).path);
            } else {
                objectRef.element = ((RemoveViewModel) this.this$0.getVm()).prepareMask(((RemoveViewModel) this.this$0.getVm()).remove(this.$bitmap.bitmap, this.$bitmap.path, ((RemoveViewModel) this.this$0.getVm()).drawMask(this.$bitmap)), "");
            }
            if (((EditBitmap) objectRef.element) == null) {
                objectRef.element = ((RemoveViewModel) this.this$0.getVm()).prepareMask(((RemoveViewModel) this.this$0.getVm()).remove(this.$bitmap.bitmap, this.$bitmap.path, ((RemoveViewModel) this.this$0.getVm()).drawMask(this.$bitmap)), "");
            }
            if (((EditBitmap) objectRef.element) == null) {
                objectRef.element = ((RemoveViewModel) this.this$0.getVm()).prepareMask(((RemoveViewModel) this.this$0.getVm()).remove(this.$bitmap.bitmap, this.$bitmap.path, ((RemoveViewModel) this.this$0.getVm()).drawMask(this.$bitmap)), "");
            }
        } else {
            EditBitmap editBitmap = this.$bitmap;
            objectRef.element = ((RemoveViewModel) this.this$0.getVm()).prepareMask(((RemoveViewModel) this.this$0.getVm()).remove(editBitmap.bitmap, editBitmap.path, ((RemoveViewModel) this.this$0.getVm()).drawMask(editBitmap)), "");
        }
        this.this$0.runOnUiThread(() -> {
            this.this$0.showRemoveResult((EditBitmap) objectRef.element);
            recycleMask();
        });
        RemoveActivity removeActivity = this.this$0;
        EditBitmap editBitmap2 = (EditBitmap) objectRef.element;
        removeActivity.recordRemoveToHistory(editBitmap2 != null ? editBitmap2.bitmap : null, "");
    }

    @Override
    public final void onBitmap(Bitmap bitmap, String str, RemovalBean removalBean) {
        Ref.ObjectRef objectRef;
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        if (!Intrinsics.areEqual(removalBean.token, AvatarEditorState.selectedCategory)) {
            return;
        }
        Ref.ObjectRef objectRef2 = new Ref.ObjectRef();
        if (bitmap == null) {
            EditBitmap editBitmap = this.$bitmap;
            RemoveViewModel removeViewModel = (RemoveViewModel) this.this$0.getVm();
            RemoveViewModel removeViewModel2 = (RemoveViewModel) this.this$0.getVm();
            EditBitmap editBitmap2 = this.$bitmap;
            Bitmap bitmapRemove = removeViewModel2.remove(editBitmap2.bitmap, editBitmap2.path, ((RemoveViewModel) this.this$0.getVm()).drawMask(editBitmap));
            String str2 = "";
            DrawView drawView = this.this$0.editor;
            if (drawView != null) {
                ArrayList<EditBitmap> oneBitmapList = drawView.getOneBitmapList();
                if (oneBitmapList != null && !oneBitmapList.isEmpty()) {
                    EditBitmap editBitmap3 = oneBitmapList.get(0);
                    String str3 = editBitmap3 != null ? editBitmap3.path : null;
                    if (str3 != null) {
                        str2 = str3;
                    }
                }
            }
            objectRef = objectRef2;
            objectRef.element = removeViewModel.prepareMask(bitmapRemove, str2);
        } else {
            objectRef = objectRef2;
            RemoveViewModel removeViewModel3 = (RemoveViewModel) this.this$0.getVm();
            String str4 = "";
            DrawView drawView = this.this$0.editor;
            if (drawView != null) {
                ArrayList<EditBitmap> oneBitmapList2 = drawView.getOneBitmapList();
                if (oneBitmapList2 != null && !oneBitmapList2.isEmpty()) {
                    EditBitmap editBitmap4 = oneBitmapList2.get(0);
                    String str5 = editBitmap4 != null ? editBitmap4.path : null;
                    if (str5 != null) {
                        str4 = str5;
                    }
                }
            }
            EditBitmap editBitmapPrepareMask = removeViewModel3.prepareMask(bitmap, str4);
            if (editBitmapPrepareMask != null) {
                editBitmapPrepareMask.objectKey = str;
            }
            objectRef.element = editBitmapPrepareMask;
        }
        this.this$0.runOnUiThread(() -> {
            this.this$0.showRemoveResult((EditBitmap) objectRef2.element);
            recycleMask();
        });
        EditBitmap result = (EditBitmap) objectRef.element;
        if (result != null && result.bitmap != null) {
            bitmap = result.bitmap;
        }
        this.this$0.recordRemoveToHistory(bitmap, str);
    }

    /** The mask is recycled on the main thread once the result shows: the upload and the editor may still read it. */
    private void recycleMask() {
        Bitmap bitmap2 = this.this$0.maskBitmap;
        if (bitmap2 != null) {
            bitmap2.recycle();
        }
        this.this$0.maskBitmap = null;
    }
}
