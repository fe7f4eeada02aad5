/*
 * Plays a short notification sound from a raw resource and can repeat it until closed. A single
 * shared instance, created lazily through a holder class, owns one prepared MediaPlayer bound to
 * the application context. Callers set the resource id, which builds the player when the ringer is
 * in normal mode, and then call a play method. close releases the player and stops repetition.
 * Player errors other than a dead media server release the player and rebuild it.
 */
package com.melnodex.base.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;

import java.io.Closeable;
import java.io.IOException;

public final class BeepManager implements
        MediaPlayer.OnErrorListener, Closeable, MediaPlayer.OnCompletionListener {

    private static final float BEEP_VOLUME = 0.10f;
    private static final long VIBRATE_DURATION = 200L;

    private final Context context;
    private MediaPlayer mediaPlayer;
    private boolean playBeep;
    private boolean vibrate;
    private int mediaResId;
    private boolean playRepeat;

    public static BeepManager newInstance() {
        return BeepManager.BeepManagerHolder.mLoginInfoHolder;
    }

    private static class BeepManagerHolder {
        public static BeepManager mLoginInfoHolder = new BeepManager();
    }

    private BeepManager() {
        // Uses the application context so the shared instance does not hold on to an activity.
        this.context = AppManager.getApp().getApplicationContext();
    }

    public void setMediaResId(int mediaResId) {
        this.mediaResId = mediaResId;
        updatePrefs();
    }

    public synchronized void updatePrefs() {
        playBeep = shouldBeep(context);
        // Sound is enabled only when the ringer mode is normal and a resource id above zero has
        // been set.
        playBeep = playBeep && mediaResId > 0;
        // A player is built only if none exists, so changing the resource id later keeps the old
        // sound until close releases the player.
        if (playBeep && mediaPlayer == null) {
            mediaPlayer = buildMediaPlayer(context);
        }
        vibrate = false;
    }

    public synchronized void playBeepSoundAndVibrate(boolean isRepeat) {
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_DURATION);
        }
        // Set after starting; onCompletion reads it to restart playback, which provides repetition
        // because the player itself does not loop.
        playRepeat = isRepeat;
    }

    public synchronized void playBeepSoundAndVibrate() {
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }

    private static boolean shouldBeep(Context context) {
        boolean shouldPlayBeep = true;
        AudioManager audioService = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            shouldPlayBeep = false;
        }
        return shouldPlayBeep;
    }

    private MediaPlayer buildMediaPlayer(Context context) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            AssetFileDescriptor file = context.getResources().openRawResourceFd(mediaResId);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(),
                        file.getStartOffset(), file.getLength());
            } finally {
                // Closed in finally, so the descriptor is released whether or not setDataSource
                // fails.
                file.close();
            }
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setLooping(false);
            mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
            mediaPlayer.prepare();
            return mediaPlayer;
        } catch (IOException ioe) {
            mediaPlayer.release();
            return null;
        }
    }

    @Override
    public synchronized boolean onError(MediaPlayer mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_ERROR_SERVER_DIED) {
            // server died: nothing to do
        } else {
            // possibly media player error, so release and recreate
            close();
            updatePrefs();
        }
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }

    @Override
    public synchronized void close() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        playRepeat = false;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        if (playRepeat) {
            player.start();
        }
    }

    public boolean isPlayRepeat() {
        return playRepeat;
    }
}
