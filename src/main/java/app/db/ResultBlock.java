/*
 * Groups six single-argument callbacks selected by kind. Kind 0 reads one task_info_model row
 * matching a uid and returns it or null. Kinds 1 to 4 and the default handle an event for a
 * fragment or activity and return Done.INSTANCE. Kind 3 and the default both read and clear the
 * static AppState.isLoggedIn flag before starting a finish-card transition, so whichever runs
 * first consumes it. target and arg are cast per kind, so a mismatched pair fails with
 * ClassCastException at call time.
 */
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
import common.Done;
import coroutine.CoroutineLauncher;
import dbutil.ColumnIndexUtil;
import dispatch.DispatcherProvider;
import runtime.NullChecks;
import runtime.ObjectHolder;
import sqlite.DbConnection;
import sqlite.DbStatement;
import app.toast.ToastUtils;
import transition.CancelListener;
import app.ui.BuyCreditsFragment;
import app.ui.GenerationFinishFragment;
import app.ui.MainPortraitFragment;
import utils.TransitionUtils;
import util.LifecycleScopes;
import util.StringDecoder;

import function.Callback;
import function.UnaryCallback;

import snap.ai.aiart.activity.AvatarFinishClickHandler;
import snap.ai.aiart.activity.AvatarPackageDescActivity;
import snap.ai.aiart.activity.MainActivity;
import snap.ai.aiart.activity.ResultAvatarActivity;
import snap.ai.aiart.activity.UninstallBonusCallback;
import snap.ai.aiart.analytics.AvatarFlow;

public final class ResultBlock implements UnaryCallback {

  // Selects which callback body runs.
  public final int kind;

  /**
   * Receiver for the selected body: the uid string for kind 0, otherwise the fragment or activity
   * the callback acts on.
   */
  public final Object target;

  public ResultBlock(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * Returns the mapped TaskInfoModel or null for kind 0, and Done.INSTANCE for the other kinds.
   */
  @Override
  public final Object call(Object arg) {
    switch (kind) {
      case 0: {
        final String uid = (String)target;
        final DbConnection _connection = (DbConnection)arg;
        NullChecks.checkParameter(_connection, "_connection");
        // There is no ORDER BY and only the first row is mapped, so when several tasks share a
        // uid, the one returned is whichever SQLite yields first.
        final String _sql = "SELECT * FROM task_info_model WHERE uid = ?";
        final DbStatement _stmt = _connection.prepareStatement(_sql);
        try {
          int _argIndex = 1;
          // The uid fills the single placeholder at position 1.
          _stmt.bindString(_argIndex, uid);
          final int _columnIndexOfId = ColumnIndexUtil.getColumnIndex(_stmt, "id");
          final int _columnIndexOfUid = ColumnIndexUtil.getColumnIndex(_stmt, "uid");
          final int _columnIndexOfTaskId = ColumnIndexUtil.getColumnIndex(_stmt, "taskId");
          final int _columnIndexOfStartTime = ColumnIndexUtil.getColumnIndex(_stmt, "startTime");
          final int _columnIndexOfTaskStatus = ColumnIndexUtil.getColumnIndex(_stmt, "taskStatus");
          final int _columnIndexOfIsNew = ColumnIndexUtil.getColumnIndex(_stmt, "isNew");
          final int _columnIndexOfAvatarIds = ColumnIndexUtil.getColumnIndex(_stmt, "avatarIds");
          final int _columnIndexOfAvatarNames = ColumnIndexUtil.getColumnIndex(_stmt, "avatarNames");
          final int _columnIndexOfGender = ColumnIndexUtil.getColumnIndex(_stmt, "gender");
          final int _columnIndexOfBuyToken = ColumnIndexUtil.getColumnIndex(_stmt, "buyToken");
          final int _columnIndexOfBs = ColumnIndexUtil.getColumnIndex(_stmt, "bs");
          final int _columnIndexOfProductId = ColumnIndexUtil.getColumnIndex(_stmt, "productId");
          final int _columnIndexOfImageZipUrl = ColumnIndexUtil.getColumnIndex(_stmt, "imageZipUrl");
          final int _columnIndexOfImageZipPath = ColumnIndexUtil.getColumnIndex(_stmt, "imageZipPath");
          final int _columnIndexOfWaitTask = ColumnIndexUtil.getColumnIndex(_stmt, "waitTask");
          final int _columnIndexOfLeftTime = ColumnIndexUtil.getColumnIndex(_stmt, "leftTime");
          final int _columnIndexOfTotalTime = ColumnIndexUtil.getColumnIndex(_stmt, "totalTime");
          final int _columnIndexOfKey0 = ColumnIndexUtil.getColumnIndex(_stmt, "key0");
          final int _columnIndexOfKey1 = ColumnIndexUtil.getColumnIndex(_stmt, "key1");
          final int _columnIndexOfKey2 = ColumnIndexUtil.getColumnIndex(_stmt, "key2");
          final int _columnIndexOfKey3 = ColumnIndexUtil.getColumnIndex(_stmt, "key3");
          final TaskInfoModel _result;
          if (_stmt.step()) {
            final long _tmpId;
            _tmpId = _stmt.getLong(_columnIndexOfId);
            final String _tmpUid;
            _tmpUid = _stmt.getString(_columnIndexOfUid);
            final String _tmpTaskId;
            _tmpTaskId = _stmt.getString(_columnIndexOfTaskId);
            final long _tmpStartTime;
            _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime);
            final int _tmpTaskStatus;
            _tmpTaskStatus = (int) (_stmt.getLong(_columnIndexOfTaskStatus));
            final boolean _tmpIsNew;
            final int _tmp;
            _tmp = (int) (_stmt.getLong(_columnIndexOfIsNew));
            // Nonzero means true: 1 gives true and 0 gives false.
            _tmpIsNew = _tmp != 0;
            final String _tmpAvatarIds;
            _tmpAvatarIds = _stmt.getString(_columnIndexOfAvatarIds);
            final String _tmpAvatarNames;
            _tmpAvatarNames = _stmt.getString(_columnIndexOfAvatarNames);
            final String _tmpGender;
            _tmpGender = _stmt.getString(_columnIndexOfGender);
            final String _tmpBuyToken;
            _tmpBuyToken = _stmt.getString(_columnIndexOfBuyToken);
            final String _tmpBs;
            _tmpBs = _stmt.getString(_columnIndexOfBs);
            final String _tmpProductId;
            _tmpProductId = _stmt.getString(_columnIndexOfProductId);
            final String _tmpImageZipUrl;
            _tmpImageZipUrl = _stmt.getString(_columnIndexOfImageZipUrl);
            final String _tmpImageZipPath;
            _tmpImageZipPath = _stmt.getString(_columnIndexOfImageZipPath);
            final int _tmpWaitTask;
            _tmpWaitTask = (int) (_stmt.getLong(_columnIndexOfWaitTask));
            final int _tmpLeftTime;
            _tmpLeftTime = (int) (_stmt.getLong(_columnIndexOfLeftTime));
            final int _tmpTotalTime;
            _tmpTotalTime = (int) (_stmt.getLong(_columnIndexOfTotalTime));
            final String _tmpKey0;
            // key0 to key3 are read behind an isNull check so SQL NULL becomes null; the other
            // text columns are read directly.
            if (_stmt.isNull(_columnIndexOfKey0)) {
              _tmpKey0 = null;
            } else {
              _tmpKey0 = _stmt.getString(_columnIndexOfKey0);
            }
            final String _tmpKey1;
            if (_stmt.isNull(_columnIndexOfKey1)) {
              _tmpKey1 = null;
            } else {
              _tmpKey1 = _stmt.getString(_columnIndexOfKey1);
            }
            final String _tmpKey2;
            if (_stmt.isNull(_columnIndexOfKey2)) {
              _tmpKey2 = null;
            } else {
              _tmpKey2 = _stmt.getString(_columnIndexOfKey2);
            }
            final String _tmpKey3;
            if (_stmt.isNull(_columnIndexOfKey3)) {
              _tmpKey3 = null;
            } else {
              _tmpKey3 = _stmt.getString(_columnIndexOfKey3);
            }
            _result = new TaskInfoModel(_tmpId,_tmpUid,_tmpTaskId,_tmpStartTime,_tmpTaskStatus,_tmpIsNew,_tmpAvatarIds,_tmpAvatarNames,_tmpGender,_tmpBuyToken,_tmpBs,_tmpProductId,_tmpImageZipUrl,_tmpImageZipPath,_tmpWaitTask,_tmpLeftTime,_tmpTotalTime,_tmpKey0,_tmpKey1,_tmpKey2,_tmpKey3);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The statement is closed on every exit, including the return inside try.
          _stmt.close();
        }
      }
      case 1: {
        final BuyCreditsFragment this$0 = (BuyCreditsFragment)target;
        // Unboxing the Boolean throws NullPointerException if arg is null.
        final boolean it = (Boolean)arg;
        Context context =this$0.getActivityOrNull();
        // Without an attached activity nothing is shown; true and false pick two different string
        // resources for the toast.
        if(context!=null){
          if(it){
            ToastUtils.show(context.getString(2131886780));
          }else{
            ToastUtils.show(context.getString(2131886777));
          }
        }

        return Done.INSTANCE;
      }
      case 2: {
        final MainPortraitFragment this$0 = (MainPortraitFragment)target;
        final ImageMode it = (ImageMode) arg;
        NullChecks.checkParameter(it, StringDecoder.decode("W3Q=", "B9W9Sddy"));

        int ordinal = it.ordinal();
        // Ordinals 0 to 2 log the mode and then make sure avatars are loaded; any other ordinal
        // only logs.
        if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
          Logger.log(this$0.getLogTag(), StringDecoder.decode("hr3A5f-NrJfX5--Rgruo6dy-pI6l", "GizYIunO"));
        } else {
          Logger.log(this$0.getLogTag(), "当前网络已链接 " + it);
          this$0.ensureAvatarsLoaded();
        }

        return Done.INSTANCE;
      }
      case 3: {
        final AvatarPackageDescActivity this$0 = (AvatarPackageDescActivity)target;
        final TaskInfoModel it = (TaskInfoModel) arg;
        // autoApply needs a status other than 1 and 3 and a non-empty buyToken: status 2 with
        // token "abc" gives true, status 3 gives false whatever the token.
        this$0.autoApply = it.taskStatus != 1 && it.taskStatus != 3 && it.buyToken.length() > 0;
        // The finish card is offered for a new task with status 1, and only while
        // AppState.isLoggedIn is set.
        if (it.taskStatus == 1 && it.isNew) {
          if (AppState.isLoggedIn) {
            // The flag is cleared before the transition starts, so a later callback does not start
            // it again.
            AppState.isLoggedIn = false;
            ConstraintLayout root = (ConstraintLayout)this$0.getVb().getRoot();
            NullChecks.checkValue(root, StringDecoder.decode("PmUgUiVvMyhMLkUp", "HYYTJG9F"));
            // Begins a transition on the root view with a CancelListener built from 1, the
            // activity and the task, then logs the finish card event.
            TransitionUtils.beginTransition(root, new CancelListener(1, this$0, it));
            AnalyticsUtils.logAvatarFlow(AvatarFlow.Finish_card);
          }
        }
        return Done.INSTANCE;
      }
      case 4: {
        final MainActivity this$0 = (MainActivity)target;
        final Callback it = (Callback)arg;
        NullChecks.checkParameter(it, StringDecoder.decode("XW43byZwOmU6ZQ==", "0M6KNqZE"));
        Object result;
        if (!this$0.isFinishing() && !this$0.isDestroyed()) {
          // Passing the dispatcher with mask 2 leaves only the start argument defaulted; after
          // ShortcutDelay is launched, the novice score dialog is shown with a callback holding a
          // fresh ObjectHolder, the activity and the caller's callback.
          CoroutineLauncher.launch$default(LifecycleScopes.getScope(this$0), DispatcherProvider.defaultDispatcher, null, new MainActivity.ShortcutDelay(2, null), 2);
          ObjectHolder holder = new ObjectHolder();
          NoviceScoreDialog.Companion.show(this$0, 2, new UninstallBonusCallback(holder, this$0, it));
          result = Done.INSTANCE;
        } else {
          it.call();
          result = Done.INSTANCE;
        }

        return result;
      }
      default: {
        final ResultAvatarActivity this$0 = (ResultAvatarActivity)target;
        final TaskInfoModel it = (TaskInfoModel) arg;
        // Only status 1 is handled; tasks with other statuses return without any effect.
        if (it.taskStatus == 1) {
          GenerationFinishFragment fragment = (GenerationFinishFragment) FragmentFinder.findByTag(
              "VWUAUz5wJm88dH5yVmcHZSV0CGEXYT5lICh5Lhsp", "RW5DtoRU",
              this$0.getSupportFragmentManager(), GenerationFinishFragment.class);
          // An added GenerationFinishFragment means the finish screen is already shown, so nothing
          // more is done.
          if (fragment != null && fragment.isAdded()) {
          } else {
            // The card is offered only for a task other than the one this activity holds, and it
            // consumes the shared logged-in flag just as kind 3 does.
            if (!NullChecks.areEqual(it.taskId, this$0.taskId)) {
              if (AppState.isLoggedIn) {
                AppState.isLoggedIn = false;
                ConstraintLayout root = (ConstraintLayout)this$0.getVb().getRoot();
                NullChecks.checkValue(root, StringDecoder.decode("BGUnUhlvPihZLnwp", "GvexxyVe"));
                TransitionUtils.beginTransition(root, new AvatarFinishClickHandler(this$0, it, 1));
                AnalyticsUtils.logAvatarFlow(AvatarFlow.Finish_card);
              }
            }
          }
        }

        return Done.INSTANCE;
      }
    }
  }
}
