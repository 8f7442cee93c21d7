package feedback;

import m9.l_2;

public final class FeedbackOwnerGetter extends l_2 implements l9.a_2 {
    public final ResultPhotoFeedbackFragment fragment;

    public FeedbackOwnerGetter(ResultPhotoFeedbackFragment resultPhotoFeedbackFragment) {
        super(0);
        this.fragment = resultPhotoFeedbackFragment;
    }

    @Override
    public final Object d() {
        return this.fragment;
    }
}
