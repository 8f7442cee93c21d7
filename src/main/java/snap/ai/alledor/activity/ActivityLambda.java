package snap.ai.alledor.activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.avatar.AvatarTaskBean;
import kotlinx.coroutines.BuildersKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import app.ui.StyleSelectSheet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.media2.Logger;
import app.model.TaskInfoModel;
import strings.StringUtils;
import androidx.lifecycle.LifecycleOwnerKt;
import strings.StringDecoder;
import kotlin.text.StringsKt;
import snap.ai.aiart.activity.SettingsActivity;
import snap.ai.aiart.activity.TaskStatusCoroutine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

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
                                String buyToken = (String) CollectionsKt.elementAt(buyData.keySet(), i);
                                Intrinsics.checkNotNullParameter(buyToken, "<set-?>");
                                pendingTask.buyToken = buyToken;
                            }
                            TaskInfoModel pendingTask2 = buyAvatarActivity.pendingTask;
                            if (pendingTask2 != null) {
                                Intrinsics.checkNotNullParameter(productId, "<set-?>");
                                pendingTask2.productId = productId;
                            }
                            buyAvatarActivity.uploadAndCreate(false);
                            String purchaseToken = (String) CollectionsKt.elementAt(buyData.keySet(), i);
                            if (purchaseToken.length() > 150) {
                                int dotIndex = StringsKt.indexOf(purchaseToken, '.', 0, false);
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
                // moved to its owner
                return new GenerateFailActivity.TaskLoaded((GenerateFailActivity) this.target).invoke(obj);
            }
            case 2: {
                // moved to its owner
                return ((SettingsActivity) this.target).onServiceEvent((String) obj);
            }
            default: {
                String current = (String) this.target;
                String part = (String) obj;
                Intrinsics.checkNotNullParameter(part, "it");
                if (StringsKt.isBlank(part)) {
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
