package app.di.auth;

import android.content.Context;
import android.content.res.AssetManager;

import c.c.a.a.c_2;
import c.c.a.a.e;

import java.util.logging.Logger;

/**
 * Provider that builds a new metadata client on each get(), reading its data from the
 * application's bundled assets.
 */
public final class AssetClientProvider implements m.a.a {

    public final m.a.a<Context> contextProvider;

    public AssetClientProvider(m.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        // The logger field is read but not passed on to the client.
        Logger logger = e.a_4;
        AssetManager assets = context.getAssets();
        // Metadata is read from the application's bundled assets.
        c.c.a.a.a assetLoader = new c.c.a.a.a(assets);
        c_2 metadataSource = new c_2(assetLoader);
        // Each call builds a fresh asset loader, source and client; nothing is cached here.
        return new e(metadataSource, d.a.a.b.i());
    }
}
