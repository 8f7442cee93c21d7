/*
 * Keeps a list of style beans and shows each one's styleName in a TextView made in code, one
 * full-width row per entry; submitList replaces the list and redraws all rows.
 */
package adapter;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import app.store.AvatarStyleBean;
import app.utils.AppUtils2;

/**
 * The styles of an avatar package on its description page: one row per style, with its name.
 * The int is the look the page asks for (0, the package page).
 */
public final class StyleAdapter extends RecyclerView.Adapter<StyleAdapter.StyleHolder> {
    public final int kind;
    private List<AvatarStyleBean> items = Collections.emptyList();

    public StyleAdapter(int kind) {
        this.kind = kind;
    }

    /** Shows the given list (the page keeps filling the same list and asks for a redraw). */
    public final void submitList(List<AvatarStyleBean> list) {
        // A null list becomes the empty list, so the count is 0 and nothing is bound.
        items = list == null ? Collections.emptyList() : list;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final StyleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView name = new TextView(parent.getContext());
        // Each row takes the list's full width and wraps the height of its text.
        name.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        name.setGravity(Gravity.CENTER_VERTICAL);
        // The padding comes from a dimension resource converted to pixels and is applied equally
        // on all four sides, so the spacing of every row follows that one resource.
        int padding = AppUtils2.getDimensionPixelSize2(snap.ai.aiart.R.dimen.cm_dp_5_5);
        name.setPadding(padding, padding, padding, padding);
        return new StyleHolder(name);
    }

    @Override
    public final void onBindViewHolder(StyleHolder holder, int position) {
        // RecyclerView only asks for positions below getItemCount, which is items.size(), so the
        // get stays in range.
        holder.name.setText(items.get(position).styleName);
    }

    public static final class StyleHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public StyleHolder(TextView name) {
            super(name);
            this.name = name;
        }
    }
}
