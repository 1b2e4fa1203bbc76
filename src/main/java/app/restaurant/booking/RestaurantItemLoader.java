/*
 * As an RxJava Function, it maps each incoming SourceType to a stream holding one restaurant
 * loaded from that source. The restaurant comes from restaurantInfoRepository.getRestaurant for
 * the fixed restaurantId and is expanded through RestaurantItemZipper. The result is tagged with
 * its source type by SourceTypePairMapper.
 */
package app.restaurant.booking;

import java.util.Objects;

import app.domain.source.SourceType;
import app.restaurant.interactor.RestaurantInteractor;
import app.restaurant.interactor.RestaurantItemZipper;
import kotlin.jvm.internal.Intrinsics;

public final class RestaurantItemLoader implements io.reactivex.functions.Function {
    public final BookingPresenter presenter;
    public final String restaurantId;

    @Override
    public final Object apply(Object input) {
        BookingPresenter presenter = this.presenter;
        String restaurantId = this.restaurantId;
        SourceType sourceType = (SourceType) input;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(restaurantId, "$restaurantId");
        Intrinsics.checkNotNullParameter(sourceType, "sourceType");
        RestaurantInteractor interactor = presenter.restaurantInteractor;
        // requireNonNull fails fast if the presenter has no interactor, before any repository call
        // is made.
        Objects.requireNonNull(interactor);
        Intrinsics.checkNotNullParameter(restaurantId, "id");
        Intrinsics.checkNotNullParameter(sourceType, "sourceType");
        io.reactivex.Single restaurantSingle = interactor.restaurantInfoRepository.getRestaurant(restaurantId, sourceType)
                .flatMap(new RestaurantItemZipper(interactor, false));
        Intrinsics.checkNotNullExpressionValue(restaurantSingle,
                "restaurantInfoRepository.getRestaurantListItem(id, sourceType)\n            .flatMap { restaurantItem ->\n                zip(\n                    restaurantRatingRepository.getRestaurantRating(restaurantItem.primepassId)\n                        .toSingle()\n                        .onErrorReturnItem(RestaurantRating(0f, 0, restaurantItem.title)),\n                    if (withSchedules)\n                        bookingInteractor.getSchedule(\n                            BookingScheduleQuery(\n                                restaurantItem.primepassId,\n                                Date(),\n                                2\n                            )\n                        )\n                            .onErrorReturnItem(BookingSchedule(0, emptyList()))\n                    else\n                        Single.just(BookingSchedule(0, emptyList()))\n                ) { rating, schedules ->\n                    RestaurantListItem(\n                        restaurantItem,\n                        rating,\n                        restaurantDateMapper.mapRestaurantDates(restaurantItem, schedules),\n                    )\n                }\n            }");
        // Going through Maybe, onErrorComplete turns a failure into an empty completion. A failing
        // source type therefore emits nothing instead of an error, and a success emits exactly one
        // item.
        io.reactivex.Observable restaurantStream = restaurantSingle.toMaybe().onErrorComplete().toObservable();
        // Each item becomes Pair(sourceType, item), the same shape as the inner pair that
        // RestaurantZipper unpacks, so later loads can use the same source.
        return restaurantStream
                .map(new SourceTypePairMapper(sourceType));
    }

    public RestaurantItemLoader(BookingPresenter presenter, String restaurantId) {
        this.presenter = presenter;
        this.restaurantId = restaurantId;
    }
}
