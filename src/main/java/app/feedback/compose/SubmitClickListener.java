/*
 * Submits a restaurant review when the feedback screen's send button is clicked. It gathers the
 * text, rating, publish flag and chosen improvement tags from the fragment's views and state into
 * a CreateReview. It then runs the presenter's submit steps: empty text shows an error. Otherwise
 * the presenter switches to the Sending state and subscribes to a request that first obtains the
 * login and then sends the review. The request runs on the presenter's background scheduler and
 * reports back on its main scheduler.
 */
package app.feedback.compose;

import io.reactivex.rxkotlin.DisposableKt;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatEditText;

import app.feedback.manager.FeedbackManager;
import app.feedback.manager.ReviewSubmitMapper;
import app.feedback.model2.CreateReview;
import app.feedback.model2.Improvement;
import app.feedback.presenter2.FeedbackErrorHandler;
import app.feedback.presenter2.FeedbackLoadingStarter;
import app.feedback.presenter2.FeedbackPresenter;
import app.feedback.presenter2.FeedbackView;
import app.restaurant.list.model2.RestaurantListItem;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFlatMapCompletable;

import com.willy.ratingbar.ScaleRatingBar;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.R;

public final class SubmitClickListener implements View.OnClickListener {
    public final ComposeRestaurantFeedbackFragment feedbackFragment;

    public SubmitClickListener(ComposeRestaurantFeedbackFragment feedbackFragment2) {
        this.feedbackFragment = feedbackFragment2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str;
        int i;
        ComposeRestaurantFeedbackFragment composeRestaurantFeedbackFragment = this.feedbackFragment;
        Intrinsics.checkNotNullParameter(composeRestaurantFeedbackFragment, "this$0");
        View view2 = composeRestaurantFeedbackFragment.getView();
        Editable text = ((AppCompatEditText) (view2 == null ? null : view2.findViewById(R.id.your_feedback))).getText();
        // A missing Editable becomes "", which the emptiness check below turns into an error.
        if (text == null || (str = text.toString()) == null) {
            str = "";
        }
        View view3 = composeRestaurantFeedbackFragment.getView();
        // The float rating is truncated toward zero, so 4.5 stars becomes 4.
        int rating = (int) ((ScaleRatingBar) (view3 == null ? null : view3.findViewById(R.id.restaurant_feedback_rating))).getRating();
        View view4 = composeRestaurantFeedbackFragment.getView();
        // The flag is whatever state PublishToggleListener last left on that view.
        boolean isChecked = ((AppCompatCheckedTextView) (view4 == null ? null : view4.findViewById(R.id.publish_feedback))).isChecked();
        Iterable list = composeRestaurantFeedbackFragment.selectedImprovements;
        // Pre-sizes the list to the collection's size, or 10 when the improvements are only an
        // Iterable; only each improvement's tag is sent.
        ArrayList<String> arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Improvement improvement : (Iterable<Improvement>) list) {
            arrayList.add(improvement.tag);
        }
        // The restaurant id comes from the item held by the fragment's restaurant delegate.
        CreateReview createFeedback = new CreateReview(composeRestaurantFeedbackFragment.restaurantDelegate.getValue(composeRestaurantFeedbackFragment, ComposeRestaurantFeedbackFragment.propertyDelegates[0]).restaurantItem.primepassId, str, rating, isChecked, arrayList, 0L);
        FeedbackPresenter feedbackPresenter = composeRestaurantFeedbackFragment.composeRestaurantFeedbackPresenter;
        if (feedbackPresenter == null) {
            // The presenter must be injected before any click can arrive; otherwise this throws
            // UninitializedPropertyAccessException.
            Intrinsics.throwUninitializedPropertyAccessException("composeRestaurantFeedbackPresenter");
            throw null;
        }
        Intrinsics.checkNotNullParameter(createFeedback, "createFeedback");
        // Only the text is validated: a review with a rating but no text still shows the error and
        // sends nothing.
        if (createFeedback.getReview().length() == 0) {
            i = 1;
        } else {
            i = 0;
        }
        if (i != 0) {
            FeedbackView feedbackView = feedbackPresenter.view;
            if (feedbackView != null) {
                feedbackView.showError();
            }
        } else {
            FeedbackView.ViewState sending = FeedbackView.ViewState.Sending.INSTANCE;
            // The state is stored before rendering, so it is kept even when no view is attached.
            feedbackPresenter.state = sending;
            FeedbackView feedbackView2 = feedbackPresenter.view;
            if (feedbackView2 != null) {
                feedbackView2.render(sending);
            }
            io.reactivex.disposables.CompositeDisposable disposables = feedbackPresenter.disposables;
            FeedbackManager manager = feedbackPresenter.feedbackInteractor;
            Objects.requireNonNull(manager);
            Intrinsics.checkNotNullParameter(createFeedback, "createReview");
            // If this Maybe completes empty, MaybeFlatMapCompletable completes without calling the
            // mapper. No review is sent, yet the completion callback still runs.
            Maybe authData = manager.authorizationRepository.observeLogin();
            ReviewSubmitMapper mapper = new ReviewSubmitMapper(manager, createFeedback);
            Objects.requireNonNull(authData);
            Completable createReview = new MaybeFlatMapCompletable<>(authData, mapper);
            Intrinsics.checkNotNullExpressionValue(createReview, "authorizationRepository\n            .getAuthData()\n            .flatMapCompletable {\n                feedbackRepository.createReview(createReview.copy(userId = it.userId))\n            }");
            Completable observeOn = createReview.subscribeOn(feedbackPresenter.backgroundScheduler).observeOn(feedbackPresenter.mainScheduler);
            Intrinsics.checkNotNullExpressionValue(observeOn, "feedbackInteractor\n            .createReview(createFeedback)\n            .subscribeOn(backgroundScheduler)\n            .observeOn(mainScheduler)");
            // FeedbackErrorHandler receives errors and FeedbackLoadingStarter runs on completion.
            // Adding the subscription to the presenter's CompositeDisposable lets the presenter
            // cancel it together with its other work.
            DisposableKt.plusAssign(disposables, io.reactivex.rxkotlin.SubscribersKt.subscribeBy(observeOn, new FeedbackErrorHandler(feedbackPresenter), new FeedbackLoadingStarter(feedbackPresenter)));
        }
    }
}
