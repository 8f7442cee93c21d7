/*
 * Keep-annotated holder for a single image_url string. The field starts empty, and the setter
 * rejects null, so the value is never null.
 */
package snap.ai.aiart.net.model;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class RemoveDataBean {

    public static final Companion Companion = new Companion();
    private String image_url = "";

    public final String getImage_url() {
        return this.image_url;
    }

    public final void setImage_url(String image_url) {
        Intrinsics.checkNotNullParameter(image_url, "<set-?>");
        this.image_url = image_url;
    }

    public static final class Companion {}

}
