/*
 * Each Library tab gets one listener that holds the tab's index. A tap moves the fragment's view
 * pager, vpContents, to the page at that index.
 */
package app.ui;

import android.view.View;

import snap.ai.aiart.databinding.FragmentMainLibraryBinding;

/** A tap on a tab of the Library: its page shows. */
public final class TabClickListener implements View.OnClickListener {
    /**
     * The tab's index, used as the page index.
     */
    public final int position;
    public final MainLibraryFragment fragment;

    public TabClickListener(int position, MainLibraryFragment fragment) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ((FragmentMainLibraryBinding) fragment.getBinding()).vpContents.setCurrentItem(position);
    }
}
