/*
 * Serves as the last mapping step of the event details chain: given the list of restaurant
 * entries, it combines them with the captured response and owner to build one EventInfo.
 */
package app.event.mapping2;

import app.event.model2.EventDetailsResponse;
import app.event.model.EventInfo;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Функция для маппинга события из #eventResponse и списка ресторанов в #EventInfo
 */
public final class EventMapFunction implements Function {

    public final EventDetailsUseCase owner;
    public final EventDetailsResponse eventResponse;

    @Override
    public final Object apply(Object object) {

        final EventDetailsUseCase owner = this.owner;
        final EventDetailsResponse eventResponse = this.eventResponse;
        List restaurants = (List) object;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(eventResponse, "$eventResponse");
        Intrinsics.checkNotNullParameter(restaurants, "it");

        String description;

        // The event item is mapped with the owner's eventListResponseMapper. A null description in
        // the response item becomes the empty string, because EventInfo rejects a null
        // description; for example, a response item with no description yields description "".
        EventInfo eventInfo = new EventInfo(
                owner.eventListResponseMapper.mapEventData(eventResponse.getItem()),
                (description = eventResponse.getItem().getDescription()) == null ? "" : description,
                restaurants);

        return eventInfo;

    }

    public EventMapFunction(EventDetailsUseCase owner, EventDetailsResponse eventResponse) {
        this.owner = owner;
        this.eventResponse = eventResponse;
    }
}
