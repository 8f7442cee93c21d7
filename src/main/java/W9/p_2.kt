/*
 * Bridges a call that reports through an f_2 listener passed to its o method to a suspending
 * caller. a and b each wrap the caller's continuation in a CancellableContinuationImpl whose
 * cancellation calls call.cancel(), register a listener whose b and d branches resume it with a
 * body or an exception, and return getResult. a rejects a null body, b accepts it, and c resumes a
 * continuation with an exception through Dispatchers.Default.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package W9

import api.ApiService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.Dispatchers

object p_2 {

    /**
     * 等待Call的响应体，响应体为空时以异常恢复
     */
    @JvmStatic
    fun <T> a(call: d_2<T>, continuation: Continuation<T>): Any? {
        val cont = CancellableContinuationImpl(continuation.intercepted(), 1)
        cont.initCancellability()
        cont.invokeOnCancellation { call.cancel() }
        call.o(object : f_2<T> {
            override fun b(p0: d_2<T>, p1: C_2<T>) {
                // When p1.a.g() is false, the coroutine is resumed with the exception R1.c_2
                // builds from p1 instead of a body.
                if (p1.a.g()) {
                    val bd = p1.b
                    if (bd == null) {
                        val request = p0.i()
                        // The method for the message comes from the o_2 entry in the request's e
                        // map keyed by its class; Class.cast plus !! throws inside this listener,
                        // before cont is resumed, if that entry is absent.
                        val invocation = o_2::class.java.cast(request.e[o_2::class.java])!!
                        val method = invocation.b
                        val e = KotlinNullPointerException(
                            "Response from " +
                                ApiService::class.java.name +
                                '.' +
                                method.name +
                                " was null but response body type was declared as non-null"
                        )
                        cont.resumeWithException(e)
                        return
                    }
                    cont.resume(bd)
                } else {
                    cont.resumeWithException(R1.c_2(p1))
                }
            }

            // Failures passed to d resume the coroutine with the same Throwable.
            override fun d(p0: d_2<T>, p1: Throwable) {
                cont.resumeWithException(p1)
            }
        })
        // Returns the value at once if the listener already resumed cont inside call.o, otherwise
        // COROUTINE_SUSPENDED.
        return cont.getResult()
    }

    /**
     * 等待Call的响应体，允许为空
     */
    @JvmStatic
    fun <T> b(call: d_2<T>, continuation: Continuation<T?>): Any? {
        val cont = CancellableContinuationImpl(continuation.intercepted(), 1)
        cont.initCancellability()
        cont.invokeOnCancellation { call.cancel() }
        call.o(object : f_2<T> {
            override fun b(p0: d_2<T>, p1: C_2<T>) {
                if (p1.a.g()) {
                    // A null body resumes as null here, since the continuation's type is T?.
                    cont.resume(p1.b)
                } else {
                    cont.resumeWithException(R1.c_2(p1))
                }
            }

            override fun d(p0: d_2<T>, p1: Throwable) {
                cont.resumeWithException(p1)
            }
        })
        return cont.getResult()
    }

    /**
     * 在默认调度器上以异常恢复协程
     */
    @JvmStatic
    fun c(e: Throwable, continuation: Continuation<*>) {
        // The exception reaches the coroutine through a fresh dispatch instead of being thrown
        // through the current frame, which callers have already ended with COROUTINE_SUSPENDED;
        // intercepted() routes the resumption to the coroutine's own dispatcher.
        Dispatchers.Default.dispatch(continuation.context, Runnable {
            continuation.intercepted().resumeWithException(e)
        })
    }
}
