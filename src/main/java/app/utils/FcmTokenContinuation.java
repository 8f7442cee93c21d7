package app.utils;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * getFCMTokenIfEmpty 方法的 Continuation 实现
 */
@DebugMetadata(c = "snap.ai.alledor.utils.Utils", f = "Utils.kt", l = {399}, m = "getFCMTokenIfEmpty")
public final class FcmTokenContinuation extends ContinuationImpl {
	public Object value;
	public int label;
	public final Utils utils;

	public FcmTokenContinuation(Utils utils, ContinuationImpl continuation) {
		super(continuation);
		this.utils = utils;
	}

	@Override
	public final Object invokeSuspend(Object data) {
		// Holds getFCMTokenIfEmpty's state between resumptions.
		this.value = data;
		// The sign bit on label flags a resumption; the lower bits keep the state.
		this.label |= Integer.MIN_VALUE;
		return utils.getFCMTokenIfEmpty(this);
	}
}
