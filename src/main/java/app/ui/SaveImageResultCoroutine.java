package app.ui;

import android.view.View;

import androidx.datastore.preferences.core.Preferences;
import androidx.fragment.app.FragmentActivity;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import strings.StringDecoder;
import app.appdata.AppDataStore;
import app.aitask.LogFormatter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.media2.Logger;
import app.video2.SavePathItem;
import app.video2.SaveItemData;
import snap.ai.aiart.R;
import snap.ai.aiart.activity.CreateActivity;
import snap.ai.aiart.databinding.FragmentSaveAsBinding;
import app.toast.ToastUtils;

@DebugMetadata(c = "snap.ai.aiart.fragment.SaveAsFragment$saveImage$1$1", f = "SaveAsFragment.kt", l = {}, m = "invokeSuspend")
public final class SaveImageResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SaveAsFragment owner;
    public final String filePath;

    public SaveImageResultCoroutine(Continuation completion, String filePath, SaveAsFragment owner) {
        super(2, completion);
        this.owner = owner;
        this.filePath = filePath;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveImageResultCoroutine(completion, this.filePath, this.owner);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((SaveImageResultCoroutine) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SaveAsFragment fragment = this.owner;
        if (((SaveItemData) fragment.items.get(fragment.selectedPosition)).isSave) {

            if (fragment.getActivity() instanceof CreateActivity) {
                FragmentActivity activity = fragment.getActivity();
                Intrinsics.checkNotNull(activity,
                        StringDecoder.decode("",
                                ""));
                ((CreateActivity) activity).hasResult = true;
                FragmentActivity activity2 = fragment.getActivity();
                Intrinsics.checkNotNull(activity2,
                        StringDecoder.decode("",
                                ""));
                ((CreateActivity) activity2).saveResultImage(fragment.sourcePath);
            }

            fragment.saved = true;
            View savedLoading = ((FragmentSaveAsBinding) fragment.getBinding()).savedLoading;
            if (savedLoading != null && savedLoading.getVisibility() != 0) {
                savedLoading.setVisibility(0);
            }

            ((FragmentSaveAsBinding) fragment.getBinding()).animSaved.playAnimation();
            ((FragmentSaveAsBinding) fragment.getBinding()).animSaved.addAnimatorListener(fragment.saveAnimatorListener);
            SaveItemData item = (SaveItemData) fragment.items.get(fragment.selectedPosition);
            item.getClass();
            String path = this.filePath;
            Intrinsics.checkNotNullParameter(path, "<set-?>");
            item.savePath = path;
            fragment.savedItems.add(new SavePathItem(fragment.selectedPosition, path));
            fragment.updateSaveButton(true);
            AppDataStore dataStore = AppDataStore.INSTANCE;
            Preferences.Key saveCountKey = AppDataStore.Keys.getSaveCountKey();
            int count = AppDataStore.getInt(AppDataStore.Keys.getSaveCountKey(), 0) + 1;
            AppDataStore.set(saveCountKey, Integer.valueOf(count));
            fragment.updateHomeButton();
            int itemType = ((SaveItemData) fragment.items.get(fragment.selectedPosition)).itemType;
            AnalyticsUtils.logEvent(
                    AnalyticsEvent.SaveFeature_SaveStyle,
                    itemType != 0
                            ? itemType != 1
                            ? itemType != 2
                            ? ""
                            : StringDecoder.decode("", "")
                            : StringDecoder.decode("", "")
                            : StringDecoder.decode("", "")
            );
        }
        else {
            ((FragmentSaveAsBinding) fragment.getBinding()).btnSave.setEnabled(true);
            ToastUtils.show(R.string.morph_save_failed);
            Logger.log(6, fragment.getLogTag(), LogFormatter.format(6, fragment.getLogTag(), StringDecoder.decode("", "")));
        }
        return Unit.INSTANCE;
    }
}
