/*
 * Runs one of several no-argument actions, chosen by the integer type code, so one Function0 class
 * can serve as several callbacks. The target is cast to match the code. Code 0 returns a color
 * read through a CreditsDetailAdapter's context, 1 opens the gallery, 2 invokes another Function0,
 * and 3 opens a policy page. Any other code logs a retake click and saves images.
 */
package app.adapter;

import java.util.ArrayList;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import snap.ai.alledor.activity.MivoViaCreateActivity;
import snap.ai.alledor.activity.ProTrialPromptActivity;
import snap.ai.alledor.activity.RetakeActivity;
import strings.StringDecoder;

public final class ActionCallback implements Function0<Object> {
	public final int type;
	public final Object target;

	public ActionCallback(Object obj, int i) {
		this.type = i;
		this.target = obj;
	}

	@Override
	public final Object invoke() {
		Unit unit = Unit.INSTANCE;
		int i = this.type;
		Object obj = this.target;
		// Every code other than 0 to 3 reaches the default branch, so the target must then be a
		// RetakeActivity or the cast throws ClassCastException.
		switch (i) {
			case 0:
				// Only this case returns something other than Unit: the resolved color as a boxed
				// Integer.
				return Integer.valueOf(((CreditsDetailAdapter) obj).getContext().getColor(2131099790));
			case 1:
				MivoViaCreateActivity mivoViaCreateActivity = (MivoViaCreateActivity) obj;
				int i2 = MivoViaCreateActivity.defaultFlag;
				mivoViaCreateActivity.openGallery(2);
				return unit;
			case 2:
				((Function0) obj).invoke();
				return unit;
			case 3:
				ProTrialPromptActivity proTrialPromptActivity = (ProTrialPromptActivity) obj;
				int i3 = ProTrialPromptActivity.DEFAULT_POSITION;
				proTrialPromptActivity.openPolicy(0);
				return unit;
			default:
				RetakeActivity retakeActivity = (RetakeActivity) obj;
				int i4 = RetakeActivity.DEFAULT_POSITION;
				ArrayList arrayList = AnalyticsUtils.recentActions;
				AnalyticsUtils.logEvent(AnalyticsEvent.Retake_Click, StringDecoder.decode("MGElZTdsbA==", "V3mkUw1Z"));
				RetakeActivity.saveImages(retakeActivity, 0, true, 5);
				return unit;
		}
	}
}
