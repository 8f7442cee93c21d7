/*
 * Routes the user from the splash screen by an integer type. navigateFromSplash dispatches as
 * follows: 0, 7 and any unlisted type open the main page at index 0; 1 opens it at index 1; 2 and
 * 3 open the image editor or the video screen; 4 to 6 open a gallery with a fixed banner style;
 * and 8 opens a style list positioned at the entry whose key matches content. openMainPage saves
 * the index in AppDataStore and also passes it as an intent extra.
 */
package app.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.datastore.preferences.core.Preferences;

import java.util.ArrayList;
import java.util.Iterator;

import app.alledor.store.CloudStoreManager;
import app.appdata.AppDataStore;
import app.store.StoreStyleBean;
import app.template.AspectRatios;
import app.model.StyleCategory;
import snap.ai.aiart.activity.EditeImageActivity;
import snap.ai.aiart.activity.EffectListActivity;
import snap.ai.aiart.activity.MainActivity;
import snap.ai.alledor.activity.MivoViaActivity;
import snap.ai.alledor.activity.GalleryNewActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * 管理 Splash 启动返回的跳转逻辑
 */
public final class SplashNavigator {

    /**
     * Any type other than 2 or 3 starts nothing; navigateFromSplash only calls this with those
     * two.
     */
    public static void openEditOrVideo(Activity activity, int type) {
        switch (type) {
            case 2:
                EditeImageActivity.Launcher.start(activity, null, 12);
                break;
            case 3:
                Intent intent = new Intent(activity, MivoViaActivity.class);
                intent.putExtra("from", "fromSplash");
                activity.startActivity(intent);
                break;
        }
    }

    public static void openBannerGallery(Activity activity, int type, String title) {
        // For any type outside 4 to 6, styleId stays -1 and the banner path stays empty;
        // navigateFromSplash never passes such a type.
        int styleId = -1;
        String imageUri = "";
        switch (type) {
            case 4:
                styleId = 3000;
                imageUri = "snapAi/avatar/banner/compare/enhance.webp";
                break;
            case 5:
                styleId = 2000;
                imageUri = "snapAi/avatar/banner/compare/remove.webp";
                break;
            case 6:
                styleId = 5000;
                imageUri = "snapAi/avatar/banner/compare/retake.webp";
                break;
        }

        StoreStyleBean styleBean = new StoreStyleBean();
        // The same number serves as both the string id and the numeric type; for example, type 5
        // gives "2000" and 2000.
        styleBean.styleId = String.valueOf(styleId);
        styleBean.styleType = styleId;
        styleBean.styleName = title;
        styleBean.bannerPath = imageUri;

        GalleryNewActivity.Launcher.start(
                activity,
                true,
                styleBean,
                "fromSplash",
                styleId,
                0,
                null,
                false
        );
    }

    public static void openMainPage(Activity activity, int index) {
        AppDataStore appDataStore = AppDataStore.INSTANCE;
        Preferences.Key openPageKey = (Preferences.Key) AppDataStore.Keys.openPageKey.getValue();

        appDataStore.getClass();
        // The index is stored and also sent as the openPage extra below, so both carry the same
        // page.
        AppDataStore.set(openPageKey, Integer.valueOf(index));

        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("openPage", index);
        activity.startActivity(intent);
    }

    public static void navigateFromSplash(Activity activity, int type, String title, String content, int styleFrom) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        switch (type) {
            case 0:
            case 7:
                openMainPage(activity, 0);
                break;

            case 1:
                openMainPage(activity, 1);
                break;

            case 2:
            case 3:
                openEditOrVideo(activity, type);
                break;

            case 4:
            case 5:
            case 6:
                openBannerGallery(activity, type, title);
                break;

            case 8: // 风格
                int index = 0;
                ArrayList<StyleCategory> styles;
                // A styleFrom of 0, or any unlisted value, uses AspectRatios.getStyles(); a value
                // of 1 keeps only the cloud categories whose type is 5.
                switch (styleFrom) {
                    case 0:
                        styles = AspectRatios.getStyles();
                        break;
                    case 1:
                        ArrayList<StyleCategory> filtered = new ArrayList<>();
                        for (Object item : (Iterable) CloudStoreManager.categories) {
                            if (((StyleCategory) item).type == 5) {
                                filtered.add((StyleCategory) item);
                            }
                        }
                        styles = new ArrayList<StyleCategory>(filtered);
                        break;
                    default:
                        styles = AspectRatios.getStyles();
                        break;
                }
                // The loop finds the position of the first key that equals content. For example,
                // with keys a, b and c and content b, the index is 1; with no match the index is
                // -1, and that is passed as the position.
                if (!styles.isEmpty()) {
                    Iterator<StyleCategory> iterator = styles.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (iterator.next().getKey().equals(content)) {
                            break;
                        }
                        index++;
                    }
                    Intent intent = new Intent(activity, EffectListActivity.class);
                    intent.putExtra("styleFrom", styleFrom);
                    intent.putExtra("position", index);
                    intent.putExtra("from", "fromSplash");
                    activity.startActivity(intent);
                } else {
                    openMainPage(activity, 0); // 风格列表为空时回首页
                }
                break;

            // Unknown types fall back to the main page at index 0.
            default:
                openMainPage(activity, 0);
                break;
        }
    }
}
