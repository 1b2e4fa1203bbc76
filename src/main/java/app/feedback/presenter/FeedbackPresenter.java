/*
 * Holds the feedback form as a FeedbackViewState and updates it from user edits and from a user
 * lookup. Each edit works only while the state is FeedbackData. It copies the current
 * CreateFeedback with one field replaced and stores a new FeedbackData. For photos and description
 * it also pushes the result to the view through showState. loadUser reads the user on the
 * background scheduler and delivers on the main scheduler. It hands a result to
 * FeedbackSubmitHandler and a failure to NetworkErrorHandler, which share the state field through
 * setState.
 */
package app.feedback.presenter;

import android.content.res.Resources;
import android.graphics.Bitmap;

import app.base.BasePresenter;
import app.feedback.manager.FeedbackManager;
import app.feedback.model2.CreateFeedback;
import app.feedback.presenter.FeedbackView.FeedbackViewState;
import app.feedback.presenter.FeedbackView.FeedbackViewState.FeedbackData;

import io.reactivex.Scheduler;

import com.github.terrakok.cicerone.Router;

import java.util.ArrayList;


import kotlin.jvm.internal.Intrinsics;

public final class FeedbackPresenter extends BasePresenter<FeedbackView> {
    public final Scheduler backgroundScheduler;
    public final FeedbackManager feedbackInteractor;
    public final Scheduler mainScheduler;
    public final Resources resources;
    public final Router router;
    /**
     * Starts as FeedbackData with a default CreateFeedback; edits replace the whole object rather
     * than changing it.
     */
    public FeedbackViewState state;

    public FeedbackPresenter(FeedbackManager feedbackInteractor, Router router, Resources resources, Scheduler backgroundScheduler, Scheduler mainScheduler) {
        Intrinsics.checkNotNullParameter(feedbackInteractor, "feedbackInteractor");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        this.feedbackInteractor = feedbackInteractor;
        this.router = router;
        this.resources = resources;
        this.backgroundScheduler = backgroundScheduler;
        this.mainScheduler = mainScheduler;
        // Flag 1 sets bit 0, so FeedbackData ignores the null and builds a CreateFeedback with
        // mask 63, all six fields at their defaults.
        this.state = new FeedbackData(null, 1);
    }

    /**
     * Static so the handler classes can store a state and refresh the view in one step; when the
     * view field is null only the state changes.
     */
    public static final void setState(FeedbackPresenter presenter, FeedbackViewState feedbackViewState) {
        presenter.state = feedbackViewState;
        FeedbackView view = presenter.view;
        if (view != null) {
            view.showState(feedbackViewState);
        }
    }

    public final void removeImage(Bitmap bitmap) {
        FeedbackData feedbackData;
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        FeedbackViewState feedbackViewState = this.state;
        // Idle and Sent states carry no feedback, so removing a photo is then a no-op.
        if (feedbackViewState instanceof FeedbackData) {
            feedbackData = (FeedbackData) feedbackViewState;
        } else {
            feedbackData = null;
        }
        if (feedbackData != null) {
            CreateFeedback feedback = feedbackData.feedback;
            Iterable list = feedback.getPhoto();
            Intrinsics.checkNotNullParameter(list, "$this$minus");
            // Initial capacity is the photo count when the iterable is a collection, else 10.
            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
            // Drops only the first photo equal to the bitmap
            boolean removed = false;
            for (Object next : list) {
                boolean keep = true;
                // Equality is null-safe equals. Once removed is true every later match is kept, so
                // photos [a, b, a] with bitmap a give [b, a]. With no match the new list holds the
                // same elements.
                if (!removed && Intrinsics.areEqual(next, bitmap)) {
                    removed = true;
                    keep = false;
                }
                if (keep) {
                    arrayList.add(next);
                }
            }
            // Mask 31 is binary 011111: the first five fields keep their current values, and the
            // clear sixth bit takes arrayList as the new photo list.
            FeedbackData newState = feedbackData.copy(CreateFeedback.copy$default(feedback, 0L, null, null, null, null, arrayList, 31));
            this.state = newState;
            FeedbackView view = this.view;
            if (view != null) {
                view.showState(newState);
            }
        }
    }

    public final void updateDescription(String str) {
        FeedbackData feedbackData;
        Intrinsics.checkNotNullParameter(str, "string");
        FeedbackViewState feedbackViewState = this.state;
        if (feedbackViewState instanceof FeedbackData) {
            feedbackData = (FeedbackData) feedbackViewState;
        } else {
            feedbackData = null;
        }
        if (feedbackData != null) {
            // Mask 61 is binary 111101: only the second field takes str; all others are copied
            // from the current feedback.
            FeedbackData newState = feedbackData.copy(CreateFeedback.copy$default(feedbackData.feedback, 0L, str, null, null, null, null, 61));
            this.state = newState;
            FeedbackView view = this.view;
            if (view != null) {
                view.showState(newState);
            }
        }
    }

    /**
     * Loads the logged-in user; each result stores the user's id in the feedback and lets the view
     * fill in the user's contacts.
     */
    public final void loadUser() {
        FeedbackViewState feedbackViewState = this.state;
        if (feedbackViewState instanceof FeedbackData) {
            // Runs only when the state holds form data; the FeedbackData read here is the snapshot
            // the success handler later extends.
            io.reactivex.Observable<app.user.model.User> user = this.feedbackInteractor.getUser()
                    .subscribeOn(this.backgroundScheduler)
                    .observeOn(this.mainScheduler);
            // Success calls FeedbackSubmitHandler with the snapshot taken above, so edits stored
            // while the request runs are replaced by that snapshot plus the user id. Completion
            // does nothing, and the disposable joins the presenter's disposables.
            io.reactivex.rxkotlin.DisposableKt.plusAssign(this.disposables, io.reactivex.rxkotlin.SubscribersKt.subscribeBy(user,
                    new NetworkErrorHandler(this), () -> kotlin.Unit.INSTANCE, new FeedbackSubmitHandler(this, (FeedbackData) feedbackViewState)));
        }
    }

    /** Replaces the email of the feedback; mask 59 keeps every other field. */
    public final void updateEmail(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        FeedbackViewState feedbackViewState = this.state;
        if (feedbackViewState instanceof FeedbackData) {
            FeedbackData feedbackData = (FeedbackData) feedbackViewState;
            // The new state is stored but not pushed to the view, unlike updateDescription and
            // removeImage.
            this.state = feedbackData.copy(CreateFeedback.copy$default(feedbackData.feedback, 0L, null, email, null, null, null, 59));
        }
    }

    /** Replaces the message of the feedback; mask 47 keeps every other field. */
    public final void updateReview(String review) {
        Intrinsics.checkNotNullParameter(review, "review");
        FeedbackViewState feedbackViewState = this.state;
        if (feedbackViewState instanceof FeedbackData) {
            FeedbackData feedbackData = (FeedbackData) feedbackViewState;
            // As in updateEmail, the view is not told of the change.
            this.state = feedbackData.copy(CreateFeedback.copy$default(feedbackData.feedback, 0L, null, null, null, review, null, 47));
        }
    }
}
