package feedback;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class OwnerStoreGetter extends Lambda implements Function0 {
        public final FeedbackOwnerGetter ownerGetter;

        public OwnerStoreGetter(FeedbackOwnerGetter feedbackOwnerGetter) {
            super(0);
            this.ownerGetter = feedbackOwnerGetter;
        }

        // Returns the owner itself, not its store.
        @Override
        public final Object invoke() {
            return (ViewModelStoreOwner) this.ownerGetter.invoke();
        }
    }
