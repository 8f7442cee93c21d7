package snap.ai.alledor.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import snap.ai.alledor.analytics.AvatarFlow;
import snap.ai.aiart.databinding.ActivityGalleryBinding;
import snap.ai.alledor.vm.GalleryViewModel;

import app.analytics.AnalyticsUtils;
import strings.StringDecoder;
import app.model.OriginalImage;
import navigation.Navigator;
import app.alledor.store.StoreCache;
import app.ui.LoadFailFragment;
import app.utils.AppUtils2;
import app.utils.NetworkUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "snap.ai.alledor.activity.GalleryActivity$gotoBuyPage$1$2", f = "GalleryActivity.kt", l = {1255}, m = "invokeSuspend")
public final class BuyPageUpdateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public int label;
   public final GalleryActivity activity;
   public final int originalSize;
   public final ArrayList<OriginalImage> results;

   public BuyPageUpdateCoroutine(GalleryActivity galleryActivity, int i, ArrayList<OriginalImage> arrayList, Continuation<? super BuyPageUpdateCoroutine> continuation) {
      super(2, (Continuation) continuation);
      activity = galleryActivity;
      originalSize = i;
      results = arrayList;
   }

   @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
   public final Continuation create(Object obj, Continuation continuation) {
      return new BuyPageUpdateCoroutine(activity, originalSize, results, continuation);
   }

   @Override // kotlin.jvm.functions.Function2
   public final Object invoke(Object coroutineScope, Object continuation) {
      return ((BuyPageUpdateCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
   public final Object invokeSuspend(Object obj) {
      GalleryActivity galleryActivity = activity;
      int i = galleryActivity.minSelectCount;
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      int i2 = 1;
      if (label != 0) {
         if (label != 1) {
            throw new IllegalStateException(StringDecoder.d("", ""));
         }
         ResultKt.throwOnFailure(obj);
      } else {
         ResultKt.throwOnFailure(obj);
         TextView textView = ((ActivityGalleryBinding) galleryActivity.getVb()).tvSelectedPhotosTitle;
         Object[] objArr = {new Integer(i), new Integer(galleryActivity.maxSelectCount),
               new Integer(StoreCache.providers.size())};
         textView.setText(galleryActivity.getString(2131886175, objArr));

         TextView textView2 = ((ActivityGalleryBinding) galleryActivity.getVb()).btnNext;
         int size = StoreCache.providers.size();
         textView2.setText(galleryActivity.getString(2131886198, new Integer(size)));
         RecyclerView.Adapter adapter = galleryActivity.selectedAdapter;
         if (adapter != null) {
            adapter.notifyDataSetChanged();
         }
         RecyclerView.Adapter gridAdapter = galleryActivity.gridAdapter;
         if (gridAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.d("", ""));
            throw null;
         }
         gridAdapter.notifyDataSetChanged();
         if (!NetworkUtils.checkInternetConnection(galleryActivity)) {
            AnalyticsUtils.logAvatarFlow(AvatarFlow.NetworkWrong);
            if (!galleryActivity.isFinishing() && !galleryActivity.isDestroyed()) {
               Bundle bundle = new Bundle();
               bundle.putInt(StringDecoder.d("", ""), 0);
               bundle.putInt(StringDecoder.d("", ""), 20);
               Navigator.navigate(Navigator.INSTANCE, galleryActivity, LoadFailFragment.class, bundle, 2131362939, true, 192);
            }
            View avatarLoadingLayout = ((ActivityGalleryBinding) galleryActivity.getVb()).avatarLoadingLayout;
            if (avatarLoadingLayout != null && avatarLoadingLayout.getVisibility() != 8) {
               avatarLoadingLayout.setVisibility(8);
            }
            return Unit.INSTANCE;
         }
         if (StoreCache.providers.size() < i) {
            View avatarLoadingLayout = ((ActivityGalleryBinding) galleryActivity.getVb()).avatarLoadingLayout;
            if (avatarLoadingLayout != null && avatarLoadingLayout.getVisibility() != 8) {
               avatarLoadingLayout.setVisibility(8);
            }
            ((ActivityGalleryBinding) galleryActivity.getVb()).btnNext.setBackground(
                  AppUtils2.getDrawable(2131230936));
            ((ActivityGalleryBinding) galleryActivity.getVb()).btnNext.setEnabled(false);
            if (!((GalleryViewModel) galleryActivity.getVm()).unqualifiedItems.isEmpty()) {
               ((GalleryViewModel) galleryActivity.getVm()).showUnqualifiedDialog(galleryActivity);
               return Unit.INSTANCE;
            } else if (StoreCache.providers.size() != originalSize) {
               ((GalleryViewModel) galleryActivity.getVm()).getClass();
               GalleryViewModel.showInvalidPhotosDialog(galleryActivity);
               return Unit.INSTANCE;
            }
         } else {
            GalleryViewModel vm = (GalleryViewModel) galleryActivity.getVm();
            this.label = i2;
            if (vm.collectList(results, this) == coroutineSingletons) {
               return coroutineSingletons;
            }
         }
      }
      return Unit.INSTANCE;
   }
}
