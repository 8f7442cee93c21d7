/*
 * The sheet keeps its state in fields. ItemClickListener and onPromptInput set selectedItem and
 * the prompt pair, and both are copied into CreateActivity, so onViewCreated can restore the
 * prompt when the sheet is opened again. Styles come from CloudStoreManager's video list through
 * liveStyles, and a store load that ends later fills the list through onStoreDataChanged. Create
 * runs onSelectClick and then clickCreate, whose background block downloads the result image,
 * charges the credits and stores the task row through upload. It then hands back to onUploaded on
 * the main thread, which creates the task, opens the task list and closes the sheet.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import app.adapter.LivePhotoAdapter;
import app.alledor.store.CloudStoreManager;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.mivovia.MivoViaTask;
import app.model.StyleCategory;
import app.net.HttpClient;
import app.store.StoreMivoViaBean;
import app.toast.ToastUtils;
import app.video.LivePhotoPlayer;
import app.video2.VideoTaskBean;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import navigation.Navigator;
import snap.ai.aiart.R;
import snap.ai.aiart.UserManager;
import snap.ai.aiart.activity.CreateActivity;
import snap.ai.aiart.databinding.FragmentSelectLivePhotoDialogBinding;
import snap.ai.aiart.vm.NoViewModel;
import snap.ai.alledor.activity.MivoViaTaskListActivity;
import snap.ai.alledor.vm.CreateViewModel;
import strings.StringDecoder;

/**
 * The sheet CreateActivity's live-photo button opens: it lists the live-photo styles (the video
 * category of kind 3, plus a custom-prompt item), and "create" turns the current create result into
 * a video task paid with credits. The task row is stored, the task created (MivoViaTask: upload,
 * submit, poll) and the video task list opened. A drag down on the top part closes the sheet.
 */
public final class SelectLivePhotoDialogFragment extends BaseBindingFragment<FragmentSelectLivePhotoDialogBinding, NoViewModel>
        implements CloudStoreManager.ChangeListener {
    /** Kind of the video category whose styles are offered on the create screen. */
    public static final int CATEGORY_LIVE_PHOTO = 3;

    /** Raw y where the current drag began (DragDismissTouchListener). */
    public float ratio;
    /** Whether the sheet follows the drag. */
    public boolean animEnabled;
    /** How far (px) a drag must go down to close the sheet. */
    public float dragThreshold;
    /**
     * Plays the style previews and is shared with the adapter; onDestroyView releases the player
     * bound to its view.
     */
    public LivePhotoPlayer livePhotoPlayer;
    /**
     * Holds the shown styles and the selected row; it is null until onViewCreated runs, which is
     * why the store callback checks it.
     */
    public LivePhotoAdapter adapter;
    /**
     * The tapped style, set only by ItemClickListener; create does nothing while it is null.
     */
    public StoreMivoViaBean selectedItem;
    /**
     * The tapped style's name, or empty when the tapped row had no item.
     */
    public String selectedId = "";
    /** The custom prompt (from the prompt page) and the prompt tab it came from (-1: typed). */
    public String promptText = "";
    public int position = -1;
    /**
     * True from clickCreate until onUploaded runs, so a second tap or a create from the prompt
     * page can't start another paid task in the meantime.
     */
    private boolean creating;

    @Override
    public String getLogTag() {
        return "SelectLivePhotoDialogFragment";
    }

    @Override
    public FragmentSelectLivePhotoDialogBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentSelectLivePhotoDialogBinding.inflate(inflater, container, false);
    }

    @Override
    public Lazy<NoViewModel> createViewModelLazy() {
        return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NoViewModel.class),
                this::getViewModelStore, this::getDefaultViewModelCreationExtras, this::getDefaultViewModelProviderFactory);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentSelectLivePhotoDialogBinding binding = getBinding();
        // The threshold is 100 dp in pixels: at density 3 it is 300 px.
        dragThreshold = 100 * getResources().getDisplayMetrics().density;
        // One listener serves the notch, the line and the top area, so a drag is handled the same
        // way whichever of them it starts on; its drag state lives in this fragment's ratio and
        // animEnabled fields.
        DragDismissTouchListener drag = new DragDismissTouchListener(this);
        binding.notch.setOnTouchListener(drag);
        binding.layoutLine.setOnTouchListener(drag);
        binding.topLayout.setOnTouchListener(drag);
        // A tap on the space above the sheet closes it the same way as the back key.
        binding.topSpace.setOnClickListener(new CloseClickListener(this));
        binding.btnCreate.setOnClickListener(v -> onSelectClick());
        // Until a style is tapped the label shows the score config's limitTimes; ItemClickListener
        // replaces it with the tapped style's cost.
        binding.tvLimitTimes.setText(getString(R.string.tag_tv_limit_times, Long.valueOf(UserManager.getScoreConfig().limitTimes)));
        // A prompt chosen earlier on this screen is kept (CreateActivity holds it).
        if (getActivity() instanceof CreateActivity) {
            CreateActivity createActivity = (CreateActivity) getActivity();
            // A null prompt becomes empty, so the isBlank checks never meet null.
            promptText = createActivity.promptText != null ? createActivity.promptText : "";
            position = createActivity.promptPosition;
        }
        showPrompt();
        // Create starts disabled; only a tap on a style or an accepted prompt enables it.
        setCreateEnabled(false);

        livePhotoPlayer = new LivePhotoPlayer(requireContext());
        adapter = new LivePhotoAdapter(livePhotoPlayer);
        adapter.setOnItemClickListener(new ItemClickListener(this));
        binding.rvLivePhoto.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvLivePhoto.setAdapter(adapter);
        List<StoreMivoViaBean> styles = liveStyles();
        // The listener is added before loadEffects is called, so the arrival event of a load
        // started here reaches onStoreDataChanged.
        CloudStoreManager.addListener(this);
        if (styles.isEmpty()) {
            // A load is requested only when no live-photo styles are present yet; the empty list
            // is still submitted and filled later.
            CloudStoreManager.loadEffects();
        }
        adapter.submitList(styles);
        adapter.playFirst();
        // The back key closes the sheet through CloseClickListener; the callback is bound to the
        // view's lifecycle, so it goes away with the view.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                new CloseClickListener(SelectLivePhotoDialogFragment.this).onClick(null);
            }
        });
    }

    /** The styles of the live-photo video category, as served. */
    public static List<StoreMivoViaBean> liveStyles() {
        ArrayList<StoreMivoViaBean> styles = new ArrayList<>();
        // The list's own lock is held during the walk, so a writer that locks the same list can't
        // change it mid-loop.
        synchronized (CloudStoreManager.videoList) {
            for (Object element : CloudStoreManager.videoList) {
                // Every element is cast to StyleCategory; an element of any other type would throw
                // here.
                StyleCategory category = (StyleCategory) element;
                // Only categories of kind 3 count; a category without items adds nothing.
                if (category.type == CATEGORY_LIVE_PHOTO && category.items != null) {
                    for (Object item : category.items) {
                        // Items of other types are skipped, so the result holds only store beans,
                        // in the order they were served.
                        if (item instanceof StoreMivoViaBean) {
                            styles.add((StoreMivoViaBean) item);
                        }
                    }
                }
            }
        }
        // Empty when the store hasn't loaded the video categories yet.
        return styles;
    }

    /** The video templates arrived (event 7) while the sheet had none: the list shows them. */
    @Override
    public void onStoreDataChanged(int event) {
        // The list is filled only while it is still empty, so a later event never resets a list
        // the user is browsing; isAdded keeps a detached fragment out.
        if (event == 7 && adapter != null && isAdded() && adapter.getItems().isEmpty()) {
            adapter.submitList(liveStyles());
            adapter.playFirst();
        }
    }

    private void showPrompt() {
        View tvPrompt = getBinding().tvPrompt;
        // Blank means empty or whitespace only; such a prompt is still set but hidden.
        boolean has = !StringsKt.isBlank(promptText);
        getBinding().tvPrompt.setText(promptText);
        tvPrompt.setVisibility(has ? View.VISIBLE : View.GONE);
    }

    public final void setCreateEnabled(boolean enabled) {
        getBinding().btnCreate.setEnabled(enabled);
        getBinding().btnCreate.setAlpha(enabled ? 1f : 0.5f);
    }

    /** "Create": a selected style (a custom one needs its prompt) turns the current result into a video. */
    public final void onSelectClick() {
        StoreMivoViaBean item = selectedItem;
        // Also returns when the host is not CreateActivity, because both the result and the view
        // model come from it.
        if (item == null || creating || !(getActivity() instanceof CreateActivity)) {
            return;
        }
        // A custom style needs a prompt. When it has none, the prompt page opens instead, and its
        // create button comes back here through onPromptInput.
        if (item.isPhotoLiveCustom() && StringsKt.isBlank(promptText)) {
            openPromptPage(this);
            return;
        }
        clickCreate((CreateActivity) getActivity(), item);
    }

    /** Pays the video with credits, then stores and creates its task from the current result. */
    private void clickCreate(CreateActivity activity, StoreMivoViaBean item) {
        CreateViewModel vm = activity.getVm();
        // The url is read only when the view model has style results and current images; otherwise
        // name is empty, the network warning shows and nothing is charged.
        String name = vm.styleResults.isEmpty() || vm.getCurrentImages().isEmpty() ? "" : vm.getCurrentResultModel().getUrl();
        if (name == null || name.isEmpty()) {
            ToastUtils.show(R.string.network_warning);
            return;
        }
        long cost = UserManager.getStyleScore(item.styleName, item.scoreGroup);
        if (UserManager.canUse(cost) != UserManager.OK) {
            ToastUtils.show(R.string.credits_not_enough);
            AnalyticsUtils.logEvent(AnalyticsEvent.Credits_PV, "LivePhoto");
            return;
        }
        // From here on the button stays disabled until onUploaded runs.
        creating = true;
        setCreateEnabled(false);
        AnalyticsUtils.logEvent(AnalyticsEvent.LivePhoto_Click, "Create_" + item.styleName);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ClickCreateCoroutine(2, null));
        String url = CreateActivity.resultUrl(name);
        // A custom style sends the typed prompt, a template its localized prompt. Both are read
        // now on the main thread, so prompt edits made while the task runs don't reach it.
        String prompt = item.isPhotoLiveCustom() ? promptText : item.getLocalizedPrompt();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (Function2) (scope, continuation) -> {
                    // The credits are paid once the result has been read.
                    File photo = download(url);
                    // An error of 0 means success. Example: if download returns null, error
                    // becomes network_warning and consumeScore is never called. If the charge
                    // fails, error is credits_not_enough and nothing is stored.
                    int error = photo == null ? R.string.network_warning
                            : UserManager.consumeScore(3, cost) != UserManager.OK ? R.string.credits_not_enough : 0;
                    // The row is stored and the bean built only when nothing failed; otherwise
                    // bean is null and onUploaded shows the error.
                    VideoTaskBean bean = error == 0 ? upload(item, photo, prompt == null ? "" : prompt, cost, scope, continuation) : null;
                    activity.runOnUiThread(() -> onUploaded(activity, bean, error));
                    return Unit.INSTANCE;
                });
    }

    /** The result image, written to a file; null when it can't be read. */
    private static File download(String url) {
        // Each call gets a random name, so it writes its own file; the cache directory is created
        // first if it is missing.
        File file = new File(new File(app.appdata.AppPaths.cacheDir), "livephoto_" + UUID.randomUUID() + ".jpg");
        file.getParentFile().mkdirs();
        // The file is returned only when the client's download call reports more than zero.
        return HttpClient.getInstance().download(url, file) > 0 ? file : null;
    }

    /** Stores the task's row (status 0) with the photo; the bean to create it with. */
    private static VideoTaskBean upload(StoreMivoViaBean item, File photo, String prompt, long cost, Object scope, Object continuation) {
        // The same uid and time go into the stored row and the returned bean, so both describe one
        // task.
        String uid = UUID.randomUUID().toString();
        long now = System.currentTimeMillis();
        // The row starts at status 0 with the local photo path, the prompt, the cost as text and
        // the score group; its other fields start empty, false or 0.
        app.model.MivoViaTask row = new app.model.MivoViaTask(0, uid, "", 0, "", "", item.styleName, item.styleName, now,
                photo.getAbsolutePath(), "", "", "", false, false, 0, 0, 0, prompt, "true", "", String.valueOf(cost), item.scoreGroup);
        // upload$1$1 stores a template's task, upload$1$2 a custom prompt's.
        if (item.isPhotoLiveCustom()) {
            new LivePhotoUploadStepTwo(row, null).invoke(scope, continuation);
        } else {
            new LivePhotoUploadStepOne(row, null).invoke(scope, continuation);
        }
        return new VideoTaskBean(uid, "", "", item.styleName, item.styleName, photo.getAbsolutePath(), "", now, prompt, true, "",
                String.valueOf(cost), item.scoreGroup, 0);
    }

    private void onUploaded(CreateActivity activity, VideoTaskBean bean, int error) {
        // Cleared first on both paths, so create can be tried again.
        creating = false;
        if (bean == null) {
            ToastUtils.show(error);
            // The view may be gone by the time the work ends, so the button is touched only while
            // the fragment is added, and it is enabled again only if a style is still selected.
            if (isAdded()) {
                setCreateEnabled(selectedItem != null);
            }
            return;
        }
        // The bean goes to task creation before the task list opens and this sheet is removed.
        MivoViaTask.checkCreateTask(bean, true);
        activity.startActivity(new android.content.Intent(activity, MivoViaTaskListActivity.class).putExtra("fromFlow", true));
        // The same removal and exit animation as CloseClickListener.
        Navigator.removeFragment(activity, SelectLivePhotoDialogFragment.class, 2130772032);
    }

    /**
     * The prompt typed on the prompt page (its host, CreateActivity, hands it over): shown and kept on
     * the screen; with the page's create button (create), the video is made at once.
     */
    public final void onPromptInput(String input, int position, boolean create) {
        // A null input becomes empty; text and tab are also written to CreateActivity, so a
        // reopened sheet shows them again.
        promptText = input != null ? input : "";
        this.position = position;
        if (getActivity() instanceof CreateActivity) {
            ((CreateActivity) getActivity()).promptText = promptText;
            ((CreateActivity) getActivity()).promptPosition = position;
        }
        showPrompt();
        // Create needs both a selected style and a non-blank prompt, so an emptied prompt disables
        // it even with a style selected.
        setCreateEnabled(selectedItem != null && !StringsKt.isBlank(promptText));
        if (create) {
            // Runs the same checks as the button, so a blank prompt for a custom style opens the
            // prompt page again instead of creating.
            onSelectClick();
        }
    }

    /** The custom item opens the prompt page. */
    static void openPromptPage(SelectLivePhotoDialogFragment fragment) {
        // The current prompt and its tab are passed, so the prompt page starts from them.
        lorlera.LivePromptFragment.Launcher.show(fragment.getHostActivity(), true, fragment.position, fragment.promptText);
    }

    @Override
    public void onDestroyView() {
        // Removed here so the store no longer calls back a fragment whose view is gone.
        CloudStoreManager.removeListener(this);
        PlayerView view = livePhotoPlayer != null ? livePhotoPlayer.ensurePlayerView(false) : null;
        Player player = view != null ? view.getPlayer() : null;
        if (player != null) {
            player.release();
        }
        super.onDestroyView();
    }

    /** Closes the sheet (case 3 of the merged app.listeners.EditImageClickListener, copied here; that class stays out). */
    public static final class CloseClickListener implements View.OnClickListener {
        public final SelectLivePhotoDialogFragment target;

        public CloseClickListener(SelectLivePhotoDialogFragment target) {
            this.target = target;
        }

        @Override
        public void onClick(View view) {
                BaseBindingFragment fragment = (SelectLivePhotoDialogFragment) this.target;
                Navigator helper = Navigator.INSTANCE;
                AppCompatActivity activity = fragment.getHostActivity();
                Integer exitAnim = 2130772032;
                helper.getClass();
                // Removes the sheet from its host activity with the given exit animation; the
                // tapped view is never read, which is why the back key can pass null.
                Navigator.removeFragment(activity, SelectLivePhotoDialogFragment.class, exitAnim);
        }
    }

    /** A tap on a style selects it (the default case of the merged app.dispatch.ViewActionHandler, copied here; that class stays out). */
    public static final class ItemClickListener implements BaseQuickAdapter.OnItemClickListener<StoreMivoViaBean> {
        public final SelectLivePhotoDialogFragment target;

        public ItemClickListener(SelectLivePhotoDialogFragment target) {
            this.target = target;
        }

        @Override
        public void onClick(BaseQuickAdapter<StoreMivoViaBean, ?> adapter, View view, int positionInRefreshedList) {
                SelectLivePhotoDialogFragment selectLivePhotoDialogFragment = this.target;
                StringDecoder.decode("", "");
                StringDecoder.decode("", "");
                LivePhotoAdapter livePhotoAdapter = selectLivePhotoDialogFragment.adapter;
                if (livePhotoAdapter != null) {
                    // The tapped row is marked as selected in the adapter before its item is read.
                    livePhotoAdapter.setSelectedPosition(positionInRefreshedList);
                }
                BaseQuickAdapter listAdapterBase2 = selectLivePhotoDialogFragment.adapter;
                // A position with no item gives null, which clears both the selection and its
                // name.
                StoreMivoViaBean item = (StoreMivoViaBean) (listAdapterBase2 != null ? listAdapterBase2.getItem(positionInRefreshedList) : null);
                selectLivePhotoDialogFragment.selectedItem = item;
                String str = item != null ? item.styleName : null;
                if (str == null) {
                    str = "";
                }
                selectLivePhotoDialogFragment.selectedId = str;
                long limitTimes;
                // The label shows the tapped style's cost, or the config's limitTimes when there
                // is no item.
                if (item != null) {
                    AtomicReference<String> userRef = UserManager.userRef;
                    limitTimes = UserManager.getStyleScore(item.styleName, item.scoreGroup);
                } else {
                    AtomicReference<String> userRef = UserManager.userRef;
                    limitTimes = UserManager.getScoreConfig().limitTimes;
                }
                ((FragmentSelectLivePhotoDialogBinding) selectLivePhotoDialogFragment.getBinding()).tvLimitTimes.setText(selectLivePhotoDialogFragment.getString(R.string.tag_tv_limit_times, Long.valueOf(limitTimes)));
                StoreMivoViaBean storeMivoViaBean3 = selectLivePhotoDialogFragment.selectedItem;
                String d2;
                if (storeMivoViaBean3 != null && storeMivoViaBean3.isPhotoLiveCustom()) {
                    d2 = StringDecoder.decode("", "");
                } else {
                    StoreMivoViaBean selected = selectLivePhotoDialogFragment.selectedItem;
                    d2 = selected != null ? selected.styleName : null;
                }
                ArrayList events = AnalyticsUtils.events;
                AnalyticsUtils.logEvent(AnalyticsEvent.LivePhoto_Click, "Pic_" + d2);
                AnalyticsUtils.logEvent(AnalyticsEvent.VideoStyle_ClickSum, String.valueOf(d2));
                BaseQuickAdapter listAdapterBase3 = selectLivePhotoDialogFragment.adapter;
                StoreMivoViaBean storeMivoViaBean4 = listAdapterBase3 != null ? (StoreMivoViaBean) listAdapterBase3.getItem(positionInRefreshedList) : null;
                // The custom item opens the prompt page and leaves the create button as it was;
                // onPromptInput enables it once a prompt is given.
                if (storeMivoViaBean4 != null && storeMivoViaBean4.isPhotoLiveCustom()) {
                    openPromptPage(selectLivePhotoDialogFragment);
                } else {
                    // A template clears any custom prompt: the text is emptied, the tab is reset
                    // to -1 and the prompt line is hidden (8 is View.GONE).
                    if (!StringsKt.isBlank(selectLivePhotoDialogFragment.promptText)) {
                        selectLivePhotoDialogFragment.promptText = "";
                        selectLivePhotoDialogFragment.position = -1;
                        View view2 = ((FragmentSelectLivePhotoDialogBinding) selectLivePhotoDialogFragment.getBinding()).tvPrompt;
                        if (view2 != null && view2.getVisibility() != 8) {
                            view2.setVisibility(8);
                        }
                    }
                    selectLivePhotoDialogFragment.setCreateEnabled(true);
                }
                // CreateActivity keeps the prompt, style name and tab so they outlive the sheet;
                // its promptExtra is cleared on every tap.
                if (selectLivePhotoDialogFragment.getActivity() instanceof CreateActivity) {
                    FragmentActivity parentActivity = selectLivePhotoDialogFragment.getActivity();
                    Intrinsics.checkNotNull(parentActivity, StringDecoder.decode("", ""));
                    CreateActivity createActivity = (CreateActivity) parentActivity;
                    String str3 = selectLivePhotoDialogFragment.promptText;
                    StoreMivoViaBean storeMivoViaBean5 = selectLivePhotoDialogFragment.selectedItem;
                    String str4 = storeMivoViaBean5 != null ? storeMivoViaBean5.styleName : null;
                    int position = selectLivePhotoDialogFragment.position;
                    int i2 = CreateActivity.defaultFlag;
                    createActivity.promptText = str3;
                    createActivity.styleName = str4;
                    createActivity.promptPosition = position;
                    createActivity.promptExtra = null;
                }
                return;
        }
    }
}
