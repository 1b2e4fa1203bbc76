package app.branch;

import io.branch.referral.Branch;
import io.reactivex.SingleEmitter;
import io.reactivex.internal.operators.single.SingleCreate;

import kotlin.jvm.internal.Intrinsics;

public final class BranchEmitterCallback implements Branch.b {

    public final SingleEmitter emitter;

    public BranchEmitterCallback(SingleEmitter emitter) {
        this.emitter = emitter;
    }

    /**
     * The URL is delivered only while the emitter is not disposed; a disposed subscriber gets
     * nothing.
     */
    @Override
    public void a(String url, c.b.b.h_2 error) {
        final SingleEmitter singleEmitter = this.emitter;
        Intrinsics.e(singleEmitter, "$emitter");
        // The emitter must be the create operator's own emitter; any other type throws
        // ClassCastException.
        final SingleCreate.Emitter createEmitter = (SingleCreate.Emitter) singleEmitter;
        if (!createEmitter.isDisposed()) {
            createEmitter.onSuccess(url);
        }
    }
}
