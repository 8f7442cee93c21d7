package app.db;

import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.LibraryAdapter;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppState;
import strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import app.media2.FileUtils;
import app.media2.Logger;
import app.anim.BuyCreditsPurchaseHandler;
import kotlin.Unit;
import app.aitask.FragmentFinder;
import app.model.OriginalImage;
import navigation.Navigator;
import app.video2.SaveItemData;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import state.ImageMode;
import app.alledor.store.CloudStoreManager;
import app.model.StyleCategory;
import app.ui.BuyCreditsFragment;
import app.ui.LibraryListFragment;
import app.ui.MainLibraryFragment;
import app.ui.ModeType;
import app.ui.SaveAsBitmapLoader;
import ui.SaveAsFragment;
import app.ui.SaveAsTitleCoroutine;
import app.ui.ShareAppScreen;
import app.video.PlayerPool;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import snap.ai.aiart.UserManager;
import snap.ai.aiart.activity.GalleryNewActivity;
import snap.ai.aiart.activity.MainActivity;
import snap.ai.aiart.activity.ServiceEventHandler;
import snap.ai.alledor.net.model.RemovalTask;
import snap.ai.aiart.vm.BuyCreditsViewModel;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.room.util.SQLiteStatementUtil;
import androidx.media3.common.Player;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * One callback type serving several unrelated screens; the kind given at construction decides how
 * receiver and arg are cast, so a wrong pairing fails with ClassCastException.
 */
public final class ImageDaoBlock implements Function1 {
    // Selects which callback body runs for the captured receiver.
    public final int kind;
    public final Object receiver;

    public ImageDaoBlock(Object receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Object receiver = this.receiver;
        switch (kind) {
            case 0: {
                // Kind 0 expects the receiver to be the uid string and the argument an open
                // connection.
                String uid = (String) receiver;
                SQLiteConnection connection = (SQLiteConnection) arg;
                // The uid is bound as a parameter rather than concatenated, so any characters in
                // it are matched literally.
                SQLiteStatement statement = connection.prepare("SELECT * FROM original_images WHERE uid = ?");
                ArrayList list;
                try {
                    statement.bindText(1, uid);
                    // Column indexes are resolved once before stepping; a missing column throws
                    // before any row is read.
                    int idCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int uidCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uid");
                    int filePathCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "filePath");
                    int fileCacheCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fileCache");
                    int key0Col = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "key0");
                    int key1Col = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "key1");
                    int key2Col = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "key2");
                    int key3Col = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "key3");
                    // An empty list, never null, is returned when no row matches the uid.
                    list = new ArrayList<>();
                    while (statement.step()) {
                        long id = statement.getLong(idCol);
                        String rowUid = statement.getText(uidCol);
                        String filePath = statement.getText(filePathCol);
                        String fileCache = statement.getText(fileCacheCol);
                        // The key columns may hold NULL, so they are checked first; the other text
                        // columns are read without a null check.
                        String key0 = statement.isNull(key0Col) ? null : statement.getText(key0Col);
                        String key1 = statement.isNull(key1Col) ? null : statement.getText(key1Col);
                        String key2 = statement.isNull(key2Col) ? null : statement.getText(key2Col);
                        String key3 = statement.isNull(key3Col) ? null : statement.getText(key3Col);
                        list.add(new OriginalImage(id, rowUid, filePath, fileCache, key0, key1, key2, key3));
                    }
                } finally {
                    // Closing in finally releases the statement even when a column lookup or read
                    // throws.
                    statement.close();
                }
                return list;
            }
            case 1: {
                // The credit packs page's purchased-packs observer: its home is BuyCreditsFragment.PurchasedSkusObserver.
                return new BuyCreditsFragment.PurchasedSkusObserver((BuyCreditsFragment) receiver).invoke(arg);
            }
            case 2: {
                MainLibraryFragment fragment = (MainLibraryFragment) receiver;
                ImageMode state = (ImageMode) arg;
                int ordinal = state.ordinal();
                // Only ordinals 0 to 2 of the mode trigger work; any other value is ignored.
                if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                    boolean isActive = fragment.isAdded();
                    ArrayList<StyleCategory> categories = fragment.categories;
                    // Nothing is done while the fragment is not active.
                    if (isActive) {
                        // With loaded categories, visible list players are restarted; without them
                        // the repository is reloaded instead.
                        if (!categories.isEmpty() && categories.get(0).items != null) {
                            List<Fragment> fragments = fragment.getChildFragmentManager().c.f();
                            for (Fragment child : fragments) {
                                if (child.isAdded() && child instanceof LibraryListFragment) {
                                    LibraryAdapter adapter = ((LibraryListFragment) child).adapter;
                                    if (adapter != null) {
                                        Logger.log(adapter.tag, adapter.name + " onReConnect");
                                        for (LibraryAdapter.Item item : (ArrayList<LibraryAdapter.Item>) adapter.items) {
                                            String videoUrl = item.videoUrl;
                                            if (videoUrl == null) {
                                                continue;
                                            }
                                            // Resetting the retry count lets items that had given
                                            // up on loading try again.
                                            item.retryCount = 0;
                                            if (videoUrl != null) {
                                                Player player = (ExoPlayer) PlayerPool.players.get(videoUrl);
                                                // Only players that report false from C() are
                                                // restarted; others are left as they are.
                                                if (player != null && !player.isPlaying()) {
                                                    player.prepare();
                                                    player.play();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            CloudStoreManager.reload();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                SaveAsFragment fragment = (SaveAsFragment) receiver;
                ImageMode state = (ImageMode) arg;
                int ordinal = state.ordinal();
                // Ordinals outside 0 to 2 take the first branch; 0 to 2 take the second.
                if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                    // Item 1 is marked state 3 and any removal task cancelled only when its file
                    // is missing, it is not already state 2, and it is enabled.
                    if (fragment.items.size() > 1 && !FileUtils.exists(((SaveItemData) fragment.items.get(1)).path)
                            && ((SaveItemData) fragment.items.get(1)).state != 2 && ((SaveItemData) fragment.items.get(1)).enabled) {
                        RemovalTask.Provider.getInstance().cancel();
                        ((SaveItemData) fragment.items.get(1)).state = 3;
                        RecyclerView.Adapter adapter = fragment.adapter;
                        if (adapter != null) {
                            // Only row 1 is refreshed, since only that item changed.
                            adapter.notifyItemChanged(1);
                        }
                    }
                    Logger.log(fragment.logTag(), StringDecoder.decode("qL305fqNq5fC59aRvbvP6d--s46l", "WeMgsMj7"));
                } else {
                    Logger.log(fragment.logTag(), "\u5f53\u524d\u7f51\u7edc\u5df2\u94fe\u63a5 " + state);
                    // The size check alone covers the empty case; at least two items are needed
                    // because item 1 is read.
                    if (!fragment.items.isEmpty() && fragment.items.size() > 1) {
                        // A disabled second item stops processing for this change.
                        if (!((SaveItemData) fragment.items.get(1)).enabled) {
                            return Unit.INSTANCE;
                        }
                        if (!FileUtils.exists(((SaveItemData) fragment.items.get(1)).path)) {
                            // A non-blank source URL goes to the title coroutine; otherwise the
                            // shared bitmap is used if usable.
                            if (!StringsKt.isBlank(fragment.sourceUrl)) {
                                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveAsTitleCoroutine(fragment, null));
                            } else {
                                Bitmap bitmap = AppState.bitmap;
                                // The bitmap is used only when present, not recycled and with
                                // positive size; otherwise it is loaded asynchronously.
                                if (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                                    ((SaveItemData) fragment.items.get(1)).state = 1;
                                    RecyclerView.Adapter adapter = fragment.adapter;
                                    if (adapter != null) {
                                        adapter.notifyItemChanged(1);
                                    }
                                    // The shared field is read again, so the value delivered is
                                    // whatever it holds at this moment.
                                    Bitmap current = AppState.bitmap;
                                    fragment.onBitmapReady(current);
                                } else {
                                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveAsBitmapLoader(fragment, null));
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                GalleryNewActivity activity = (GalleryNewActivity) receiver;
                boolean booleanValue = (Boolean) arg;
                // Skipped entirely when the activity is going away, so no fragment transaction
                // runs on a dead activity.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    Fragment fragment = (ShareAppScreen) FragmentFinder.findByTag("BGUnUwNwOm8FdBRyBGdZZSF0D2EiYT1lCyhvLhop",
                            "KcvTyA4Z", activity.getSupportFragmentManager(), ShareAppScreen.class);
                    // The share screen is shown only if it is absent or E0() returns false, to
                    // avoid stacking a second copy.
                    if (fragment == null || !fragment.isVisible()) {
                        Navigator.show(Navigator.INSTANCE, activity, ShareAppScreen.class, null, 2131362197, false, 240);
                    }
                    String encoded;
                    String key;
                    if (booleanValue) {
                        encoded = "fmkZaT9lMjI=";
                        key = "oZv5RTxN";
                    } else {
                        encoded = "L2kjaRllFTE=";
                        key = "IgcNmqhC";
                    }
                    // The analytics source label differs depending on the boolean argument.
                    String source = StringDecoder.decode(encoded, key);
                    AnalyticsUtils.logEvent(AnalyticsEvent.FriendsShare_PV, source);
                }
                return Unit.INSTANCE;
            }
            // Every kind not listed above is treated as a service event for the main activity.
            default: {
                MainActivity activity = (MainActivity) receiver;
                String event = (String) arg;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServiceEventHandler(event, activity, null));
                return Unit.INSTANCE;
            }
        }
    }
}
