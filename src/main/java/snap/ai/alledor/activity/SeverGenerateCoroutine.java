/*
 * Builds a RemovalBean request from the create screen's current state and passes it to the shared
 * RemovalTask singleton, either starting it at once or queueing it. When the task is idle, it
 * first gives AvatarEditorState a fresh random selectedCategory, so the new bean's token differs
 * from that of older requests and AvatarCallback drops their late events. It then fills one of
 * three bean layouts chosen by params.kind and installs a new AvatarCallback as the task's
 * listener. Finally it decides between start and the pendingTasks queue.
 */
package snap.ai.alledor.activity;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.UUID;

import app.appdata.AppDataStore;
import app.appdata.AppState;
import app.appdata.MediaItem;
import ui.createguide.GenerateRequest;
import strings.StringDecoder;
import removal.RemovalBean;
import app.alledor.store.AvatarEditorState;
import snap.ai.aiart.activity.CreateActivity;
import logging.LogHelper;
import app.media2.Logger;
import strings.StringUtils;
import app.video2.QueueItem;
import snap.ai.alledor.net.model.RemovalTask;
import snap.ai.alledor.vm.CreateViewModel;
import app.store.StoreStyleBean;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;

@DebugMetadata(c = "snap.ai.alledor.activity.CreateActivity$severGenerate$3", f = "CreateActivity.kt", l = {}, m = "invokeSuspend")
public final class SeverGenerateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final CreateActivity activity;
   public final GenerateRequest.GenerateParams request;
   public final int index;
   public final boolean directGenerate;
   public final boolean isSecondary;
   public final boolean isRetryable;
   public final boolean isPremium;
   public final boolean isFirstRun;
   public final boolean isEnhance;

   public SeverGenerateCoroutine(CreateActivity activity, GenerateRequest.GenerateParams request, int index, boolean directGenerate, boolean isSecondary, boolean isRetryable, boolean isPremium, boolean isFirstRun, boolean isEnhance, Continuation<? super SeverGenerateCoroutine> continuation) {
      super(2, (Continuation) continuation);
      this.activity = activity;
      this.request = request;
      this.index = index;
      this.directGenerate = directGenerate;
      this.isSecondary = isSecondary;
      this.isRetryable = isRetryable;
      this.isPremium = isPremium;
      this.isFirstRun = isFirstRun;
      this.isEnhance = isEnhance;
   }

   @Override
   public final Continuation create(Object o, Continuation continuation) {
      boolean isFirstRun = this.isFirstRun;
      boolean isEnhance = this.isEnhance;
      return new SeverGenerateCoroutine(activity, request, index, directGenerate, isSecondary, isRetryable, isPremium, isFirstRun, isEnhance, continuation);
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      CoroutineScope scope = (CoroutineScope) o;
      return ((SeverGenerateCoroutine) create(scope, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object o) {
      RemovalBean bean;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(o);
      Object lock = RemovalTask.lock;
      // loadState -1 or 2 counts as idle, and the same test below decides start versus queue. Only
      // then is a new id assigned. While busy, the new bean reuses the running request's id, so
      // events for both the running and the queued bean pass AvatarCallback's filter.
      if (RemovalTask.Companion.getInstance().loadState.get() == -1 || RemovalTask.Companion.getInstance().loadState.get() == 2) {
         MediaItem avatarProvider = AvatarEditorState.avatarProvider;
         AvatarEditorState.setSelectedCategory(UUID.randomUUID().toString());
      }
      CreateActivity activity = this.activity;
      GenerateRequest generateRequest = activity.featureHelper;
      String logTag = activity.logTag;
      // featureHelper must be set before this runs; otherwise an uninitialized-property exception
      // is thrown.
      if (generateRequest == null) {
         Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("F2EgazthJGEQZXI=", "Xfrzs2TT"));
         throw null;
      }
      GenerateRequest.GenerateParams params = this.request;
      GenerateRequest.GenerateMode mode = params.mode;
      StoreStyleBean pendingItem = activity.pendingItem;
      int currentIndex = activity.currentIndex;
      String defaultUrl = activity.defaultUrl;
      int targetIndex = activity.targetIndex;
      int batchSize = activity.batchSize;
      float intensity = activity.intensity;
      String lastImagePath = activity.lastImagePath;
      CreateViewModel viewModel = generateRequest.viewModel;
      int taskIndex = params.taskIndex;
      Intrinsics.checkNotNullParameter(defaultUrl, "originalPath");
      AppState.Companion.getClass();
      Bitmap thumbnail = AppState.thumbnailBitmap;
      // Every branch starts from a bean holding the shared thumbnail bitmap.
      RemovalBean bean2 = new RemovalBean(thumbnail, null, false);
      // Ordinals 0, 1 and 2 give modes 20, 60 and 30; any other ordinal throws
      // NoWhenBranchMatchedException.
      switch (params.kind.ordinal()) {
         case 0:
            boolean flag = AppDataStore.INSTANCE.checkFlag();
            Integer currentResultModel;
            // Existing results take the ratio id from pendingItem, and new results take it from
            // the current style.
            if (params.isExistingResult()) {
               currentResultModel = pendingItem == null ? null : pendingItem.ratioId;
            } else {
               currentResultModel = viewModel.getCurrentStyle().ratioId;
            }
            // A missing stored value becomes "", so the match below always gets a string.
            String storedTokens = AppDataStore.getString(AppDataStore.Keys.unlockedStylesKey(), null);
            if (storedTokens == null) {
               storedTokens = "";
            }
            // containsToken is 1 only when all of these hold: the result is existing, flag is
            // false, pendingItem is non-null and special, its styleId is non-empty, and
            // StringUtils.matchesCombinedName does not match that styleId against the stored
            // string with "+" separators. Otherwise it is 0.
            int containsToken = (!params.isExistingResult() || flag || pendingItem == null || !pendingItem.isSpecialStyle() || Intrinsics.areEqual(pendingItem.styleId, "") || StringUtils.matchesCombinedName("+", pendingItem.styleId, "+", storedTokens, false)) ? 0 : 1;
            // A currentIndex inside styleResults picks that result's style, and anything else
            // falls back to the current style. Example: currentIndex -1 uses getCurrentStyle().
            StoreStyleBean currentStyle = currentIndex >= 0 && currentIndex < viewModel.styleResults.size() ? viewModel.styleResults.get(currentIndex).style : viewModel.getCurrentStyle();
            bean2.sourcePath = "Create";
            bean2.taskType = taskIndex;
            bean2.width = viewModel.styleIndex;
            GenerateRequest.GenerateMode unlock = GenerateRequest.GenerateMode.UNLOCK;
            // Unlock mode or a custom prompt sends the prompt text. Otherwise the image URL is
            // sent, unless the chosen style or pendingItem is style type 3 or pendingItem is
            // hidden, in which case "" is sent.
            bean2.srcObjectKey = mode == unlock || params.isCustomPrompt() ? viewModel.getCurrentPromptText() : !currentStyle.isStyleType3() && (pendingItem == null || !pendingItem.isStyleType3()) && (pendingItem == null || !pendingItem.isHidden) ? viewModel.getCurrentImageUrl() : "";
            bean2.setMaskPath(defaultUrl);
            String styleId;
            if (params.isExistingResult()) {
               styleId = pendingItem != null ? pendingItem.styleId : null;
               if (styleId == null) {
                  styleId = "";
               }
            } else {
               styleId = viewModel.getCurrentStyle().styleId;
               if (styleId == null) {
                  styleId = "";
               }
            }
            bean2.prompt = styleId;
            bean2.ratio = intensity;
            // Uses the ratio id when it is non-null and not -1, and batchSize otherwise. Example:
            // a null ratio id with batchSize 4 gives 4.
            bean2.progressStep = currentResultModel != null && currentResultModel != -1 ? currentResultModel : batchSize;
            bean2.token = AvatarEditorState.selectedCategory;
            // The checks run in order. taskIndex above -1 gives "1", then unlock mode gives "3",
            // then flag false with containsToken 0 gives "", and everything else gives "4".
            // Example: taskIndex -1, not unlock, flag true gives "4".
            bean2.modelName = taskIndex > -1 ? "1" : mode == unlock ? "3" : !flag && containsToken == 0 ? "" : "4";
            bean2.mode = 20;
            bean = bean2;
            // "1" marks unlock mode, existing results, retries, or a taskIndex above -1.
            bean.extraInfo = mode == unlock || params.isExistingResult() || mode == GenerateRequest.GenerateMode.RETRY || taskIndex > -1 ? "1" : "";
            bean.sequence = targetIndex;
            break;
         case 1:
            StoreStyleBean style = currentIndex >= 0 && currentIndex < viewModel.styleResults.size() ? viewModel.styleResults.get(currentIndex).style : viewModel.getCurrentStyle();
            bean2.sourcePath = "Create";
            bean2.taskType = taskIndex;
            bean2.width = viewModel.styleIndex;
            // Style type 3 sends no source key and uses the current result's frozen image as the
            // mask.
            bean2.srcObjectKey = style.isStyleType3() ? null : params.isCustomPrompt() ? viewModel.getCurrentPromptText() : viewModel.getCurrentImageUrl();
            bean2.setMaskPath(style.isStyleType3() ? viewModel.getCurrentResultModel().getFrozenImagePath() : defaultUrl);
            // For custom prompts, styleIndex must be a valid index into styleResults. A non-empty
            // originalName makes AvatarCallback.onResult skip the prompt and recreate bookkeeping.
            bean2.originalName = params.isCustomPrompt() ? viewModel.styleResults.get(viewModel.styleIndex).originalName : lastImagePath;
            bean2.token = AvatarEditorState.selectedCategory;
            bean2.mode = 60;
            bean = bean2;
            break;
         case 2:
            // Style type 3 reads the sticker URL, matching where AvatarCallback.onBitmap stores
            // paths for that style.
            String url = viewModel.getCurrentStyle().isStyleType3() ? viewModel.getCurrentResultModel().getStickerUrl() : viewModel.getCurrentResultModel().getUrl();
            bean2.token = AvatarEditorState.selectedCategory;
            bean2.srcObjectKey = url;
            bean2.mode = 30;
            bean = bean2;
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }
      RemovalTask removalTask = RemovalTask.Companion.getInstance();
      boolean isFirstRun = this.isFirstRun;
      boolean isEnhance = this.isEnhance;
      boolean isSecondary = this.isSecondary;
      boolean isRetryable = this.isRetryable;
      boolean isPremium = this.isPremium;
      // The singleton holds one listener, so each call replaces it. Later events for running or
      // queued beans therefore reach the newest callback, with this call's flags and bean.
      removalTask.listener = new AvatarCallback(activity, isSecondary, isRetryable, isPremium, isFirstRun, isEnhance, bean);
      int loadState = RemovalTask.Companion.getInstance().loadState.get();
      int index = this.index;
      // While busy, the bean starts directly only when directGenerate is false and the queue is
      // empty; otherwise it is queued. When idle, it starts regardless of directGenerate.
      if (loadState != -1 && RemovalTask.Companion.getInstance().loadState.get() != 2) {
         if (!this.directGenerate && RemovalTask.Companion.getInstance().pendingTasks.isEmpty()) {
            LogHelper.logInt(RemovalTask.Companion.getInstance().loadState.get(), "severGenerate: \u76f4\u63a5\u751f\u6210\u4efb\u52a1 ", logTag);
            activity.isFromHistory = false;
            RemovalTask.Companion.getInstance().start(index, bean);
         } else {
            Logger.debug(logTag, "severGenerate: \u6dfb\u52a0 " + RemovalTask.Companion.getInstance().loadState.get());
            RemovalTask queueOwner = RemovalTask.Companion.getInstance();
            queueOwner.getClass();
            ArrayList pendingTasks = queueOwner.pendingTasks;
            // A queued entry pairs the bean with the index it would have been started with.
            QueueItem item = new QueueItem();
            item.bean = bean;
            item.index = index;
            pendingTasks.add(item);
         }
      } else {
         LogHelper.logInt(RemovalTask.Companion.getInstance().loadState.get(), "severGenerate: \u751f\u6210\u4efb\u52a1 ", logTag);
         activity.isFromHistory = false;
         RemovalTask.Companion.getInstance().start(index, bean);
      }
      return Unit.INSTANCE;
   }
}
