package app.utils;

import android.text.TextUtils;

import java.util.Locale;
import java.util.Map;


/**
 * 多语言文本工具类
 * 根据当前语言获取对应的文本，支持多语言 Map 格式
 */
public final class LocalizedText {

    /** The title for the app's language: {@link #getLocalizedText}. */
    public static String get(Map<String, app.store.LocalizedText> map) {
        return getLocalizedText(map);
    }

    /**
     * 根据当前语言获取标题文本
     *
     * @param map 多语言文本 Map，key: 语言代码, value: LocaleTitle 对象
     * @return 当前语言对应的文本，如果不存在则返回英文，再不存在则返回第一个可用值
     */
    public static String getLocalizedText(Map<String, app.store.LocalizedText> map) {
        // The language is read again on every call, so a locale change applies to the next lookup.
        String lang = AppUtils.getLanguageCode(AppUtils2.getContext());
        
        if (map != null) {
            // 优先返回当前语言
            app.store.LocalizedText text = map.get(lang);
            // An entry whose title is empty counts as missing and falls through to English.
            if (text == null || TextUtils.isEmpty(text.title)) {
                // Fallback 到英文
                text = map.get(Locale.ENGLISH.getLanguage());
            }
            // The first-entry fallback runs only when English is absent too; which entry comes
            // first follows the map's iteration order.
            if (text == null && !map.isEmpty()) {
                // Fallback 到第一个可用值
                text = map.entrySet().iterator().next().getValue();
            }
            // If the chosen entry has a null title, the result is the empty string and no other
            // entry is tried.
            if (text != null && text.title != null) {
                return text.title;
            }
        }
        
        return "";
    }

    /**
     * 根据当前语言获取字符串文本
     *
     * @param map 多语言文本 Map，key: 语言代码, value: 文本字符串
     * @return 当前语言对应的文本，如果不存在则返回英文，再不存在则返回第一个可用值
     */
    public static String getLocalizedString(Map<String, String> map) {
        String lang = AppUtils.getLanguageCode(AppUtils2.getContext());
        
        if (map != null) {
            // 优先返回当前语言
            String text = map.get(lang);
            // An empty string for the current language falls through to English.
            if (text == null || TextUtils.isEmpty(text)) {
                // Fallback 到英文
                text = map.get(Locale.ENGLISH.getLanguage());
            }
            // An empty English string is not null, so it is returned as is and the first-entry
            // fallback is skipped.
            if (text == null && !map.isEmpty()) {
                // Fallback 到第一个可用值
                text = map.entrySet().iterator().next().getValue();
            }
            if (text != null) {
                return text;
            }
        }
        
        return "";
    }
}
