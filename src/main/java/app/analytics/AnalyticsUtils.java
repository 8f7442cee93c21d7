/*
 * Sends analytics events through LazyFactory.sendEvent, each usually carrying a "Content" string
 * in a Bundle, and keeps the small amount of state that decides when an event is due. Many public
 * methods end in logEvent, which passes through logEventWithContext (sent only for the selected
 * test group) to sendBundle; the flow, edit and error methods build their bundle and call
 * sendBundle directly. The edit-path report shares the static recentActions list with the
 * persisted "Edit_func" string: recordEditAction fills both, and advanceEditState or
 * flushEditActions reports and clears them. Funnel and weekly counters keep their last state in
 * AppDataStore, so repeated calls report only forward moves or week changes.
 */
package app.analytics;

import app.model.GeneratedImage;

import kotlin.Pair;
import kotlin.Lazy;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.pm.Signature;
import android.os.Bundle;
import android.text.TextUtils;

import app.appdata.AppDataStore;
import app.appdata.AppState;
import app.media2.Logger;
import app.model.GeneratedImage;
import app.store.StoreStyleBean;
import app.utils.AppUtils2;
import app.utils.ValueMapper;
import app.utils.WeekUtils;

import strings.StringUtils;

import kotlin.jvm.internal.ArrayIteratorKt;

import androidx.datastore.preferences.core.Preferences;

import prefs.PreferenceUtils;

import tracking.EventSender;
import tracking.LazyFactory;

import kotlin.jvm.internal.Intrinsics;

import snap.ai.alledor.analytics.AvatarFlow;
import snap.ai.alledor.analytics.AvatarPackageFlow;
import snap.ai.alledor.analytics.UserFlow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import androidx.datastore.preferences.core.PreferencesKeys;
import kotlin.text.StringsKt;

public final class AnalyticsUtils {
   /**
    * Edit-session state read by advanceEditState: 0 moves to 1, while -1 or 1 move to 2 with a
    * flush; 2 is left as it is, so later calls do nothing until the value is set again.
    */
   public static int editState;

   /**
    * Recent edit actions as Pair(name, timeMillis), newest at index 0, trimmed to five by
    * recordEditAction and emptied by flushEditActions; the alias fields below point to this same
    * list, so a change through any of them shows in all.
    */
   public static final ArrayList recentActions = new ArrayList<>();

   /** recentActions under the names other callers read it by. */
   public static final ArrayList events = recentActions;
   public static final ArrayList eventQueue = recentActions;
   public static final ArrayList pendingEvents = recentActions;
   public static final ArrayList recentEvents = recentActions;

   /**
    * Every event leaves through here; any Exception thrown while sending goes to
    * AppUtils2.logException instead of reaching the caller.
    */
   public static void sendBundle(Bundle bundle, String eventName) {
      try {
         LazyFactory.sendEvent(AppUtils2.getContext(), eventName, bundle, true);
      } catch (Exception e) {
         AppUtils2.logException(e);
      }
   }

   /**
    * With limit true, joins the in-memory list newest first with "/" (limit -1 means no
    * truncation, each pair turned to text by ValueMapper(1)); with false, reads the persisted
    * "Edit_func" string. Both give "" when there is nothing: an empty list or no stored value.
    */
   public static String getEditActionPath(boolean limit) {
      if (limit) {
         ArrayList actions = recentActions;
         if (!actions.isEmpty()) {
            return CollectionsKt.joinToString(actions, "/", "", "", -1, "...", new ValueMapper(1));
         }
      } else {
         Preferences.Key<String> config = PreferencesKeys.stringKey("Edit_func");
         String pathAsString = AppDataStore.getString(config, null);
         if (pathAsString != null) {
            return pathAsString;
         }
      }

      return "";
   }

   /**
    * Trace: -1 becomes 2 and reports "Edit_Backstage" from the in-memory list; 0 becomes 1 with no
    * report; 1 becomes 2 and reports "Edit_Exit" from the persisted path.
    */
   public static void advanceEditState() {
      int temp = editState;
      if (temp == -1) {
         editState = 2;
         flushEditActions("Edit_Backstage", true);
      } else if (temp == 0) {
         editState = 1;
      } else if (temp == 1) {
         editState = 2;
         flushEditActions("Edit_Exit", false);
      }
   }

   /**
    * While the stored flow count is 0 or 1, a step is sent as AvatarPack_NewFlow only when its
    * ordinal beats the highest stored one (default -1), so each step goes out once and a step
    * backward never does. Example: stored 2, ordinal 3 sends and stores 3; ordinal 1 sends
    * nothing. Every call still sends AvatarPack_AllUserFlow.
    */
   public static void logAvatarPackageFlow(AvatarPackageFlow flow) {
      if (AppDataStore.getIntOrZero(AppDataStore.INSTANCE, (Preferences.Key) AppDataStore.Keys.flowCountKey.getValue()) <= 1) {
         int state = flow.ordinal();
         Lazy avatarPackageFlowKey = AppDataStore.Keys.avatarPackageFlowKey;
         Preferences.Key config = (Preferences.Key) avatarPackageFlowKey.getValue();
         if (state > AppDataStore.getInt(config, -1)) {
            Logger.log("FbAnalyticsUtils", "AvatarPack_NewFlow/" + flow.name());
            AppDataStore.setInt((Preferences.Key) avatarPackageFlowKey.getValue(), flow.ordinal());
            Bundle bundle = new Bundle();
            bundle.putString("Content", flow.name());
            sendBundle(bundle, "AvatarPack_NewFlow");
         }
      }

      Logger.log("FbAnalyticsUtils", "AvatarPack_AllUserFlow/" + flow.name());
      Bundle bundle = new Bundle();
      bundle.putString("Content", flow.name());
      sendBundle(bundle, "AvatarPack_AllUserFlow");
   }

   /**
    * Same scheme as logAvatarPackageFlow, with its own stored key and the Avatar_NewFlow and
    * Avatar_AllFlow events.
    */
   public static void logAvatarFlow(AvatarFlow flow) {
      if (AppDataStore.getIntOrZero(AppDataStore.INSTANCE, (Preferences.Key) AppDataStore.Keys.flowCountKey.getValue()) <= 1) {
         int state = flow.ordinal();
         Lazy avatarFlowKey = AppDataStore.Keys.avatarFlowKey;
         Preferences.Key config = (Preferences.Key) avatarFlowKey.getValue();
         // 只上报比已记录状态更靠后的 flow
         if (state > AppDataStore.getInt(config, -1)) {
            Logger.log("FbAnalyticsUtils", "Avatar_NewFlow/" + flow.name());
            AppDataStore.setInt((Preferences.Key) avatarFlowKey.getValue(), flow.ordinal());
            Bundle bundle = new Bundle();
            bundle.putString("Content", flow.name());
            sendBundle(bundle, "Avatar_NewFlow");
         }
      }
      Logger.log("FbAnalyticsUtils", "Avatar_AllFlow/" + flow.name());
      Bundle bundle = new Bundle();
      bundle.putString("Content", flow.name());
      sendBundle(bundle, "Avatar_AllFlow");
   }

   /**
    * Counts a saved avatar once per style of the task: the first save of a style adds it to
    * savedStyles and logs the style under the task's gender.
    */
   public static void logImageSaved(GeneratedImage image, ArrayList<String> savedStyles, String gender) {
      if (savedStyles.contains(image.styleId)) {
         return;
      }
      savedStyles.add(image.styleId);
      // Any gender other than the two exact strings, null included, is logged as
      // AvatarSave_NonStyle.
      if ("female".equals(gender)) {
         logEvent(AnalyticsEvent.AvatarSave_FemaleStyle, image.styleId);
      } else if ("male".equals(gender)) {
         logEvent(AnalyticsEvent.AvatarSave_MaleStyle, image.styleId);
      } else {
         logEvent(AnalyticsEvent.AvatarSave_NonStyle, image.styleId);
      }
   }

   /**
    * Users outside the selected test group send nothing; only the event name is passed on.
    */
   public static void logCustomEvent(String event) {
      if (!AppState.isSelectedTestGroup) {
         return;
      }
      EventSender.send(AppUtils2.getContext(), event);
   }

   /**
    * Buckets AppState.sessionCount into one CreateCount_Onetime value, e.g. 5 gives "4-5" and 25
    * gives ">20"; zero or negative sends nothing. The count is reset to 0 in every case, so each
    * count is reported at most once.
    */
   public static void flushCreateCount() {
      int count = AppState.sessionCount;
      if (count > 0) {
         if (count == 1) {
            logEvent(AnalyticsEvent.CreateCount_Onetime, "1");
         } else if (2 <= count && count < 4) {
            logEvent(AnalyticsEvent.CreateCount_Onetime, "2-3");
         } else if (4 <= count && count < 6) {
            logEvent(AnalyticsEvent.CreateCount_Onetime, "4-5");
         } else if (6 <= count && count < 11) {
            logEvent(AnalyticsEvent.CreateCount_Onetime, "6-10");
         } else if (11 <= count && count < 21) {
            logEvent(AnalyticsEvent.CreateCount_Onetime, "11-20");
         } else {
            logEvent(AnalyticsEvent.CreateCount_Onetime, ">20");
         }
      }

      AppState.sessionCount = 0;
   }

   /**
    * Finds the newest entry with the same name (the list is newest first, so the loop stops at the
    * latest); if it is under three minutes old the call is ignored. Otherwise the action goes to
    * the front even when an older entry with that name remains. Example: Crop at 0 ms, Crop again
    * at 100000 ms is dropped, at 200000 ms the list becomes [Crop, Crop].
    */
   public static void recordEditAction(String name) {
      long cur = System.currentTimeMillis();
      // 遍历看里面是否有重复的数据
      Pair first = null;
      Iterator iterator = recentActions.iterator();
      while (iterator.hasNext()) {
         Pair pair = (Pair) iterator.next();
         if (Intrinsics.areEqual(pair.getFirst(), name)) {
            first = pair;
            break;
         }
      }
      // 180000ms = 3分钟，三分钟内的重复操作不再记录
      if (first != null && cur - ((Number) first.getSecond()).longValue() < 180000L) {
         return;
      }
      recentActions.add(0, new Pair(name, Long.valueOf(cur)));
      // 保持 Edit_func 里面最多只有5个元素
      while (recentActions.size() > 5) {
         recentActions.remove(recentActions.size() - 1);
      }
      // The joined path is written on every accepted action so flushEditActions(false) can read it
      // from the store.
      Preferences.Key<String> config = PreferencesKeys.stringKey("Edit_func");
      String path = getEditActionPath(true);
      AppDataStore.setString(config, path);
   }

   /**
    * clearCurrent picks the source as in getEditActionPath: true reads the in-memory list, false
    * the stored string. Pro users get a prefix, e.g. "Edit_Exit" becomes "Pro_Edit_Exit". An empty
    * path sends nothing and is only logged.
    */
   public static void flushEditActions(String eventName, boolean clearCurrent) {
      // Read before the clearing below, or the report would always be empty.
      String actions = getEditActionPath(clearCurrent);
      recentActions.clear();
      Preferences.Key<String> config = PreferencesKeys.stringKey("Edit_func");
      AppDataStore.setString(config, "");
      if (AppDataStore.getBoolean((Preferences.Key) AppDataStore.Keys.isProKey.getValue(), false)) {
         eventName = "Pro_".concat(eventName);
      }

      if (actions.length() > 0) {
         Bundle bundle = new Bundle();
         bundle.putString("Content", actions);
         sendBundle(bundle, eventName);
         Logger.log("FbAnalyticsUtils", eventName + "/" + actions);
      } else {
         Logger.log("FbAnalyticsUtils", eventName + ", with no actions");
      }
   }

   /**
    * Null sources are dropped; checkSpecialCountry picks the US_ variant of the event. The two
    * methods below follow the same rule.
    */
   public static void logEnterProClick(String source) {
      if (source == null) {
         return;
      }
      logEvent(AppUtils2.checkSpecialCountry() ? AnalyticsEvent.US_EnterPro_Click : AnalyticsEvent.EnterPro_Click, source);
   }

   public static void logEnterProPageView(String source) {
      if (source == null) {
         return;
      }
      logEvent(AppUtils2.checkSpecialCountry() ? AnalyticsEvent.US_EnterPro_PV : AnalyticsEvent.EnterPro_PV, source);
   }

   public static void logEnterProSuccess(String source) {
      if (source == null) {
         return;
      }
      logEvent(AppUtils2.checkSpecialCountry() ? AnalyticsEvent.US_EnterPro_Success : AnalyticsEvent.EnterPro_Success, source);
   }

   /**
    * Every call is written to the local log, but only non-empty text is sent, cut to its first 100
    * chars.
    */
   public static void logError(String event) {
      Logger.log("FbAnalyticsUtils", "ErrorEvent/" + event);
      if (!TextUtils.isEmpty(event)) {
         Bundle bundle = new Bundle();
         if (event.length() > 100) {
            String content = event.substring(0, 100);
            bundle.putString("Content", content);
         } else {
            bundle.putString("Content", event);
         }

         sendBundle(bundle, "Error");
      }
   }

   /** A subscription bought on the paywall, by the page it was bought from. */
   public static void logPurchaseSuccess(String source) {
      logEnterProSuccess(source);
   }

   /** logCustomEvent under the name the paywall uses. */
   public static void logSingleEvent(String event) {
      logCustomEvent(event);
   }

   /** logEvent under the name the bonus dialogs use. */
   public static void sendUiLog(AnalyticsEvent eventName, Object action) {
      logEvent(eventName, action);
   }

   /** logError under the name the purchase reporting uses. */
   public static void recordError(String event) {
      logError(event);
   }

   /** Sends a prepared bundle as the named event. */
   public static void logEvent(Bundle bundle, String eventName) {
      sendBundle(bundle, eventName);
   }

   /**
    * The local log line is written for everyone; only the selected test group sends. Content comes
    * from action: text cut to 100 chars, Integer, Long or Float as its decimal text, or a Bundle
    * merged in whole; any other type, null included, sends the event with an empty bundle.
    */
   public static void logEventWithContext(Context context, AnalyticsEvent eventName, Object action) {
      Logger.log("FbAnalyticsUtils", eventName.name() + "/" + action);
      if (!AppState.isSelectedTestGroup) {
         return;
      }
      Bundle bundle = new Bundle();
      if (action instanceof String) {
         String text = (String) action;
         if (text.length() > 100) {
            String content = text.substring(0, 100);
            bundle.putString("Content", content);
         } else {
            bundle.putString("Content", text);
         }
      } else if (action instanceof Integer) {
         bundle.putString("Content", String.valueOf(((Number) action).intValue()));
      } else if (action instanceof Long) {
         bundle.putString("Content", String.valueOf(((Number) action).longValue()));
      } else if (action instanceof Float) {
         bundle.putString("Content", String.valueOf(((Number) action).floatValue()));
      } else if (action instanceof Bundle) {
         bundle.putAll((Bundle) action);
      }

      sendBundle(bundle, eventName.name());
   }

   /** An event with no action. */
   public static void logEvent(AnalyticsEvent eventName) {
      logEvent(eventName, null);
   }

   public static void logEvent(AnalyticsEvent eventName, Object action) {
      logEventWithContext(AppUtils2.getContext(), eventName, action);
   }

   /**
    * Stores "week#count" per event name and reports whether the event happened at least twice in
    * the current week. A new week sends "<2" and starts at 1; in the same week the second use
    * sends "≥2". Example: stored w#1 gives count 2, sends and stores w#2; the next call gets 3,
    * which is neither sent nor stored, so later calls that week send nothing.
    */
   public static void logDailyCount(AnalyticsEvent eventName) {
      Preferences.Key<String> value = PreferencesKeys.stringKey(eventName.name());
      String storedWeek = null;
      // 存储格式为 "周#次数"
      String entry = AppDataStore.getString(value, null);
      // A missing entry takes a fixed default with count 0; unless its week equals the current
      // one, it goes the new-week way.
      if (entry == null) {
         entry = "2025-W01#0";
      }

      int currentCount = 0;
      try {
         List parts = StringsKt.split(entry, new String[]{"#"}, false, 0);
         // The count is parsed first, so a bad count or a missing "#" leaves storedWeek null and
         // the entry counts as a new week.
         currentCount = Integer.parseInt((String) parts.get(1));
         storedWeek = (String) parts.get(0);
      } catch (Exception e) {
         e.printStackTrace();
      }

      String currentWeek = WeekUtils.getWeekOfYear();
      if (!currentWeek.equals(storedWeek)) {
         logEvent(eventName, "<" + 2);
         AppDataStore.setString(value, currentWeek.concat("#1"));
      } else {
         currentCount++;
         if (currentCount == 2) {
            logEvent(eventName, "\u2265" + 2);
         }

         if (currentCount <= 2) {
            AppDataStore.setString(value, currentWeek + "#" + currentCount);
         }
      }
   }

   /**
    * Non-enum actions are ignored. Reads the int under "UserFlowState" plus the event and state
    * names (missing is -1); a state whose ordinal is above that, or ordinal 0, is sent and its
    * ordinal stored through setUserFlowState. Ordinal 0 first sets every constant back to -1, so
    * the whole funnel can be reported again.
    */
   public static void logEnumState(AnalyticsEvent eventName, Object action) {
      if (action instanceof Enum) {
         Enum state = (Enum) action;
         String flowName = eventName.name() + state.name();
         if (AppDataStore.getInt(PreferencesKeys.intKey("UserFlowState".concat(flowName)), -1) < state.ordinal() || state.ordinal() <= 0) {
            if (state.ordinal() == 0) {
               // 回到第一个状态时，重置该枚举所有状态
               Iterator iterator = ArrayIteratorKt.iterator((Enum[]) action.getClass().getEnumConstants());
               while (iterator.hasNext()) {
                  Enum constant = (Enum) iterator.next();
                  String stateKey = eventName.name() + constant.name();
                  AppDataStore.setUserFlowState(-1, stateKey);
               }
            }

            // A blank name is stored but not sent.
            if (!StringsKt.isBlank(state.name())) {
               logEvent(eventName, state.name());
            }
            String stateKey = StringUtils.concat(eventName.name(), state.name());
            AppDataStore.setUserFlowState(state.ordinal(), stateKey);
         }
      }
   }

   /**
    * Sends only while the "xmas_promotions_state" preference is the text "true"; a missing value
    * defaults to "false".
    */
   public static void logXmasPromotion(AnalyticsEvent eventName, String param) {
      AppUtils2.getContext();
      if (!PreferenceUtils.getString("xmas_promotions_state", "false").equals("true")) {
         return;
      }
      logEvent(eventName, param);
   }

   /**
    * Each pending value becomes one Recreate_Count event: 0 to 3 as the digit, anything else,
    * negatives included, as ">3"; keys are not sent. The map is cleared afterwards, so each value
    * is reported once.
    */
   public static void flushRecreateCounts() {
      LinkedHashMap pendingPrefs = AppState.pendingPrefs;
      if (!pendingPrefs.isEmpty()) {
         for (Iterator iterator = pendingPrefs.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry entry = (Map.Entry) iterator.next();
            AnalyticsEvent event;
            String state;
            switch (((Number) entry.getValue()).intValue()) {
               case 0:
                  event = AnalyticsEvent.Recreate_Count;
                  state = "0";
                  break;
               case 1:
                  event = AnalyticsEvent.Recreate_Count;
                  state = "1";
                  break;
               case 2:
                  event = AnalyticsEvent.Recreate_Count;
                  state = "2";
                  break;
               case 3:
                  event = AnalyticsEvent.Recreate_Count;
                  state = "3";
                  break;
               default:
                  event = AnalyticsEvent.Recreate_Count;
                  state = ">3";
                  break;
            }
            logEvent(event, state);
         }
      }

      AppState.pendingPrefs.clear();
   }

   /**
    * gender must not be null, since hashCode is called on it. The style is added before gender is
    * checked, so it counts as seen even when gender matches none of the three and nothing is sent.
    * The hash comparisons only narrow the choice; the equals check decides.
    */
   public static void logSaveStyle(GeneratedImage image, ArrayList savedStyleList, String gender) {
      String styleId = image.styleId;
      if (!savedStyleList.contains(styleId)) {
         savedStyleList.add(styleId);
         int hash = gender.hashCode();
         AnalyticsEvent event;
         if (hash != -1278174388) {
            if (hash != 3343885) {
               if (hash != 106069776 || !gender.equals("other")) {
                  return;
               }

               event = AnalyticsEvent.AvatarSave_NonStyle;
            } else {
               if (!gender.equals("male")) {
                  return;
               }

               event = AnalyticsEvent.AvatarSave_MaleStyle;
            }
         } else {
            if (!gender.equals("female")) {
               return;
            }

            event = AnalyticsEvent.AvatarSave_FemaleStyle;
         }

         logEvent(event, styleId);
      }
   }

   /**
    * Null styles and types 2 to 5 send nothing. Content is kind plus id, with styleType 3 checked
    * before isNano, e.g. a styleType 3 style with id 42 gives "Template_42"; isPro picks
    * StyleClick_Pro.
    */
   public static void logStyleClick(StoreStyleBean style, boolean isPro) {
      if (style != null &&
              !ArraysKt.toSet(new Integer[]{2, 3, 4, 5}).contains(style.type)) {
         String kind = style.styleType == 3 ? "Template" : (style.isNano() ? "Nano" : "Style");
         logEvent(isPro ? AnalyticsEvent.StyleClick_Pro : AnalyticsEvent.StyleClick, kind + "_" + style.styleId);
      }
   }

   /**
    * While the all-user flow count is 0 or 1, a step sends NewUser_Flow only if its ordinal is
    * above the stored one (missing -1) or is 0; after that, every call sends AllUser_Flow instead.
    * Unlike the avatar flows, the two events never go out from the same call.
    */
   public static void logNewUserFlow(UserFlow flow) {
      if (AppDataStore.getIntOrZero(AppDataStore.INSTANCE, AppDataStore.Keys.allUserFlowKey()) <= 1) {
         String stateKey = "NewUser_Flow" + flow.name();
         int lastState = AppDataStore.getInt(PreferencesKeys.intKey("UserFlowState".concat(stateKey)), -1);
         if (lastState < flow.ordinal() || flow.ordinal() <= 0) {
            Logger.log("FbAnalyticsUtils", "NewUser_Flow/" + flow.name());
            String pathAsString = StringUtils.combine("NewUser_Flow", flow.name());
            AppDataStore.setUserFlowState(flow.ordinal(), pathAsString);
            Bundle bundle = new Bundle();
            bundle.putString("Content", flow.name());
            sendBundle(bundle, "NewUser_Flow");
         }
      } else {
         Logger.log("FbAnalyticsUtils", "AllUser_Flow/" + flow.name());
         Bundle bundle = new Bundle();
         bundle.putString("Content", flow.name());
         sendBundle(bundle, "AllUser_Flow");
      }
   }

   /**
    * Content is the package name followed by "-" and the hashCode of each signature, e.g.
    * pkg-h1-h2; when the lookup throws, the event still goes out with empty content.
    */
   public static void logVerifyError(Context context) {
      String packageInfo;
      try {
         Signature[] signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), 64).signatures;
         StringBuilder builder = new StringBuilder();
         builder.append(context.getPackageName());
         if (signatures != null) {
            Iterator iterator = ArrayIteratorKt.iterator(signatures);
            while (iterator.hasNext()) {
               Signature signature = (Signature) iterator.next();
               builder.append("-");
               builder.append(signature.hashCode());
            }
         }

         packageInfo = builder.toString();
      } catch (Exception e) {
         e.printStackTrace();
         packageInfo = "";
      }
      Bundle bundle = new Bundle();
      bundle.putString("Content", packageInfo);
      sendBundle(bundle, "VerifyError");
   }

   /**
    * Keeps "week#count" for the history and reports last week's total once a new week starts. A
    * missing entry reads as "" and gives count 0. Example: stored w1#8, now w2, threshold 1: sends
    * "7-8" and stores w2#1. In the same week the change is added and kept at 0 or above, e.g. w2#0
    * with -1 stays w2#0.
    */
   public static void logHistory(int threshold) {
      String week = WeekUtils.getWeekOfYear();
      Lazy historyKey = AppDataStore.Keys.historyKey;
      Preferences.Key saveCount = (Preferences.Key) historyKey.getValue();
      // 存储格式为 "周#次数"
      String entryWeek = AppDataStore.getString(saveCount, "");
      List parts;
      if (entryWeek != null) {
         parts = StringsKt.split(entryWeek, new String[]{"#"}, false, 0);
      } else {
         parts = null;
      }

      int lastHistoryCount;
      if (parts != null) {
         String countOrNull = (String) CollectionsKt.getOrNull(parts, 1);
         Integer temp;
         if (countOrNull != null) {
            temp = StringsKt.toIntOrNull(countOrNull);
         } else {
            temp = null;
         }

         if (temp != null) {
            lastHistoryCount = temp;
         } else {
            lastHistoryCount = 0;
         }
      } else {
         lastHistoryCount = 0;
      }

      // A week that differs from the stored one, or no stored week, closes the old week: a
      // positive count is bucketed (1 to 6 sent as the number itself) and the new week starts from
      // threshold, floored at 0.
      if (!Intrinsics.areEqual(parts != null ? (String) CollectionsKt.getOrNull(parts, 0) : null, week)) {
         if (lastHistoryCount > 0) {
            Object rangeCategory;
            if (1 <= lastHistoryCount && lastHistoryCount < 7) {
               rangeCategory = String.valueOf(lastHistoryCount);
            } else if (7 <= lastHistoryCount && lastHistoryCount < 9) {
               rangeCategory = "7-8";
            } else if (9 <= lastHistoryCount && lastHistoryCount < 11) {
               rangeCategory = "9-10";
            } else if (11 <= lastHistoryCount && lastHistoryCount < 14) {
               rangeCategory = "11-13";
            } else if (14 <= lastHistoryCount && lastHistoryCount < 17) {
               rangeCategory = "14-16";
            } else if (17 <= lastHistoryCount && lastHistoryCount < 21) {
               rangeCategory = "17-20";
            } else if (21 <= lastHistoryCount && lastHistoryCount < 26) {
               rangeCategory = "21-25";
            } else {
               rangeCategory = ">25";
            }

            logEvent(AnalyticsEvent.History, rangeCategory);
         }

         AppDataStore.setString((Preferences.Key) historyKey.getValue(), week + "#" + Math.max(threshold, 0));
      } else {
         AppDataStore.setString((Preferences.Key) historyKey.getValue(), week + "#" + Math.max(lastHistoryCount + threshold, 0));
      }
   }

   /** The history grew (1) or shrank (-1): the week's count that logHistory keeps. */
   public static void updateHistoryCount(int delta) {
      logHistory(delta);
   }

   /** The same as logEvent, under the name the history code uses. */
   public static void onEvent(AnalyticsEvent eventName, Object action) {
      logEvent(eventName, action);
   }

   // ---- the same events under the names other callers use ----

   /** A feature used, for the edit-path report: recordEditAction. */
   public static void logAction(String name) {
      recordEditAction(name);
   }

   /** A test-group step event: logCustomEvent. */
   public static void logStep(String event) {
      logCustomEvent(event);
   }

   /** The new-user funnel step: logNewUserFlow. */
   public static void setUserFlow(UserFlow flow) {
      logNewUserFlow(flow);
   }

   /** As setUserFlow. */
   public static void logUserFlow(UserFlow flow) {
      logNewUserFlow(flow);
   }

   /** A funnel step reported once per forward move: logEnumState. */
   public static void logTryFlow(AnalyticsEvent eventName, Object step) {
      logEnumState(eventName, step);
   }

   /** As logTryFlow. */
   public static void logFlowStep(AnalyticsEvent eventName, Object step) {
      logEnumState(eventName, step);
   }

   /** A subscription bought: logPurchaseSuccess. */
   public static void logProPurchaseSuccess(String source) {
      logPurchaseSuccess(source);
   }
}
