/*
 * Holds four unrelated bodies chosen by caseId. Case 0 queries the distinct style ids stored for a
 * task on a supplied connection, and case 1 hands a map of save results to a ResultViewModel. Case
 * 2 shows or hides notice dots in a gender fragment and its SelectActivity host, and any other
 * case opens the share screen from EditeImageActivity and logs a page-view event. Any Throwable is
 * rethrown unchanged.
 */
package app.db;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.HashMap;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import codec.StringDecoder;
import kotlin.Unit;
import nav.Navigator;
import app.ui.SelectGenderFragment;
import app.ui.ShareAppScreen;
import app.aitask.FragmentFinder;
import vm.ResultViewModel;

import snap.ai.alledor.activity.BaseActivity;
import snap.ai.alledor.activity.EditeImageActivity;
import snap.ai.alledor.activity.SelectActivity;
import snap.ai.alledor.databinding.ActivitySelectBinding;
import snap.ai.alledor.databinding.FragmentSelectGenderBinding;

public final class SelectStyleLambda implements l9.l_2 {
    public final int caseId;
    public final Object captured;

    public SelectStyleLambda(Object capturedArg, int caseId) {
        this.caseId = caseId;
        this.captured = capturedArg;
    }

    @Override
    public final Object b(Object invokeArg) {
        try {
            switch (caseId) {
                case 0: {
                    String taskId = (String) captured;
                    SQLiteConnection _connection = (SQLiteConnection) invokeArg;
                    // DISTINCT collapses repeated style ids, so a task with three images in two
                    // styles yields two entries; a task with no rows yields an empty list.
                    SQLiteStatement _stmt = _connection.prepare("SELECT DISTINCT styleId FROM generated_images WHERE taskId = ?");
                    ArrayList _result;
                    try {
                        _stmt.bindText(1, taskId);
                        _result = new ArrayList<>();

                        while (_stmt.step()) {
                            // Only one column is selected, so position 0 is the styleId.
                            String item = _stmt.Z(0);
                            _result.add(item);
                        }

                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 1: {
                    ResultViewModel viewModel = (ResultViewModel) captured;
                    HashMap saveResults = (HashMap) invokeArg;
                    // The received map is forwarded unchanged to updateResults.
                    viewModel.updateResults(saveResults);
                    return Unit.INSTANCE;
                }
                case 2: {
                    SelectGenderFragment fragment = (SelectGenderFragment) captured;
                    Boolean clickedState = (Boolean) invokeArg;
                    // Both dot views are null-checked before use, so a layout without them is
                    // tolerated.
                    FragmentSelectGenderBinding binding = (FragmentSelectGenderBinding) fragment.getBinding();
                    View dot = binding.ivDot;
                    boolean shown = clickedState;
                    if (dot != null) {
                        // 0 and 8 are View.VISIBLE and View.GONE, so true shows the dot and false
                        // removes it from the layout; setVisibility is skipped when the value is
                        // already current.
                        int visibility = shown ? 0 : 8;
                        if (dot.getVisibility() != visibility) {
                            dot.setVisibility(visibility);
                        }
                    }

                    FragmentActivity activity = fragment.L();
                    // When the host is not a SelectActivity, the guide dot is left alone.
                    BaseActivity selectActivity = activity instanceof SelectActivity ? (SelectActivity) activity : null;
                    if (selectActivity != null) {
                        boolean guideShown = clickedState;
                        ActivitySelectBinding activityBinding = (ActivitySelectBinding) selectActivity.getVb();
                        View guideDot = activityBinding.ivDotGuide;
                        if (guideDot != null) {
                            // Uses the same flag and the same 0/8 mapping as the fragment's dot,
                            // so both dots follow the same flag.
                            int guideVisibility = guideShown ? 0 : 8;
                            if (guideDot.getVisibility() != guideVisibility) {
                                guideDot.setVisibility(guideVisibility);
                            }
                        }
                    }

                    return Unit.INSTANCE;
                }
                default: {
                    EditeImageActivity activity = (EditeImageActivity) captured;
                    boolean alternate = (Boolean) invokeArg;
                    // A finishing or destroyed activity gets neither the share screen nor the
                    // analytics event.
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        androidx.fragment.app.j_2 existing = (ShareAppScreen) FragmentFinder.findFragment("BGUnUwNwOm8FdBRyBGdZZSF0D2EiYT1lOyh6LmEp",
                                "QfNBITOk", activity.getSupportFragmentManager(), ShareAppScreen.class);
                        // Only show the share screen when it is not already added
                        if (existing == null || !existing.E0()) {
                            Navigator.showFragment(Navigator.INSTANCE, activity, ShareAppScreen.class, null, 2131362939, false, 244);
                        }
                        String encoded;
                        String key;
                        // The flag only selects which encoded source label and key are decoded;
                        // both branches log the same event type.
                        if (alternate) {
                            encoded = "L2k-aQJlLjI=";
                            key = "hjI8vnbO";
                        } else {
                            encoded = "L2k-aQJlLjE=";
                            key = "fT3khuYN";
                        }
                        String source = StringDecoder.decode(encoded, key);
                        // Logged even when an existing share screen suppressed the show above.
                        AnalyticsUtils.logEvent(AnalyticsEvent.FriendsShare_PV, source);
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (from closing the statement) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
