/*
 * Handles taps on the style items of one section. A tap is acted on only when the tapped bean is
 * marked isSelected, which the cover and animation listeners set once content has loaded. The
 * handler logs a click event and the style click, then passes the bean and its section to the
 * ResultCallback.
 */
package app.main.holder;

import app.adapter.ResultCallback;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import app.model.StyleCategory;
import app.store.StoreStyleBean;

import android.view.View;

import java.util.ArrayList;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class StyleClickListener2 implements BaseQuickAdapter.OnItemClickListener {
  public final ArrayList<StoreStyleBean> items;
  public final ResultCallback listener;
  public final StyleCategory section;

  public StyleClickListener2(ArrayList<StoreStyleBean> arrayList, ResultCallback resultCallback, StyleCategory style) {
    this.items = arrayList;
    this.listener = resultCallback;
    this.section = style;
  }

  @Override
  public final void onClick(BaseQuickAdapter adapter, View view, int position) {
    ArrayList<StoreStyleBean> arrayList = this.items;
    // The position is checked against this listener's own list, so a position beyond it is
    // ignored.
    if (position < arrayList.size()) {
      StoreStyleBean storeStyleBean = (StoreStyleBean) arrayList.get(position);
      if (storeStyleBean.isSelected) {
        int type = storeStyleBean.type;
        // Example: type 5000 with styleId abc gives the label Retake and the event value
        // Retake_abc. Type 3 gives Template, and any other type gives Nano or Style depending on
        // isNano().
        String str = type != 3 ? type != 5000 ? storeStyleBean.isNano() ? "Nano" : "Style" : "Retake" : "Template";
        ArrayList arrayList2 = AnalyticsUtils.recentActions;
        AppDataStore appDataStore = AppDataStore.INSTANCE;
        // checkFlag() picks the pro click event over the plain one, and the same flag is passed to
        // logStyleClick.
        AnalyticsUtils.logEvent(appDataStore.checkFlag() ? AnalyticsEvent.StyleMainpage_ProClick : AnalyticsEvent.StyleMainpage_Click, str + "_" + storeStyleBean.styleId);
        AnalyticsUtils.logStyleClick(storeStyleBean, appDataStore.checkFlag());
        ResultCallback listener2 = this.listener;
        if (listener2 != null) {
          listener2.onResult(storeStyleBean, this.section);
        }
      }
    }
  }
}
