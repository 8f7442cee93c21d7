/*
 * Reacts to a fragment result according to its kind; other kinds are ignored.
 */
package app.result;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import app.appdata.AppDataStore;
import snap.ai.aiart.activity.ImageCropActivity;

/** Kind 8: a page shown over the crop page (credits, help) gave its answer: the create buttons follow the Pro state again. */
public final class FragmentResultHandler implements FragmentResultListener {
    public final Object target;
    public final int kind;

    public FragmentResultHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        // The request key and bundle are not read. The Pro state is read fresh from AppDataStore
        // when the result arrives, and target must be an ImageCropActivity.
        if (kind == 8) {
            ((ImageCropActivity) target).updateCreateButton(AppDataStore.INSTANCE.isPro());
        }
    }
}
