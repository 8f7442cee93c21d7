package snap.ai.alledor.activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.avatar.AvatarTaskBean;
import builders.CoroutineLauncher;
import collections.CollectionUtils;
import collections.CollectionsKt;
import core.Unit;
import app.ui.StyleSelectSheet;
import function.Function1;
import internal.Intrinsics;
import app.media2.Logger;
import app.model.TaskInfoModel;
import strings.StringUtils;
import support.LifecycleScopes;
import support.StringDecoder;
import text.StringUtils2;

public final class ActivityLambda implements Function1 {
    public final int type;
    public final Object target;

    public ActivityLambda(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                BuyAvatarActivity buyAvatarActivity = (BuyAvatarActivity) this.target;
                Map buyData = (Map) obj;
                Logger.log(buyAvatarActivity.tag, "buyData.observe purchasedSkus = " + buyData);
                if (buyData.isEmpty()) {
                    buyAvatarActivity.setControlsEnabled(true);
                    StyleSelectSheet styleSelectSheet = buyAvatarActivity.avatarCountSheet;
                    if (styleSelectSheet != null) {
                        styleSelectSheet.setActionsEnabled(true);
                    }
                }
                // Every purchase that contains one of the offered products is logged and starts the upload.
                for (String productId : buyAvatarActivity.productIds) {
                    int i = 0;
                    for (Object next : buyData.values()) {
                        int nextIndex = i + 1;
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        if (((List) next).contains(productId)) {
                            String string = "";
                            AnalyticsEvent event;
                            if (buyAvatarActivity.isPackage) {
                                ArrayList arrayList = AnalyticsUtils.recentActions;
                                event = AnalyticsEvent.AvatarPay_Success;
                                if (Intrinsics.areEqual(productId, StringDecoder.decode("", ""))) {
                                    string = StringDecoder.decode("", "");
                                } else if (Intrinsics.areEqual(productId, StringDecoder.decode("", ""))) {
                                    if (!buyAvatarActivity.openPurchaseFlow) {
                                        string = StringDecoder.decode("", "");
                                    } else {
                                        string = StringDecoder.decode("", "");
                                    }
                                }
                            } else {
                                ArrayList arrayList2 = AnalyticsUtils.recentActions;
                                event = AnalyticsEvent.AvatarPay_Success;
                                switch (productId.hashCode()) {
                                    case -2027522831:
                                        if (productId.equals(StringDecoder.decode("", ""))) {
                                            string = StringDecoder.decode("", "");
                                            break;
                                        }
                                        break;
                                    case -1784790385:
                                        if (productId.equals(StringDecoder.decode("", ""))) {
                                            string = StringDecoder.decode("", "");
                                            break;
                                        }
                                        break;
                                    case -756314699:
                                        if (productId.equals(StringDecoder.decode("", ""))) {
                                            string = StringDecoder.decode("", "");
                                            break;
                                        }
                                        break;
                                    case -431419281:
                                        if (productId.equals(StringDecoder.decode("", ""))) {
                                            string = StringDecoder.decode("", "");
                                            break;
                                        }
                                        break;
                                    case 26304597:
                                        if (productId.equals(StringDecoder.decode("", ""))) {
                                            string = StringDecoder.decode("", "");
                                            break;
                                        }
                                        break;
                                    case 2016504977:
                                        if (productId.equals(StringDecoder.decode("", ""))) {
                                            string = StringDecoder.decode("", "");
                                            break;
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }
                            AnalyticsUtils.logEvent(event, string);
                            TaskInfoModel pendingTask = buyAvatarActivity.pendingTask;
                            if (pendingTask != null) {
                                String buyToken = (String) CollectionUtils.elementAt(buyData.keySet(), i);
                                Intrinsics.checkNotNullParameter(buyToken, "<set-?>");
                                pendingTask.buyToken = buyToken;
                            }
                            TaskInfoModel pendingTask2 = buyAvatarActivity.pendingTask;
                            if (pendingTask2 != null) {
                                Intrinsics.checkNotNullParameter(productId, "<set-?>");
                                pendingTask2.productId = productId;
                            }
                            buyAvatarActivity.uploadAndCreate(false);
                            String purchaseToken = (String) CollectionUtils.elementAt(buyData.keySet(), i);
                            if (purchaseToken.length() > 150) {
                                int dotIndex = StringUtils2.indexOf(purchaseToken, '.', 0, 6);
                                if (dotIndex != -1) {
                                    String tokenPrefix = purchaseToken.substring(0, dotIndex);
                                    Intrinsics.checkNotNullExpressionValue(tokenPrefix, StringDecoder.decode("", ""));
                                    ArrayList arrayList3 = AnalyticsUtils.recentActions;
                                    AnalyticsUtils.logEvent(AnalyticsEvent.BuyToken_Error, tokenPrefix);
                                }
                            }
                        }
                        i = nextIndex;
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                GenerateFailActivity generateFailActivity = (GenerateFailActivity) this.target;
                TaskInfoModel taskInfo = (TaskInfoModel) obj;
                int uploadFailType = GenerateFailActivity.TYPE_UPLOAD_FAIL;
                AvatarTaskBean avatarTask = new AvatarTaskBean(0);
                Intrinsics.checkNotNullParameter(taskInfo.uid, "<set-?>");
                avatarTask.uid = taskInfo.uid;
                Intrinsics.checkNotNullParameter(taskInfo.taskId, "<set-?>");
                avatarTask.taskId = taskInfo.taskId;
                avatarTask.setGender(taskInfo.gender);
                Intrinsics.checkNotNullParameter(taskInfo.bs, "<set-?>");
                avatarTask.bsType = taskInfo.bs;
                avatarTask.serverType = 3;
                Intrinsics.checkNotNullParameter(taskInfo.buyToken, "<set-?>");
                avatarTask.buyToken = taskInfo.buyToken;
                avatarTask.setAvatars(taskInfo.avatarIds);
                Intrinsics.checkNotNullParameter(taskInfo.productId, "<set-?>");
                avatarTask.productId = taskInfo.productId;
                Intrinsics.checkNotNullParameter(taskInfo.imageZipPath, "<set-?>");
                avatarTask.fileZipPath = taskInfo.imageZipPath;
                Intrinsics.checkNotNullParameter(taskInfo.imageZipUrl, "<set-?>");
                avatarTask.fileZipUrl = taskInfo.imageZipUrl;
                avatarTask.freeTask = Intrinsics.areEqual(taskInfo.extra2, StringDecoder.decode("", ""));
                generateFailActivity.task = avatarTask;
                return Unit.INSTANCE;
            }
            case 2: {
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                String value = (String) obj;
                int requestCode = SettingsActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(value, StringDecoder.decode("", ""));
                CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(settingsActivity), null, null, new TaskStatusCoroutine(value, settingsActivity, null), 3);
                return Unit.INSTANCE;
            }
            default: {
                String current = (String) this.target;
                String part = (String) obj;
                Intrinsics.checkNotNullParameter(part, "it");
                if (StringUtils2.isBlank(part)) {
                    if (part.length() >= current.length()) {
                        current = part;
                    }
                } else {
                    current = StringUtils.concat(current, part);
                }
                return current;
            }
        }
    }
}
