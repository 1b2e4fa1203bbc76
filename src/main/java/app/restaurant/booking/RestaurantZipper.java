/*
 * Builds the full Restaurant for one list item and emits it together with that item. The input is
 * Pair(NullableLocation, Pair(SourceType, RestaurantListItem)), and when a location is present the
 * item's coordinates are replaced first. Info, address, events and comments are then requested
 * from the chosen source and zipped by RestaurantCombiner. The result passes through
 * SaveRestaurantTransform before RestaurantPairMapper pairs it with the possibly adjusted item.
 */
package app.restaurant.booking;

import android.location.Location;

import java.util.Objects;

import app.domain.source.SourceType;
import app.server.config.PagedList;
import app.events.model.EventListItem;
import app.content.model.ContentPage;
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

public final class RestaurantZipper implements io.reactivex.functions.Function {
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
        // A Ref.ObjectRef lets the item be reassigned below and still be read later by
        // RestaurantPairMapper.
        Ref.ObjectRef restaurantItem = new Ref.ObjectRef<>();
        Object second = sourceTypeAndRestaurantItem.getSecond();
        Intrinsics.checkNotNullExpressionValue(second, "sourceTypeAndRestaurantItem.second");
        restaurantItem.element = second;
        // With no location, the item keeps its own coordinates and passes on unchanged.
        Location loc = location.location;
        if (loc != null) {
            // mask 7 keeps the first three properties, only the location is replaced
            restaurantItem.element = RestaurantListItem.copy$default((RestaurantListItem) second, null, null, null,
                    new Coordinates(loc.getLatitude(), loc.getLongitude()), 7);
        }
        RestaurantInteractor interactor = presenter.restaurantInteractor;
        RestaurantListItem listItem = (RestaurantListItem) restaurantItem.element;
        Objects.requireNonNull(interactor);
        Intrinsics.checkNotNullParameter(listItem, "restaurantListItem");
        Intrinsics.checkNotNullParameter(sourceType, "sourceType");
        // All requests use the adjusted item's restaurant id and the same sourceType, so every
        // part of the Restaurant comes from one source.
        io.reactivex.Single<RestaurantInfo> infoSingle = interactor.restaurantInfoRepository.getInfo(listItem.restaurantItem.id, sourceType);
        io.reactivex.Single<RestaurantAddress> addressSingle = interactor.loadRestaurantAddress(listItem, sourceType);
        // Events come from a single ContentPage filtered by the restaurant id. Its other set
        // arguments are zeros and nulls.
        io.reactivex.Single<PagedList<EventListItem>> eventsSingle = interactor.eventListRepository.loadEvents(new ContentPage(0, 0, null, null, null, listItem.restaurantItem.id, null,
                null, null, null, 991), sourceType);
        String primepassId = listItem.restaurantItem.primepassId;
        // Comments depend on the source: ordinal 0 uses loadComments, ordinal 1 uses
        // loadCommentItems, and any other ordinal throws NoWhenBranchMatchedException.
        int ordinal = sourceType.ordinal();
        io.reactivex.Single commentsSingle;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            // On this branch a comment load error is not caught, so it fails the zip below and
            // with it the whole restaurant load.
            commentsSingle = interactor.commentRepository.loadCommentItems(primepassId).map(CommentItemFilter.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(commentsSingle,
                    "commentRepository.getCommentItems(primepassId)\n            .map { comments ->\n                comments.filter {\n                    it.comment.clientName != null || it.comment.clientSurname != null\n                }\n            }");
        } else {
            io.reactivex.Single comments = interactor.commentRepository.loadComments(primepassId).map(CommentsWithContentMapper.INSTANCE);
            io.reactivex.functions.Consumer printError = (io.reactivex.functions.Consumer<Throwable>) Throwable::printStackTrace;
            // On this branch a failed comment load is printed and replaced by an empty list, so
            // the restaurant still loads, just without comments.
            commentsSingle = comments.doOnError(printError).onErrorReturnItem(EmptyList.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(commentsSingle,
                    "commentRepository\n            .getComments(primepassId)\n            .map { comments ->\n                comments.filter {\n                    it.clientName != null || it.clientSurname != null\n                }.map { comment ->\n                    CommentItem(comment = comment)\n                }\n            }\n            .doOnError { it.printStackTrace() }\n            .onErrorReturnItem(emptyList())");
        }
        RestaurantCombiner combiner = new RestaurantCombiner<>(listItem);
        // Only the first three sources are null-checked here. commentsSingle is assigned on every
        // branch that does not throw.
        Objects.requireNonNull(infoSingle, "source1 is null");
        Objects.requireNonNull(addressSingle, "source2 is null");
        Objects.requireNonNull(eventsSingle, "source3 is null");
        // zip waits for one value from each of the four Singles and fails as soon as any of them
        // fails. For example, an info error drops the address, events and comments as well.
        io.reactivex.Single zipped = io.reactivex.Single.zip(infoSingle, addressSingle, eventsSingle, commentsSingle, combiner);
        Intrinsics.checkExpressionValueIsNotNull(zipped, "Single.zip(s1, s2, s3, s\u2026invoke(t1, t2, t3, t4) })");
        // Each combined Restaurant goes through SaveRestaurantTransform, with the same sourceType
        // and interactor, before it is paired.
        io.reactivex.Single saved = zipped.flatMap(new SaveRestaurantTransform<>(sourceType, interactor));
        Intrinsics.checkNotNullExpressionValue(saved, "flatMap { completableSou\u2026ndThen(Single.just(it)) }");
        // The Single becomes an Observable that emits one Pair or an error.
        io.reactivex.Observable restaurantStream = saved.map(new RestaurantPairMapper(restaurantItem)).toObservable();
        // fused sources convert directly, the others get wrapped
        return restaurantStream;
    }

    public RestaurantZipper(BookingPresenter presenter) {
        this.presenter = presenter;
    }
}
