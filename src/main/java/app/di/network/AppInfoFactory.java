/*
 * Builds a YoutubeConfig from two string resources, the app name and a key, read from the
 * Resources that the provider supplies on each call.
 */
package app.di.network;

import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.R;

import app.youtube.model.YoutubeConfig;

public final class AppInfoFactory implements javax.inject.Provider {
  public final javax.inject.Provider<Resources> resourcesProvider;

  public AppInfoFactory(javax.inject.Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Object get() {
    Resources res = resourcesProvider.get();
    Intrinsics.checkNotNullParameter(res, "res");
    // getString throws Resources.NotFoundException for an unknown id. The null check after each
    // read makes a null value fail here rather than later inside YoutubeConfig.
    String appName = res.getString(R.string.app_name);
    Intrinsics.checkNotNullExpressionValue(appName, "res.getString(R.string.app_name)");
    String youtubeKey = res.getString(R.string.youtube_key);
    Intrinsics.checkNotNullExpressionValue(youtubeKey, "res.getString(R.string.youtube_key)");
    return new YoutubeConfig(appName, youtubeKey);
  }
}
