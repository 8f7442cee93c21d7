package lorlera;

import android.view.View;
import android.widget.AdapterView;

/**
 * Spinner item selection listener.
 *
 * <p>Updates the display text when an option is selected.
 */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    
    public final CropImageFragment fragment;
    
    /**
     * Keeps the fragment so the handler can reach its binding, label list and adapter.
     */
    public SpinnerSelectionListener(CropImageFragment fragment) {
        this.fragment = fragment;
    }
    
    /**
     * Item selected handler.
     */
    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // The adapter may not exist yet. The label update below still runs in that case.
        if (fragment.spinnerAdapter != null) {
            // Stores the chosen index on the adapter.
            fragment.spinnerAdapter.selectedPosition = i;
        }
        
        // Update text based on spinner selection
        fragment.getBinding().tvSpinner.setText(
            fragment.genderLabels.get(fragment.getBinding().spinner.getSelectedItemPosition())
        );
    }
    
    /**
     * Nothing selected handler.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
        // No action needed
    }
}
