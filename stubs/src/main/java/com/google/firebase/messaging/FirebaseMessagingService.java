// Stand-in for Firebase Cloud Messaging's service (com.google.firebase.messaging
// .FirebaseMessagingService). This is a stand-in, not the SDK: nothing connects to FCM. A run or
// test delivers to the service the way the SDK's receiver does, with a started intent:
// - action "com.google.firebase.MESSAGING_EVENT" or "com.google.android.c2dm.intent.RECEIVE":
//   onMessageReceived(new RemoteMessage(intent extras));
// - action "com.google.firebase.messaging.NEW_TOKEN" with extra "token": onNewToken(token).
// Unlike the SDK (a background executor), the stand-in calls them in onStartCommand, on the
// calling thread, then stops that start id.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    static final String EXTRA_TOKEN = "token";

    public FirebaseMessagingService() {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    public void onDeletedMessages() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String action = intent.getAction();
            if (ACTION_NEW_TOKEN.equals(action)) {
                onNewToken(intent.getStringExtra(EXTRA_TOKEN));
            } else if (ACTION_MESSAGING_EVENT.equals(action) || ACTION_RECEIVE.equals(action)) {
                Bundle extras = intent.getExtras();
                if ("deleted_messages".equals(extras == null ? null : extras.getString("message_type"))) {
                    onDeletedMessages();
                } else {
                    onMessageReceived(new RemoteMessage(extras));
                }
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
