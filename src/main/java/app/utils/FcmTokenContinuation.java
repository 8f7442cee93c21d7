/*
 * Carries the state of a suspended Utils.getFCMTokenIfEmpty call. o stores the resumed value, sets
 * the top bit of label while keeping its lower bits, and re-enters getFCMTokenIfEmpty with this
 * object.
 */
package app.utils;

/**
 * getFCMTokenIfEmpty 方法的 Continuation 实现
 */
@d9.e_2(c = "snap.ai.alledor.utils.Utils", f = "Utils.kt", l = {399}, m = "getFCMTokenIfEmpty")
public final class FcmTokenContinuation extends d9.c_2 {
	public Object value;
	public int label;
	public final Utils utils;

	public FcmTokenContinuation(Utils utils, d9.c_2 continuation) {
		super(continuation);
		this.utils = utils;
	}

	@Override
	public final Object o(Object data) {
		this.value = data;
		this.label |= Integer.MIN_VALUE;
		return utils.getFCMTokenIfEmpty(this);
	}
}
