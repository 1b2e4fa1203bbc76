package su.ralrotro.android.presentation.event_list;

import android.content.res.Resources;

import app.events.domain.EventListUseCase;
import app.events.mapper.EventsMapper;
import app.favorite.manager.FavoriteManager;
import app.ui.remote.presenter.EventDetailPresenter;

import com.github.terrakok.cicerone.Router;

import io.reactivex.Scheduler;

import tags.interactor.TagsInteractor;

/**
 * The event list's presenter under the name the list screen and its functions use; all of its
 * work is in EventDetailPresenter.
 */
public final class EventListPresenter extends EventDetailPresenter {

    public EventListPresenter(EventListUseCase eventListInteractor, FavoriteManager favoriteInteractor, TagsInteractor tagsInteractor,
                              Router router, Resources resources, EventsMapper eventsMapper,
                              Scheduler backgroundScheduler, Scheduler mainScheduler) {
        super(eventListInteractor, favoriteInteractor, tagsInteractor, router, resources, eventsMapper, backgroundScheduler, mainScheduler);
    }
}
