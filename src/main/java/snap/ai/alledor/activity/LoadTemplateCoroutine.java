package snap.ai.alledor.activity;

import android.graphics.Bitmap;

import java.util.LinkedHashMap;

import strings.StringDecoder;
import app.media2.Logger;
import remoteconfig.PreferenceUtils;
import snap.ai.aiart.databinding.ActivityCreateBinding;
import app.utils.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * Fetches a template image from the configured storage base URL and installs it as template 0.
 */
@d9.e_2(c = "snap.ai.alledor.activity.CreateActivity$severGenerate$3$1$onSuccess$1$1", f = "CreateActivity.kt", l = {}, m = "invokeSuspend")
public final class LoadTemplateCoroutine extends d9.h_2 implements l9.p_2 {
   public final CreateActivity activity;
   public final String imagePath;

   public LoadTemplateCoroutine(CreateActivity activity, String str, b9.e_2<? super LoadTemplateCoroutine> continuation) {
      super(2, (b9.e_2) continuation);
      this.activity = activity;
      this.imagePath = str;
   }

   @Override
   public final b9.e_2 c(b9.e_2 continuation, Object o) {
      return new LoadTemplateCoroutine(activity, imagePath, continuation);
   }

   @Override
   public final Object l(Object o, Object o1) {
      w9.D_2 scope = (w9.D_2) o;
      return ((LoadTemplateCoroutine) c((b9.e_2) o1, scope)).o(X8.z_2.a);
   }

   @Override
   public final Object o(Object o) {
      c9.a_2 suspended = c9.a_2.COROUTINE_SUSPENDED;
      X8.k_2.b(o);
      CreateActivity activity = this.activity;
      Logger.log(3, activity.logTag, StringDecoder.decode("ADlEMGtyM3AiYVtlZHQDYyBlcg==", "Hi0kch2F"));
      Bitmap bitmap = null;
      try {
         RequestBuilder<Bitmap> requestBuilder = Glide.with(activity).c();
         String appPackageName = AppUtils.appPackageName;
         String s = PreferenceUtils.getCommonRemoteConfigString(AppUtils.getContext(), null, "gcs_base_url", "https://storage.example/assets/");
         m9.k_2.d(s, "getCommonRemoteConfigString(...)");
         // An empty remote value falls back to the default base URL so the concatenated path stays
         // absolute.
         if (s.length() == 0) {
            s = "https://storage.example/assets/";
         }
         // Blocking Glide get(), so this must run off the main thread; any failure leaves bitmap
         // null and nothing is installed.
         bitmap = (Bitmap) requestBuilder.load(s.concat(this.imagePath)).submit().get();
      } catch (Exception unused) {
      }
      if (bitmap != null) {
         LinkedHashMap map = new LinkedHashMap();
         map.put(new Integer(0), bitmap);
         ((ActivityCreateBinding) activity.getVb()).template.setTemplateImages(map);
         Logger.debug(activity.logTag, StringDecoder.decode("EWUjbBdjLyAVaSZtBHA=", "UBoUUBAk"));
      }
      return X8.z_2.a;
   }
}
