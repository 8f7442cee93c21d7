package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import snap.ai.aiart.activity.MivoViaActivity;
import snap.ai.aiart.activity.BaseActivity;
import snap.ai.aiart.activity.ResultAvatarActivity;
import snap.ai.aiart.databinding.ActivityMivoViaBinding;
import snap.ai.aiart.databinding.ActivityResultAvatarBinding;

public final class TabSwitchListener implements View.OnClickListener
{
    public final int index;
    // 0: target is a TemplateAdapter, 1: an MivoViaActivity, otherwise a ResultAvatarActivity
    public final int type;
    public final Object target;

    public TabSwitchListener(int index, int type, Object target)
    {
        this.type = type;
        this.target = target;
        this.index = index;
    }

    @Override
    public void onClick(View view)
    {
        if (type != 0)
            if (type != 1)
            {
                ((ActivityResultAvatarBinding)((ResultAvatarActivity)target).getVb()).vp.setCurrentItem(index);
                return;
            } else
            {
                BaseActivity activity = (MivoViaActivity)target;
                ((ActivityMivoViaBinding)activity.getVb()).vp.setCurrentItem(index, false);
                return;
            }
        TemplateAdapter adapter = (TemplateAdapter)target;
        if (adapter.selectedPosition != index)
        {
            adapter.selectedPosition = index;
            RecyclerView recyclerview = adapter.getRecyclerView();
            recyclerview.post(new ScrollToPositionRunnable(recyclerview, index, adapter));
            int i = adapter.getItemCount();
            for (int j = 0; j < i; j++)
                adapter.notifyItemChanged(j, "selection_changed");

        }
    }

}
