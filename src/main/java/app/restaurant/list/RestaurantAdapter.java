/*
 * Shows restaurant list items as cards in a delegate-based list, using a normal or a small layout
 * chosen once per adapter. Each holder wraps its view in a RestaurantCardHolder. On bind it fills
 * the card with the title, address, first image, rating, price level and favorite state, plus a
 * distance when the user's position is known. Row clicks go through RestaurantClickListener to
 * onItemClicked. Heart toggles go through FavoriteChangeListener to onFavoriteChanged with an
 * updated copy of the item. The adapter keeps no list state of its own.
 */
package app.restaurant.list;

import android.view.View;
import android.view.ViewGroup;

import app.geo.math.DistanceCalculator;
import app.geo.model.Coordinates;
import app.media.model.Media;
import app.restaurant.card.RestaurantCardHolder;
import restaurant.item.RestaurantItem;
import app.restaurant.list.model2.RestaurantListItem;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.R;

public final class RestaurantAdapter extends app.recycler.delegate.AdapterDelegate {
    public final Function1<RestaurantListItem, Unit> onFavoriteChanged;
    public final Function1<RestaurantListItem, Unit> onItemClicked;
    /**
     * Fixed at construction. It selects both the inflated layout and the card's view mode, so the
     * two always match.
     */
    public final boolean small;

    public final class RestaurantHolder extends app.recycler.delegate.DelegateViewHolder {
        public final RestaurantCardHolder cardView;

        public RestaurantHolder(View containerView) {
            super(containerView);
            Intrinsics.checkNotNullParameter(RestaurantAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(containerView, "containerView");
            // View mode comes from the adapter's small flag, matching the layout picked in onCreateViewHolder().
            RestaurantCardHolder.ViewMode viewMode = RestaurantAdapter.this.small ? RestaurantCardHolder.ViewMode.SMALL_ITEM : RestaurantCardHolder.ViewMode.ITEM;
            this.cardView = new RestaurantCardHolder(containerView, viewMode);
            containerView.setOnClickListener(new RestaurantClickListener(this, RestaurantAdapter.this));
            // Set once per holder; the listener reads whichever item is bound when the heart
            // changes.
            this.cardView.setOnFavoriteChanged(new FavoriteChangeListener());
        }

        public final class FavoriteChangeListener extends kotlin.jvm.internal.Lambda<Unit> implements Function1<Boolean, Unit> {
            public FavoriteChangeListener() {
                super(1);
            }

            @Override // kotlin.jvm.functions.Function1
            public Unit invoke(Boolean bool) {
                RestaurantListItem updated;
                boolean booleanValue = bool.booleanValue();
                // Nothing is reported when the holder has no bound item yet.
                RestaurantListItem restaurantListItem = (RestaurantListItem) RestaurantHolder.this.item;
                if (restaurantListItem != null) {
                    RestaurantAdapter adapter = RestaurantAdapter.this;
                    // Builds a new list item whose restaurant item carries the new favorite flag,
                    // with the other fields copied, and hands that copy to onFavoriteChanged. The
                    // bound item itself is passed on unmodified.
                    updated = RestaurantListItem.copy$default(restaurantListItem, RestaurantItem.copy$default(restaurantListItem.restaurantItem, null, null, null, null, null, null, null, null, false, false, booleanValue, false, null, null, 15359), null, null, null, 14);
                    adapter.onFavoriteChanged.invoke(updated);
                }
                return Unit.INSTANCE;
            }
        }

        @Override
        public void bind(Object obj) {
            String str;
            Double distance;
            RestaurantListItem data = (RestaurantListItem) obj;
            Intrinsics.checkNotNullParameter(data, "data");
            this.cardView.setTitle(data.restaurantItem.title);
            this.cardView.setAddress(data.restaurantItem.address);
            RestaurantCardHolder imageCard = this.cardView;
            // Uses the first image's URL, or "" when there are no images or the first has no URL,
            // so loadImage always gets a non-null string.
            Media media = CollectionsKt.firstOrNull(data.restaurantItem.images);
            if (media == null || (str = media.getImage()) == null) {
                str = "";
            }
            imageCard.loadImage(str);
            // The rating comes from the list item, not from its restaurant item.
            this.cardView.setRating(data.rating);
            this.cardView.setPriceLevel(data.restaurantItem.price);
            this.cardView.setFavorite(data.restaurantItem.isFavorite);
            RestaurantCardHolder favoriteCard = this.cardView;
            // The heart and the progress indicator are switched as a pair from this one flag.
            boolean favoriteLoading = data.restaurantItem.favoriteLoading;
            View heartContainer = favoriteCard.containerView;
            View heart;
            if (heartContainer == null) {
                heart = null;
            } else {
                heart = heartContainer.findViewById(R.id.restaurant_heart);
            }
            Intrinsics.checkNotNullExpressionValue(heart, "restaurant_heart");
            // INVISIBLE (4) while loading keeps the heart's space, so the card layout does not
            // shift; VISIBLE (0) otherwise.
            heart.setVisibility(favoriteLoading ? 4 : 0);
            View progressContainer = favoriteCard.containerView;
            View progress;
            if (progressContainer == null) {
                progress = null;
            } else {
                progress = progressContainer.findViewById(R.id.restaurant_favorite_progress);
            }
            Intrinsics.checkNotNullExpressionValue(progress, "restaurant_favorite_progress");
            // GONE (8) when idle and VISIBLE (0) while loading, so exactly one of heart and
            // progress shows at a time.
            progress.setVisibility(!favoriteLoading ? 8 : 0);
            RestaurantCardHolder restaurantCardHolder = this.cardView;
            Coordinates coordinates = data.coordinates;
            // A distance needs the user's coordinates on the list item; without them setDistance
            // receives null. It is recomputed on every bind, from the list item's coordinates to
            // the restaurant's.
            if (coordinates != null) {
                distance = Double.valueOf(DistanceCalculator.distanceKm(coordinates, data.restaurantItem.coordinates));
            } else {
                distance = null;
            }
            restaurantCardHolder.setDistance(distance);
        }
    }

    /**
     * Both callbacks are invoked from holder listeners with the item bound at the moment of the
     * event.
     */
    public RestaurantAdapter(Function1<? super RestaurantListItem, Unit> onItemClicked2, Function1<? super RestaurantListItem, Unit> onFavoriteChanged2, boolean small2) {
        Intrinsics.checkNotNullParameter(onItemClicked2, "onItemClicked");
        Intrinsics.checkNotNullParameter(onFavoriteChanged2, "onFavoriteChanged");
        this.onItemClicked = (Function1<RestaurantListItem, Unit>) onItemClicked2;
        this.onFavoriteChanged = (Function1<RestaurantListItem, Unit>) onFavoriteChanged2;
        this.small = small2;
    }

    @Override
    public boolean isForViewType(int i, Object obj) {
        // Accepts every item; anything other than a RestaurantListItem fails the cast with
        // ClassCastException.
        Intrinsics.checkNotNullParameter((RestaurantListItem) obj, "data");
        return true;
    }

    @Override
    public app.recycler.delegate.DelegateViewHolder<RestaurantListItem> onCreateViewHolder(ViewGroup viewGroup) {
        int i;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (this.small) {
            i = R.layout.item_restaurant_small;
        } else {
            i = R.layout.item_restaurant;
        }
        return new RestaurantHolder(inflate(viewGroup, i));
    }
}
