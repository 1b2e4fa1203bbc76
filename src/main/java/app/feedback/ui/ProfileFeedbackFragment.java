package app.feedback.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.common.collect.ImmutableMap;

import java.util.Arrays;

import javax.inject.Provider;

import app.cache.inject.AppComponent2;
import app.cache.inject.IoSchedulerFactory;
import app.cache.inject.MainThreadSchedulerFactory;
import app.di.feedback.FeedbackServiceProvider;
import app.feedback.impl.FeedbackRepositoryImplFactory;
import app.feedback.manager.FeedbackManagerFactory;
import app.feedback.mapper2.CreateFeedbackRequestMapperFactory;
import app.feedback.presenter.FeedbackPresenter;
import app.feedback.presenter.FeedbackPresenterFactory;
import app.feedback.presenter.FeedbackView;
import app.feedback.repository.FeedbackRepositoryFactory;
import app.feedback.ui.adapter.ProfileOptionDelegate;
import app.recycler.ItemAdapter;
import app.recycler.selection.SingleSelectionTracker;
import app.ui.viewmodel.ViewModelFactory;
import app.user.model.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import su.ralrotro.android.App;
import su.ralrotro.android.R;

/**
 * Feedback to the company from the profile: the user picks a topic, gives an email (filled in from
 * the profile when empty) and writes a message. The presenter checks and sends it; after a
 * successful send it leaves the screen.
 */
public final class ProfileFeedbackFragment extends Fragment implements FeedbackView {
    /** Index of the topic chosen when the screen opens: none, the user has to pick one. */
    public static final int defaultIndex = -1;

    public ViewModelProvider.Factory viewModelFactory;
    public FeedbackPresenter presenter;
    public final ItemAdapter<String> typesAdapter = new ItemAdapter<String>(null, 1);
    public final SingleSelectionTracker typeSelector = new SingleSelectionTracker(typesAdapter);

    /** A tap on a topic marks it and stores its title as the feedback type. */
    private final class TypeSelectHandler extends Lambda implements Function1 {
        public TypeSelectHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            int index = ((Number) value).intValue();
            if (index >= 0 && index < typesAdapter.items.size()) {
                typeSelector.select(index);
                presenter.updateDescription(typesAdapter.items.get(index));
            }
            return Unit.INSTANCE;
        }
    }

    /** Passes every edit of a text field on to the presenter. */
    private final class FieldWatcher implements TextWatcher {
        public final boolean email;

        public FieldWatcher(boolean email) {
            this.email = email;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String text = s == null ? "" : s.toString();
            if (email) {
                presenter.updateEmail(text);
            } else {
                presenter.updateReview(text);
            }
        }
    }

    /** The send button hands the entered feedback to the presenter, which checks and sends it. */
    private final class SendClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            presenter.submit();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent2 appComponent = ((AppComponent2) App.getAppComponent()).selfRef;
        AppComponent2.FeatureComponent featureComponent = new AppComponent2.FeatureComponent(appComponent);
        Provider feedbackRepository = new FeedbackRepositoryFactory(new FeedbackRepositoryImplFactory(
                new FeedbackServiceProvider(appComponent.crmRetrofitProvider), CreateFeedbackRequestMapperFactory.InstanceHolder.instance));
        FeedbackManagerFactory feedbackManager = new FeedbackManagerFactory(feedbackRepository, appComponent.authRepository,
                featureComponent.userRepository);
        FeedbackPresenterFactory presenterFactory = new FeedbackPresenterFactory(feedbackManager, appComponent.router,
                appComponent.resourcesProvider, IoSchedulerFactory.create(), MainThreadSchedulerFactory.create());
        viewModelFactory = new ViewModelFactory((java.util.Map) ImmutableMap.of(FeedbackPresenter.class, presenterFactory));
        presenter = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(FeedbackPresenter.class);
        typesAdapter.addDelegate(new ProfileOptionDelegate(typeSelector, new TypeSelectHandler()));
        // The user's id goes with the feedback, and the email field is prefilled from the profile.
        presenter.loadUser();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_profile_feedback, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.backButton).setOnClickListener(new BackButtonClickListener(this));
        RecyclerView typesRecycler = view.findViewById(R.id.feedbackTypesRecycler);
        typesRecycler.setLayoutManager(new LinearLayoutManager(view.getContext()));
        typesRecycler.setAdapter(typesAdapter);
        typesAdapter.setItems(Arrays.asList(getResources().getStringArray(R.array.feedback_types)));
        ((EditText) view.findViewById(R.id.feedbackEmail)).addTextChangedListener(new FieldWatcher(true));
        ((EditText) view.findViewById(R.id.feedbackMessage)).addTextChangedListener(new FieldWatcher(false));
        view.findViewById(R.id.sendFeedback).setOnClickListener(new SendClickListener());
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.attachView(this);
        showState(presenter.state);
    }

    @Override
    public void onPause() {
        presenter.detachView(this);
        super.onPause();
    }

    @Override
    public void showError(String message) {
        View view = getView();
        if (view != null) {
            Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
        }
    }

    /** Fills in the profile's email while the user has not typed one. */
    @Override
    public void showFeedback(User user) {
        View view = getView();
        if (view == null) {
            return;
        }
        EditText emailView = view.findViewById(R.id.feedbackEmail);
        String email = user.getEmail();
        if (emailView.getText().length() == 0 && email != null && email.length() != 0) {
            emailView.setText(email);
        }
        // The presenter has just replaced its feedback with the one it held when the user was
        // requested, so what was entered since is handed to it again.
        presenter.updateEmail(emailView.getText().toString());
        presenter.updateReview(((EditText) view.findViewById(R.id.feedbackMessage)).getText().toString());
        int selected = typeSelector.selectedPosition;
        if (selected >= 0 && selected < typesAdapter.items.size()) {
            presenter.updateDescription(typesAdapter.items.get(selected));
        }
    }

    /** While the feedback is being sent the send button is replaced by a progress indicator. */
    @Override
    public void showState(FeedbackViewState state) {
        View view = getView();
        if (view == null) {
            return;
        }
        boolean sending = state instanceof FeedbackViewState.FeedbackSent;
        view.findViewById(R.id.sendFeedback).setVisibility(sending ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.feedbackProgress).setVisibility(sending ? View.VISIBLE : View.GONE);
    }
}
