/*
 * Binds the activity_template_demo layout so callers get typed references to an image, a pro
 * panel, the top bar, a TemplateView and four text views. The inflate overloads inflate the layout
 * and pass its root to bind. bind checks each id and wraps the top-bar root in a
 * LayoutTopBarBinding before building the object. When an id is missing, it instead throws a
 * NullPointerException with the resource name of the first missing id.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;
import snap.ai.aiart.widget.template.TemplateView;

public final class ActivityTemplateDemoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ConstraintLayout layoutPro;

  /**
   * Wraps the view found under layout_top through LayoutTopBarBinding.bind, the same id and
   * wrapper the settings binding uses.
   */
  @NonNull
  public final LayoutTopBarBinding layoutTop;

  /**
   * The lookup casts to TemplateView from this app's widget package, so the view with id template
   * in the layout must be that class or a subclass.
   */
  @NonNull
  public final TemplateView template;

  @NonNull
  public final TextView tvEnhance;

  @NonNull
  public final TextView tvRedo;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvUndo;

  private ActivityTemplateDemoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image, @NonNull ConstraintLayout layoutPro,
      @NonNull LayoutTopBarBinding layoutTop, @NonNull TemplateView template,
      @NonNull TextView tvEnhance, @NonNull TextView tvRedo, @NonNull TextView tvSave,
      @NonNull TextView tvUndo) {
    this.rootView = rootView;
    this.image = image;
    this.layoutPro = layoutPro;
    this.layoutTop = layoutTop;
    this.template = template;
    this.tvEnhance = tvEnhance;
    this.tvRedo = tvRedo;
    this.tvSave = tvSave;
    this.tvUndo = tvUndo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_template_demo, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise the root stays detached, and
    // getRoot is how the caller reaches it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateDemoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_pro;
      ConstraintLayout layoutPro = ViewBindings.findChildViewById(rootView, id);
      if (layoutPro == null) {
        break missingId;
      }

      id = R.id.layout_top;
      View layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }
      // The child binding is built before the remaining lookups and is kept only if they all
      // succeed.
      LayoutTopBarBinding binding_layoutTop = LayoutTopBarBinding.bind(layoutTop);

      id = R.id.template;
      TemplateView template = ViewBindings.findChildViewById(rootView, id);
      if (template == null) {
        break missingId;
      }

      id = R.id.tv_enhance;
      TextView tvEnhance = ViewBindings.findChildViewById(rootView, id);
      if (tvEnhance == null) {
        break missingId;
      }

      id = R.id.tv_redo;
      TextView tvRedo = ViewBindings.findChildViewById(rootView, id);
      if (tvRedo == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_undo;
      TextView tvUndo = ViewBindings.findChildViewById(rootView, id);
      if (tvUndo == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly; the four TextView parameters share a
      // type, so swapping two would compile and bind the wrong views.
      return new ActivityTemplateDemoBinding((ConstraintLayout) rootView, image, layoutPro,
          binding_layoutTop, template, tvEnhance, tvRedo, tvSave, tvUndo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
