// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer: a FrameLayout that plays a URL through
// android.media.MediaPlayer on a TextureView, with a start button, title, back, fullscreen and
// (in fullscreen) lock buttons. Fullscreen moves this view into the activity's content view.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public class StandardGSYVideoPlayer extends FrameLayout
        implements TextureView.SurfaceTextureListener, AudioManager.OnAudioFocusChangeListener {
    private final FrameLayout thumbContainer;
    private final ImageView startButton;
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private final ImageView lockButton;
    private final TextView titleTextView;
    private MediaPlayer mediaPlayer;
    private Surface surface;
    private boolean prepared;
    private boolean pausedByHost;
    private String url;
    private String title;
    private GSYSampleCallBack callBack;
    private LockClickListener lockClickListener;
    private boolean needLockFull;
    private boolean locked;
    private boolean full;
    private View placeholder;
    private int backVisibility;

    /**
     * fullFlag is ignored in this stub; in GSYVideoPlayer it marks the player instance built for
     * fullscreen.
     */
    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        this(context, (AttributeSet) null);
    }

    public StandardGSYVideoPlayer(Context context) {
        this(context, (AttributeSet) null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        TextureView textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        startButton = button(android.R.drawable.ic_media_play, Gravity.CENTER);
        startButton.setOnClickListener(v -> clickStart());
        backButton = button(android.R.drawable.ic_menu_revert, Gravity.TOP | Gravity.START);
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        addView(titleTextView, titleParams);
        fullscreenButton = button(android.R.drawable.ic_menu_zoom, Gravity.BOTTOM | Gravity.END);
        lockButton = button(android.R.drawable.ic_lock_lock, Gravity.CENTER_VERTICAL | Gravity.START);
        lockButton.setVisibility(GONE);
        lockButton.setOnClickListener(v -> {
            locked = !locked;
            int controls = locked ? GONE : VISIBLE;
            startButton.setVisibility(controls);
            fullscreenButton.setVisibility(controls);
            backButton.setVisibility(controls);
            if (lockClickListener != null) {
                lockClickListener.onClick(v, locked);
            }
        });
    }

    private ImageView button(int icon, int gravity) {
        ImageView view = new ImageView(getContext());
        view.setImageResource(icon);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    public boolean isIfCurrentIsFullscreen() {
        return full;
    }

    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        if (view != null) {
            thumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setNeedLockFull(boolean needLockFull) {
        this.needLockFull = needLockFull;
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        this.callBack = callBack;
    }

    public void setLockClickListener(LockClickListener lockClickListener) {
        this.lockClickListener = lockClickListener;
    }

    public void setUp(String url, String title) {
        release();
        this.url = url;
        this.title = title;
        titleTextView.setText(title);
    }

    private void clickStart() {
        if (mediaPlayer == null) {
            startPlayLogic();
        } else if (prepared) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            } else {
                mediaPlayer.start();
            }
            updateStartButton();
        }
    }

    private void startPlayLogic() {
        if (url == null) {
            return;
        }
        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            thumbContainer.setVisibility(GONE);
            mp.start();
            updateStartButton();
            if (callBack != null) {
                callBack.l(url, title, this);
            }
        });
        mediaPlayer.setOnCompletionListener(mp -> updateStartButton());
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            release();
            return true;
        });
        if (surface != null) {
            mediaPlayer.setSurface(surface);
        }
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            release();
        }
    }

    private void updateStartButton() {
        boolean playing = mediaPlayer != null && prepared && mediaPlayer.isPlaying();
        startButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    public void onVideoPause() {
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            pausedByHost = true;
            updateStartButton();
        }
    }

    public void onVideoResume(boolean seek) {
        if (pausedByHost && mediaPlayer != null && prepared) {
            pausedByHost = false;
            mediaPlayer.start();
            updateStartButton();
        }
    }

    /** Another app took the audio focus for good: the video pauses. */
    public void onLossAudio() {
        post(this::onVideoPause);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Only a lasting loss pauses in this stub, while GSYVideoPlayer also pauses on a transient
        // loss.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            onLossAudio();
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            ((AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(this);
        }
        prepared = false;
        pausedByHost = false;
        thumbContainer.setVisibility(VISIBLE);
        updateStartButton();
    }

    /** Moves the player over the whole activity; the flags hide the status bar (action bar is left). */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = findActivity(context);
        ViewGroup parent = (ViewGroup) getParent();
        if (full || activity == null || parent == null) {
            return this;
        }
        placeholder = new View(getContext());
        parent.addView(placeholder, parent.indexOfChild(this), getLayoutParams());
        parent.removeView(this);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(this,
                new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        full = true;
        backVisibility = backButton.getVisibility();
        backButton.setVisibility(VISIBLE);
        backButton.setOnClickListener(v -> backFromFull());
        lockButton.setVisibility(needLockFull ? VISIBLE : GONE);
        return this;
    }

    /** Puts the player back where it was before fullscreen. */
    public void backFromFull() {
        if (!full) {
            return;
        }
        ViewGroup parent = (ViewGroup) placeholder.getParent();
        ((ViewGroup) getParent()).removeView(this);
        parent.addView(this, parent.indexOfChild(placeholder), placeholder.getLayoutParams());
        parent.removeView(placeholder);
        placeholder = null;
        Activity activity = findActivity(getContext());
        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        full = false;
        locked = false;
        startButton.setVisibility(VISIBLE);
        fullscreenButton.setVisibility(VISIBLE);
        backButton.setVisibility(backVisibility);
        backButton.setOnClickListener(null);
        lockButton.setVisibility(GONE);
        if (callBack != null) {
            callBack.i(url, title, this);
        }
    }

    /** Turning the screen to landscape enters fullscreen, back to portrait leaves it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            startWindowFullscreen(activity, hideActionBar, hideStatusBar);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            backFromFull();
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(null);
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
