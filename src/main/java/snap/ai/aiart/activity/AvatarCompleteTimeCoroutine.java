/*
 * Looks up how many results have been saved for one avatar task. It logs that count as a bucketed
 * analytics event, with the buckets chosen by the task's bs value, then stamps extra0 on the task
 * and saves it through the remote repository. invokeSuspend runs as a resumable state machine:
 * label 0 starts the count query, label 1 resumes with the count, and label 2 resumes after
 * updateTask. Both suspending calls receive this instance as their continuation, so label must be
 * set before each call. create and invoke build a fresh instance per launch that carries the same
 * task.
 */
package snap.ai.aiart.activity;

import java.util.ArrayList;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.model.TaskInfoModel;
import data.AvatarDao;
import data.AvatarDaoWrapper;
import snap.ai.alledor.room.DependencyProvider;

@DebugMetadata(c = "snap.ai.aiart.activity.MainActivity$checkAvatarCompleteTime$1", f = "MainActivity.kt", l = {871, 876}, m = "invokeSuspend")
public final class AvatarCompleteTimeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Resume point of invokeSuspend: 0 before the first call, 1 while waiting for the saved count,
    // 2 while waiting for the task update; any other value throws IllegalStateException.
    public int label;
    // The task whose taskId is queried and whose bs picks the bucket scheme; it is modified and
    // saved at the end, and every instance made through create shares it.
    public final TaskInfoModel task;

    // Arity 2 matches the (scope, continuation) pair that invoke receives.
    public AvatarCompleteTimeCoroutine(TaskInfoModel taskInfoModel, Continuation<? super AvatarCompleteTimeCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.task = taskInfoModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a new instance with the same task and the caller's continuation, so each launch
        // starts at label 0 instead of reusing this instance's state.
        return new AvatarCompleteTimeCoroutine(this.task, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, never used; the body starts with Unit as its incoming
        // result.
        return ((AvatarCompleteTimeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        TaskInfoModel taskInfoModel = this.task;
        if (i == 0) {
            // Rethrows if the coroutine was started with a failure result, so a failed start never
            // reaches the query.
            ResultKt.throwOnFailure(obj);
            AvatarDao historyRepository = DependencyProvider.getHistoryRepository();
            String str = taskInfoModel.taskId;
            // Label is set before the call so that, if getSavedCount suspends, the later
            // resumption enters the i == 1 branch with the count in obj.
            this.label = 1;
            obj = historyRepository.dao.getSavedCount(str, this);
            // If the query completes without suspending, obj already holds the count and execution
            // falls through to the bucketing below, the same path the i == 1 resume takes.
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            // Resumed from getSavedCount: obj is the count, or a failure that is rethrown here
            // before any logging happens.
            ResultKt.throwOnFailure(obj);
        } else if (i == 2) {
            // Resumed from updateTask; the work is done, so it returns Unit without repeating the
            // logging or the update.
            ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        } else {
            // Reached only with a label outside 0 to 2, for example when a finished instance is
            // resumed again.
            throw new IllegalStateException(StringDecoder.decode("UWEYbGt0OSBpcl1zQm0PJ2tiIGYWcjwgc2lcdjxrFScSdx10IyA1bzxvTXRebmU=", "T2SpdK5b"));
        }
        // The count from getSavedCount is read through Number, so any numeric result type is
        // accepted.
        int intValue = ((Number) obj).intValue();
        AnalyticsEvent analyticsEvent = null;
        ArrayList arrayList = AnalyticsUtils.recentActions;
        String str2 = taskInfoModel.bs;
        // The switch tests the hash first and equals then confirms the string, since different
        // strings can share a hash; a bs other than "50", "100" or "200" logs nothing and goes
        // straight to the update.
        switch (str2.hashCode()) {
            case 1691:
                if (str2.equals("50")) {
                    // For "50" the buckets are ten wide after 0-10: a count of 27 fails the first
                    // two tests and logs "21-30"; a negative count or one above 50 logs nothing.
                    if (intValue >= 0 && intValue < 11) {
                        analyticsEvent = AnalyticsEvent.Avatar50_SaveNumbers;
                        AnalyticsUtils.logEvent(analyticsEvent, "0-10");
                        break;
                    } else {
                        if (11 <= intValue && intValue < 21) {
                            analyticsEvent = AnalyticsEvent.Avatar50_SaveNumbers;
                            AnalyticsUtils.logEvent(analyticsEvent, "11-20");
                            break;
                        } else {
                            if (21 <= intValue && intValue < 31) {
                                analyticsEvent = AnalyticsEvent.Avatar50_SaveNumbers;
                                AnalyticsUtils.logEvent(analyticsEvent, "21-30");
                                break;
                            } else {
                                if (31 <= intValue && intValue < 41) {
                                    analyticsEvent = AnalyticsEvent.Avatar50_SaveNumbers;
                                    AnalyticsUtils.logEvent(analyticsEvent, "31-40");
                                    break;
                                } else {
                                    if (41 <= intValue && intValue < 51) {
                                        analyticsEvent = AnalyticsEvent.Avatar50_SaveNumbers;
                                        AnalyticsUtils.logEvent(analyticsEvent, "41-50");
                                    }
                                }
                            }
                        }
                    }
                }
                // Each case ends the switch whether or not a bucket matched, so the update below
                // runs once the count has been read.
                break;
            case 48625:
                if (str2.equals("100")) {
                    // For "100" the buckets are twenty wide after 0-20: a count of 45 fails two
                    // tests and logs "41-60"; counts below 0 or above 100 log nothing.
                    if (intValue >= 0 && intValue < 21) {
                        analyticsEvent = AnalyticsEvent.Avatar100_SaveNumbers;
                        AnalyticsUtils.logEvent(analyticsEvent, "0-20");
                        break;
                    } else {
                        if (21 <= intValue && intValue < 41) {
                            analyticsEvent = AnalyticsEvent.Avatar100_SaveNumbers;
                            AnalyticsUtils.logEvent(analyticsEvent, "21-40");
                            break;
                        } else {
                            if (41 <= intValue && intValue < 61) {
                                analyticsEvent = AnalyticsEvent.Avatar100_SaveNumbers;
                                AnalyticsUtils.logEvent(analyticsEvent, "41-60");
                                break;
                            } else {
                                if (61 <= intValue && intValue < 81) {
                                    analyticsEvent = AnalyticsEvent.Avatar100_SaveNumbers;
                                    AnalyticsUtils.logEvent(analyticsEvent, "61-80");
                                    break;
                                } else {
                                    if (81 <= intValue && intValue < 101) {
                                        analyticsEvent = AnalyticsEvent.Avatar100_SaveNumbers;
                                        AnalyticsUtils.logEvent(analyticsEvent, "81-100");
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            case 49586:
                if (str2.equals("200")) {
                    // For "200" the buckets are twenty-five wide: a count of 130 fails the first
                    // five tests and logs "126-150"; counts below 0 or above 200 log nothing.
                    if (intValue >= 0 && intValue < 26) {
                        analyticsEvent = AnalyticsEvent.Avatar200_SaveNumbers;
                        AnalyticsUtils.logEvent(analyticsEvent, "0-25");
                        break;
                    } else {
                        if (26 <= intValue && intValue < 51) {
                            analyticsEvent = AnalyticsEvent.Avatar200_SaveNumbers;
                            AnalyticsUtils.logEvent(analyticsEvent, "26-50");
                            break;
                        } else {
                            if (51 <= intValue && intValue < 76) {
                                analyticsEvent = AnalyticsEvent.Avatar200_SaveNumbers;
                                AnalyticsUtils.logEvent(analyticsEvent, "51-75");
                                break;
                            } else {
                                if (76 <= intValue && intValue < 101) {
                                    analyticsEvent = AnalyticsEvent.Avatar200_SaveNumbers;
                                    AnalyticsUtils.logEvent(analyticsEvent, "76-100");
                                    break;
                                } else {
                                    if (101 <= intValue && intValue < 126) {
                                        analyticsEvent = AnalyticsEvent.Avatar200_SaveNumbers;
                                        AnalyticsUtils.logEvent(analyticsEvent, "101-125");
                                        break;
                                    } else {
                                        if (126 <= intValue && intValue < 151) {
                                            analyticsEvent = AnalyticsEvent.Avatar200_SaveNumbers;
                                            AnalyticsUtils.logEvent(analyticsEvent, "126-150");
                                            break;
                                        } else {
                                            if (151 <= intValue && intValue < 176) {
                                                analyticsEvent = AnalyticsEvent.Avatar200_SaveNumbers;
                                                AnalyticsUtils.logEvent(analyticsEvent, "151-175");
                                                break;
                                            } else {
                                                if (176 <= intValue && intValue < 201) {
                                                    analyticsEvent = AnalyticsEvent.Avatar200_SaveNumbers;
                                                    AnalyticsUtils.logEvent(analyticsEvent, "176-200");
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;
        }
        // Runs whatever bucket, if any, was logged; the shared task object itself is changed, so
        // other holders of the same reference see the new extra0.
        TaskInfoModel taskInfoModel2 = this.task;
        // extra0 gets a fixed value from StringDecoder.decode before the task is saved.
        taskInfoModel2.extra0 = StringDecoder.decode("NXIZZQ==", "GtAlhhcq");
        AvatarDaoWrapper remoteRepository = DependencyProvider.getRemoteRepository();
        // Label is set to 2 before updateTask so that a suspended update resumes in the branch
        // that only returns Unit.
        this.label = 2;
        // If updateTask finishes without suspending, the method falls through and returns Unit
        // directly.
        if (remoteRepository.dao.updateTask(taskInfoModel2, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
