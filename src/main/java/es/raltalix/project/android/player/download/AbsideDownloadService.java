/*
 * Download service whose onCreate runs the parent class's setup first, then registers a
 * high-importance notification channel with the system notification manager.
 */
package es.raltalix.project.android.player.download;

import Ac.a_2;
import Ac.g_2;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import s2.f_2;

public final class AbsideDownloadService extends g_2 implements f_2.c_2{

    public d2.b_2 databaseProvider;

    public f2.a_2 downloadCache;

    public a_2 downloadController;


    @Override
    public final void onCreate() {
        super.onCreate();

        // Notifications posted under the id download_channel need this channel registered first;
        // the second argument is the user-visible name.
        NotificationChannel channel =
                new NotificationChannel("download_channel", "DownloadChannel", NotificationManager.IMPORTANCE_HIGH);

        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(channel);
    }
}
