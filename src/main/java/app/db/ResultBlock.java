package app.db;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.AnalyticsUtils;
import app.appdata.AppState;
import image.ImageMode;
import app.listeners.NoviceScoreDialog;
import app.media2.Logger;
import app.model.TaskInfoModel;
import app.aitask.FragmentFinder;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import androidx.room.util.SQLiteStatementUtil;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.toast.ToastUtils;
import transition.CancelListener;
import app.ui.BuyCreditsFragment;
import app.ui.GenerationFinishFragment;
import app.ui.MainPortraitFragment;
import utils.TransitionUtils;
import androidx.lifecycle.LifecycleOwnerKt;
import strings.StringDecoder;

import function.Callback;
import kotlin.jvm.functions.Function1;

import snap.ai.aiart.activity.AvatarFinishClickHandler;
import snap.ai.alledor.activity.AvatarPackageDescActivity;
import snap.ai.aiart.activity.MainActivity;
import snap.ai.aiart.activity.ResultAvatarActivity;
import snap.ai.aiart.activity.UninstallBonusCallback;
import snap.ai.alledor.analytics.AvatarFlow;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Ref;

/**
 * Same kind-switch scheme as DispatchBlock: kind picks the body and fixes how target and the
 * argument are cast.
 */
public final class ResultBlock implements Function1 {

  // Selects which callback body runs.
  public final int kind;

  /**
   * A uid String for kind 0; for the other kinds the owning fragment or activity that matches
   * kind.
   */
  public final Object target;

  public ResultBlock(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke(Object arg) {
    // Any kind other than 0 to 4 runs the ResultAvatarActivity body.
    switch (kind) {
      case 1: {
        final BuyCreditsFragment this$0 = (BuyCreditsFragment)target;
        final boolean it = (Boolean)arg;
        // A fragment that is detached has no activity, and then the result toast is skipped.
        Context context =this$0.getActivityOrNull();
        if(context!=null){
          if(it){
            ToastUtils.show(context.getString(2131886780));
          }else{
            ToastUtils.show(context.getString(2131886777));
          }
        }

        return Unit.INSTANCE;
      }
      case 2: {
        final MainPortraitFragment this$0 = (MainPortraitFragment)target;
        final ImageMode it = (ImageMode) arg;
        Intrinsics.checkNotNullParameter(it, StringDecoder.decode("W3Q=", "B9W9Sddy"));

        int ordinal = it.ordinal();
        // Only ordinals 0 to 2 count as connected, and only then are the avatars loaded; any other
        // mode is logged and nothing else happens.
        if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
          Logger.log(this$0.getLogTag(), StringDecoder.decode("hr3A5f-NrJfX5--Rgruo6dy-pI6l", "GizYIunO"));
        } else {
          Logger.log(this$0.getLogTag(), "当前网络已链接 " + it);
          this$0.ensureAvatarsLoaded();
        }

        return Unit.INSTANCE;
      }
      case 3: {
        final AvatarPackageDescActivity this$0 = (AvatarPackageDescActivity)target;
        final TaskInfoModel it = (TaskInfoModel) arg;
        // Auto-apply needs a non-empty buy token and a status other than 1 or 3; a null buyToken
        // would throw here.
        this$0.autoApply = it.taskStatus != 1 && it.taskStatus != 3 && it.buyToken.length() > 0;
        if (it.taskStatus == 1 && it.isNew) {
          // The flag is cleared before the transition starts, so the finish card is shown and
          // logged at most once per set.
          if (AppState.isLoggedIn) {
            AppState.isLoggedIn = false;
            ConstraintLayout root = (ConstraintLayout)this$0.getVb().getRoot();
            Intrinsics.checkNotNullExpressionValue(root, StringDecoder.decode("PmUgUiVvMyhMLkUp", "HYYTJG9F"));
            TransitionUtils.beginTransition(root, new CancelListener(1, this$0, it));
            AnalyticsUtils.logAvatarFlow(AvatarFlow.Finish_card);
          }
        }
        return Unit.INSTANCE;
      }
      case 4: {
        final MainActivity this$0 = (MainActivity)target;
        final Callback it = (Callback)arg;
        Intrinsics.checkNotNullParameter(it, StringDecoder.decode("XW43byZwOmU6ZQ==", "0M6KNqZE"));
        Object result;
        if (!this$0.isFinishing() && !this$0.isDestroyed()) {
          // The trailing 2 leaves only the start argument at its default, because the dispatcher
          // is given explicitly here.
          BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this$0), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new MainActivity.ShortcutDelay(2, null));
          // The holder is handed to the dialog callback so that the callback can store state
          // across invocations.
          Ref.ObjectRef holder = new Ref.ObjectRef();
          NoviceScoreDialog.Companion.show(this$0, 2, new UninstallBonusCallback(holder, this$0, it));
          result = Unit.INSTANCE;
        } else {
          it.call();
          result = Unit.INSTANCE;
        }

        return result;
      }
      default: {
        final ResultAvatarActivity this$0 = (ResultAvatarActivity)target;
        final TaskInfoModel it = (TaskInfoModel) arg;
        if (it.taskStatus == 1) {
          GenerationFinishFragment fragment = (GenerationFinishFragment) FragmentFinder.findByTag(
              "VWUAUz5wJm88dH5yVmcHZSV0CGEXYT5lICh5Lhsp", "RW5DtoRU",
              this$0.getSupportFragmentManager(), GenerationFinishFragment.class);
          // An attached finish fragment means the result is already on screen, so nothing is done.
          if (fragment != null && fragment.isAdded()) {
          } else {
            // A finish for the task this screen already shows is ignored; only a different task
            // triggers the card.
            if (!Intrinsics.areEqual(it.taskId, this$0.taskId)) {
              if (AppState.isLoggedIn) {
                AppState.isLoggedIn = false;
                ConstraintLayout root = (ConstraintLayout)this$0.getVb().getRoot();
                Intrinsics.checkNotNullExpressionValue(root, StringDecoder.decode("BGUnUhlvPihZLnwp", "GvexxyVe"));
                TransitionUtils.beginTransition(root, new AvatarFinishClickHandler(this$0, it, 1));
                AnalyticsUtils.logAvatarFlow(AvatarFlow.Finish_card);
              }
            }
          }
        }

        return Unit.INSTANCE;
      }
    }
  }
}
