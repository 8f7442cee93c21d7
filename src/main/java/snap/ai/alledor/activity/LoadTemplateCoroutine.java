/*
 * Coroutine body that downloads one template image as a Bitmap with Glide and hands it to the
 * create screen's template view. The URL is the remote-config base joined to imagePath.
 * invokeSuspend blocks on the Glide future until the download finishes or fails. Any failure
 * leaves the bitmap null, so the template stays unchanged.
 */
package snap.ai.alledor.activity;

import snap.ai.aiart.activity.CreateActivity;
import android.graphics.Bitmap;

import java.util.LinkedHashMap;

import strings.StringDecoder;
import app.media2.Logger;
import app.aitask.PathUtils;
import snap.ai.aiart.databinding.ActivityCreateBinding;
import app.utils.AppUtils2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "snap.ai.alledor.activity.CreateActivity$severGenerate$3$1$onSuccess$1$1", f = "CreateActivity.kt", l = {}, m = "invokeSuspend")
public final class LoadTemplateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final CreateActivity activity;
   public final String imagePath;

   public LoadTemplateCoroutine(CreateActivity activity, String str, Continuation<? super LoadTemplateCoroutine> continuation) {
      super(2, (Continuation) continuation);
      this.activity = activity;
      this.imagePath = str;
   }

   @Override
   public final Continuation create(Object o, Continuation continuation) {
      // Builds a fresh instance with the same activity and path. invoke calls this and runs the
      // body at once with Unit.
      return new LoadTemplateCoroutine(activity, imagePath, continuation);
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      CoroutineScope scope = (CoroutineScope) o;
      return ((LoadTemplateCoroutine) create(scope, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object o) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure.
      ResultKt.throwOnFailure(o);
      CreateActivity activity = this.activity;
      Logger.log(3, activity.logTag, StringDecoder.decode("ADlEMGtyM3AiYVtlZHQDYyBlcg==", "Hi0kch2F"));
      Bitmap bitmap = null;
      try {
         RequestBuilder<Bitmap> requestBuilder = Glide.with(activity).asBitmap();
         String appPackageName = AppUtils2.appPackageName;
         // Reads the "gcs_base_url" config value, and an empty value falls back to the built-in
         // base. The base is joined verbatim, so it must end with "/" when imagePath has no
         // leading slash: base ".../assets/" plus "t1.png" gives ".../assets/t1.png".
         String s = PathUtils.getRemoteConfigString(null, "gcs_base_url", "https://storage.example/assets/", null);
         Intrinsics.checkNotNullExpressionValue(s, "getCommonRemoteConfigString(...)");
         if (s.length() == 0) {
            s = "https://storage.example/assets/";
         }
         // Any exception from the config lookup or the download is dropped here, leaving bitmap
         // null.
         bitmap = (Bitmap) requestBuilder.load(s.concat(this.imagePath)).submit().get();
      } catch (Exception unused) {
      }
      if (bitmap != null) {
         // applyBitmaps receives a single-entry map with the bitmap at position 0.
         LinkedHashMap map = new LinkedHashMap();
         map.put(new Integer(0), bitmap);
         ((ActivityCreateBinding) activity.getVb()).template.applyBitmaps(map);
         Logger.debug(activity.logTag, StringDecoder.decode("EWUjbBdjLyAVaSZtBHA=", "UBoUUBAk"));
      }
      return Unit.INSTANCE;
   }
}
