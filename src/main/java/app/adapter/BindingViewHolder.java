/*
 * Wraps a view binding in a RecyclerView holder. The public constructor inflates the binding
 * through the supplied inflater callback, using the parent's context. The private constructor then
 * passes the binding's root view to the base holder and keeps the typed binding, so callers reach
 * child views through it.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import app.ui.LanguageItemInflater;

public final class BindingViewHolder<T extends ViewBinding> extends RecyclerView.ViewHolder {
    public final T binding;

    public BindingViewHolder(ViewGroup viewGroup, LanguageItemInflater languageItemInflater) {
        this(inflateBinding(viewGroup, languageItemInflater));
    }

    private BindingViewHolder(ViewBinding viewBinding) {
        super(viewBinding.getRoot());
        // Unchecked cast: the caller must pick T to match the binding type that the inflater
        // callback actually returns.
        this.binding = (T) viewBinding;
    }

    private static ViewBinding inflateBinding(ViewGroup viewGroup, LanguageItemInflater languageItemInflater) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        // attachToRoot is false because RecyclerView attaches item views to the parent itself.
        return (ViewBinding) languageItemInflater.invoke(from, viewGroup, false);
    }
}
