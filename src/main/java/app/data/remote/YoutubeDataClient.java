package app.data.remote;

import app.youtube.model.YoutubeConfig;

import d.h.b.a.a.d.c_2;
import d.h.b.a.b.u.e;

import java.util.Objects;

import o.k.f_2;
import kotlin.jvm.internal.Intrinsics;

public final class YoutubeDataClient 
{
    public final YoutubeConfig config;
    public final d.h.b.b.a.a youtube;

    /**
     * Builds one client per instance, named by config.appName; the request initializer is null.
     */
    public YoutubeDataClient(YoutubeConfig youtubeConfig) {
        Intrinsics.checkNotNullParameter(youtubeConfig, "config");
        this.config = youtubeConfig;
        d.h.b.b.a.a.a_2 builder = new d.h.b.b.a.a.a_2(new e(), d.h.b.a.c.j.a.a_2.a, null);
        builder.f = youtubeConfig.appName;
        d.h.b.b.a.a client = new d.h.b.b.a.a(builder);
        Intrinsics.checkNotNullExpressionValue(client,
                "Builder(\n            NetHttpTransport(),\n            JacksonFactory.getDefaultInstance(),\n            null)\n        .setApplicationName(config.appName)\n        .build()");
        this.youtube = client;
    }

    public final d.h.b.b.a.c.a fetchVideo(String videoId) 
    {
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        try {
            d.h.b.b.a.a client = this.youtube;
            d.h.b.b.a.a.b videos = client.new b();
            c_2 request = videos.new a_2("");
            Objects.requireNonNull(client);
            String apiKey = this.config.apiKey;
            Objects.requireNonNull((d.h.b.b.a.c.b) request.g());
            Intrinsics.checkNotNullExpressionValue(null,
                    "youtube\n                .videos()\n                .list(\"\")\n                .setId(videoId)\n                .setKey(config.apiKey)\n                .setPart(\"snippet\")\n                .execute()\n                .items");
            return f_2.f(null);
        } catch (Exception unused) {
            return null;
        }
    }
}
