package app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import strings.StringDecoder;
import app.media2.ClickThrottle;
import app.model.MivoViaTask;
import app.model.StyleCategory;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import snap.ai.alledor.fragment.VideoTaskListFragment;

public final class ItemClickListener implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    // 0: main portrait list, otherwise: video task list
    public final int mode;

    public final BaseBindingFragment owner;

    public ItemClickListener(BaseBindingFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter listAdapterBase, View view, int i) {
        onClick(listAdapterBase, view, i);
    }

    @Override
    public final void onClick(BaseQuickAdapter listAdapterBase, View view, int i) {
        MivoViaTask item;
        switch (mode) {
            case 0:
                MainPortraitFragment mainPortraitFragment = (MainPortraitFragment) owner;
                StringDecoder.decode("", "");
                StringDecoder.decode("", "");
                ArrayList arrayList = AnalyticsUtils.recentActions;
                AnalyticsUtils.logEvent(AnalyticsEvent.MainPageClick, ((StyleCategory) mainPortraitFragment.avatarList.get(i)).getName().concat("_Btn"));
                mainPortraitFragment.openEffectList(i, true);
                return;
            default:
                new VideoTaskDeleteClick((VideoTaskListFragment) owner).onClick(listAdapterBase, view, i);
                return;
        }
    }
}
