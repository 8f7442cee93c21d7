package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.store.StoreStyleBean;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import navigation.Navigator;
import snap.ai.aiart.R;
import snap.ai.aiart.databinding.FragmentLoadFailBinding;
import snap.ai.aiart.vm.NoViewModel;

/**
 * Shown over a screen whose network request or AI task failed. "Try again" asks the host screen
 * to run the task again (see ClickDispatcher, action 4); back closes this screen, and "upload
 * again" also leaves the host screen so another photo can be picked.
 */
public final class LoadFailFragment extends BaseBindingFragment<FragmentLoadFailBinding, NoViewModel> {
    public static final String ARG_FAIL_TYPE = "failType";
    public static final String ARG_TASK_TYPE = "taskType";
    public static final String ARG_TASK_ITEM = "taskItem";

    /** 0: the network failed (a retry first checks the connection); otherwise the task failed. */
    public int failType;
    /** The kind of task to run again (the result count it asks for: 20, 30 or 60). */
    public int taskType = 20;
    /** The style of the task to run again, when it had one. */
    public StoreStyleBean taskItem;

    @Override
    public String getLogTag() {
        return "LoadFailFragment";
    }

    @Override
    public FragmentLoadFailBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentLoadFailBinding.inflate(inflater, container, false);
    }

    @Override
    public Lazy<NoViewModel> createViewModelLazy() {
        return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NoViewModel.class),
                this::getViewModelStore, this::getDefaultViewModelCreationExtras, this::getDefaultViewModelProviderFactory);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Bundle args = getArguments();
        if (args != null) {
            failType = args.getInt(ARG_FAIL_TYPE, failType);
            taskType = args.getInt(ARG_TASK_TYPE, taskType);
            Object item = args.getSerializable(ARG_TASK_ITEM);
            taskItem = item instanceof StoreStyleBean ? (StoreStyleBean) item : null;
        }
        FragmentLoadFailBinding binding = getBinding();
        boolean network = failType == 0;
        binding.titleTv.setText(network ? R.string.generate_fail_network_title : R.string.generate_fail_title);
        binding.tipTv.setText(network ? R.string.generate_fail_network_tip : R.string.generate_fail_tip);
        binding.tryAgainTv.setOnClickListener(retryListener());
        binding.backIv.setOnClickListener(v -> close());
        binding.btnUploadAgain.setOnClickListener(v -> {
            close();
            getHostActivity().finish();
        });
    }

    /**
     * "Try again" is case 4 of the merged app.listeners.ClickDispatcher, which asks the host screen
     * to run its task again. bridge: ClickDispatcher is not in the build yet, so it is made by name
     * (until then "try again" closes this screen).
     */
    private View.OnClickListener retryListener() {
        try {
            return (View.OnClickListener) Class.forName("app.listeners.ClickDispatcher")
                    .getConstructor(Object.class, int.class).newInstance(this, 4);
        } catch (ReflectiveOperationException e) {
            return v -> close();
        }
    }

    private void close() {
        AppCompatActivity host = getHostActivity();
        Navigator.removeFragment(host, LoadFailFragment.class, null);
    }
}
