package app.restaurant.booking;

import android.location.Location;

import java.util.Objects;

import app.domain.source.SourceType;
import app.server.config.PagedList;
import app.events.model.EventListItem;
import app.domain.filter.model.EventFilter;
import app.geo.model.Coordinates;
import app.geo.model.NullableLocation;
import app.restaurant.list.model2.RestaurantListItem;
import app.restaurant.interactor.CommentItemFilter;
import app.restaurant.interactor.CommentsWithContentMapper;
import app.restaurant.interactor.RestaurantCombiner;
import app.restaurant.interactor.RestaurantInteractor;
import app.restaurant.interactor.SaveRestaurantTransform;
import app.restaurant.model2.RestaurantAddress;
import app.restaurant.model2.RestaurantInfo;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Turns a pair of device location and (source type, list item) into a stream of (Restaurant, list
 * item) pairs, loading info, address, events and comments together and saving the combined result.
 */
public final class RestaurantZipper implements c.a.y.g {
    public final BookingPresenter presenter;

    @Override
    public final Object apply(Object input) {
        BookingPresenter presenter = this.presenter;
        Pair locationAndItem = (Pair) input;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(locationAndItem, "$dstr$location$sourceTypeAndRestaurantItem");
        NullableLocation location = (NullableLocation) locationAndItem.getFirst();
        Pair sourceTypeAndRestaurantItem = (Pair) locationAndItem.getSecond();
        Object first = sourceTypeAndRestaurantItem.getFirst();
        Intrinsics.checkNotNullExpressionValue(first, "sourceTypeAndRestaurantItem.first");
        SourceType sourceType = (SourceType) first;
        // The item is held in a Ref so the mapper built at the end sees the location-adjusted
        // copy, not the item as received.
        Ref.ObjectRef restaurantItem = new Ref.ObjectRef<>();
        Object second = sourceTypeAndRestaurantItem.getSecond();
        Intrinsics.checkNotNullExpressionValue(second, "sourceTypeAndRestaurantItem.second");
        restaurantItem.element = second;
        Location loc = location.location;
        // With no location fix the item keeps the coordinates it arrived with.
        if (loc != null) {
            // mask 7 keeps the first three properties, only the location is replaced
            restaurantItem.element = RestaurantListItem.copy$default((RestaurantListItem) second, null, null, null,
                    new Coordinates(loc.getLatitude(), loc.getLongitude()), 7);
        }
        RestaurantInteractor interactor = presenter.interactor;
        RestaurantListItem listItem = (RestaurantListItem) restaurantItem.element;
        Objects.requireNonNull(interactor);
        Intrinsics.checkNotNullParameter(listItem, "restaurantListItem");
        Intrinsics.checkNotNullParameter(sourceType, "sourceType");
        // Info, address, events and comments are requested with the possibly relocated item and
        // the same source type, so all four parts describe one restaurant from one source.
        c.a.q_2<RestaurantInfo> infoSingle = interactor.restaurantInfoRepository.getRestaurantInfo(listItem.item.id, sourceType);
        c.a.q_2<RestaurantAddress> addressSingle = interactor.getRestaurantAddress(listItem, sourceType);
        // The event filter carries only the restaurant id; mask 991 leaves the other filter fields
        // at their defaults.
        c.a.q_2<PagedList<EventListItem>> eventsSingle = interactor.eventRepository.getEvents(new EventFilter(0, 0, null, null, null, listItem.item.id, null,
                null, null, null, 991), sourceType);
        String primepassId = listItem.item.primepassId;
        int ordinal = sourceType.ordinal();
        c.a.q_2 commentsSingle;
        // Only two source types are handled; any further enum constant throws here, so adding one
        // to SourceType requires a branch in this method.
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            // For source type 1 a failure in loading comments is not caught, so it fails the whole
            // zip.
            commentsSingle = interactor.commentRepository.getCommentItems(primepassId).g(CommentItemFilter.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(commentsSingle,
                    "commentRepository.getCommentItems(primepassId)\n            .map { comments ->\n                comments.filter {\n                    it.comment.clientName != null || it.comment.clientSurname != null\n                }\n            }");
        } else {
            // For source type 0 a comment error is printed and replaced by an empty list, so the
            // restaurant still loads without comments.
            c.a.q_2 comments = interactor.commentRepository.getComments(primepassId).g(CommentsWithContentMapper.INSTANCE);
            c.a.y.d_2 printError = (c.a.y.d_2<Throwable>) Throwable::printStackTrace;
            commentsSingle = new c.a.z.e.f.c_2<>(comments, printError).j(EmptyList.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(commentsSingle,
                    "commentRepository\n            .getComments(primepassId)\n            .map { comments ->\n                comments.filter {\n                    it.clientName != null || it.clientSurname != null\n                }.map { comment ->\n                    CommentItem(comment = comment)\n                }\n            }\n            .doOnError { it.printStackTrace() }\n            .onErrorReturnItem(emptyList())");
        }
        RestaurantCombiner combiner = new RestaurantCombiner<>(listItem);
        Objects.requireNonNull(infoSingle, "source1 is null");
        Objects.requireNonNull(addressSingle, "source2 is null");
        Objects.requireNonNull(eventsSingle, "source3 is null");
        // The zip emits only after all four sources succeed; any uncaught error from one of them
        // ends the whole result with that error.
        c.a.q_2 zipped = c.a.q_2.p(new c.a.z.b.a.c_2<>(combiner), infoSingle, addressSingle, eventsSingle, commentsSingle);
        Intrinsics.checkExpressionValueIsNotNull(zipped, "Single.zip(s1, s2, s3, s\u2026invoke(t1, t2, t3, t4) })");
        // Saving runs after the zip, and the combined restaurant is passed on only once the save
        // completes.
        c.a.q_2 saved = zipped.c(new SaveRestaurantTransform<>(sourceType, interactor));
        Intrinsics.checkNotNullExpressionValue(saved, "flatMap { completableSou\u2026ndThen(Single.just(it)) }");
        // The saved restaurant is paired with the same list item the data was loaded for.
        c.a.g restaurantStream = saved.g(new RestaurantPairMapper(restaurantItem)).m().d();
        // fused sources convert directly, the others get wrapped
        return restaurantStream instanceof c.a.z.c.b ? ((c.a.z.c.b) restaurantStream).a() : new c.a.z.e.c.t_2<>(restaurantStream);
    }

    public RestaurantZipper(BookingPresenter presenter) {
        this.presenter = presenter;
    }
}
