package app.branch;

import android.content.Context;

public final class BranchLinkHelperFactory implements m.a.a {

    public final m.a.a<Context> contextProvider;

    public BranchLinkHelperFactory(m.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Each call wraps the context the provider returns in a new creator.
     */
    @Override
    public Object get() {
        final Context context = this.contextProvider.get();
        return new DeepLinkCreator(context);
    }
}
