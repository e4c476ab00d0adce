/*
 * Plays a looping raw audio resource through one lazily created MediaPlayer and tracks whether
 * that player is ready. load clears the ready flag, creates the player if needed, sets the data
 * source and prepares it synchronously. onPrepared marks it ready and starts playback. pause and
 * play act only while ready, and completion or error clears the flag. release stops and discards
 * the player, so a later load builds a new one.
 */
package app.pay;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import sdk.core.AppContextHolder;

import trade.cleanup.matrices.paidguide.R;

public class SoundPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener {

    public MediaPlayer player;
    /**
     * True only between onPrepared and the next completion, error, release or load. play and pause
     * do nothing while it is false, which keeps them out of MediaPlayer states where those calls
     * are illegal.
     */
    public boolean prepared;

    public void pause() {
        if (player != null) {
            if (prepared) {
                player.pause();
            }
        }
    }

    public void play() {
        if (player != null) {
            if (prepared) player.start();
        }
    }

    public Boolean isPlaying() {
        // Reports false when no player exists instead of throwing.
        if (player == null) return false;
        return player.isPlaying();
    }

    public void release() {
        prepared = false;
        if (player != null) {
            // The field is nulled after release so initPlayer creates a fresh MediaPlayer on the
            // next load.
            player.stop();
            player.release();
            player = null;
        }
    }

    public final void initPlayer() {
       if (player == null) {
           player = new MediaPlayer();
           // Half volume on both channels. The three listeners send prepared, error and completion
           // events back to this object's ready flag.
           player.setVolume(0.5f, 0.5f);
           player.setOnErrorListener(this);
           player.setOnCompletionListener(this);
           player.setOnPreparedListener(this);
       }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        prepared = false;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {

        prepared = false;

        // Returning false marks the error as unhandled, so MediaPlayer also calls onCompletion.
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        play();
    }

    public void load(){

        prepared = false;

        initPlayer();

        try {

            Context ctx = AppContextHolder.getContext();
            AssetFileDescriptor res = ctx.getResources().openRawResourceFd(R.raw.background_music);

            // With looping on, playback restarts at the end instead of completing.
            player.setLooping(true);
            player.setDataSource(res.getFileDescriptor(), res.getStartOffset(), res.getLength());
            player.prepare();

        }catch (Exception e){
            // A failure while opening or preparing is only logged, and prepared stays false, so
            // play does nothing.
            e.printStackTrace();
        }

    }

}
