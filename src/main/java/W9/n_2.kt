/*
 * Turns one service-method invocation into its return value. a builds a t_2 from the constructor
 * parts a and b, the converter c, the receiver and the arguments, then passes it to the subclass
 * hook c. a_2 returns what its adapter d produces. c_2 and b_2 take the caller's Continuation from
 * the last argument and return either a result or COROUTINE_SUSPENDED, the calling convention of a
 * suspend function. The file-level suppression lets them reach internal members of
 * CancellableContinuationImpl, and their failures go through p_2.c.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package W9

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.CancellableContinuationImpl

/**
 * 为一次服务方法调用创建请求Call，再交给子类适配为返回值
 */
abstract class n_2<ResponseT, ReturnT>(
    @JvmField val a: B_2,
    @JvmField val b: H9.d_2.a_2,
    @JvmField val c: h_2<H9.B_2, ResponseT>
) : F_2<ReturnT>() {

    /**
     * The result of c is cast unchecked; for c_2 and b_2 ReturnT is Any?, so the
     * COROUTINE_SUSPENDED marker passes through unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    final override fun a(p0: Any, p1: Array<out Any>): ReturnT {
        return c(
            t_2(
                a,
                p0,
                p1,
                b,
                c
            ), p1
        ) as ReturnT
    }

    /**
     * args is passed alongside the prepared t_2 so suspending subclasses can read the Continuation
     * from its last slot.
     */
    abstract fun c(callContext: t_2<ResponseT>, args: Array<out Any>): Any?

    /**
     * 标准Call适配器
     */
    class a_2<ResponseT, ReturnT>(
        a: B_2,
        b: H9.d_2.a_2,
        c: h_2<H9.B_2, ResponseT>,
        @JvmField val d: e_2<ResponseT, ReturnT>
    ) : n_2<ResponseT, ReturnT>(a, b, c) {

        // Synchronous path: the adapter's result is returned as is, with no coroutine handling.
        override fun c(callContext: t_2<ResponseT>, args: Array<out Any>): Any? {
            return d.b(callContext)
        }
    }

    /**
     * 挂起适配器，通过回调恢复协程
     */
    class c_2<ResponseT>(
        a: B_2,
        b: H9.d_2.a_2,
        c: h_2<H9.B_2, ResponseT>,
        @JvmField val d: e_2<ResponseT, d_2<ResponseT>>
    ) : n_2<ResponseT, Any?>(a, b, c) {

        override fun c(callContext: t_2<ResponseT>, args: Array<out Any>): Any? {
            val call = d.b(callContext)
            // The Continuation is the trailing argument under the suspend calling convention; an
            // empty args array fails here, outside the try.
            @Suppress("UNCHECKED_CAST")
            val continuation = args[args.size - 1] as Continuation<Any?>
            return try {
                val cancellableContinuation = CancellableContinuationImpl(continuation.intercepted(), 1)
                // initCancellability links the continuation to the caller's Job before the handler
                // is registered, so cancelling the caller reaches the handler built by q_2.
                cancellableContinuation.initCancellability()
                cancellableContinuation.invokeOnCancellation(q_2(call))
                call.o(K6.c_2(cancellableContinuation))
                // getResult returns the value if call.o already resumed the continuation,
                // COROUTINE_SUSPENDED if it is still pending, and rethrows if it was resumed with
                // an exception.
                val t = cancellableContinuation.getResult()
                if (t === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                t
            } catch (e: Exception) {
                // An Exception from setup or call.o reaches the coroutine through a later dispatch
                // in p_2.c, and the marker tells the caller to suspend until then.
                p_2.c(e, continuation)
                COROUTINE_SUSPENDED
            }
        }
    }

    /**
     * 挂起适配器，等待响应体；e为true时按可空的Unit响应体等待
     */
    class b_2<ResponseT>(
        a: B_2,
        b: H9.d_2.a_2,
        c: h_2<H9.B_2, ResponseT>,
        @JvmField val d: e_2<ResponseT, d_2<ResponseT>>,
        @JvmField val e: Boolean
    ) : n_2<ResponseT, Any?>(a, b, c) {

        override fun c(callContext: t_2<ResponseT>, args: Array<out Any>): Any? {
            val call = d.b(callContext)
            @Suppress("UNCHECKED_CAST")
            val continuation = args[args.size - 1] as Continuation<Any?>
            return try {
                // e picks the nullable path: p_2.b accepts a null body, while p_2.a turns a null
                // body into an exception.
                if (e) {
                    @Suppress("UNCHECKED_CAST")
                    p_2.b(call as d_2<Unit?>, continuation)
                } else {
                    p_2.a(call, continuation)
                }
            } catch (e: VirtualMachineError) {
                // Fatal JVM errors, thread death and linkage errors are rethrown; every other
                // Throwable is delivered to the coroutine through p_2.c.
                throw e
            } catch (e: ThreadDeath) {
                throw e
            } catch (e: LinkageError) {
                throw e
            } catch (e: Throwable) {
                p_2.c(e, continuation)
                COROUTINE_SUSPENDED
            }
        }
    }
}
