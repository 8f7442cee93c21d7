/*
 * Keeps a dynamic launcher shortcut for the uninstall reward in step with the reward state. When
 * status is 0 and the configured reward is positive, the shortcut is pushed again only if the
 * reward differs from the one saved in AppDataStore, or the first app locale differs from
 * lastLocale; a successful push saves both. For any other status, a shortcut that a non-zero saved
 * reward says was pushed is removed, and the saved reward is reset to 0. Failures are logged and
 * swallowed, and the stored state is left unchanged, so the next call tries again.
 */
package app.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.graphics.PorterDuff;
import android.text.TextUtils;

import androidx.core.content.pm.ShortcutInfoChangeListener;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.datastore.preferences.core.Preferences;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.appdata.AppDataStore;
import app.media2.Logger;
import app.reward.RewardInfo;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import snap.ai.aiart.R;
import snap.ai.aiart.UserManager;
import snap.ai.aiart.activity.SplashActivity;

public final class ShortcutHelper {

    /**
     * Held only in memory, so after a process restart the first call pushes again even when the
     * reward has not changed.
     */
    public static String lastLocale = null; // 上次监听的语言

    public static void updateUninstallShortcut(Context context, RewardInfo rewardInfo) {
        // Null info changes nothing, neither the shortcut nor the saved reward.
        if (rewardInfo == null) return;
        boolean showShortcut = rewardInfo.status == 0;
        AppDataStore appDataStore = AppDataStore.INSTANCE;
        Preferences.Key rewardKey = (Preferences.Key) AppDataStore.Keys.uninstallRewardKey.getValue();
        appDataStore.getClass();
        // A saved value of 0 means no shortcut is recorded as pushed.
        long savedReward = AppDataStore.getLong(rewardKey, 0L);
        if (showShortcut) {
            AtomicReference<String> atomicReference = UserManager.cachedAndroidId;

            long reward = UserManager.getScoreConfig().reward;
            // A non-positive reward returns early and leaves any existing shortcut in place.
            if (reward <= 0) return;

            // 获取当前语言
            String currentLocale = context.getApplicationContext().getResources()
                    .getConfiguration().getLocales().get(0).toLanguageTag();

            // 比较数值和语言变化
            if (savedReward != reward || !Intrinsics.areEqual(lastLocale, currentLocale)) {
                // Example: with saved 50, configured 50 and the same locale, the push is skipped;
                // a language change alone pushes again, so the label is rebuilt in the new
                // language.
                try {
                    Context appContext = context.getApplicationContext();
                    // The id is fixed, so each push updates the same shortcut instead of adding
                    // another.
                    String shortcutId = "uninstall_score";

                    Intent intent = new Intent(appContext, SplashActivity.class);
                    intent.setAction("android.intent.action.VIEW");
                    // The extra carries the shortcut id so the launch can be told apart from a
                    // normal start.
                    intent.putExtra("from_shortcut", shortcutId);

                    ShortcutInfoCompat.Builder shortcutInfoBuilder = new ShortcutInfoCompat.Builder(appContext, shortcutId);

                    // 使用资源文件中的格式化字符串模板
                    shortcutInfoBuilder.setShortLabel(appContext.getString(R.string.x_uninstall_score, (int) reward));

                    PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN; // IconCompat's default tint mode
                    IconCompat icon = IconCompat.createWithResource(appContext.getResources(), appContext.getPackageName(),
                            R.drawable.uninstall_shortcut_icon);
                    shortcutInfoBuilder.setIcon(icon);
                    shortcutInfoBuilder.setIntents(new Intent[]{intent});
                    ShortcutInfoCompat shortcutInfo = shortcutInfoBuilder.build();

                    // Any exception thrown here is caught below before anything is pushed or
                    // saved.
                    if (TextUtils.isEmpty(shortcutInfo.getShortLabel())) {
                        throw new IllegalArgumentException("Shortcut must have a non-empty label");
                    }
                    Intent[] intents = shortcutInfo.getIntents();
                    if (intents == null || intents.length == 0) {
                        throw new IllegalArgumentException("Shortcut must have an intent");
                    }

                    // Adds the shortcut, or updates the existing one with this id.
                    ShortcutManagerCompat.pushDynamicShortcut(appContext, shortcutInfo);

                    // The reward is saved only after a successful push, so a failed push is tried
                    // again next time.
                    AppDataStore.set((Preferences.Key) AppDataStore.Keys.uninstallRewardKey.getValue(), reward);

                    // 更新缓存状态
                    lastLocale = context.getApplicationContext().getResources()
                            .getConfiguration().getLocales().get(0).toLanguageTag();

                    Logger.log(3, "ShortcutHelper", "push shortcut reward=" + reward + " locale=" + lastLocale);
                } catch (Exception e) {
                    Logger.log(3, "ShortcutHelper", "push shortcut failed: " + e);
                }
            }
        } else {
            // Removal happens only when a non-zero reward was saved, which marks an earlier push.
            if (savedReward != 0L) {
                try {
                    Context appContext = context.getApplicationContext();
                    String id = "uninstall_score";
                    List<String> shortcutIds = CollectionsKt.listOf(id);

                    ShortcutManager shortcutManager = (ShortcutManager) appContext.getSystemService(ShortcutManager.class);
                    // Removal uses the same fixed id that was used for the push.
                    shortcutManager.removeDynamicShortcuts(shortcutIds);

                    // 重置分数
                    AppDataStore.set((Preferences.Key) AppDataStore.Keys.uninstallRewardKey.getValue(), 0L);
                    // Clearing lastLocale makes sure a later push is not skipped because the
                    // locale matches.
                    lastLocale = null;
                    Logger.log(3, "ShortcutHelper", "remove shortcut");
                } catch (Exception e) {
                    Logger.log(3, "ShortcutHelper", "remove shortcut failed: " + e);
                }
            }
        }
    }
}
