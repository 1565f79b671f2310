/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications. onMessageReceived
 * takes the title and body from the data payload when it has entries, and otherwise from the
 * notification payload. It draws an id from ProjectUtils.getRandomNumber() and hands everything to
 * sendNotification. sendNotification reads optional tag and dataId values, wraps them in an Intent
 * for NotificationHandlerActivity, builds the notification, registers the channel through
 * createChannels and posts it. Exceptions from building or posting are logged through Logger
 * instead of being thrown out of the service callback.
 */
package com.oblaro.academiassb.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.oblaro.academiassb.R;
import com.oblaro.academiassb.helpers.Logger;
import com.oblaro.academiassb.utils.ProjectUtils;

import java.util.Map;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    /**
     * The builder and the channel both use this id, so the two must stay equal; on Android O and
     * later a notification posted to an unregistered channel id is not shown.
     */
    public static final String ANDROID_CHANNEL_ID = "com.oblaro.academia.ANDROID";
    public static final String ANDROID_CHANNEL_NAME = "ANDROID CHANNEL";

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        ProjectUtils.showLog(TAG, "Message Data: " + remoteMessage.getData());
        ProjectUtils.showLog(TAG, "Notification: " + remoteMessage.getNotification());
        // The same value serves as the notification id and as the PendingIntent request code, so
        // each message gets its own notification and its own PendingIntent.
        int randomNotificationId = ProjectUtils.getRandomNumber();

        // Check if message contains a data payload.
        if (!remoteMessage.getData().isEmpty()) {
            // A missing "body" or "title" key yields null here. The whole map goes on as JSON so
            // sendNotification can also read "tag" and "dataId" from it.
            Map<String, String> myData = remoteMessage.getData();
            String msg = myData.get("body");
            String title = myData.get("title");
            try {
                sendNotification(title, msg, new JSONObject(myData), randomNotificationId);
            } catch (Exception e) {
                e.printStackTrace();
                Logger.e(TAG, e.getMessage());
            }
        } else {
            // This branch runs only when the data map is empty, so the JSON passed on is {} and no
            // tag or dataId reaches the Intent. When both payloads are absent, nothing is shown.
            if (remoteMessage.getNotification() != null) {
                Map<String, String> myData = remoteMessage.getData();
                String msg = remoteMessage.getNotification().getBody();
                String title = remoteMessage.getNotification().getTitle();
                try {
                    sendNotification(title, msg, new JSONObject(myData), randomNotificationId);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.e(TAG, e.getMessage());
                }
            }
        }
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageTitle FCM message title received.
     */
    private void sendNotification(String messageTitle, String messageBody, JSONObject jsonObject,
                                  int notificationId) {
        String dataId = "", tag = "";
        try {
            ProjectUtils.showLog("TAG", "" + jsonObject);

            // dataId is read only when a tag is present; otherwise both stay "", and optString
            // also gives "" for a key that is missing.
            if (jsonObject.has("tag")) {
                tag = jsonObject.optString("tag");
                dataId = jsonObject.optString("dataId");

            }

            Intent mainActivityIntent = new Intent(this, NotificationHandlerActivity.class);
            mainActivityIntent.putExtra("tag", tag);
            // dataId is stored under the extra key "assignmentId", so whoever reads the Intent
            // must use that key and not "dataId".
            mainActivityIntent.putExtra("assignmentId", dataId);

            // If NotificationHandlerActivity is already on top it is reused. If it sits lower in
            // the task, the activities above it are cleared first.
            mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent pendingIntent;
            // Request codes differ per message. Without that, FLAG_UPDATE_CURRENT would overwrite
            // the extras of an earlier pending notification, because Intents that differ only in
            // extras count as equal. FLAG_IMMUTABLE is required when targeting Android 12 and
            // later.
            pendingIntent = PendingIntent.getActivity(this, notificationId, mainActivityIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this,
                    ANDROID_CHANNEL_ID);
            // These sound, vibration, light and priority settings apply below Android O; from O
            // on, the channel decides them. The pattern {0, 500, 100, 500} means no delay, 500 ms
            // on, 100 ms off, 500 ms on. The lights blink red 2000 ms on and 1500 ms off.
            notificationBuilder.setContentTitle(messageTitle).setContentText(messageBody).setStyle(new
                    NotificationCompat.BigTextStyle().bigText(messageBody)).setSmallIcon(R.drawable.ic_academia_notification).setColor(ContextCompat.getColor(this,
                    R.color.colorRed)).setAutoCancel(true).setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)).setVibrate(new long[]{0, 500, 100, 500}).setLights(Color.RED, 2000, 1500).setPriority(Notification.PRIORITY_HIGH).setWhen(System.currentTimeMillis()).setContentIntent(pendingIntent).setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE);

            // Runs before notify so the channel exists when the notification is posted.
            createChannels(messageBody);

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.notify(notificationId, notificationBuilder.build());
            } else {
                Logger.e(TAG, "NotificationManager is null, cannot send notification.");
            }
        } catch (Exception e) {
            Logger.e(TAG, e.getMessage());
        }
    }

    /**
     * Called for every notification. Registering an existing id again does not change its
     * importance, but the description is refreshed to the latest message body.
     */
    public void createChannels(String messageBody) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel androidChannel = new NotificationChannel(ANDROID_CHANNEL_ID, ANDROID_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            androidChannel.setDescription(messageBody);
            // Sets whether notifications posted to this channel should display notification lights
            androidChannel.enableLights(true);
            // Sets whether notification posted to this channel should vibrate.
            androidChannel.enableVibration(true);
            // Sets the notification light color for notifications posted to this channel
            androidChannel.setLightColor(Color.RED);
            // Sets how notifications posted to this channel appear on the lockscreen
            androidChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            // Same pattern as the builder, so devices before and after Android O vibrate alike.
            androidChannel.setVibrationPattern(new long[]{0, 500, 100, 500});

            // Register the channel with the system
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(androidChannel);
            }
        }
    }

    @Override
    public void onNewToken(@NonNull String token) {
        // Logs only that a token arrived; the token value is not logged.
        ProjectUtils.showLog(TAG, "Firebase Token received");
    }
}
