package snap.ai.alledor.activity;

import app.model.TaskInfoModel;
import data.AvatarDao;
import snap.ai.alledor.room.DependencyProvider;

@d9.e_2(c = "snap.ai.alledor.activity.GenerateFailActivity$onCreate$2$1", f = "GenerateFailActivity.kt", l = {112}, m = "invokeSuspend")
public final class FailRecordDeleter extends d9.h_2 implements l9.p_2 {
    public final String uid;
    public final TaskInfoModel taskInfo;
    public int state;

    public FailRecordDeleter(String str, TaskInfoModel taskInfoModel, b9.e_2<? super FailRecordDeleter> continuation) {
        this.uid = str;
        this.taskInfo = taskInfoModel;
        super(2, (b9.e_2) continuation);
    }

    @Override
    public final b9.e_2 c(b9.e_2 continuation, Object obj) {
        return new FailRecordDeleter(uid, taskInfo, continuation);
    }

    @Override
    public final Object l(Object obj, Object continuation) {
        w9.D_2 coroutineScope = (w9.D_2) obj;
        return ((FailRecordDeleter) c((b9.e_2) continuation, coroutineScope)).o(X8.z_2.a);
    }

    @Override
    public final Object o(Object obj) {
        c9.a_2 coroutineSingletons = c9.a_2.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i == 0) {
            X8.k_2.b(obj);
            AvatarDao repository = DependencyProvider.getHistoryRepository();
            String str = uid;
            String recordId = taskInfo.recordId;
            this.state = 1;
            Object result = repository.dao.deleteRecord(str, recordId, this);
            if ((result != coroutineSingletons ? X8.z_2.a : result) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            X8.k_2.b(obj);
        } else {
            throw new IllegalStateException(strings.StringDecoder.d("", ""));
        }
        return X8.z_2.a;
    }
}
