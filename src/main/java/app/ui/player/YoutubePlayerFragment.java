package app.ui.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.arguments.ArgumentDelegate;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import j.l.b.m_2;

import java.util.Objects;

import o.n.c.i_2;
import o.n.c.l_2;
import o.n.c.s_2;
import o.r.g;

public final class YoutubePlayerFragment extends m_2 
{
    public static final g<Object>[] $$delegatedProperties;
    public static final Companion Companion = new Companion(null);
    public final o.o.a videoIdArg;

    static {
        // Index 0 holds the videoId property descriptor, which the listener passes when reading
        // videoIdArg.
        g[] properties = new g[1];
        l_2 videoIdProperty = new l_2(s_2.a(YoutubePlayerFragment.class), "videoId", "getVideoId()Ljava/lang/String;");
        Objects.requireNonNull(s_2.a);
        properties[0] = videoIdProperty;
        $$delegatedProperties = properties;
    }

    public YoutubePlayerFragment() {
        i_2.e(this, "$this$argument");
        this.videoIdArg = new ArgumentDelegate<>();
    }

    public static final class Companion 
    {
        public Companion(o.n.c.f_2 marker) {
        }
    }

    @Override // j.l.b.m
    public void r1(View view, Bundle bundle) 
    {
        i_2.e(view, "view");
        // Both lookups read this.S and cast with no null guard, so a missing view or id fails
        // here.
        View view2 = this.S;
        ((YouTubePlayerView) (view2 == null ? null : view2.findViewById(su.ralrotro.android.R.id.vYoutubePlayer))).a.e.a();
        View view3 = this.S;
        YouTubePlayerView youTubePlayerView = (YouTubePlayerView) (view3 != null ? view3.findViewById(su.ralrotro.android.R.id.vYoutubePlayer) : null);
        // When the player invokes j, it loads the videoId argument from position 0.0.
        d.a.a.a.b.h.a youTubePlayerListener = new d.a.a.a.b.h.a() 
        {
            @Override // d.a.a.a.b.h.a, d.a.a.a.b.h.c
            public void j(d.a.a.a.b.f_2 youTubePlayer) {
                i_2.e(youTubePlayer, "youTubePlayer");
                i_2.f(youTubePlayer, "youTubePlayer");
                youTubePlayer.f((String) YoutubePlayerFragment.this.videoIdArg.b(YoutubePlayerFragment.this, YoutubePlayerFragment.$$delegatedProperties[0]), 0.0f);
            }
        };
        Objects.requireNonNull(youTubePlayerView);
        i_2.f(youTubePlayerListener, "youTubePlayerListener");
        // The argument is read at callback time, not when the listener is registered.
        youTubePlayerView.a.getYouTubePlayer$core_release().g(youTubePlayerListener);
    }

    @Override // j.l.b.m
    public View a1(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) 
    {
        i_2.e(layoutInflater, "inflater");
        // Inflated with attachToRoot false, so the view is returned without being added to
        // viewGroup.
        View inflate = layoutInflater.inflate(su.ralrotro.android.R.layout.fragment_youtube_player, viewGroup, false);
        return inflate;
    }
}
