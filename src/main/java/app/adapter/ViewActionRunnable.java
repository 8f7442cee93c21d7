/*
 * Runs one view action chosen by the code given at construction, casting view to the type that
 * action needs. Code 0 hides a video holder's thumbnail frame, 1 hides and disables a status view,
 * 2 starts a bitmap load for a crop fragment or logs instead, and any other code calls k() on the
 * object.
 */
package app.adapter;

import android.view.View;

import snap.ai.alledor.widget.MainVideoStatusView;

import lorlera.CropImageFragment;
import lorlera.LoadBitmapCoroutine;
import app.media2.Logger;

public final class ViewActionRunnable 
    implements Runnable {

    public final int action;
    public final Object view;

    public ViewActionRunnable(Object view, int action) {
        this.action = action;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (action) {

            case 0: {
                LibraryAdapter.VideoHolder holder = (LibraryAdapter.VideoHolder) view;
                View ivFrame = holder.binding.ivFrame;
                if (ivFrame != null && ivFrame.getVisibility() != 8) {
                    ivFrame.setVisibility(8);
                }
                break;
            }

            case 1: {
                MainVideoStatusView statusView = (MainVideoStatusView) view;
                // INVISIBLE hides the view but keeps its space in the layout.
                statusView.setVisibility(4);
                statusView.setEnabled(false);
                break;
            }

            case 2: {
                CropImageFragment fragment = (CropImageFragment) view;

                // Without crop arguments no load is started; only a debug line is written.
                if (fragment.cropArgs != null) {
                    n7.b_2.n(B9.A_2.j(fragment), w9.T_2.a, null, new LoadBitmapCoroutine(fragment, null), 2);
                } else {
                    Logger.debug(fragment.getLogTag(), B9.y_2.d("Cm41b1ZpOSAZdT5s", "j6rGdJK1"));
                }
                break;
            }

            default: {
                ((w1.j_2) view).k();
                break;
            }
        }
    }
}
