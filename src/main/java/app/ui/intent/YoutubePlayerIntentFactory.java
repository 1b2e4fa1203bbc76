/*
 * Cicerone activity screen that opens YoutubePlayerActivity for one video. The video id is passed
 * as the extra "youtube_video_id", and start options and the screen key fall back to the
 * ActivityScreen defaults.
 */
package app.ui.intent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.youtube.view.ui.activity.YoutubePlayerActivity;

public final class YoutubePlayerIntentFactory implements com.github.terrakok.cicerone.androidx.ActivityScreen 
{
    public final String videoId;

    public YoutubePlayerIntentFactory(String videoId) {
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        this.videoId = videoId;
    }

    @Override // com.github.terrakok.cicerone.androidx.ActivityScreen
    public Intent createIntent(Context context) 
    {
        Intrinsics.checkNotNullParameter(context, "context");
        String videoId = this.videoId;
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        // A new Intent is built on every call, so each navigation gets its own intent carrying the
        // stored id.
        Intent putExtra = new Intent(context, YoutubePlayerActivity.class).putExtra("youtube_video_id", videoId);
        Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(context, YoutubePlayerActivity::class.java)\n                .putExtra(EXTRA_VIDEO_ID, videoId)");
        return putExtra;
    }

    @Override // com.github.terrakok.cicerone.androidx.ActivityScreen
    public Bundle getStartActivityOptions() {
        // Uses the ActivityScreen default; this screen adds no start options of its own.
        return com.github.terrakok.cicerone.androidx.ActivityScreen.DefaultImpls.getStartActivityOptions(this);
    }

    @Override // com.github.terrakok.cicerone.androidx.ActivityScreen
    public String getScreenKey() {
        // Uses the ActivityScreen default key, so this class does not define its own.
        return com.github.terrakok.cicerone.androidx.ActivityScreen.DefaultImpls.getScreenKey(this);
    }
}
