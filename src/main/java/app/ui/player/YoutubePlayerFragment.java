package app.ui.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.arguments.ArgumentDelegate;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import androidx.fragment.app.Fragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import o.n.c.l_2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class YoutubePlayerFragment extends Fragment 
{
    public static final KProperty<Object>[] $$delegatedProperties;
    public static final Companion Companion = new Companion(null);
    public final kotlin.properties.ReadWriteProperty videoIdArg;

    static {
        // Index 0 holds the videoId property descriptor, which the listener passes when reading
        // videoIdArg.
        KProperty[] properties = new KProperty[1];
        l_2 videoIdProperty = new l_2(Reflection.getOrCreateKotlinClass(YoutubePlayerFragment.class), "videoId", "getVideoId()Ljava/lang/String;");
        Objects.requireNonNull(Reflection.a);
        properties[0] = videoIdProperty;
        $$delegatedProperties = properties;
    }

    public YoutubePlayerFragment() {
        Intrinsics.checkNotNullParameter(this, "$this$argument");
        this.videoIdArg = new ArgumentDelegate<>();
    }

    public static final class Companion 
    {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }

    @Override // j.l.b.m
    public void r1(View view, Bundle bundle) 
    {
        Intrinsics.checkNotNullParameter(view, "view");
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
                Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
                Intrinsics.checkParameterIsNotNull(youTubePlayer, "youTubePlayer");
                youTubePlayer.f((String) YoutubePlayerFragment.this.videoIdArg.b(YoutubePlayerFragment.this, YoutubePlayerFragment.$$delegatedProperties[0]), 0.0f);
            }
        };
        Objects.requireNonNull(youTubePlayerView);
        Intrinsics.checkParameterIsNotNull(youTubePlayerListener, "youTubePlayerListener");
        // The argument is read at callback time, not when the listener is registered.
        youTubePlayerView.a.getYouTubePlayer$core_release().g(youTubePlayerListener);
    }

    @Override // j.l.b.m
    public View a1(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) 
    {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with attachToRoot false, so the view is returned without being added to
        // viewGroup.
        View inflate = layoutInflater.inflate(su.ralrotro.android.R.layout.fragment_youtube_player, viewGroup, false);
        return inflate;
    }
}
