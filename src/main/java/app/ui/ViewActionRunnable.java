package app.ui;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import strings.StringDecoder;
import navigation.Navigator;
import app.utils.ActivityStack;
import app.utils.AppUtils;
import app.utils.ListenerRegistry;
import kotlin.jvm.internal.Intrinsics;
import snap.ai.alledor.activity.RetakeActivity;
import snap.ai.alledor.activity.RetakeChooseExpressionActivity;

public final class ViewActionRunnable implements Runnable {

    // 0: scroll a LinearLayoutManager, 1: handle a RetakeActivity result
    public final int mode;
    public final Object target;
    public final int value;

    public ViewActionRunnable(int resultCode, RetakeActivity retakeActivity) {
        this.mode = 1;
        this.target = retakeActivity;
        this.value = resultCode;
    }

    public ViewActionRunnable(LinearLayoutManager layoutManager, int position) {
        this.mode = 0;
        this.target = layoutManager;
        this.value = position;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) this.target;
                linearLayoutManager.scrollToPositionWithOffset(this.value, 0);
                return;
            default:
                int resultCode = this.value;
                RetakeActivity retakeActivity = (RetakeActivity) this.target;
                if (resultCode == 1001) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    if (AppUtils.isAlwaysFinishActivities()) {
                        Intent intent = new Intent(retakeActivity, snap.ai.alledor.activity.GalleryNewActivity.class).putExtra(StringDecoder.decode("", ""), true).putExtra(StringDecoder.decode("", ""), true).putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", "")).putExtra(StringDecoder.decode("", ""), 5000).putExtra(StringDecoder.decode("", ""), 1001);
                        Intrinsics.checkNotNullExpressionValue(intent, StringDecoder.decode("", ""));
                        if (retakeActivity.requestData != null) {
                            intent.putExtra(StringDecoder.decode("", ""), retakeActivity.requestData);
                        }

                        intent.setFlags(335544320);
                        retakeActivity.startActivity(intent);
                    } else {
                        if (ActivityStack.isActivityOpen(RetakeChooseExpressionActivity.class)) {
                            ActivityStack.finishActivity(RetakeChooseExpressionActivity.class);
                        }
                        retakeActivity.finish();
                        List<ListenerRegistry.Listener> listeners = ListenerRegistry.listeners;
                        Intrinsics.checkNotNullExpressionValue(listeners, "retakeListeners");
                        synchronized (listeners) {
                            for (ListenerRegistry.Listener listener : listeners) {
                                listener.onEvent();
                            }
                        }
                    }
                } else {
                    retakeActivity.hasPendingChanges = false;
                    Navigator.navigate(retakeActivity, RetakeLoadingFragment.class, null);
                    retakeActivity.openEditor(1, 40);
                }
                return;
        }
    }

}
