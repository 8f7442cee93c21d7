/*
 * Runs one of several unrelated callbacks, chosen by kind, on the captured receiver and the
 * argument passed to invoke. Each branch casts both to the types it expects, so a caller must pair
 * each kind with the matching receiver or a ClassCastException follows. Kind 0 reads
 * original_images rows for a uid into OriginalImage objects. Kind 1 handles a purchased-products
 * map for a credits fragment. Kinds 2 and 3 react to an ImageMode change in a library fragment or
 * a save-as fragment, and kind 4 opens a share screen. Any other kind launches a service-event
 * coroutine for the main activity; every branch except kind 0 returns Unit.INSTANCE.
 */
package app.db;

import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.LibraryAdapter;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppState;
import common.StringDecoder;
import function.Function1;
import app.media2.FileUtils;
import app.media2.Logger;
import app.anim.BuyCreditsPurchaseHandler;
import kotlin.Unit;
import app.aitask.FragmentFinder;
import app.model.OriginalImage;
import nav.Navigator;
import app.video2.SaveItemData;
import sqlite.SQLiteConnection;
import sqlite.SQLiteStatement;
import state.ImageMode;
import app.alledor.store.AvatarRepository;
import style.StyleCategory;
import app.ui.BuyCreditsFragment;
import app.ui.LibraryListFragment;
import app.ui.MainLibraryFragment;
import app.ui.ModeType;
import app.ui.SaveAsBitmapLoader;
import ui.SaveAsFragment;
import app.ui.SaveAsTitleCoroutine;
import app.ui.ShareAppScreen;
import util.SQLiteStatementUtil;
import app.video.PlayerPool;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import snap.ai.aiart.UserManager;
import snap.ai.aiart.activity.GalleryNewActivity;
import snap.ai.aiart.activity.MainActivity;
import snap.ai.aiart.activity.ServiceEventHandler;
import snap.ai.aiart.net.model.RemovalTask;
import snap.ai.aiart.vm.BuyCreditsViewModel;

public final class ImageDaoBlock implements Function1 {
    // Selects which callback body runs for the captured receiver.
    public final int kind;
    /**
     * Object the chosen branch casts and works on: a uid String for kind 0, a fragment or activity
     * for the others.
     */
    public final Object receiver;

    /**
     * Note the argument order, receiver first and then kind, which differs from the field order.
     */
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
                String uid = (String) receiver;
                SQLiteConnection connection = (SQLiteConnection) arg;
                // The uid is bound to the single placeholder before any row is stepped.
                SQLiteStatement statement = connection.prepare("SELECT * FROM original_images WHERE uid = ?");
                ArrayList list;
                try {
                    statement.bindText(1, uid);
                    // Column positions are looked up by name once, before the loop, so the row
                    // reads below do not depend on the table's column order; a missing column
                    // throws here.
                    int idCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int uidCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uid");
                    int filePathCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "filePath");
                    int fileCacheCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fileCache");
                    int key0Col = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "key0");
                    int key1Col = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "key1");
                    int key2Col = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "key2");
                    int key3Col = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "key3");
                    list = new ArrayList<>();
                    // Each step advances one row; when no row matches, the loop never runs and an
                    // empty list is returned, not null.
                    while (statement.step()) {
                        long id = statement.getLong(idCol);
                        String rowUid = statement.getText(uidCol);
                        String filePath = statement.getText(filePathCol);
                        String fileCache = statement.getText(fileCacheCol);
                        // Only the four key columns are read as nullable; uid, filePath and
                        // fileCache are read as text without a null check.
                        String key0 = statement.isNull(key0Col) ? null : statement.getText(key0Col);
                        String key1 = statement.isNull(key1Col) ? null : statement.getText(key1Col);
                        String key2 = statement.isNull(key2Col) ? null : statement.getText(key2Col);
                        String key3 = statement.isNull(key3Col) ? null : statement.getText(key3Col);
                        list.add(new OriginalImage(id, rowUid, filePath, fileCache, key0, key1, key2, key3));
                    }
                } finally {
                    // Runs even when binding or reading throws, so the prepared statement is
                    // released on every path.
                    statement.close();
                }
                return list;
            }
            case 1: {
                BuyCreditsFragment fragment = (BuyCreditsFragment) receiver;
                // Map keys serve as purchase tokens and each value is a list of skus; the token
                // for a value is the key at the same iteration position.
                Map purchased = (Map) arg;
                Logger.log(fragment.logTag(), "buyData.observe purchasedSkus = " + purchased);
                BuyCreditsViewModel model = (BuyCreditsViewModel) fragment.getViewModel();
                // An empty map only reports the empty state to the fragment; no product is
                // processed.
                if (purchased.isEmpty()) {
                    fragment.handleEmptyPurchases(true);
                } else {
                    // The pending purchase is cleared before matching, once per non-empty map.
                    UserManager.pendingPurchase.set(null);
                    // Every product the view model knows is checked against every sku list, so one
                    // sku that appears in two lists triggers two handlers.
                    for (String sku : (Set<String>) model.products.keySet()) {
                        // index tracks the position of the current value in the map's iteration
                        // order and is passed with the key set to obtain the token; for example,
                        // with {tA:[s1], tB:[s2,s3]} the sku s3 matches at index 1.
                        int index = 0;
                        for (Object skus : purchased.values()) {
                            int next = index + 1;
                            if (index < 0) {
                                Y8.k_2.z();
                                throw null;
                            }
                            if (((List) skus).contains(sku)) {
                                String token = (String) Y8.r_2.F(purchased.keySet(), index);
                                ModeType mode = fragment.mode;
                                // PURCHASED mode logs PurchasedCredits, and every other mode logs
                                // Credits_Success, both labelled by mode and sku.
                                if (mode == ModeType.PURCHASED) {
                                    AnalyticsUtils.logEvent(AnalyticsEvent.PurchasedCredits, BuyCreditsViewModel.purchaseLabel(mode, sku));
                                } else {
                                    AnalyticsUtils.logEvent(AnalyticsEvent.Credits_Success, BuyCreditsViewModel.purchaseLabel(mode, sku));
                                }
                                // Only tokens longer than 150 characters are examined; when a dot
                                // position is found (not -1), the text before it is logged as
                                // BuyToken_Error.
                                if (token.length() > 150) {
                                    int dot = u9.m_2.F(token, '.', 0, 6);
                                    if (dot != -1) {
                                        String prefix = token.substring(0, dot);
                                        AnalyticsUtils.logEvent(AnalyticsEvent.BuyToken_Error, prefix);
                                    }
                                }
                                // Starts BuyCreditsPurchaseHandler with this sku, its token, the
                                // fragment and the view model for every matching pair.
                                n7.b_2.n(UserManager.createScope(w9.T_2.b), null, null,
                                        new BuyCreditsPurchaseHandler(null, sku, token, fragment, model), 3);
                            }
                            index = next;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                MainLibraryFragment fragment = (MainLibraryFragment) receiver;
                ImageMode state = (ImageMode) arg;
                int ordinal = state.ordinal();
                // Only the first three ImageMode values are handled here; any other state returns
                // without work.
                if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                    boolean isActive = fragment.B0();
                    ArrayList<StyleCategory> categories = fragment.categories;
                    // Nothing happens while fragment.B0() is false.
                    if (isActive) {
                        // When categories are loaded and the first one has items, the visible list
                        // adapters are refreshed; otherwise the avatar repository is reloaded.
                        if (!categories.isEmpty() && categories.get(0).items != null) {
                            List<Fragment> fragments = fragment.U().c.f();
                            for (Fragment child : fragments) {
                                // Only child fragments that pass B0() and are LibraryListFragment
                                // instances are refreshed.
                                if (child.B0() && child instanceof LibraryListFragment) {
                                    LibraryAdapter adapter = ((LibraryListFragment) child).adapter;
                                    if (adapter != null) {
                                        Logger.log(adapter.tag, adapter.name + " onReConnect");
                                        // Items without a video URL are skipped; the others get
                                        // retryCount reset to 0.
                                        for (LibraryAdapter.Item item : (ArrayList<LibraryAdapter.Item>) adapter.items) {
                                            String videoUrl = item.videoUrl;
                                            if (videoUrl == null) {
                                                continue;
                                            }
                                            item.retryCount = 0;
                                            if (videoUrl != null) {
                                                // Players are found by URL in PlayerPool, so an item
                                                // with no pooled player is left alone.
                                                o0.y_2 player = (ExoPlayer) PlayerPool.players.get(videoUrl);
                                                if (player != null && !player.C()) {
                                                    player.b();
                                                    player.g();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            AvatarRepository.reload();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                SaveAsFragment fragment = (SaveAsFragment) receiver;
                ImageMode state = (ImageMode) arg;
                int ordinal = state.ordinal();
                // States outside the first three ordinals take this branch; the checks below apply
                // to the second item, so they need at least two items.
                if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                    // Acts only when the second item's file is missing, its state is not 2 and it
                    // is enabled.
                    if (fragment.items.size() > 1 && !FileUtils.exists(((SaveItemData) fragment.items.get(1)).path)
                            && ((SaveItemData) fragment.items.get(1)).state != 2 && ((SaveItemData) fragment.items.get(1)).enabled) {
                        // Cancels the removal task, then marks the second item with state 3 and
                        // redraws only row 1.
                        RemovalTask.Provider.getInstance().cancel();
                        ((SaveItemData) fragment.items.get(1)).state = 3;
                        RecyclerView.Adapter adapter = fragment.adapter;
                        if (adapter != null) {
                            adapter.notifyItemChanged(1);
                        }
                    }
                    Logger.log(fragment.logTag(), StringDecoder.decode("qL305fqNq5fC59aRvbvP6d--s46l", "WeMgsMj7"));
                } else {
                    Logger.log(fragment.logTag(), "\u5f53\u524d\u7f51\u7edc\u5df2\u94fe\u63a5 " + state);
                    // The remaining steps also look only at the second item.
                    if (!fragment.items.isEmpty() && fragment.items.size() > 1) {
                        // A disabled second item ends the callback at once.
                        if (!((SaveItemData) fragment.items.get(1)).enabled) {
                            return Unit.INSTANCE;
                        }
                        // When the file already exists nothing more is done.
                        if (!FileUtils.exists(((SaveItemData) fragment.items.get(1)).path)) {
                            // u9.m_2.I(sourceUrl) decides between launching SaveAsTitleCoroutine
                            // and using the shared bitmap.
                            if (!u9.m_2.I(fragment.sourceUrl)) {
                                n7.b_2.n(B9.A_2.j(fragment), null, null, new SaveAsTitleCoroutine(fragment, null), 3);
                            } else {
                                Bitmap bitmap = AppState.bitmap;
                                // The shared bitmap is used only when it is present, not recycled
                                // and has positive width and height; then the item gets state 1,
                                // row 1 is redrawn and the bitmap is handed to onBitmapReady.
                                if (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                                    ((SaveItemData) fragment.items.get(1)).state = 1;
                                    RecyclerView.Adapter adapter = fragment.adapter;
                                    if (adapter != null) {
                                        adapter.notifyItemChanged(1);
                                    }
                                    Bitmap current = AppState.bitmap;
                                    fragment.onBitmapReady(current);
                                } else {
                                    // Without a usable bitmap, SaveAsBitmapLoader is launched for
                                    // the fragment instead.
                                    n7.b_2.n(B9.A_2.j(fragment), null, null, new SaveAsBitmapLoader(fragment, null), 3);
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
                // A finishing or destroyed activity gets no screen and no event.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    Fragment fragment = (ShareAppScreen) FragmentFinder.findByTag("BGUnUwNwOm8FdBRyBGdZZSF0D2EiYT1lCyhvLhop",
                            "KcvTyA4Z", activity.getSupportFragmentManager(), ShareAppScreen.class);
                    // ShareAppScreen is shown when none is found by tag or when the found one
                    // fails E0().
                    if (fragment == null || !fragment.E0()) {
                        Navigator.show(Navigator.INSTANCE, activity, ShareAppScreen.class, null, 2131362197, false, 240);
                    }
                    String encoded;
                    String key;
                    // The boolean argument picks which encoded source label is decoded for the
                    // event.
                    if (booleanValue) {
                        encoded = "fmkZaT9lMjI=";
                        key = "oZv5RTxN";
                    } else {
                        encoded = "L2kjaRllFTE=";
                        key = "IgcNmqhC";
                    }
                    String source = StringDecoder.decode(encoded, key);
                    // The event is logged whether or not a new screen was shown.
                    AnalyticsUtils.logEvent(AnalyticsEvent.FriendsShare_PV, source);
                }
                return Unit.INSTANCE;
            }
            default: {
                MainActivity activity = (MainActivity) receiver;
                String event = (String) arg;
                // Starts ServiceEventHandler with the event string and the activity.
                n7.b_2.n(B9.A_2.j(activity), null, null, new ServiceEventHandler(event, activity, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
