package app.aitask;

import android.util.JsonReader;

import analytics.ImageLoader;
import app.alledor.store.AvatarRepository;
import app.alledor.store.UpdateServerContentsPackageContinuation;
import app.store.StoreMivoViaBean;
import app.store.StoreStyleBean;

import checks.NullChecks;
import cloudstore.DebugLog;
import extractor.KindedParser;
import launcher.CoroutineLauncher;
import report.ThreadRecord;
import reportjson.ReportJsonReader;

import java.io.IOException;
import java.util.List;

public final class PathBuilder implements events.ListenerRegistry.ImageLoadListener, retrofit.StateListener, listadapter.BaseListAdapter.ItemTypeResolver, ReportJsonReader.SubscriptionListener {
    public final int kind;

    public PathBuilder(int i) {
        this.kind = i;
    }

    public PathBuilder(ImageLoader.ImageLoaderBuilder imageLoaderBuilder, Object val, int i) {
        this.kind = i;
    }

    public static String concatStrings(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }

    public static String appendLongAndBuild(StringBuilder sb, long val, String suffix) {
        sb.append(val);
        sb.append(suffix);
        return sb.toString();
    }

    public static StringBuilder newConcatBuilder(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static void appendIntPair(StringBuilder sb, int v1, String sep1, int v2, String end) {
        sb.append(v1);
        sb.append(sep1);
        sb.append(v2);
        sb.append(end);
    }

    @Override
    public final void consume(Object obj) {
        switch (this.kind) {
            case 0:
                ((BaseActivity.Callback) obj).onEvent();
                return;
            case 8:
                ((ImageLoader) obj).getClass();
                return;
            case 9:
                ((ImageLoader) obj).getClass();
                return;
            default:
                ((ImageLoader) obj).getClass();
                return;
        }
    }

    @Override
    public final Object readFrameInfo(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String str = null;
        List list = null;
        int i = 0;
        int importance = 0;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            nextName.getClass();
            int field;
            switch (nextName) {
                case "frames":
                    field = 0;
                    break;
                case "name":
                    field = 1;
                    break;
                case "importance":
                    field = 2;
                    break;
                default:
                    field = -1;
                    break;
            }
            switch (field) {
                case 0:
                    list = ReportJsonReader.readArray(jsonReader, new KindedParser(3));
                    if (list != null) {
                        break;
                    }
                    throw new NullPointerException("Null frames");
                case 1:
                    str = jsonReader.nextString();
                    if (str != null) {
                        break;
                    }
                    throw new NullPointerException("Null name");
                case 2:
                    importance = jsonReader.nextInt();
                    i |= 1;
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        if (i == 1 && str != null && list != null) {
            return new ThreadRecord(str, importance, list);
        }
        StringBuilder missing = new StringBuilder();
        if (str == null) {
            missing.append(" name");
        }
        if ((i & 1) == 0) {
            missing.append(" importance");
        }
        if (list == null) {
            missing.append(" frames");
        }
        throw new IllegalStateException(DebugLog.joinMessage("Missing required properties:", missing));
    }

    @Override
    public final int classifyItem(int i, List list) {
        NullChecks.checkParameter(list, "list");
        Object obj = list.get(i);
        if (obj instanceof StoreStyleBean) {
            return 1;
        }
        if (obj instanceof StoreMivoViaBean) {
            return 2;
        }
        return 1;
    }

    @Override
    public final void onResult(String str) {
        if (str != null) {
            CoroutineLauncher.launch(AvatarRepository.scope, null, null, new UpdateServerContentsPackageContinuation(2, null), 3);
            return;
        }
        AvatarRepository.handler.sendEmptyMessage(2304);
        AvatarRepository.contentsRefreshing.set(false);
    }

}
