package app.event.source3;

import io.reactivex.Completable;
import io.reactivex.Single;

import app.domain.source.SourceType;
import app.server.config.PagedList;
import app.content.model.ContentPage;
import app.events.model.EventListItem;

import java.util.List;

/**
 * Data source of events.
 */
public interface EventSource {

  /**
   * Loads {@link EventListItem} from source.
   */
  Single<PagedList<EventListItem>> loadEvents(ContentPage query, SourceType source);

  /**
   * Save list of {@link EventListItem} to the source.
   */
  Completable saveEvents(List<EventListItem> events);
}
