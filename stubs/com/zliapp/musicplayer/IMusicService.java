// Stand-in for the music-player module's AIDL interface IMusicService, written as plain Binder code.
// The service runs in the app's own process, so asInterface hands back the service's local binder.
package com.zliapp.musicplayer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.zliapp.musicplayer.entity.Music;

import java.util.List;

public interface IMusicService extends IInterface {
    void playPlaylist(List<Music> playlist, int index, String pid) throws RemoteException;

    void playPause() throws RemoteException;

    void prev() throws RemoteException;

    void next() throws RemoteException;

    void seekTo(int ms) throws RemoteException;

    boolean isPlaying() throws RemoteException;

    Music getPlayingMusic() throws RemoteException;

    void clearQueue() throws RemoteException;

    abstract class Stub extends Binder implements IMusicService {
        private static final String DESCRIPTOR = "com.zliapp.musicplayer.IMusicService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The service behind the binder, or null when there is none in this process. */
        public static IMusicService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            // A remote binder gives null here; generated AIDL code wraps it in a proxy instead.
            return local instanceof IMusicService ? (IMusicService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
