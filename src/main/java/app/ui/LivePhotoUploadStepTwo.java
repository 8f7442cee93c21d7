package app.ui;

import data.AppDataBaseDaoWrapper;
import app.model.MivoViaTask;
import snap.ai.alledor.room.DependencyProvider;

@d9.e_2(
   c = "snap.ai.aiart.fragment.SelectLivePhotoDialogFragment$upload$1$2",
   f = "SelectLivePhotoDialogFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class LivePhotoUploadStepTwo extends d9.h_2 implements l9.p_2 {
    public final MivoViaTask $videoTask;

    public LivePhotoUploadStepTwo(MivoViaTask videoTask, b9.e_2<? super LivePhotoUploadStepTwo> continuation) {
        super(2, (b9.e_2) continuation);
        this.$videoTask = videoTask;
    }

    @Override
    public final b9.e_2 c(b9.e_2 completion, Object value) {
        return (new LivePhotoUploadStepTwo(this.$videoTask, completion));
    }

    @Override
    public final Object l(Object p1, Object p2) {
        w9.D_2 scope = (w9.D_2) p1;
        return ((LivePhotoUploadStepTwo) this.c((b9.e_2) p2, scope)).o(X8.z_2.a);
    }

    @Override
    public final Object o(Object $result) {
        c9.a_2 suspended = c9.a_2.COROUTINE_SUSPENDED;
        X8.k_2.b($result);
        AppDataBaseDaoWrapper database = DependencyProvider.getSettings();
        MivoViaTask videoTask = this.$videoTask;
        database.videoTaskDao.insert(videoTask);
        return X8.z_2.a;
    }
}
