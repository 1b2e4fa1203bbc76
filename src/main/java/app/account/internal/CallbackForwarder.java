package app.account.internal;

import app.account.Result;
import app.account.client.callbacks.ResultListener;

/**
 * Forwards results received as a {@link ClientBase.ResultCallback} to a {@link ResultListener}.
 */
public final class CallbackForwarder implements ClientBase.ResultCallback {

    public final ResultListener delegate;

    /**
     * The delegate is stored as given; a null delegate fails only when a result arrives.
     */
    public CallbackForwarder(ResultListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onResult(Result result) {
        // Each result is passed straight through, once per callback, on the caller's thread.
        delegate.handleResult(result);
    }

}
