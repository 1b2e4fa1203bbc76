package app.di.network;

import android.content.res.Resources;

import o.n.c.i_2;

import su.ralrotro.android.R;

import app.youtube.model.YoutubeConfig;

/**
 * Reads the app name and YouTube key from string resources to build YoutubeConfig.
 */
public final class AppInfoFactory implements m.a.a {
  public final m.a.a<Resources> resourcesProvider;

  public AppInfoFactory(m.a.a<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Object get() {
    Resources res = resourcesProvider.get();
    i_2.e(res, "res");
    String appName = res.getString(R.string.app_name);
    i_2.d(appName, "res.getString(R.string.app_name)");
    String youtubeKey = res.getString(R.string.youtube_key);
    i_2.d(youtubeKey, "res.getString(R.string.youtube_key)");
    // Both values are read when the config is provided, from the current Resources.
    return new YoutubeConfig(appName, youtubeKey);
  }
}
