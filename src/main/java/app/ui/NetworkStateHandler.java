package app.ui;

import app.mivovia.MivoViaTask;
import app.mivovia.UploadCancelCallback;
import app.mivovia.UploadCompleteCallback;
import app.mivovia.UploadFailureCallback;
import app.media2.Logger;
import app.net.ImageMode;
import app.strings.StringDecoder;
import app.tasks.CallbackTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import snap.ai.aiart.activity.InitDataCoroutine;
import snap.ai.aiart.activity.ResultAvatarActivity;
import snap.ai.aiart.fragment.VideoTaskListFragment;

public final class NetworkStateHandler implements Function1 {
    public final int kind;
    public final Object target;

    public NetworkStateHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        String str;
        switch (this.kind) {
            case 0:
                VideoTaskListFragment videoTaskListFragment = (VideoTaskListFragment) this.target;
                str = videoTaskListFragment.pageKey;
                ImageMode imageMode = (ImageMode) obj;
                Intrinsics.checkNotNullParameter(imageMode, StringDecoder.decode("", ""));
                int ordinal = imageMode.ordinal();
                if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                    Logger.log(6, str, "当前网络已链接 " + imageMode);
                } else {
                    Logger.debug(str, StringDecoder.decode("", ""));
                    MivoViaTask.enabled = true;
                    com.google.firebase.storage.o_2 storage = MivoViaTask.storage;
                    if (storage != null) {
                        storage.s();
                    }
                    CallbackTask task = new CallbackTask<>();
                    task.start();
                    task.addCancelListener(new UploadCancelCallback());
                    task.addCompleteListener(new UploadCompleteCallback());
                    task.addFailureListener(new UploadFailureCallback());
                    n7.b_2.n(B9.A_2.j(videoTaskListFragment), w9.T_2.b, null, new VideoTaskSyncTask(2, null), 2);
                }
                return Unit.INSTANCE;
            default:
                ResultAvatarActivity resultAvatarActivity = (ResultAvatarActivity) this.target;
                str = resultAvatarActivity.tag;
                ImageMode imageMode2 = (ImageMode) obj;
                Intrinsics.checkNotNullParameter(imageMode2, StringDecoder.decode("", ""));
                int ordinal2 = imageMode2.ordinal();
                if (ordinal2 == 0 || ordinal2 == 1 || ordinal2 == 2) {
                    Logger.debug(str, "当前网络已链接 " + imageMode2);
                    n7.b_2.n(B9.A_2.j(resultAvatarActivity), w9.T_2.b, null, new InitDataCoroutine(resultAvatarActivity, null), 2);
                } else {
                    Logger.debug(str, StringDecoder.decode("", ""));
                }
                return Unit.INSTANCE;
        }
    }
}
