package app.feedback.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Provider;

import app.cache.inject.AppComponent2;
import app.callback.IndexListener;
import app.feedback.model.FeedbackItem;
import app.feedback.model2.CreateFeedback;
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
import app.feedback.ui.adapter.AddImageDelegate;
import app.feedback.ui.adapter.ImageDelegate;
import app.feedback.ui.adapter.ProfileOptionDelegate;
import app.fragment.args.ChangeImageDialog;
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
 * the profile when empty), writes a message and may attach photos from the gallery; a tap on a
 * photo offers to replace or delete it. The send button (FeedbackClickListener) checks and sends it; after a successful send
 * it leaves the screen.
 */
public final class ProfileFeedbackFragment extends Fragment implements FeedbackView, IndexListener {
    /** Index of the topic chosen when the screen opens: none, the user has to pick one. */
    public static final int defaultIndex = -1;
    /** Request code of the gallery picker. */
    public static final int PICK_IMAGE = 102;

    public ViewModelProvider.Factory viewModelFactory;
    public FeedbackPresenter presenter;
    public final ItemAdapter<String> typesAdapter = new ItemAdapter<String>(null, 1);
    /**
     * Its selectedPosition is read back in showFeedback to resend the chosen topic.
     */
    public final SingleSelectionTracker typeSelector = new SingleSelectionTracker(typesAdapter);
    public final ItemAdapter<FeedbackItem> imagesAdapter = new ItemAdapter<FeedbackItem>(null, 1);
    /** The photo that a picked image replaces, or -1 when it is added. */
    public int replacedIndex = -1;

    /** A tap on a topic marks it and stores its title as the feedback type. */
    private final class TypeSelectHandler extends Lambda implements Function1 {
        public TypeSelectHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            int index = ((Number) value).intValue();
            // A position outside the current list is ignored.
            if (index >= 0 && index < typesAdapter.items.size()) {
                typeSelector.select(index);
                // The type sent is the topic's display title from R.array.feedback_types, not its
                // index.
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
            // A null Editable is passed on as an empty string.
            String text = s == null ? "" : s.toString();
            if (email) {
                presenter.updateEmail(text);
            } else {
                presenter.updateReview(text);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The feedback dependencies are built by hand on every onCreate.
        AppComponent2 appComponent = ((AppComponent2) App.getComponent()).selfRef;
        AppComponent2.FeatureComponent featureComponent = new AppComponent2.FeatureComponent(appComponent);
        Provider feedbackRepository = new FeedbackRepositoryFactory(new FeedbackRepositoryImplFactory(
                new FeedbackServiceProvider(appComponent.crmRetrofitProvider), CreateFeedbackRequestMapperFactory.InstanceHolder.instance));
        FeedbackManagerFactory feedbackManager = new FeedbackManagerFactory(feedbackRepository, appComponent.authRepository,
                featureComponent.userRepository);
        FeedbackPresenterFactory presenterFactory = new FeedbackPresenterFactory(feedbackManager, appComponent.router,
                appComponent.resourcesProvider, IoSchedulerFactory.create(), MainThreadSchedulerFactory.create());
        viewModelFactory = new ViewModelFactory((java.util.Map) ImmutableMap.of(FeedbackPresenter.class, presenterFactory));
        // ViewModelProvider returns the presenter already held in this fragment's ViewModelStore.
        // After recreation the factory above goes unused and presenter.state carries over.
        presenter = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(FeedbackPresenter.class);
        typesAdapter.addDelegate(new ProfileOptionDelegate(typeSelector, new TypeSelectHandler()));
        imagesAdapter.addDelegate(new ImageDelegate(item -> {
            // Image items always come before the add tile, so this position is also the photo's
            // index in the feedback.
            showChangeImage(imagesAdapter.items.indexOf(item));
            return Unit.INSTANCE;
        }));
        imagesAdapter.addDelegate(new AddImageDelegate(() -> {
            // -1 makes the picked image an addition rather than a replacement.
            pickImage(-1);
            return Unit.INSTANCE;
        }));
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
        // The topics are set again in array order each time the view is created; selection
        // positions refer to this order.
        typesAdapter.setItems(Arrays.asList(getResources().getStringArray(R.array.feedback_types)));
        RecyclerView imagesRecycler = view.findViewById(R.id.feedbackImagesRecycler);
        imagesRecycler.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
        imagesRecycler.setAdapter(imagesAdapter);
        ((EditText) view.findViewById(R.id.feedbackEmail)).addTextChangedListener(new FieldWatcher(true));
        ((EditText) view.findViewById(R.id.feedbackMessage)).addTextChangedListener(new FieldWatcher(false));
        view.findViewById(R.id.sendFeedback).setOnClickListener(new FeedbackClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view gets presenter calls only between resume and pause, so the state is redrawn
        // here to catch changes made while it was detached.
        presenter.attachView(this);
        showState(presenter.state);
    }

    @Override
    public void onPause() {
        // Detached first, so the presenter stops calling this view before the fragment pauses.
        presenter.detachView(this);
        super.onPause();
    }

    @Override
    public void showError(String message) {
        View view = getView();
        // Without a view, for example after onDestroyView, the message is dropped.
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
        // Only an empty field is filled, so an address the user typed is never overwritten. A null
        // or empty profile email leaves the field as it is.
        if (emailView.getText().length() == 0 && email != null && email.length() != 0) {
            emailView.setText(email);
        }
        // The presenter has just replaced its feedback with the one it held when the user was
        // requested, so what was entered since is handed to it again.
        presenter.updateEmail(emailView.getText().toString());
        presenter.updateReview(((EditText) view.findViewById(R.id.feedbackMessage)).getText().toString());
        // A position outside the list means no topic is chosen, and no type is resent.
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
        // FeedbackSent is the sending state here: the button hides and the progress indicator
        // shows.
        boolean sending = state instanceof FeedbackViewState.FeedbackSent;
        view.findViewById(R.id.sendFeedback).setVisibility(sending ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.feedbackProgress).setVisibility(sending ? View.VISIBLE : View.GONE);
        // The image row is rebuilt from the presenter's photos on every state.
        List<FeedbackItem> images = new ArrayList<>();
        for (Bitmap photo : photos()) {
            images.add(new FeedbackItem.ImageItem(photo));
        }
        // The add tile is always last, and it is shown even when there are no photos.
        images.add(FeedbackItem.AddImageItem.instance);
        imagesAdapter.setItems(images);
    }

    private List<Bitmap> photos() {
        FeedbackViewState state = presenter.state;
        // Any state other than FeedbackData has no photos.
        return state instanceof FeedbackViewState.FeedbackData
                ? ((FeedbackViewState.FeedbackData) state).feedback.getPhoto() : new ArrayList<>();
    }

    private void showChangeImage(int position) {
        ChangeImageDialog dialog = new ChangeImageDialog();
        // The dialog carries the photo's position. Its choice comes back with that index to
        // onIndexChanged or onIndexSelected.
        dialog.positionProperty.setValue(dialog, ChangeImageDialog.delegatedProperties[0], position);
        dialog.show(getChildFragmentManager(), "ChangeImageDialog");
    }

    private void pickImage(int index) {
        // Kept in a field because the picker's result in onActivityResult carries only the image's
        // URI.
        replacedIndex = index;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        startActivityForResult(Intent.createChooser(intent, null), PICK_IMAGE);
    }

    /** Replace on the photo's dialog picks a new image for it. */
    @Override
    public void onIndexChanged(int index) {
        pickImage(index);
    }

    /** Delete on the photo's dialog removes it. */
    @Override
    public void onIndexSelected(int index) {
        // The presenter removes the photo by its Bitmap, taken from this index.
        presenter.removeImage(photos().get(index));
    }

    /** A picked image replaces the chosen photo or is added after the others. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri = data == null ? null : data.getData();
        // Other request codes, a cancelled pick, a missing URI and any state without feedback data
        // are all ignored.
        if (requestCode != PICK_IMAGE || resultCode != android.app.Activity.RESULT_OK || uri == null
                || !(presenter.state instanceof FeedbackViewState.FeedbackData)) {
            return;
        }
        Bitmap bitmap;
        try {
            bitmap = MediaStore.Images.Media.getBitmap(requireContext().getContentResolver(), uri);
        } catch (IOException e) {
            // A failed read is rethrown unchecked, and nothing here catches it.
            throw new java.io.UncheckedIOException(e);
        }
        FeedbackViewState.FeedbackData state = (FeedbackViewState.FeedbackData) presenter.state;
        // A new list, so the list in the current state stays as it is until the new state replaces
        // it.
        List<Bitmap> photos = new ArrayList<>(state.feedback.getPhoto());
        // With three photos, replacedIndex 1 replaces the second; -1 or 3 appends a fourth.
        if (replacedIndex >= 0 && replacedIndex < photos.size()) {
            photos.set(replacedIndex, bitmap);
        } else {
            photos.add(bitmap);
        }
        // Mask 31 replaces only the photo list, as the presenter's removeImage does.
        FeedbackPresenter.setState(presenter, state.copy(CreateFeedback.copy$default(state.feedback, 0L, null, null, null, null, photos, 31)));
    }
}
