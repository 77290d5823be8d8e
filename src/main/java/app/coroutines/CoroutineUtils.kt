/*
 * Starts a suspend block directly in the calling thread without dispatch, using internal
 * kotlinx.coroutines members that the file-level suppression unlocks. startCoroutine hands the
 * block's result or exception to a completion. runSuspendBlock completes a ScopeCoroutine and
 * returns the value or COROUTINE_SUSPENDED, rethrowing any failure to the caller.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.recoverStackTrace
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

// Runs the block in the caller's thread until its first suspension, with the completion's context installed.
internal fun <R, T> (suspend R.() -> T).startCoroutine(
    receiver: R,
    completion: Continuation<T>
) {
    // The probed continuation is the one resumed, so debug probes see the coroutine.
    val actualCompletion = probeCoroutineCreated(completion)
    val result = try {
        val context = completion.context
        // The context's thread elements are in place only for the synchronous part, and finally
        // restores them even when the block throws.
        val oldValue = updateThreadContext(context, null)
        try {
            startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        // An exception thrown before the first suspension reaches the completion as a failure, not
        // the caller.
        actualCompletion.resumeWith(Result.failure(e))
        return
    }

    // A suspended block resumes the completion itself later.
    if (result === COROUTINE_SUSPENDED) return
    @Suppress("UNCHECKED_CAST")
    actualCompletion.resumeWith(Result.success(result as T))
}

// Runs the block undispatched and returns its result, or COROUTINE_SUSPENDED if it suspended or waits for children.
internal fun <T, R> runSuspendBlock(
    coroutine: ScopeCoroutine<in T>,
    receiver: R, block: suspend R.() -> T
): Any? {
    var result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
    } catch (e: Throwable) {
        // Wrapping the failure lets makeCompletingOnce treat it like any other final state.
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    result = coroutine.makeCompletingOnce(result)
    // Children still running keep the scope from completing, so the caller suspends until they
    // finish.
    if (result === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    if (result is CompletedExceptionally) {
        val cause = result.cause
        // The stack trace is rebuilt against the caller's continuation before rethrowing.
        throw recoverStackTrace(cause, coroutine.uCont)
    } else {
        return result.unboxState()
    }
}
