package app.ui.intent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import o.n.c.i_2;

import su.ralrotro.youtube.view.ui.activity.YoutubePlayerActivity;

public final class YoutubePlayerIntentFactory implements d.f.c.a.n.a 
{
    public final String videoId;

    public YoutubePlayerIntentFactory(String videoId) {
        i_2.e(videoId, "videoId");
        this.videoId = videoId;
    }

    @Override // d.f.c.a.n.a
    public Intent d(Context context) 
    {
        i_2.e(context, "context");
        String videoId = this.videoId;
        i_2.e(videoId, "videoId");
        // Key "youtube_video_id" must match whatever reads this extra.
        Intent putExtra = new Intent(context, YoutubePlayerActivity.class).putExtra("youtube_video_id", videoId);
        i_2.d(putExtra, "Intent(context, YoutubePlayerActivity::class.java)\n                .putExtra(EXTRA_VIDEO_ID, videoId)");
        return putExtra;
    }

    @Override // d.f.c.a.n.a
    public Bundle b() {
        j.o.y.a.s(this);
        return null;
    }

    @Override // d.f.c.a.n.a
    public String e() {
        return j.o.y.a.q(this);
    }
}
