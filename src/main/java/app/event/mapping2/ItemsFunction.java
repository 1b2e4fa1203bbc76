/*
 * Saves each EventInfo through the repository and passes the same object on once the save has
 * completed.
 */
package app.event.mapping2;

import app.event.model.EventInfo;
import app.events.source.EventDataSource;

import io.reactivex.Completable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

import java.util.Objects;

/**
 * Функция для проброса информации о событии и добавлении его в репозиторий
 */
public final class ItemsFunction<T, R> implements Function {

    public final EventDataSource repository;

    @Override
    public Object apply(Object obj) {

        EventInfo eventInfo = (EventInfo) obj;
        Completable completable = repository.saveEvent(eventInfo);
        Objects.requireNonNull(obj, "item is null");
        // andThen subscribes to SingleJust only after the save Completable finishes; if saving
        // fails, the error propagates and the item is never emitted.
        return completable.andThen(new SingleJust<>(obj));
    }

    public ItemsFunction(EventDataSource repository) {
        this.repository = repository;
    }
}
