package app.ui;

import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.appdata.AppDataStore;
import navigation.Navigator;
import app.video2.FeedbackItem;
import feedback.ResultPhotoFeedbackFragment;
import kotlin.text.StringsKt;
import snap.ai.aiart.databinding.FragmentEditImageBinding;
import androidx.appcompat.app.AppCompatActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class EditImageEventRouter implements BaseQuickAdapter.OnItemClickListener, ListenerSet.Event {
    public final int kind;
    public final Object target;

    public EditImageEventRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public EditImageEventRouter(AnalyticsListener.EventTime event, y0.d_2 value) {
        this.kind = 3;
        this.target = value;
    }

    @Override
    public void b(Object obj) {
        switch (kind) {
            case 2:
                {
                    List list = (List) this.target;
                    ((Player.Listener) obj).onCues(list);
                    return;
                }
            default:
                {
                    y0.d_2 value = (y0.d_2) this.target;
                    ((AnalyticsListener) obj).b(value);
                    return;
                }
        }
    }

    @Override
    public void onClick(BaseQuickAdapter listAdapter, View view, int index) {
        ResultPhotoFeedbackFragment fragment = (ResultPhotoFeedbackFragment) this.target;
        strings.StringDecoder.d("", "");
        strings.StringDecoder.d("", "");
        ((FeedbackItem) fragment.options.get(index)).selected = !((FeedbackItem) fragment.options.get(index)).selected;
        RecyclerView.Adapter bindToDataHolder = fragment.adapter;
        if (bindToDataHolder != null) {
            bindToDataHolder.notifyItemChanged(index, strings.StringDecoder.d("", ""));
        }
        fragment.updateSubmitState();
    }
}
