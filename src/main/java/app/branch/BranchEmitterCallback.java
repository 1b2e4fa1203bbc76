/*
 * Connects a Branch short-link callback to an RxJava Single. When Branch reports back, the stored
 * emitter gets the URL as its success value, or an IllegalStateException that carries the error
 * text. If the subscriber has already disposed, the emitter gets nothing.
 */
package app.branch;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.reactivex.SingleEmitter;

import kotlin.jvm.internal.Intrinsics;

public final class BranchEmitterCallback implements Branch.BranchLinkCreateListener {

    public final SingleEmitter emitter;

    public BranchEmitterCallback(SingleEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onLinkCreate(String url, BranchError error) {
        final SingleEmitter singleEmitter = this.emitter;
        Intrinsics.checkNotNullParameter(singleEmitter, "$emitter");
        final SingleEmitter createEmitter = singleEmitter;
        // A non-null error always leads to onError, whatever the url holds. If the emitter is
        // disposed, both branches are skipped, so a callback that arrives after cancellation is
        // dropped.
        if (!createEmitter.isDisposed() && error != null) {
            createEmitter.onError(new IllegalStateException(error.toString()));
        } else if (!createEmitter.isDisposed()) {
            createEmitter.onSuccess(url);
        }
    }
}
