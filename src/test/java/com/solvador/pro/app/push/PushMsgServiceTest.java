/*
 * Checks that PushMsgService, given a message whose data bundle carries a body text, posts a
 * notification showing that text whose content intent opens QRMainActivity. It also checks that
 * the service enqueues work tagged with PushMsgWorker's class name.
 */
package com.solvador.pro.app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import com.google.firebase.messaging.RemoteMessage;
import com.solvador.pro.app.ui.barcode.main.QRMainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 13: a push message posts a notification that opens the main screen, and enqueues the worker. */
@RunWith(RobolectricTestRunner.class)
public class PushMsgServiceTest {
    @Test
    public void messageWithBodyPostsNotificationAndEnqueuesWork() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // As the manifest's start-up provider does on a device (Robolectric creates providers lazily).
        WorkManager.initialize(context, new Configuration.Builder().build());
        // create() runs the service's onCreate before any message is delivered to it.
        PushMsgService service = Robolectric.buildService(PushMsgService.class).create().get();
        Bundle data = new Bundle();
        // The message is built from a raw data bundle using the keys the messaging library reads,
        // and the body is the text the notification has to show.
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.body", "New videos today");
        service.onMessageReceived(new RemoteMessage(data));

        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up under id 0, so the service must post it under that id.
        Notification n = shadowOf(nm).getNotification(0);
        assertEquals("New videos today", n.extras.getString(Notification.EXTRA_TEXT));
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(QRMainActivity.class.getName(), open.getComponent().getClassName());
        // get() blocks on the future, and a non-empty result shows the worker was enqueued under
        // its class name as a tag.
        assertFalse(WorkManager.getInstance(context).getWorkInfosByTag(PushMsgWorker.class.getName()).get().isEmpty());
    }
}
