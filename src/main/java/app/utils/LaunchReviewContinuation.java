/*
 * Carries the state of a suspended Utils.launchReview call, along with a weak activity reference.
 * o stores the resumed value, sets the top bit of label and re-enters launchReview with null and
 * this object.
 */
package app.utils;

import java.lang.ref.WeakReference;

/**
 * launchReview 方法的 Continuation 实现
 */
@d9.e_2(c = "snap.ai.alledor.utils.Utils", f = "Utils.kt", l = {425, 510}, m = "launchReview")
public final class LaunchReviewContinuation extends d9.c_2 {
	public Object value;
	public int label;
	public WeakReference activityRef;
	public final Utils utils;

	public LaunchReviewContinuation(Utils utils, d9.c_2 continuation) {
		super(continuation);
		this.utils = utils;
	}

	@Override
	public final Object o(Object data) {
		this.value = data;
		this.label |= Integer.MIN_VALUE;
		return utils.launchReview(null, this);
	}
}
