/*
 * Plays one voice clip at a time through a single MediaPlayer and reports playback progress to a
 * listener. A call to play with a new source resets the player and prepares it asynchronously, and
 * onPrepared starts playback and begins progress updates. A call with the current source toggles
 * between pause and resume. Progress comes from a self-rescheduling handler message, and a
 * lifecycle ON_DESTROY event releases the player.
 */
package com.chinamobile.watchassistant.business.player;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.io.IOException;

public class VoicePlayer implements MediaPlayer.OnPreparedListener, LifecycleObserver, MediaPlayer.OnCompletionListener {

    private MediaPlayer mMediaPlayer;

    private String currentVoice;
    private boolean mPrepared;
    private PlayListener mListener;

    private static final int MSG_REFRESH_PLAY_STATUS = 1008;

    /**
     * Each message reports position and duration in whole seconds (12,500 ms becomes 12) and
     * re-posts itself 1000 ms later, but only while a listener is set. Pausing or releasing
     * removes the pending message to stop the loop. Handler() binds to the creating thread's
     * Looper, so the player must be built on a Looper thread.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==MSG_REFRESH_PLAY_STATUS){
                if (mListener!=null){
                    mListener.onUpdatePlayPosition(mMediaPlayer.getCurrentPosition()/1000,mMediaPlayer.getDuration()/1000);
                    sendEmptyMessageDelayed(MSG_REFRESH_PLAY_STATUS,1000);
                }
            }
        }
    };

    public VoicePlayer(){
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mMediaPlayer.setOnPreparedListener(this);
        mMediaPlayer.setOnCompletionListener(this);
    }


    /**
     * A null listener is ignored, so once a listener is set it cannot be cleared.
     */
    public void setPlayListener(PlayListener l){
        if (l!=null && l!=mListener){
            mListener = l;
        }
    }

    /**
     * The argument is in seconds and is converted to milliseconds. The call is ignored unless the
     * clip is playing, so a seek while paused has no effect.
     */
    public void seekTo(int sec){
        if (mMediaPlayer!=null && mMediaPlayer.isPlaying()){
            mMediaPlayer.seekTo(sec*1000);
        }
    }

    public void play(String voice) {
        if (TextUtils.isEmpty(voice)){
            return;
        }
        // A repeat call for the current clip is a pause/resume toggle. Before onPrepared has run
        // it is ignored, so start is never called on an unprepared player.
        if (voice.equals(currentVoice)){
            if (!mPrepared){
                return;
            }
            if (mMediaPlayer.isPlaying()){
                mMediaPlayer.pause();
                handler.removeMessages(MSG_REFRESH_PLAY_STATUS);
            }else {
                mMediaPlayer.start();
                handler.sendEmptyMessage((MSG_REFRESH_PLAY_STATUS));
            }
            return;
        }

        // Resetting first lets setDataSource accept a new source whatever state the player was in.
        mMediaPlayer.reset();
        mPrepared = false;
        try {
            mMediaPlayer.setDataSource(voice);
        } catch (IOException e) {
            e.printStackTrace();
            // Clearing the current voice makes a retry with the same path go through reset and
            // prepare again instead of the toggle branch.
            currentVoice = null;
            return;
        }
        mMediaPlayer.prepareAsync();
        currentVoice = voice;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // The flag is set here, so toggle calls made during async preparation are ignored until
        // this point.
        mPrepared = true;
        mMediaPlayer.start();
        handler.sendEmptyMessage((MSG_REFRESH_PLAY_STATUS));

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void release(){
        if (mMediaPlayer!=null){
            mMediaPlayer.release();
        }
        handler.removeMessages(MSG_REFRESH_PLAY_STATUS);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // With no current voice, the next play of the same clip resets and prepares it again
        // instead of toggling.
        currentVoice = null;
    }


    public interface PlayListener{
        void onUpdatePlayPosition(int current,int duration);
    }
}
