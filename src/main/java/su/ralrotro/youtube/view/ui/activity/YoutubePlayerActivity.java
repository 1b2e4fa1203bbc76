package su.ralrotro.youtube.view.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.player.YoutubePlayerFragment;

/**
 * Full-screen player of one YouTube video, whose id comes in the extra EXTRA_VIDEO_ID.
 */
public final class YoutubePlayerActivity extends AppCompatActivity {
    public static final String EXTRA_VIDEO_ID = "youtube_video_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String videoId = getIntent().getStringExtra(EXTRA_VIDEO_ID);
        // Without a video id there is nothing to play, so the activity closes at once.
        if (videoId == null) {
            finish();
            return;
        }
        // A recreated activity gets its player back from the fragment manager.
        if (savedInstanceState == null) {
            // The fragment fills android.R.id.content, so no layout file is set.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(android.R.id.content, YoutubePlayerFragment.Companion.newInstance(videoId))
                    .commit();
        }
    }
}
