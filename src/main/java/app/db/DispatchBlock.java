package app.db;

import app.adapter.ResultPagerAdapter;
import app.aitask.FragmentFinder;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import androidx.room.util.SQLiteStatementUtil;
import kotlinx.coroutines.Dispatchers;
import image.ImageMode;
import app.media2.Logger;
import app.model.TaskInfoModel;
import navigation.Navigator;
import reward.RewardRequestCoroutine;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.ui.EnhanceLoadingFragment;
import androidx.lifecycle.LifecycleOwnerKt;
import strings.StringDecoder;

import android.view.View;

import androidx.fragment.app.Fragment;

import function.Callback;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;

import snap.ai.aiart.UserManager;
import snap.ai.alledor.activity.AvatarPackageDescActivity;
import snap.ai.aiart.activity.AvatarTaskEventCoroutine;
import snap.ai.aiart.activity.CreateActivity;
import snap.ai.aiart.activity.GalleryNewActivity;
import snap.ai.aiart.activity.MainActivity;
import snap.ai.aiart.activity.MainNotificationDialogContinuation;
import snap.ai.aiart.activity.ResultAvatarActivity;
import snap.ai.aiart.fragment.ShareFragment;
import snap.ai.alledor.model.avatar.ResultModel;
import snap.ai.alledor.net.model.RemovalTask;
import snap.ai.alledor.vm.CreateViewModel;
import snap.ai.aiart.vm.GalleryNewViewModel;
import snap.ai.aiart.widget.EnhanceProcessView;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * One callback type serving several unrelated call sites; the constructor's kind picks the body
 * and fixes how target and the call argument must be cast.
 */
public final class DispatchBlock implements Function1 {

  // Selects which callback body runs.
  public final int kind;

  /**
   * Its runtime type must match what kind expects: a task id String for 0, the owning activity for
   * the other kinds.
   */
  public final Object target;

  public DispatchBlock(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke(Object arg) {
    // Any kind other than 0 to 4 falls through to the ResultAvatarActivity body, so an unknown
    // kind still casts target as that activity.
    switch (kind) {
      case 1: {
        final AvatarPackageDescActivity this$0 = (AvatarPackageDescActivity)target;
        final String it = (String)arg;
        Intrinsics.checkNotNullParameter(it, StringDecoder.decode("J3Q=", "9eNd2PtK"));
        // The trailing 3 is a default-argument mask leaving the context and start arguments (the
        // two nulls) at their defaults.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this$0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AvatarTaskEventCoroutine(it, this$0, null));
        return Unit.INSTANCE;
      }
      case 2: {
        final CreateActivity this$0 = (CreateActivity)target;
        final ImageMode it = (ImageMode)arg;
        Intrinsics.checkNotNullParameter(it, StringDecoder.decode("W3Q=", "uaBSyzIQ"));
        int ordinal = it.ordinal();
        // Ordinals 0, 1 and 2 take the connected branch below; every other mode is handled here as
        // a failure and the screen state is rolled back.
        if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
          Logger.log(this$0.logTag, StringDecoder.decode("173n5cKNsJfu54WR0Lv26di-o46l", "S3WJaHrp"));
          // Load states are reset before the busy and click flags are cleared, so the history flag
          // still applies to the reset.
          this$0.resetLoadStates(this$0.isFromHistory);
          this$0.isBusy = false;
          this$0.isClickMore = false;
          this$0.isClickRecreate = false;
          this$0.hasPendingResult = false;
          this$0.isClickChatEdit = false;
          Fragment fragment = (EnhanceLoadingFragment) FragmentFinder.findByTag(
              "VWUAUz5wJm88dH5yVmcHZSV0CGEXYT5lAiheLkop", "ppdsaBtQ",
              this$0.getSupportFragmentManager(), EnhanceLoadingFragment.class);
          // A fragment found under the tag but no longer added is skipped, so no navigation or
          // failure popup is shown for a stale instance.
          if(fragment != null && fragment.isAdded()) {
            Navigator.navigate(this$0, EnhanceLoadingFragment.class, null);
            this$0.showFailPop(0, this$0.failPopTarget);
          }
          fragment = (ShareFragment) FragmentFinder.findByTag(
              "BGUnUwNwOm8FdBRyBGdZZSF0D2EiYT1lHChoLh0p", "QpCMnF3s",
              this$0.getSupportFragmentManager(), ShareFragment.class);
          // The share screen is checked after the loading screen, so when both are present the
          // failure popup is shown twice.
          if(fragment != null && fragment.isAdded()) {
            this$0.isSharing = false;
            Navigator.navigate(this$0, ShareFragment.class, null);
            this$0.showFailPop(0, this$0.failPopTarget);
            this$0.deleteCurrentImage(true);
            this$0.updateChatEditIcon(null);
          }
          View processView = this$0.getVb().processView;
          // The view is null-checked before its visibility is read, so a missing binding fails
          // fast instead of later.
          Intrinsics.checkNotNullExpressionValue(processView, StringDecoder.decode("QnIbYy5zJVYnZXc=", "SitbkzKg"));
          // Visibility 0 is View.VISIBLE; the rollback below runs only while the process view is
          // showing.
          if(processView.getVisibility()==0) {
            View it1 = this$0.getVb().guideViewBg;
            if(it1!=null) {
              // 8 is View.GONE; views already gone are left untouched so no redundant layout pass
              // is triggered.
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
            RemovalTask.Companion.getInstance().reset();

            this$0.showFailPop(0, this$0.failPopTarget);
            // The old index is kept before it is reset to 0 so that the locks on both the previous
            // page and page 0 are cleared.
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

            // The three branches are exclusive: unlocked results are reset in place, new
            // non-history work is discarded, and history work only restarts its scan.
            if (this$0.isUnlocked) {
              ((CreateViewModel) this$0.getVm()).resultIndex = 0;
              int index = 0;

              for (Iterator iterator = ((CreateViewModel) this$0.getVm()).getCurrentImages().iterator();
                  iterator.hasNext();
                  ++index) {
                Object item = iterator.next();
                // The counter is an int, so it goes negative only after overflowing; the helper
                // then throws instead of passing a negative position to the adapter.
                if (index < 0) {
                  CollectionsKt.throwIndexOverflow();
                }

                ResultModel model = (ResultModel) item;
                // Each current image is marked as not generated, and its lock is cleared at the
                // matching adapter position.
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
              this$0.getVb().processView.resetScan();
              EnhanceProcessView.OnScanStatusListener listener = this$0.getVb().processView.getScanListener();
              if (listener != null) {
                // The listener is told the scan is finished so that anything waiting on the scan
                // completes even though it was cut short.
                listener.onScanFinished();
              }
            }
          }
        } else {
          Logger.log(this$0.logTag, "当前网络已链接 " + it);
          // A score request is started only when no cached score exists, so repeated connectivity
          // callbacks do not refetch it.
          if (UserManager.cachedScoreInfo.get() == null) {
            BuildersKt.launch(UserManager.scopeOf(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RewardRequestCoroutine(2, null));
          }
        }

        return Unit.INSTANCE;
      }
      case 3: {
        final GalleryNewActivity this$0 = (GalleryNewActivity)target;
        final int it = (Integer)arg;
        GalleryNewViewModel vm = (GalleryNewViewModel)this$0.getVm();
        ArrayList list = vm.galleryItems;
        // Indices outside the list are ignored; a valid slot is set to null rather than removed,
        // so later indices keep their positions.
        if(it>=0&&it<list.size()){
          list.set(it,null);
          // A fresh copy is emitted so observers get a new list instance rather than the one just
          // mutated.
          vm.itemsFlow.setValue(null,new ArrayList<>(list));
        }

        return Unit.INSTANCE;
      }
      case 4: {
        final MainActivity this$0 = (MainActivity)target;
        final Callback it = (Callback)arg;
        Intrinsics.checkNotNullParameter(it, StringDecoder.decode("XW43byZwOmU6ZQ==", "IXiCk0EY"));
        Object result;
        // The dialog coroutine is started only while the activity is alive; otherwise the callback
        // runs at once so the caller is never left waiting.
        if (!this$0.isFinishing() && !this$0.isDestroyed()) {
          BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this$0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainNotificationDialogContinuation(this$0, it, null));
          result = Unit.INSTANCE;
        } else {
          it.call();
          result = Unit.INSTANCE;
        }

        return result;
      }
      default: {
        final ResultAvatarActivity this$0 = (ResultAvatarActivity)target;
        final String it = (String)arg;
        Intrinsics.checkNotNullParameter(it, StringDecoder.decode("CnQ=", "jjxVTYux"));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this$0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResultAvatarActivity.ServiceEventCollector(it, this$0, null));
        return Unit.INSTANCE;
      }
    }
  }
}
