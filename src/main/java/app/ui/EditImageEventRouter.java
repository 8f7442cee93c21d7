package app.ui;

import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.appdata.AppDataStore;
import app.navigation.Navigator;
import app.video2.FeedbackItem;
import feedback.ResultPhotoFeedbackFragment;
import u9.StringsKt;
import snap.ai.alledor.databinding.FragmentEditImageBinding;

public final class EditImageEventRouter implements l3.i_2.a_2, i3.e_2.b_2, r0.o_2.a_2 {
    public final int kind;
    public final Object target;

    public EditImageEventRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public EditImageEventRouter(z0.b_2.a_2 event, y0.d_2 value) {
        this.kind = 3;
        this.target = value;
    }

    @Override
    public void b(Object obj) {
        switch (kind) {
            case 2:
                {
                    List list = (List) this.target;
                    ((o0.y_2.c_2) obj).e0(list);
                    return;
                }
            default:
                {
                    y0.d_2 value = (y0.d_2) this.target;
                    ((z0.b_2) obj).b(value);
                    return;
                }
        }
    }

    @Override
    public void e(i3.e_2 listAdapter, View view, int index) {
        ResultPhotoFeedbackFragment fragment = (ResultPhotoFeedbackFragment) this.target;
        B9.y_2.d("", "");
        B9.y_2.d("", "");
        ((FeedbackItem) fragment.options.get(index)).selected = !((FeedbackItem) fragment.options.get(index)).selected;
        RecyclerView.Adapter bindToDataHolder = fragment.adapter;
        if (bindToDataHolder != null) {
            bindToDataHolder.notifyItemChanged(index, B9.y_2.d("", ""));
        }
        fragment.updateSubmitState();
    }

    @Override
    public void h(int keyboardHeight, boolean isOpen) {
        EditImageFragment editImageFragment = (EditImageFragment) this.target;
        editImageFragment.shouldHideKeyboard = isOpen;
        if (isOpen) {
            if (((FragmentEditImageBinding) editImageFragment.getBinding()).footLayout.getHeight() != keyboardHeight) {
                ViewGroup.LayoutParams layoutParams = ((FragmentEditImageBinding) editImageFragment.getBinding()).footLayout.getLayoutParams();
                layoutParams.height = keyboardHeight;
                ((FragmentEditImageBinding) editImageFragment.getBinding()).footLayout.setLayoutParams(layoutParams);
                if (AppDataStore.getInt(AppDataStore.Keys.keyboardHeight(), 0) == 0) {
                    AppDataStore.set(AppDataStore.Keys.keyboardHeight(), keyboardHeight);
                    return;
                }
            }
        } else if (editImageFragment.resumed) {
            // ignore keyboard-closed events right after resuming
            if (System.currentTimeMillis() - editImageFragment.lastResumeTime < 200L) {
                return;
            }
            Navigator.removeFragment(editImageFragment.getHostActivity(), EditImageFragment.class, Integer.valueOf(2130772032));
            Editable text = ((FragmentEditImageBinding) editImageFragment.getBinding()).etInput.getText();
            String content;
            String trimmed;
            if (text != null && (content = text.toString()) != null) {
                trimmed = StringsKt.U(content).toString();
            } else {
                trimmed = null;
            }
            if (editImageFragment.getHostActivity() instanceof TextEditHost) {
                f.d_2 hostActivity = editImageFragment.getHostActivity();
                B9.y_2.d("",
                        "");
                ((TextEditHost) hostActivity).onTextEdited(trimmed, editImageFragment.editTag);
            }
        }
    }
}
