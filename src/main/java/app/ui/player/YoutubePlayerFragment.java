/*
 * Fragment that plays one YouTube video. newInstance stores the id through an argument delegate,
 * and onCreateView inflates the player layout. onViewCreated then ties the player view to the view
 * lifecycle and registers a listener that loads the stored id once the player reports ready.
 * newInstance is the path that sets the id before the fragment is used.
 */
package app.ui.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.arguments.ArgumentDelegate;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import androidx.fragment.app.Fragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class YoutubePlayerFragment extends Fragment 
{
    /**
     * Property metadata passed to the delegate's getValue and setValue; index 0 stands for
     * videoId.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    public static final Companion Companion = new Companion(null);
    /**
     * Read and written only together with $$delegatedProperties[0].
     */
    public final kotlin.properties.ReadWriteProperty videoIdArg;

    static {
        KProperty[] properties = new KProperty[1];
        // Describes a mutable String property named videoId with getter getVideoId, which is what
        // the delegate receives as its property argument.
        MutablePropertyReference1Impl videoIdProperty = new MutablePropertyReference1Impl(YoutubePlayerFragment.class, "videoId", "getVideoId()Ljava/lang/String;", 0);
        properties[0] = Reflection.mutableProperty1(videoIdProperty);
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

        /** The player for the video with the id. */
        public final YoutubePlayerFragment newInstance(String videoId) {
            Intrinsics.checkNotNullParameter(videoId, "videoId");
            YoutubePlayerFragment fragment = new YoutubePlayerFragment();
            // The id is written right after construction, before the fragment is attached or its
            // view exists.
            fragment.videoIdArg.setValue(fragment, YoutubePlayerFragment.$$delegatedProperties[0], videoId);
            return fragment;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) 
    {
        Intrinsics.checkNotNullParameter(view, "view");
        View view2 = this.getView();
        // The player view observes the view lifecycle rather than the fragment lifecycle, so it
        // follows the view, which can be destroyed while the fragment lives on.
        getViewLifecycleOwner().getLifecycle().addObserver((YouTubePlayerView) (view2 == null ? null : view2.findViewById(su.ralrotro.android.R.id.vYoutubePlayer)));
        View view3 = this.getView();
        YouTubePlayerView youTubePlayerView = (YouTubePlayerView) (view3 != null ? view3.findViewById(su.ralrotro.android.R.id.vYoutubePlayer) : null);
        // When the player is ready, it loads the videoId argument from position 0.0.
        AbstractYouTubePlayerListener youTubePlayerListener = new AbstractYouTubePlayerListener() 
        {
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
                Intrinsics.checkParameterIsNotNull(youTubePlayer, "youTubePlayer");
                // The id is read when the player becomes ready, not when the view is created; 0.0f
                // starts playback at the beginning.
                youTubePlayer.loadVideo((String) YoutubePlayerFragment.this.videoIdArg.getValue(YoutubePlayerFragment.this, YoutubePlayerFragment.$$delegatedProperties[0]), 0.0f);
            }
        };
        // Throws NullPointerException if the layout has no vYoutubePlayer, so no listener is ever
        // added.
        Objects.requireNonNull(youTubePlayerView);
        Intrinsics.checkParameterIsNotNull(youTubePlayerListener, "youTubePlayerListener");
        youTubePlayerView.addYouTubePlayerListener(youTubePlayerListener);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) 
    {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(su.ralrotro.android.R.layout.fragment_youtube_player, viewGroup, false);
        return inflate;
    }
}
