package app.data.remote;

import app.model.youtube.YoutubeVideoListResponse;

import c.a.q_2;

import v.g0.f_2;

/**
 * Loads the whole YoutubeVideoListResponse for the path below in one call.
 */
public interface YoutubeVideoService 
{
    @f_2("screens/youtube_videos")
    q_2<YoutubeVideoListResponse> loadScreens();
}
