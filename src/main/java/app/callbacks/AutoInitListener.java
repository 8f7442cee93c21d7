package app.callbacks;

import com.google.firebase.messaging.FirebaseMessaging;

import events.AppEvent;
import events.EventSubscriber;

public final class AutoInitListener implements EventSubscriber {
    public final FirebaseMessaging.a_2 owner;

    public AutoInitListener(FirebaseMessaging.a_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onSubscription(AppEvent event) {
        FirebaseMessaging.a_2 autoInit = this.owner;
        if (autoInit.a()) {
            FirebaseMessaging firebaseMessaging = autoInit.this$0;
            com.google.firebase.messaging.a_2 messagingRef = FirebaseMessaging.m;
            firebaseMessaging.g();
        }
    }
}
