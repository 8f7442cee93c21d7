package feedback;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FeedbackOwnerGetter extends Lambda implements Function0 {
    public final ResultPhotoFeedbackFragment fragment;

    public FeedbackOwnerGetter(ResultPhotoFeedbackFragment resultPhotoFeedbackFragment) {
        super(0);
        this.fragment = resultPhotoFeedbackFragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
