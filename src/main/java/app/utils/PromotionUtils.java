/*
 * Decides whether a promotion may be shown, fetches its resource archive into a local .promotion
 * folder when it is missing, and styles text and loads images for it. checkPromotionExist ties
 * these together: isPromotionEnabled checks a stored "promotion" switch and the time window, and a
 * missing local file then triggers downloadResource. Downloads are single-flight through the
 * shared downloading flag, so a request made while one is running is dropped, not queued. Image
 * lookups read a folder named like the archive path without ".zip", not the archive itself.
 */
package app.utils;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import app.media2.FileUtils;
import app.media2.Logger;
import app.media2.ResourceHelper;
import prefs.PreferenceUtils;
import download.PromotionDownloadCallback;
import cloudstore.DebugLog;
import promotion.config.PromotionModel;
import promotion.config.TextConfig;
import retrofit.RetrofitUtil;
import files.AppFilesDir;
import kotlin.text.StringsKt;
import kotlin.collections.ArraysKt;

public final class PromotionUtils {

    public static final PromotionUtils INSTANCE = new PromotionUtils();
    /**
     * Set to true by downloadResource through compare-and-set before a download is enqueued; while
     * it stays true, every later request is refused.
     */
    public static final AtomicBoolean downloading = new AtomicBoolean(false);
    /**
     * Prepended to the file name to form the remote path, so "a.zip" is requested as
     * "snapAi/promotion/resource/a.zip".
     */
    public static final String remotePathPrefix = "snapAi/promotion/resource/";

    /**
     * 创建带大小和颜色的文本
     */
    public static SpannableString createSizedColorText(String text, int size, String color, @NonNull AppCompatTextView textView) {
        SpannableString spannableString = new SpannableString(text);
        // A size of 0 means no size span. Otherwise the size is looked up as the dimension
        // resource cm_sp_<size>. If that lookup throws NotFoundException, the size is treated as
        // dp and rounded: 14 at density 2.0 gives (int)(28 + 0.5) = 28 px.
        int sizeNum = 0;
        if (size != 0) {
            try {
                int dimenId = ResourceHelper.getDimenId(textView.getContext(), "cm_sp_" + size);
                sizeNum = AppUtils2.getDimensionPixelSize(dimenId);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
                sizeNum = (int) (size * textView.getContext().getResources().getDisplayMetrics().density + 0.5f);
            }
        }

        // 应用大小
        if (sizeNum > 0) {
            // The span covers the whole text, and dip=false makes the size a pixel value.
            spannableString.setSpan(
                    new AbsoluteSizeSpan(sizeNum, false),
                    0,
                    text.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }

        // 应用颜色
        if (color != null) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and
            // that exception is not caught here.
            spannableString.setSpan(
                    new ForegroundColorSpan(Color.parseColor(color)),
                    0,
                    text.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }

        return spannableString;
    }

    public static void downloadResource(@NonNull String fileName) {
        // A blank name, whether empty or whitespace only, is logged and ignored before any path is
        // built.
        if (StringsKt.isBlank(fileName)) {
            Logger.print("PromotionUtils", "fileName为空，取消下载");
            return;
        }
        String localPath = getLocalPath(fileName);
        // An existing non-empty file counts as already downloaded. An empty file is fetched again.
        if (FileUtils.isNonEmptyFile(localPath)) {
            Logger.log(3, "PromotionUtils", "资源已存在: " + fileName);
            return;
        }
        // 防重：如果已有下载任务在进行，直接返回
        if (!downloading.compareAndSet(false, true)) {
            Logger.log(5, "PromotionUtils", "已有下载任务进行中，忽略重复请求: " + fileName);
            return;
        }
        String remotePath = remotePathPrefix + fileName;
        Logger.log(3, "PromotionUtils", "开始下载资源: " + remotePath + " -> " + fileName);
        // The download writes to localPath, which is the same path that checkPromotionExist later
        // tests for a non-empty file.
        RetrofitUtil.enqueueDownload(remotePath, localPath, new PromotionDownloadCallback(fileName));
    }

    // --- 本地路径获取 ---
    // 获取文件本地路径
    public static String getLocalPath(String fileName) {
        // Builds <app files dir>/.promotion/<fileName>. A null name is concatenated as the text
        // "null".
        return AppFilesDir.getPath() + "/.promotion" + File.separator + fileName;
    }

    public static void loadPromotionImage(AppCompatImageView imageView, @Nullable String fileName, @Nullable String promotionName) {
        // Both names must be non-empty. If either is missing, nothing is loaded and nothing is
        // logged.
        if ((fileName == null || fileName.length() == 0) || (promotionName == null || promotionName.length() == 0)) {
            return;
        }
        File file = getPromotionImageFile(fileName, promotionName);
        if (file != null) {
            Glide.with(imageView)
                    .as(Drawable.class)
                    .load(file)
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE) // 指定原图尺寸
                    .into(imageView);
        } else {
            Logger.print("PromotionUtils", "loadPromotionImageGlide失败：找不到文件 " + promotionName);
        }
    }

    public static File getPromotionImageFile(@Nullable String fileName, @Nullable String promotionName) {
        // For example, "sale.zip" resolves to the folder .../.promotion/sale, and promotionName
        // "bg.png" then to .../.promotion/sale/bg.png. A name without ".zip" is used unchanged as
        // the folder path.
        String localPath = getLocalPath(fileName);
        // 去掉末尾的.zip，得到解压后的文件夹路径
        String folderPath = StringsKt.removeSuffix(localPath, ".zip");

        File zipFolder = new File(folderPath);
        if (zipFolder.exists() && zipFolder.isDirectory()) {
            // 拼接文件夹内的图片文件路径
            File imageFile = new File(zipFolder, promotionName);

            // 调试日志
            Logger.log(3, "PromotionUtils", "获取促销图片文件路径: " + imageFile.getAbsolutePath());

            // Null is returned both when the folder is missing, which is logged, and when only the
            // image inside it is missing.
            if (imageFile.exists()) {
                return imageFile;
            } else {
                return null;
            }
        } else {
            DebugLog.log("资源目录不存在: ", zipFolder.getAbsolutePath(), "PromotionUtils");
            return null;
        }
    }

    /**
     * 应用文本配置
     */
    public static void applyTextConfig(AppCompatTextView textView, TextConfig config, Object... params) {
        // A null config leaves the view untouched.
        if (config == null) return;
        // 设置文本内容：优先当前语言，其次 en，最后取第一个
        Map texts = config.titleMap;
        String languageCode = AppUtils.getLanguageCode(AppUtils2.getContext());
        String content;
        if (texts != null) {
            // An empty string for the current language falls through to "en". An empty "en" value
            // is kept as it is, because only a null moves on to the map's first entry, whose
            // choice follows the map's iteration order.
            content = (String) texts.get(languageCode);
            if (content == null || TextUtils.isEmpty(content)) {
                content = (String) texts.get("en");
                if (content == null && !texts.isEmpty()) {
                    content = (String) ((Map.Entry) texts.entrySet().iterator().next()).getValue();
                }
            }
            if (content == null) {
                content = "";
            }
        } else {
            content = "";
        }

        // The params are applied with String.format. If the pattern and arguments do not match,
        // the error is logged and the unformatted text is shown instead.
        if (params.length != 0) {
            try {
                content = String.format(content, params);
            } catch (Exception e) {
                e.printStackTrace();
                Logger.log(5, "applyTextConfig", "content=" + content + ", args=" + ArraysKt.joinToString(params, ", ", "", "", -1, "...", null));
            }
        }
        textView.setText(content);

        // 设置文本大小
        float textSize = 0;
        int size = config.size;
        // 重要：必须转换为像素！
        if (size != 0) {
            try {
                // 尝试获取尺寸资源并转换为像素
                int dimenId = ResourceHelper.getDimenId(textView.getContext(), "cm_sp_" + size);
                // 转换为像素（sp单位）
                textSize = AppUtils2.getDimension(dimenId);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
                // 如果找不到资源，使用默认sp值并转换为像素
                textSize = size * textView.getContext().getResources().getDisplayMetrics().density + 0.5f;
            }
        }
        if (textSize != 0) {
            // 单位应该是px（像素），不是sp！
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        // 设置文本颜色
        List<String> colors = config.colors;
        // With two or more colors, only the first two form the gradient. A single color is parsed
        // and set directly, and an empty list leaves the current color unchanged.
        if (colors.size() >= 2) {
            // 有两个颜色，应用渐变
            ViewUtils.setGradientTextColor(textView, colors.get(0), colors.get(1));
        } else if (!colors.isEmpty()) {
            // 只有一个颜色，应用单色
            textView.setTextColor(Color.parseColor(colors.get(0)));
        }
    }

    /**
     * 判断是否在促销有效期内
     */
    public static boolean isWithinPromotionPeriod(PromotionModel promotion) {
        DateTimeFormatter simpleDateFormat;
        try {
            // The start and end strings are parsed as ISO local date-times without an offset and
            // read in the device's current zone, so the window moves when the device's time zone
            // changes.
            simpleDateFormat = DateTimeFormatter.ISO_LOCAL_DATE_TIME;

            // 使用 ZonedDateTime 来包含时区信息
            java.time.ZonedDateTime now = java.time.ZonedDateTime.now(java.time.ZoneId.systemDefault());
            java.time.ZonedDateTime startTime = java.time.ZonedDateTime.of(LocalDateTime.parse(promotion.promotionStartTime, simpleDateFormat), ZoneId.systemDefault());
            java.time.ZonedDateTime endTime = java.time.ZonedDateTime.of(LocalDateTime.parse(promotion.promotionEndTime, simpleDateFormat), ZoneId.systemDefault());

            // Both ends are exclusive, so at exactly the start or end instant the result is false.
            // Any parse failure, including a null field, is logged and yields false.
            return now.isAfter(startTime) && now.isBefore(endTime);
        } catch (Exception e) {
            DebugLog.log("时间格式解析错误: ", e.getMessage(), "PromotionUtils");
            return false;
        }
    }

    /** Where the sale's resource zip is kept. */
    public static String getZipPath(String fileName) {
        return getLocalPath(fileName);
    }

    /** A file of the sale's unpacked resources, or null when it is not there. */
    public static File getResourceFile(String fileName, String name) {
        return getPromotionImageFile(fileName, name);
    }

    /**
     * The sale can be shown: it is on and running, and its resources are here (they are fetched
     * when they are not).
     */
    public static boolean checkPromotionExist(PromotionModel promotion) {
        // The enabled check runs first, so no download starts for a promotion that is switched off
        // or outside its window.
        if (!isPromotionEnabled(promotion)) {
            return false;
        }
        // When the archive is missing, a download is requested and false is returned for now. A
        // later call returns true once the file is on disk. Only the archive is checked here, not
        // the unpacked folder that the image lookups read.
        if (!FileUtils.isNonEmptyFile(getLocalPath(promotion.resourceName))) {
            downloadResource(promotion.resourceName);
            return false;
        }
        return true;
    }

    /**
     * 检查远程促销是否开启（综合判断）
     */
    public static boolean isPromotionEnabled(PromotionModel promotion) {
        if (promotion == null) return false;

        AppUtils2.getContext();
        // 检查promotion为true且在有效期内
        boolean remotePromotionEnabled = PreferenceUtils.getString("promotion", "false").equals("true");
        Logger.log(3, "PromotionUtils", "远程促销开关: " + remotePromotionEnabled + ", 促销有效期内: " + isWithinPromotionPeriod(promotion));
        return remotePromotionEnabled && isWithinPromotionPeriod(promotion);
    }
}
