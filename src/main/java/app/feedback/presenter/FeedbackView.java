/*
 * Contract between the feedback presenter and its screen. The presenter calls showState with each
 * new FeedbackViewState, showError with a message text and showFeedback with the loaded user.
 * FeedbackViewState has three cases: the FeedbackIdle and FeedbackSent singletons, and
 * FeedbackData. FeedbackData wraps one CreateFeedback and is treated as a value, replaced by copy
 * rather than changed.
 */
package app.feedback.presenter;

import app.feedback.model2.CreateFeedback;
import app.user.model.User;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface FeedbackView {
    void showError(String str);

    void showFeedback(User user);

    void showState(FeedbackViewState feedbackViewState);

    public static abstract class FeedbackViewState {

        /**
         * The marker argument is ignored; every subclass passes null.
         */
        public FeedbackViewState(DefaultConstructorMarker marker) {
        }

        public static final class FeedbackIdle extends FeedbackViewState {
            /**
             * No equals is defined, so states compare by identity; check against INSTANCE, since a
             * new FeedbackIdle is not equal to it.
             */
            public static final FeedbackIdle INSTANCE = new FeedbackIdle();

            public FeedbackIdle() {
                super(null);
            }
        }

        public static final class FeedbackSent extends FeedbackViewState {
            /**
             * Same identity rule as FeedbackIdle applies here.
             */
            public static final FeedbackSent INSTANCE = new FeedbackSent();

            public FeedbackSent() {
                super(null);
            }
        }

        public static final class FeedbackData extends FeedbackViewState {
            /**
             * Never null; the constructor rejects null.
             */
            public final CreateFeedback feedback;

            public FeedbackData(CreateFeedback createFeedback) {
                super(null);
                Intrinsics.checkNotNullParameter(createFeedback, "createFeedback");
                this.feedback = createFeedback;
            }

            /**
             * Returns a new wrapper and leaves this one unchanged.
             */
            public final FeedbackData copy(CreateFeedback createFeedback) {
                Intrinsics.checkNotNullParameter(createFeedback, "createFeedback");
                return new FeedbackData(createFeedback);
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // Two FeedbackData are equal when their CreateFeedback values are equal, and
                // hashCode follows the same field.
                if (!(obj instanceof FeedbackData) || !Intrinsics.areEqual(this.feedback, ((FeedbackData) obj).feedback)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.feedback.hashCode();
            }

            @Override
            public String toString() {
                StringBuilder r = new StringBuilder("Data(createFeedback=");
                r.append(this.feedback);
                r.append(')');
                return r.toString();
            }

            /**
             * Bit 0 of i chooses the default. With i = 1 the argument is ignored and a
             * CreateFeedback built with mask 63 is used, every field at its default. With i = 0
             * the argument is kept.
             */
            public FeedbackData(CreateFeedback createFeedback, int i) {
                this((i & 1) != 0 ? new CreateFeedback(0L, null, null, null, null, null, 63) : createFeedback);
            }

            /**
             * Yields the same default form the presenter starts with.
             */
            public FeedbackData() {
                this(null, 1);
            }
        }
    }
}
