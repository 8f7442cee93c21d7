package removal;

import kotlin.jvm.internal.Intrinsics;

public final class VideoRespData {
    public final boolean hasStatusCode;
    public final int statusCode;
    public final String statusMsg;

    public VideoRespData(int statusCode, String statusMsg, boolean hasStatusCode) {
        this.statusCode = statusCode;
        this.statusMsg = statusMsg;
        this.hasStatusCode = hasStatusCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoRespData)) {
            return false;
        }
        VideoRespData videoRespData = (VideoRespData) obj;
        if (this.statusCode != videoRespData.statusCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statusMsg, videoRespData.statusMsg)) {
            return false;
        }
        return this.hasStatusCode == videoRespData.hasStatusCode;
    }

    @Override
    public final int hashCode() {
        int hash = (Integer.hashCode(this.statusCode) * 31 + this.statusMsg.hashCode()) * 31;
        return Boolean.hashCode(this.hasStatusCode) + hash;
    }

    @Override
    public final String toString() {
        return "MivoViaRespDataBean(status_code=" + this.statusCode + ", status_msg=" + this.statusMsg + ", hasStatusCode=" + this.hasStatusCode + ")";
    }
}
