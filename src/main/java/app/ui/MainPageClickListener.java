package app.ui;

import snap.ai.alledor.fragment.MainStyleFragment;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import strings.StringDecoder;
import snap.ai.aiart.R;
import app.utils.AppUtils2;

public final class MainPageClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final MainStyleFragment fragment;

    public MainPageClickListener(MainStyleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(BaseQuickAdapter adapter, View view, int position) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        AnalyticsUtils.logEvent(AnalyticsEvent.MainPageClick, StringDecoder.decode("", ""));
        FragmentActivity activity = fragment.requireActivity();
        StringDecoder.decode("", "");
        AppUtils2.sendFeedbackEmail(activity,
                null, fragment.requireContext().getString(R.string.row_feedback_des_content,
                        fragment.requireContext().getString(R.string.app_name_simple)));
    }
}
