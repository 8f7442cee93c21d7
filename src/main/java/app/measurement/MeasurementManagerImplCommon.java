/*
 * Turns the platform MeasurementManager's callback-style calls into suspending functions. Each
 * instance method hands itself to a static Impl method. registerSourceWithEvent, registerTrigger
 * and the status query build a cancellable continuation from the caller's, call the platform with
 * a DirectExecutor and an L.e_2 wrapper of that continuation, then return either
 * COROUTINE_SUSPENDED or the result. The platform manager is given once at construction and shared
 * by every call, and subclasses only supply it.
 */
package app.measurement;

import X8.ResultKt;
import X8.Unit;

import android.adservices.measurement.MeasurementManager;
import android.annotation.SuppressLint;
import android.net.Uri;
import android.view.InputEvent;

import c9.CoroutineSingletons;

import app.coroutine.DebugMetadata;
import app.coroutine.SuspendLambda;

import function.Function2;

import m9.Intrinsics;

import w9.CoroutineScope;

/**
 * The NewApi suppression means no API-level check happens in this class; the caller decides when
 * it is used.
 */
@SuppressLint({"NewApi", "ClassVerificationFailure"})
public class MeasurementManagerImplCommon extends TaskExecutor {

  // The platform manager that every Impl method reads; it is fixed at construction.
  public final MeasurementManager measurementManager;

  public MeasurementManagerImplCommon(MeasurementManager mMeasurementManager) {
    super();
    // A null manager is rejected here, naming the parameter, instead of failing later inside an
    // Impl call.
    Intrinsics.checkNotNullParameter(mMeasurementManager, "mMeasurementManager");
    measurementManager = mMeasurementManager;
  }

  public Object deleteRegistrations(DeletionRequest request,
                                    b9.Continuation<? super Unit> continuation) {
    return deleteRegistrationsImpl(this, request, continuation);
  }

  @Override
  public Object registerSource(SourceRequest sourceRequest,
                               b9.Continuation<? super Unit> continuation) {
    return registerSourceImpl(this, sourceRequest, continuation);
  }

  @Override
  public Object registerSourceWithEvent(Uri attributionSource, InputEvent inputEvent,
                                        b9.Continuation<? super Unit> continuation) {
    return registerSourceWithEventImpl(this, attributionSource, inputEvent, continuation);
  }

  @Override
  public Object registerTrigger(Uri trigger, b9.Continuation<? super Unit> continuation) {
    return registerTriggerImpl(this, trigger, continuation);
  }

  public Object registerWebSource(WebSourceRequest webSourceRequest,
                                  b9.Continuation<? super Unit> continuation) {
    return registerWebSourceImpl(this, webSourceRequest, continuation);
  }

  public Object registerWebTrigger(WebTriggerRequest webTriggerRequest,
                                   b9.Continuation<? super Unit> continuation) {
    return registerWebTriggerImpl(this, webTriggerRequest, continuation);
  }

  // runSuspended is the API-status query and resolves to an Integer through getApiStatusImpl.
  @Override
  public Object runSuspended(b9.Continuation<? super Integer> continuation) {
    return getApiStatusImpl(this, continuation);
  }

  public static final Object deleteRegistrationsImpl(MeasurementManagerImplCommon measurementManagerImplCommon, DeletionRequest request,
                                                     b9.Continuation<? super Unit> continuation) {
    new w9.j_2<>(1, K.a_2.b(continuation)).u();
    MeasurementManager measurementManager = measurementManagerImplCommon.measurementManager;
    throw null;
  }

  public static final Object registerSourceImpl(MeasurementManagerImplCommon measurementManagerImplCommon, SourceRequest request,
                                                b9.Continuation<? super Unit> continuation) {
    // Runs RegisterSourceCoroutine through w9.E_2.c with the caller's continuation and compares
    // the result with the suspension marker.
    Object objT = w9.E_2.c(
        (Function2) new RegisterSourceCoroutine(null, request, null), continuation);
    // If the block suspended, the marker goes back so the caller suspends too. Otherwise Unit is
    // returned and objT is dropped.
    if (objT == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return objT;
    }
    return Unit.INSTANCE;
  }

  public static final Object registerSourceWithEventImpl(MeasurementManagerImplCommon measurementManagerImplCommon, Uri uri, InputEvent inputEvent,
                                                         b9.Continuation<? super Unit> continuation) {
    // The continuation has mode 1 and is derived from the caller's by K.a_2.b. The L.e_2 passed to
    // the platform wraps this object, not the caller's continuation.
    w9.j_2 cancellableContinuation = new w9.j_2<>(1,
        K.a_2.b(continuation));
    // The platform call comes after u() and before t(), the same order every Impl method here
    // follows.
    cancellableContinuation.u();
    // With DirectExecutor, the platform's outcome is handled on whatever thread delivers it, with
    // no hop to another executor.
    measurementManagerImplCommon.measurementManager.registerSource(uri, inputEvent, new DirectExecutor(), new L.e_2(cancellableContinuation));
    // t() yields COROUTINE_SUSPENDED while the outcome is still pending, and otherwise the
    // finished value.
    Object objT = cancellableContinuation.t();
    if (objT == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return objT;
    }
    // Any finished value is replaced by Unit because this method's result type is Unit.
    return Unit.INSTANCE;
  }

  public static final Object registerTriggerImpl(MeasurementManagerImplCommon measurementManagerImplCommon, Uri uri,
                                                 b9.Continuation<? super Unit> continuation) {
    w9.j_2 cancellableContinuation = new w9.j_2<>(1,
        K.a_2.b(continuation));
    cancellableContinuation.u();
    // Follows the same steps as registerSourceWithEventImpl but passes only the trigger URI, with
    // no input event.
    measurementManagerImplCommon.measurementManager.registerTrigger(uri, new DirectExecutor(), new L.e_2(cancellableContinuation));
    Object objT = cancellableContinuation.t();
    if (objT == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return objT;
    }
    return Unit.INSTANCE;
  }

  public static final Object registerWebSourceImpl(MeasurementManagerImplCommon measurementManagerImplCommon, WebSourceRequest webSourceRequest,
                                                   b9.Continuation<? super Unit> continuation) {
    w9.j_2 cancellableContinuation = new w9.j_2<>(1,
        K.a_2.b(continuation));
    cancellableContinuation.u();
    MeasurementManager measurementManager = measurementManagerImplCommon.measurementManager;
    throw null;
  }

  public static final Object registerWebTriggerImpl(MeasurementManagerImplCommon measurementManagerImplCommon, WebTriggerRequest webTriggerRequest,
                                                    b9.Continuation<? super Unit> continuation) {
    w9.j_2 cancellableContinuation = new w9.j_2<>(1,
        K.a_2.b(continuation));
    cancellableContinuation.u();
    MeasurementManager measurementManager = measurementManagerImplCommon.measurementManager;
    throw null;
  }

  public static final Object getApiStatusImpl(MeasurementManagerImplCommon measurementManagerImplCommon, b9.Continuation<? super Integer> continuation) {
    w9.j_2 cancellableContinuation = new w9.j_2<>(1,
        K.a_2.b(continuation));
    cancellableContinuation.u();
    // Asks the platform for the measurement API status, which comes back as an Integer through the
    // wrapped continuation.
    measurementManagerImplCommon.measurementManager.getMeasurementApiStatus(new DirectExecutor(), new L.e_2(cancellableContinuation));
    Object objT = cancellableContinuation.t();
    // Both branches return objT, either the marker or the status itself, unlike the Unit methods,
    // which substitute Unit.
    if (objT == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return objT;
    }
    return objT;
  }

  // The debug metadata lets coroutine tools label this lambda's frames.
  @DebugMetadata(c = "androidx.privacysandbox.ads.adservices.measurement.MeasurementManagerImplCommon$registerSource$4", f = "MeasurementManagerImplCommon.kt", l = {}, m = "invokeSuspend")
  static final class RegisterSourceCoroutine extends SuspendLambda implements Function2 {
    // The receiver set by c and read as a CoroutineScope in invokeSuspend.
    public Object scope;

    RegisterSourceCoroutine(MeasurementManagerImplCommon measurementManagerImplCommon, SourceRequest sourceRequest,
                            b9.Continuation continuation) {
      // Arity 2 matches Function2, which takes a scope plus a continuation.
      super(2, continuation);

    }

    @Override
    public final b9.Continuation c(b9.Continuation continuation, Object obj) {
      // A fresh instance per call gives each run its own scope field. The continuation is the
      // first argument and the scope the second.
      RegisterSourceCoroutine coroutine = new RegisterSourceCoroutine(null, null, continuation);
      coroutine.scope = obj;
      return coroutine;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
      // invoke receives the scope and then the continuation, swaps them for c, and starts the body
      // with Unit as the initial result.
      return ((RegisterSourceCoroutine) c((b9.Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed incoming result is rethrown before the body reads the scope.
      ResultKt.throwOnFailure(obj);
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      throw null;
    }
  }
}
