/*
 * Adds a first-trial flag and a per-language map of plain-string titles to the base package parse.
 * The JSON constructor lets the base parse the common fields first, then reads first_trial and
 * titleMap; the no-argument constructor leaves the flag false and the map empty.
 */
package app.store;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public final class TrialPackageBean extends BasePackageBean {

    // ── 試用特有欄位 ───────────────────────────────────────────────────────────
    /** 多語系標題 */
    public final HashMap<String,String> titleMap = new HashMap<>();
    /** 首次試用旗標，來自 JSON 的 "first_trial" 欄位 */
    public boolean firstTrial;

    // ── 建構子 ──────────────────────────────────────────────────────────────────
    public TrialPackageBean() {
        super(0);
    }


    public TrialPackageBean(JSONObject json) {
        super(json); // 處理 packageId、URL、版本範圍、國家限制等
        JSONObject titleJsonObject = json.optJSONObject("titleMap");
        this.firstTrial = json.optBoolean("first_trial", false);
        // 解析多語言標題
        if (titleJsonObject != null) {
            for (Iterator<String> it = titleJsonObject.keys(); it.hasNext(); ) {
                String code = it.next();
                // optString converts non-string values to text, so no stored title is null.
                this.titleMap.put(code, titleJsonObject.optString(code));
            }
        }
    }

    // ── Helper ───────────────────────────────────────────────────────────────────

    /**
     * 以英文回傳試用標題；若無英文標題則為空字串。
     */
    public String getEnglishTitle() {
        // Returns "" when no "en" key exists.
        return titleMap != null && titleMap.get("en") != null ? titleMap.get("en") : "";
    }
}
