/*
 * Opens the tapped grid avatar at full size. The item at the tapped position of avatarItems goes
 * into a Bundle, and ResultAvatarFragment2 is added to the hosting ResultAvatarActivity with it.
 * The new fragment is then stored as the activity's pendingFragment, which ResultAvatarFragment2's
 * close clears again.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.jvm.internal.Intrinsics;
import navigation.Navigator;
import snap.ai.aiart.activity.ResultAvatarActivity;
import strings.StringDecoder;

/**
 * A tap on an avatar of the result grid opens it large (ResultAvatarFragment2) over the results.
 * Moved from case 5 of the merged ViewActionHandler.
 */
public final class ResultAvatarItemClick implements BaseQuickAdapter.OnItemClickListener {
    public final ResultAvatarListFragment target;

    public ResultAvatarItemClick(ResultAvatarListFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(BaseQuickAdapter listAdapterBase, View view, int positionInRefreshedList) {
        ResultAvatarListFragment resultAvatarFragment = this.target;
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        Bundle bundle = new Bundle();
        // The position indexes avatarItems directly, so avatarItems must hold the adapter's items
        // in the same order.
        bundle.putParcelable(StringDecoder.decode("", ""), resultAvatarFragment.avatarItems.get(positionInRefreshedList));
        FragmentActivity requireActivity = resultAvatarFragment.getActivity();
        Intrinsics.checkNotNull(requireActivity, StringDecoder.decode("", ""));
        // getActivity is checked non-null and cast, so the tap must come while the list is
        // attached to a ResultAvatarActivity.
        ResultAvatarActivity resultAvatarActivity = (ResultAvatarActivity) requireActivity;
        Navigator navigator = Navigator.INSTANCE;
        FragmentActivity requireActivity2 = resultAvatarFragment.getActivity();
        Intrinsics.checkNotNull(requireActivity2, StringDecoder.decode("", ""));
        Fragment b = Navigator.addFragment(navigator, (ResultAvatarActivity) requireActivity2, ResultAvatarFragment2.class, bundle, 0, false, 200);
        StringDecoder.decode("", "");
        resultAvatarActivity.pendingFragment = (ResultAvatarFragment2) b;
    }
}
