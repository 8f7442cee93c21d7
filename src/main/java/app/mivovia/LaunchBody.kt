/*
 * Bridges a suspend body built outside Kotlin into launch: the body is cast to a two-argument
 * function and called with the launched coroutine's scope and its continuation, the way Kotlin
 * passes continuations to suspend lambdas.
 */
package app.mivovia

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Launches a coroutine body written as a class (a suspend lambda taking the scope and the
 * continuation), as the Java screens of the video job pass them.
 */
fun CoroutineScope.launchBody(body: Function2<*, *, *>, context: CoroutineContext = EmptyCoroutineContext): Job =
    launch(context) {
        @Suppress("UNCHECKED_CAST")
        val block = body as Function2<Any?, Any?, Any?>
        // `this` is the launched CoroutineScope; if the body returns COROUTINE_SUSPENDED the
        // coroutine waits until the body resumes it, otherwise the returned value ends the call at
        // once.
        suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(this, it) }
    }
