package snap.ai.aiart.activity;

import android.view.View;
import android.widget.AdapterView;

import app.listener.ColorDropDownAdapter;
import snap.ai.aiart.databinding.ActivityImageCropBinding;

public final class ImageCropSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final ImageCropActivity activity;

    public ImageCropSpinnerListener(ImageCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> viewGroup, View view, int pos, long id) {
        ImageCropActivity activity = this.activity;

        ColorDropDownAdapter adapter = activity.spinnerAdapter;
        if (adapter != null) {
            adapter.selectedPosition = pos;
        }
        ((ActivityImageCropBinding) activity.getVb()).tvSpinner.setText((CharSequence) activity.tabTitles.get(((ActivityImageCropBinding) activity.getVb()).spinner.getSelectedItemPosition()));
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
