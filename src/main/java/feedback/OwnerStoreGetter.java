package feedback;

import androidx.lifecycle.Z_2;

import m9.l_2;

public final class OwnerStoreGetter extends l_2 implements l9.a_2 {
        public final FeedbackOwnerGetter ownerGetter;

        public OwnerStoreGetter(FeedbackOwnerGetter feedbackOwnerGetter) {
            super(0);
            this.ownerGetter = feedbackOwnerGetter;
        }

        // Returns the owner itself, not its store.
        @Override
        public final Object d() {
            return (Z_2) this.ownerGetter.invoke();
        }
    }
