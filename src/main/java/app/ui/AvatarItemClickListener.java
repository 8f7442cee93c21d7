package app.ui;

import snap.ai.alledor.fragment.MainStyleFragment;
import android.view.View;

import java.util.ArrayList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import strings.StringDecoder;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import app.model.StyleCategory;

public final class AvatarItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final MainStyleFragment fragment;

    public AvatarItemClickListener(MainStyleFragment mainStyleFragment) {
        this.fragment = mainStyleFragment;
    }

    @Override
    public final void onClick(BaseQuickAdapter adapter, View view, int position) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        MainStyleFragment fragment = this.fragment;
        ArrayList styles = fragment.styleList;
        int count = styles.size(); // Precalculate size
        int skipped = 0;
        // Count the entries of these types before the clicked one; they are not in the effect list
        for (int index = 0; index < count && index != position; index++) {
            StyleCategory style = (StyleCategory) styles.get(index);
            Intrinsics.checkNotNullParameter(style, "avatarList");
            if (ArraysKt.asList(new Integer[]{0, 1, 3, 8, 11}).contains(style.type)) {
                skipped++;
            }
        }
        int listIndex = position - skipped;
        if (listIndex < 0) {
            listIndex = 0;
        }
        ArrayList recentActions = AnalyticsUtils.recentActions;
        AnalyticsEvent event = AnalyticsEvent.MainPageClick;
        String eventName = ((StyleCategory) styles.get(position)).getName().concat("_Btn");
        AnalyticsUtils.logEvent(event, eventName);
        if (((StyleCategory) styles.get(position)).type == 8) {
            fragment.openMivoVia(((StyleCategory) styles.get(position)).getId());
        } else {
            fragment.openEffectList(listIndex);
        }
        fragment.refreshIfFlagged();
    }
}
