/*
 * Bundles six unrelated single-argument callbacks into one UnaryCallback, and kind picks which one
 * runs. Kind 0 reads one task_info_model row by taskId. Kinds 1 to 4 and the default each react to
 * an event for a specific activity. The constructor pairs a receiver with a kind, and call casts
 * both target and arg to the types that kind expects, so a receiver of the wrong type for its kind
 * fails with ClassCastException only when call runs. Kind 0 returns a TaskInfoModel or null, and
 * the other kinds return Done.INSTANCE.
 */
package app.db;

import app.adapter.ResultPagerAdapter;
import app.aitask.FragmentFinder;
import collections.CollectionUtils;
import common.Done;
import coroutine.CoroutineLauncher;
import dbutil.ColumnIndexUtil;
import dispatch.DispatcherProvider;
import image.ImageMode;
import app.media2.Logger;
import app.model.TaskInfoModel;
import navigation.Navigator;
import reward.RewardRequestCoroutine;
import runtime.NullChecks;
import sqlite.DbConnection;
import sqlite.DbStatement;
import app.ui.EnhanceLoadingFragment;
import util.LifecycleScopes;
import util.StringDecoder;

import android.view.View;

import androidx.fragment.app.Fragment;

import function.Callback;
import function.UnaryCallback;

import java.util.ArrayList;
import java.util.Iterator;

import snap.ai.aiart.UserManager;
import snap.ai.aiart.activity.AvatarPackageDescActivity;
import snap.ai.aiart.activity.AvatarTaskEventCoroutine;
import snap.ai.aiart.activity.CreateActivity;
import snap.ai.aiart.activity.GalleryNewActivity;
import snap.ai.aiart.activity.MainActivity;
import snap.ai.aiart.activity.MainNotificationDialogContinuation;
import snap.ai.aiart.activity.ResultAvatarActivity;
import snap.ai.aiart.fragment.ShareFragment;
import snap.ai.aiart.model.avatar.ResultModel;
import snap.ai.aiart.net.model.RemovalTask;
import snap.ai.aiart.vm.CreateViewModel;
import snap.ai.aiart.vm.GalleryNewViewModel;
import snap.ai.aiart.widget.EnhanceProcessView;

public final class DispatchBlock implements UnaryCallback {

  // Selects which callback body runs.
  public final int kind;

  /**
   * Receiver for the selected body: the taskId string for kind 0, otherwise the activity the
   * callback acts on. It is typed Object and cast inside call, so its real type must match kind.
   */
  public final Object target;

  /**
   * Parameters arrive as (target, kind), the reverse of the field order, so callers must pass the
   * receiver first.
   */
  public DispatchBlock(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * Runs the body chosen by kind with arg as input: kind 0 expects a DbConnection, kinds 1 and
   * default a String, kind 2 an ImageMode, kind 3 an Integer position and kind 4 a Callback.
   */
  @Override
  public final Object call(Object arg) {
    switch (kind) {
      case 0: {
        final String id = (String)target;
        final DbConnection _connection = (DbConnection)arg;
        NullChecks.checkParameter(_connection, "_connection");
        final String _sql = "SELECT * FROM task_info_model WHERE taskId = ?";
        // The statement is closed in the finally block, so it is released whether a row is mapped,
        // no row matches or a read throws.
        final DbStatement _stmt = _connection.prepareStatement(_sql);
        try {
          int _argIndex = 1;
          // Bind positions start at 1, so the single placeholder is index 1.
          _stmt.bindString(_argIndex, id);
          // Column positions are resolved by name before stepping, so the mapping below does not
          // depend on the column order that SELECT * produces.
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
          // Only the first row is read; any further rows with the same taskId are ignored.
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
            // The long is narrowed to int, so a stored value beyond the int range would wrap.
            _tmpTaskStatus = (int) (_stmt.getLong(_columnIndexOfTaskStatus));
            final boolean _tmpIsNew;
            final int _tmp;
            _tmp = (int) (_stmt.getLong(_columnIndexOfIsNew));
            // Any nonzero stored value counts as true: 1 or 2 give true, 0 gives false.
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
            // The four key columns are nullable: isNull is checked first so a SQL NULL becomes a
            // Java null.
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
            // Arguments must follow TaskInfoModel's constructor order; many are Strings, so
            // swapping two would still compile but mix up fields.
            _result = new TaskInfoModel(_tmpId,_tmpUid,_tmpTaskId,_tmpStartTime,_tmpTaskStatus,_tmpIsNew,_tmpAvatarIds,_tmpAvatarNames,_tmpGender,_tmpBuyToken,_tmpBs,_tmpProductId,_tmpImageZipUrl,_tmpImageZipPath,_tmpWaitTask,_tmpLeftTime,_tmpTotalTime,_tmpKey0,_tmpKey1,_tmpKey2,_tmpKey3);
          } else {
            // No matching taskId yields null, which the caller has to handle.
            _result = null;
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
      case 1: {
        final AvatarPackageDescActivity this$0 = (AvatarPackageDescActivity)target;
        final String it = (String)arg;
        NullChecks.checkParameter(it, StringDecoder.decode("J3Q=", "9eNd2PtK"));
        // Starts AvatarTaskEventCoroutine with the string on the scope LifecycleScopes gives for
        // the activity; the mask 3 (binary 11) marks the two null arguments as defaulted.
        CoroutineLauncher.launch$default(LifecycleScopes.getScope(this$0), null, null, new AvatarTaskEventCoroutine(it, this$0, null), 3);
        return Done.INSTANCE;
      }
      case 2: {
        final CreateActivity this$0 = (CreateActivity)target;
        final ImageMode it = (ImageMode)arg;
        NullChecks.checkParameter(it, StringDecoder.decode("W3Q=", "uaBSyzIQ"));
        int ordinal = it.ordinal();
        // Ordinals 0, 1 and 2 go to the else branch; any other ordinal, for example 3, runs the
        // reset path below.
        if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
          Logger.log(this$0.logTag, StringDecoder.decode("173n5cKNsJfu54WR0Lv26di-o46l", "S3WJaHrp"));
          // Load states are reset first, then the five busy and click flags are cleared so none
          // stays set from the interrupted work.
          this$0.resetLoadStates(this$0.isFromHistory);
          this$0.isBusy = false;
          this$0.isClickMore = false;
          this$0.isClickRecreate = false;
          this$0.hasPendingResult = false;
          this$0.isClickChatEdit = false;
          // If an EnhanceLoadingFragment is found by its tag and is added, Navigator is called
          // with its class and the failure popup is shown with code 0.
          Fragment fragment = (EnhanceLoadingFragment) FragmentFinder.findByTag(
              "VWUAUz5wJm88dH5yVmcHZSV0CGEXYT5lAiheLkop", "ppdsaBtQ",
              this$0.getSupportFragmentManager(), EnhanceLoadingFragment.class);
          if(fragment != null && fragment.isAdded()) {
            Navigator.navigate(this$0, EnhanceLoadingFragment.class, null);
            this$0.showFailPop(0, this$0.failPopTarget);
          }
          // The same variable is reused for the share fragment; when it is added, isSharing is
          // cleared, the popup shown, the current image deleted and the chat edit icon updated
          // with null.
          fragment = (ShareFragment) FragmentFinder.findByTag(
              "BGUnUwNwOm8FdBRyBGdZZSF0D2EiYT1lHChoLh0p", "QpCMnF3s",
              this$0.getSupportFragmentManager(), ShareFragment.class);
          if(fragment != null && fragment.isAdded()) {
            this$0.isSharing = false;
            Navigator.navigate(this$0, ShareFragment.class, null);
            this$0.showFailPop(0, this$0.failPopTarget);
            this$0.deleteCurrentImage(true);
            this$0.updateChatEditIcon(null);
          }
          View processView = this$0.getVb().processView;
          NullChecks.checkValue(processView, StringDecoder.decode("QnIbYy5zJVYnZXc=", "SitbkzKg"));
          // 0 is View.VISIBLE and 8 is View.GONE; the cleanup below runs only while the process
          // view is visible.
          if(processView.getVisibility()==0) {
            View it1 = this$0.getVb().guideViewBg;
            if(it1!=null) {
              // Visibility is written only when it differs, so a view that is already gone is left
              // untouched.
              if (it1.getVisibility() != 8) {
                it1.setVisibility(8);
              }
            }
            it1 = this$0.getVb().processView;
            if(it1!=null) {
              if (it1.getVisibility() != 8) {
                it1.setVisibility(8);
              }
            }
            // The shared RemovalTask instance is reset before the popup is shown.
            RemovalTask.Companion.getInstance().reset();

            // If both fragments were added and the process view is visible, showFailPop runs three
            // times in one pass.
            this$0.showFailPop(0, this$0.failPopTarget);
            // The old index is saved before it is reset to 0, so both positions get updated: with
            // imageIndex 2, updateItemLock runs for position 2 and then for position 0.
            if (this$0.getVm().canSwitchImage() && this$0.getVm().imageIndex > 0) {
              int imageIndex = this$0.getVm().imageIndex;
              this$0.getVm().imageIndex = 0;
              ResultPagerAdapter adapter = this$0.templateAdapter2;
              if (adapter != null) {
                adapter.updateItemLock(this$0.getVm().styleIndex, imageIndex, false);
              }
              adapter = this$0.templateAdapter2;
              if (adapter != null) {
                adapter.updateItemLock(this$0.getVm().styleIndex, this$0.getVm().imageIndex, false);
              }
            }

            // Exactly one of three paths runs: unlocked results are all reset, a session not from
            // history deletes the current image, and a history session restarts the scan.
            if (this$0.isUnlocked) {
              ((CreateViewModel) this$0.getVm()).resultIndex = 0;
              int index = 0;

              // index counts positions alongside the iterator and is passed to updateItemLock for
              // each result.
              for (Iterator iterator = ((CreateViewModel) this$0.getVm()).getCurrentImages().iterator();
                  iterator.hasNext();
                  ++index) {
                Object item = iterator.next();
                // index becomes negative only after passing Integer.MAX_VALUE, in which case the
                // loop throws rather than use a wrapped position.
                if (index < 0) {
                  CollectionUtils.throwIndexOverflow();
                }

                ResultModel model = (ResultModel) item;
                // Each result is marked not generated and its position in the current style is
                // updated with lock false.
                model.setGenerate(false);
                ResultPagerAdapter adapter2 = this$0.templateAdapter2;
                if (adapter2 != null) {
                  adapter2.updateItemLock(((CreateViewModel) this$0.getVm()).styleIndex, index, false);
                }
              }
            } else if (!this$0.isFromHistory) {
              this$0.deleteCurrentImage(true);
              this$0.updateChatEditIcon(null);
            } else {
              // After the scan is reset, onScanFinished is called directly on the listener, if one
              // is set.
              this$0.getVb().processView.resetScan();
              EnhanceProcessView.OnScanStatusListener listener = this$0.getVb().processView.getScanListener();
              if (listener != null) {
                listener.onScanFinished();
              }
            }
          }
        } else {
          Logger.log(this$0.logTag, "当前网络已链接 " + it);
          // The reward request starts only when no score info is cached, so callbacks after it is
          // cached launch nothing; it runs on UserManager's scope, not the activity's.
          if (UserManager.cachedScoreInfo.get() == null) {
            CoroutineLauncher.launch$default(UserManager.scopeOf(DispatcherProvider.defaultDispatcher), null, null, new RewardRequestCoroutine(2, null), 3);
          }
        }

        return Done.INSTANCE;
      }
      case 3: {
        final GalleryNewActivity this$0 = (GalleryNewActivity)target;
        final int it = (Integer)arg;
        GalleryNewViewModel vm = (GalleryNewViewModel)this$0.getVm();
        ArrayList list = vm.galleryItems;
        // The position must lie in [0, size): with 5 items, 5 or -1 are ignored. The slot is set
        // to null and a new copy is emitted, so the emitted list is a different object from
        // galleryItems.
        if(it>=0&&it<list.size()){
          list.set(it,null);
          vm.itemsFlow.setValue(null,new ArrayList<>(list));
        }

        return Done.INSTANCE;
      }
      case 4: {
        final MainActivity this$0 = (MainActivity)target;
        final Callback it = (Callback)arg;
        NullChecks.checkParameter(it, StringDecoder.decode("XW43byZwOmU6ZQ==", "IXiCk0EY"));
        Object result;
        // When the activity is finishing or destroyed no coroutine starts; the callback is invoked
        // at once so it still runs.
        if (!this$0.isFinishing() && !this$0.isDestroyed()) {
          CoroutineLauncher.launch$default(LifecycleScopes.getScope(this$0), null, null, new MainNotificationDialogContinuation(this$0, it, null), 3);
          result = Done.INSTANCE;
        } else {
          it.call();
          result = Done.INSTANCE;
        }

        return result;
      }
      // Any kind other than 0 to 4, including negative ones, lands here and expects a
      // ResultAvatarActivity and a String.
      default: {
        final ResultAvatarActivity this$0 = (ResultAvatarActivity)target;
        final String it = (String)arg;
        NullChecks.checkParameter(it, StringDecoder.decode("CnQ=", "jjxVTYux"));
        CoroutineLauncher.launch$default(LifecycleScopes.getScope(this$0), null, null, new ResultAvatarActivity.ServiceEventCollector(it, this$0, null), 3);
        return Done.INSTANCE;
      }
    }
  }
}
