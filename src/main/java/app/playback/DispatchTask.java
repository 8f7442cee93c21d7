package app.playback;

import android.content.Context;
import android.view.View;

import com.adjust.sdk.ActivityHandler;

import java.util.ArrayList;

import app.appdata.AppDataStore;
import app.media2.Logger;
import app.player.PostedActionRunnable;
import async.Size2;
import audio.AudioManagers;
import core.LogConfig;
import core.LooperHandler;
import core.SessionHolder;
import coroutine.context.StringDecoder;
import lazy.Lazy2;
import snap.ai.alledor.activity.BaseActivity;
import snap.ai.alledor.activity.CreateActivity;
import snap.ai.alledor.activity.ImageCropActivity;
import snap.ai.alledor.databinding.ActivityCreateBinding;
import snap.ai.alledor.databinding.ActivityImageCropBinding;
import store.Settings;

public final class DispatchTask implements Runnable {
    public final int taskType;
    public final Object target;

    public DispatchTask(Object obj, int i) {
        this.taskType = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.taskType;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((FragmentBase) obj).runDeferred();
                return;
            case 1:
                androidx.fragment.app.j_2 host = (androidx.fragment.app.j_2) obj;
                host.a0.r.b(host.p);
                host.p = null;
                return;
            case 2:
                ActivityHandler.y((ActivityHandler) obj);
                return;
            case 3:
                com.google.firebase.storage.r_2 task = (com.google.firebase.storage.r_2) obj;
                try {
                    task.F();
                    return;
                } finally {
                    task.t();
                }
            case 4:
                Size2 size2 = (Size2) obj;
                if (size2 != null) {
                    size2.release(null);
                    return;
                }
                return;
            case 5:
                CreateActivity createActivity = (CreateActivity) obj;
                Logger.log(3, createActivity.logTag, StringDecoder.decode("", ""));
                ((ActivityCreateBinding) createActivity.getVb()).template.update(true);
                return;
            case 6:
                BaseActivity baseActivity = (ImageCropActivity) obj;
                ArrayList arrayList = ImageCropActivity.imageList;
                AppDataStore appDataStore = AppDataStore.INSTANCE;
                Lazy2 firstKey = AppDataStore.Keys.firstKey;
                Lazy2 shownKey = AppDataStore.Keys.cropAnimShown;
                Settings.ConfigValue value = (Settings.ConfigValue) shownKey.getValue();
                // play the crop animation only until it has been shown once
                if (!AppDataStore.getBoolean(value, false)) {
                    View animIv = ((ActivityImageCropBinding) baseActivity.getVb()).animIv;
                    if (animIv != null && animIv.getVisibility() != 0) {
                        animIv.setVisibility(0);
                    }
                    ((ActivityImageCropBinding) baseActivity.getVb()).animIv.animator.start();
                    AppDataStore.set((Settings.ConfigValue) shownKey.getValue(), Boolean.TRUE);
                    return;
                }
                return;
            default:
                androidx.media3.exoplayer.c_2 component = (androidx.media3.exoplayer.c_2) obj;
                SessionHolder sessionHolder = component.D;
                Context context = component.f;
                int sdkLevel = LogConfig.sdkLevel;
                int generateAudioSessionId = AudioManagers.get(context).generateAudioSessionId();
                Integer valueOf = Integer.valueOf(generateAudioSessionId != -1 ? generateAudioSessionId : 0);
                sessionHolder.sessionId = valueOf;
                PostedActionRunnable postedActionRunnable = new PostedActionRunnable(9, sessionHolder, valueOf);
                LooperHandler looperHandler = sessionHolder.handler;
                if (looperHandler.getLooper().getThread().isAlive()) {
                    looperHandler.post(postedActionRunnable);
                    return;
                }
                return;
        }
    }
}
