/*
 * A Provider that builds a new DeepLinkCreator from the injected Context on each get call. Nothing
 * is kept, so every call returns a separate instance.
 */
package app.branch;

import android.content.Context;

public final class BranchLinkHelperFactory implements javax.inject.Provider {

    public final javax.inject.Provider<Context> contextProvider;

    public BranchLinkHelperFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        final Context context = this.contextProvider.get();
        return new DeepLinkCreator(context);
    }
}
