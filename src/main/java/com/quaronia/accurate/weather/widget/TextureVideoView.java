/*
 * Plays a looping, muted clip from a raw resource through a MediaPlayer drawn on this
 * TextureView's surface. Preparing needs two things: a player from setRawData and a Surface from
 * onSurfaceTextureAvailable. Whichever of the two arrives second calls attachAndPrepare, which
 * prepares asynchronously. onPrepared starts playback only if start was requested, and the
 * playRequested flag carries that request across the wait. stop, surface destruction and detaching
 * all release the player, so setRawData must run again before the next start.
 */
package com.quaronia.accurate.weather.widget;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import androidx.annotation.RawRes;

import java.io.IOException;

/**
 * Plays a looping, muted video from a raw resource on a TextureView (so it can sit inside
 * scrolling and animated layouts). {@link #start()} before the surface exists plays as soon as it does.
 */
public class TextureVideoView extends TextureView implements TextureView.SurfaceTextureListener {

    /**
     * Null when no clip is loaded or after release.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Wraps the view's SurfaceTexture; it exists only between the surface becoming available and
     * being destroyed.
     */
    private Surface surface;
    /**
     * Set only by onPrepared and cleared by release; start plays at once only while this is true.
     */
    private boolean prepared;
    /**
     * Remembers a start call made before preparation finished.
     */
    private boolean playRequested;

    public TextureVideoView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    public TextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public TextureVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSurfaceTextureListener(this);
    }

    public void setRawData(@RawRes int resId) throws IOException {
        // Frees any previous player first, which also resets prepared.
        release();
        AssetFileDescriptor afd = getResources().openRawResourceFd(resId);
        if (afd == null) {
            throw new IOException("Cannot open raw resource " + resId);
        }
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
        } catch (IOException | RuntimeException e) {
            player.release();
            throw e instanceof IOException ? (IOException) e : new IOException(e);
        } finally {
            // The descriptor is closed whether or not setDataSource succeeded.
            afd.close();
        }
        player.setLooping(true);
        player.setVolume(0f, 0f);
        player.setOnPreparedListener(this::onPrepared);
        mediaPlayer = player;
        // With no surface yet, preparation waits for onSurfaceTextureAvailable.
        if (surface != null) {
            attachAndPrepare();
        }
    }

    /** Starts (or resumes) playback; waits for the surface and preparation if needed. */
    public void start() {
        playRequested = true;
        // Before preparation this only records the request; onPrepared acts on it later.
        if (mediaPlayer != null && prepared && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    /** Stops playback and frees the player; {@link #setRawData} must be called again to replay. */
    public void stop() {
        playRequested = false;
        release();
    }

    private void attachAndPrepare() {
        try {
            mediaPlayer.setSurface(surface);
            // Completion is reported through onPrepared. An IllegalStateException is printed and
            // the player stays unprepared.
            mediaPlayer.prepareAsync();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    private void onPrepared(MediaPlayer player) {
        prepared = true;
        // A stop or detach in the meantime clears the request, so a late preparation does not
        // start playback.
        if (playRequested) {
            player.start();
        }
    }

    private void release() {
        prepared = false;
        if (mediaPlayer != null) {
            try {
                // stop can throw in some states, such as a player that was never prepared; the
                // exception is ignored so the release still happens.
                mediaPlayer.stop();
            } catch (IllegalStateException ignored) {
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        surface = new Surface(surfaceTexture);
        // Skips preparing when there is no clip or it is already prepared.
        if (mediaPlayer != null && !prepared) {
            attachAndPrepare();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        release();
        if (surface != null) {
            surface.release();
            surface = null;
        }
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override
    protected void onDetachedFromWindow() {
        // Also clears the play request, so reattaching never restarts playback without a new
        // setRawData and start.
        playRequested = false;
        release();
        super.onDetachedFromWindow();
    }
}
