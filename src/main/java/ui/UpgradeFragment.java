package ui;

import androidx.fragment.app.Fragment;

/** The Pro upgrade page a screen may show over itself; back closes it before the screen (ImageCropBackCallback). */
public final class UpgradeFragment extends Fragment {
}
