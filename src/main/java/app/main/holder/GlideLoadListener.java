/*
 * Glide request listener for a style's cover image: a finished load reports true and a failed load
 * reports false, either to the callback at the given position or, when there is none, into the
 * bean's isSelected flag.
 */
package app.main.holder;

import android.graphics.drawable.Drawable;

import app.store.StoreStyleBean;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GlideLoadListener implements RequestListener<Drawable> {
  public final Function2<Integer, Boolean, Unit> callback;
  public final int position;
  public final StoreStyleBean style;

  public GlideLoadListener(Function2<? super Integer, ? super Boolean, Unit> function2, int i, StoreStyleBean storeStyleBean) {
    this.callback = (Function2<Integer, Boolean, Unit>) function2;
    this.position = i;
    this.style = storeStyleBean;
  }

  @Override
  public final boolean onResourceReady(Drawable obj, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
    Drawable resource = (Drawable) obj;
    Function2<Integer, Boolean, Unit> function2 = this.callback;
    if (function2 != null) {
      int i = this.position;
      if (i >= 0) {
        function2.invoke(Integer.valueOf(i), Boolean.TRUE);
        return false;
      }
    }
    this.style.isSelected = true;
      return false;
  }

  @Override
  public final boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
    Function2<Integer, Boolean, Unit> function2 = this.callback;
    if (function2 != null) {
      int i = this.position;
      if (i >= 0) {
        function2.invoke(Integer.valueOf(i), Boolean.FALSE);
        return false;
      }
    }
    this.style.isSelected = false;
    return false;
  }
}
