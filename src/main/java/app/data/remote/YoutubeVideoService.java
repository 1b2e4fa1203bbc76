/*
 * Retrofit endpoint that loads the screens video list relative to the base URL, emitting one
 * response or an error.
 */
package app.data.remote;

import app.model.youtube.YoutubeVideoListResponse;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface YoutubeVideoService 
{
    @GET("screens/youtube_videos")
    Single<YoutubeVideoListResponse> loadScreens();
}
