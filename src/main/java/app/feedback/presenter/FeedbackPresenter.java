package app.feedback.presenter;

import android.content.res.Resources;
import android.graphics.Bitmap;

import app.base.BasePresenter;
import app.feedback.manager.FeedbackManager;
import app.feedback.model2.CreateFeedback;
import app.feedback.presenter.FeedbackView.FeedbackViewState;
import app.feedback.presenter.FeedbackView.FeedbackViewState.FeedbackData;

import c.a.p_2;

import d.f.c.a.l_2;

import java.util.ArrayList;

import o.n.c.i_2;

public final class FeedbackPresenter extends BasePresenter<FeedbackView> {
    public final p_2 backgroundScheduler;
    public final FeedbackManager feedbackInteractor;
    public final p_2 mainScheduler;
    public final Resources resources;
    public final l_2 router;
    /**
     * Holds the last state set; edits act only while it is a FeedbackData.
     */
    public FeedbackViewState state;

    public FeedbackPresenter(FeedbackManager feedbackInteractor, l_2 router, Resources resources, p_2 backgroundScheduler, p_2 mainScheduler) {
        i_2.e(feedbackInteractor, "feedbackInteractor");
        i_2.e(router, "router");
        i_2.e(resources, "resources");
        i_2.e(backgroundScheduler, "backgroundScheduler");
        i_2.e(mainScheduler, "mainScheduler");
        this.feedbackInteractor = feedbackInteractor;
        this.router = router;
        this.resources = resources;
        this.backgroundScheduler = backgroundScheduler;
        this.mainScheduler = mainScheduler;
        // Starts from an empty feedback: mask 1 makes the default constructor build one.
        this.state = new FeedbackData(null, 1);
    }

    /**
     * Every state change should go through here so the stored state and the attached view stay in
     * step.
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
        i_2.e(bitmap, "bitmap");
        FeedbackViewState feedbackViewState = this.state;
        if (feedbackViewState instanceof FeedbackData) {
            feedbackData = (FeedbackData) feedbackViewState;
        } else {
            feedbackData = null;
        }
        // In any other state the call is ignored.
        if (feedbackData != null) {
            CreateFeedback feedback = feedbackData.feedback;
            Iterable list = feedback.getPhoto();
            i_2.e(list, "$this$minus");
            // Sizes the list from the current photos.
            ArrayList arrayList = new ArrayList(c.a.a.a.k(list, 10));
            // Drops only the first photo equal to the bitmap
            boolean removed = false;
            for (Object next : list) {
                boolean keep = true;
                // Equal photos after the first match are kept, so one call removes at most one
                // copy; if no photo matches, the list is unchanged.
                if (!removed && i_2.a(next, bitmap)) {
                    removed = true;
                    keep = false;
                }
                if (keep) {
                    arrayList.add(next);
                }
            }
            // Mask 31 replaces only the photo list and keeps every other field.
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
        i_2.e(str, "string");
        FeedbackViewState feedbackViewState = this.state;
        if (feedbackViewState instanceof FeedbackData) {
            feedbackData = (FeedbackData) feedbackViewState;
        } else {
            feedbackData = null;
        }
        if (feedbackData != null) {
            // Mask 61 replaces only the description.
            FeedbackData newState = feedbackData.copy(CreateFeedback.copy$default(feedbackData.feedback, 0L, str, null, null, null, null, 61));
            this.state = newState;
            FeedbackView view = this.view;
            if (view != null) {
                view.showState(newState);
            }
        }
    }
}
