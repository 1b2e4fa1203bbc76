package app.restaurant.list.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.geo.math.DistanceCalculator;
import app.geo.model.Coordinates;
import app.media.model.Media;
import app.recycler.adapter.ItemAdapter;
import app.recycler.delegate.AdapterDelegate;
import app.recycler.delegate.DelegateViewHolder;
import app.recycler.selection.SelectionTracker;
import app.restaurant.list.decoration.DateItemDecoration;
import app.restaurant.list.model.ListItem;
import app.restaurant.list.model2.RestaurantListItem;

import o.j_2;
import o.k.f_2;
import o.n.b.l_2;
import o.n.c.i_2;

import su.ralrotro.android.R;

/**
 * Displays {@link ListItem} in recycling view
 *
 * @param onRestaurantItemClicked listener for clicked restaurant item
 * @param searchLayout            true - item layout used for search, false - map layout
 * @param selectedFilter          responsible for shown selected item
 */
public final class RestaurantAdapter extends AdapterDelegate {

    public final l_2<RestaurantListItem, j_2> onRestaurantItemClicked;
    public final boolean searchLayout;
    public final SelectionTracker selectedFilter;

    // bits of i mark the parameters left at their default values
    public RestaurantAdapter(l_2 onRestaurantItemClicked, boolean searchLayout, SelectionTracker selectedFilter, int i) {
        searchLayout = (i & 2) != 0 ? false : searchLayout;
        selectedFilter = (i & 4) != 0 ? null : selectedFilter;
        i_2.e(onRestaurantItemClicked, "onRestaurantItemClicked");
        this.onRestaurantItemClicked = onRestaurantItemClicked;
        this.searchLayout = searchLayout;
        this.selectedFilter = selectedFilter;
    }

    @Override
    public DelegateViewHolder<ListItem> onCreateViewHolder(ViewGroup parent) {
        i_2.e(parent, "parent");
        // The layout is fixed when the holder is created, so changing searchLayout later does not
        // affect holders that already exist.
        return new RestaurantViewHolder(inflate(parent, this.searchLayout ? R.layout.item_search_restaurant : R.layout.item_map_restaurant));
    }

    @Override
    public boolean isForViewType(int i, Object o) {
        ListItem listItem = (ListItem) o;
        i_2.e(listItem, "data");
        // Takes only RestaurantItem values; LoadingItem rows are left to LoadingAdapter.
        return listItem instanceof ListItem.RestaurantItem;
    }

    public final class RestaurantViewHolder extends DelegateViewHolder {

        public final View rootView;
        public final ItemAdapter<app.restaurant.list.model2.ListItem> datesAdapter;
        public final d.d.a.n.l_2<Bitmap> imageTransformation;

        @Override
        public void bind(Object data) {
            ListItem o = (ListItem) data;
            i_2.e(o, "data");
            // The cast assumes isForViewType already limited this holder to RestaurantItem.
            RestaurantListItem restaurantItemData = ((ListItem.RestaurantItem) o).item;
            AppCompatTextView restaurantTitle = rootView.findViewById(R.id.restaurant_title);
            restaurantTitle.setText(restaurantItemData.restaurantItem.title);
            AppCompatRatingBar restaurantRating = rootView.findViewById(R.id.restaurant_rating);
            restaurantRating.setRating(restaurantItemData.rating.getAverage());
            TextView restaurantRatingCount = rootView.findViewById(R.id.restaurant_rating_count);
            int size = restaurantItemData.rating.getCount();
            Object[] objArr = new Object[1];
            objArr[0] = restaurantItemData.rating.getCount();
            // The count picks the plural form and is also the format argument, so a count of 1 and
            // a count of 5 can choose different strings.
            restaurantRatingCount.setText(getContext().getResources().getQuantityString(R.plurals.reviews, size, objArr));
            TextView priceLevel = rootView.findViewById(R.id.restaurant_price_level);
            priceLevel.setText(restaurantItemData.restaurantItem.priceLevel);
            View priceLevelContainer = rootView.findViewById(R.id.restaurant_price_level);
            i_2.d(priceLevelContainer, "restaurant_price_level");
            // 8 is GONE and 0 is VISIBLE, so a null priceLevel takes the price text out of the
            // layout completely.
            priceLevelContainer.setVisibility(restaurantItemData.restaurantItem.priceLevel == null ? 8 : 0);
            AppCompatTextView distance = rootView.findViewById(R.id.restaurant_distance);
            Coordinates coordinates = restaurantItemData.coordinates;
            // Without user coordinates the distance text is set to null and the icon is hidden,
            // and no distance is calculated.
            distance.setText(coordinates == null ? null : getContext().getString(R.string.restaurant_distance,
                    Double.valueOf(DistanceCalculator.distanceKm(coordinates, restaurantItemData.restaurantItem.location))));
            View distanceIcon = rootView.findViewById(R.id.restaurant_distance_icon);
            i_2.d(distanceIcon, "restaurant_distance_icon");
            distanceIcon.setVisibility(restaurantItemData.coordinates == null ? 8 : 0);
            d.d.a.j_2 requestManager = d.d.a.b.f(rootView.<View>findViewById(R.id.restaurant_image));
            // Only the first media entry is used; with no media the image request is made with
            // null.
            Media media = f_2.f(restaurantItemData.restaurantItem.media);
            d.d.a.i_2<Drawable> restaurantImage = (d.d.a.i_2<Drawable>) requestManager
                    .o(media == null ? null : media.getImage())
                    .q(imageTransformation);
            restaurantImage.B(rootView.<ImageView>findViewById(R.id.restaurant_image));
            datesAdapter.setItems(restaurantItemData.dates);
            View datesContainer = rootView.findViewById(R.id.restaurant_dates_recycler);
            i_2.d(datesContainer, "restaurant_dates_recycler");
            // 4 is INVISIBLE, so an empty date row still takes up its space and row heights stay
            // the same.
            datesContainer.setVisibility(datesAdapter.items.isEmpty() ? 4 : 0);
            // Selection is looked up by this holder's position, so every bind has to recompute it
            // or recycled views would keep an old highlight.
            rootView.setSelected(selectedFilter != null && selectedFilter.isSelected(this.f()));
            // With zero reviews the stars and the count are both made INVISIBLE but still keep
            // their space.
            boolean restaurantRatingInvisible = restaurantItemData.rating.getCount() == 0;
            View restaurantRatingL = rootView.findViewById(R.id.restaurant_rating);
            i_2.d(restaurantRatingL, "restaurant_rating");
            restaurantRatingL.setVisibility(restaurantRatingInvisible ? 4 : 0);
            boolean restaurantCountInvisible = restaurantItemData.rating.getCount() == 0;
            TextView restaurantRatingCountL = rootView.findViewById(R.id.restaurant_rating_count);
            i_2.d(restaurantRatingCountL, "restaurant_rating_count");
            restaurantRatingCountL.setVisibility(restaurantCountInvisible ? 4 : 0);
        }

        public RestaurantViewHolder(View containerView) {
            super(containerView);
            i_2.e(RestaurantAdapter.this, "this$0");
            i_2.e(containerView, "containerView");
            this.rootView = containerView;
            // Each row has its own nested dates adapter, and both delegates are added before the
            // adapter is attached to the RecyclerView.
            this.datesAdapter = new ItemAdapter(null, 1);
            this.imageTransformation = new d.d.a.n.l_2<>(new d.d.a.n.v.c.i_2(),
                    new n.a.a.a.b(getContext().getResources().getDimensionPixelOffset(R.dimen.restaurant_item_radius), 0));
            containerView.setOnClickListener(new RestaurantClickListener(this, RestaurantAdapter.this));
            this.datesAdapter.addDelegate(new DateAdapter());
            this.datesAdapter.addDelegate(new OnlineBookingAdapter());
            RecyclerView datesRecycler = containerView.findViewById(R.id.restaurant_dates_recycler);
            datesRecycler.setAdapter(this.datesAdapter);
            // Item animations are turned off so swapping dates on rebind does not animate inside
            // recycled rows.
            datesRecycler.setItemAnimator(null);
            datesRecycler.getContext();
            // The 0 selects a horizontal orientation, which is the axis DateItemDecoration's left
            // offset depends on.
            datesRecycler.setLayoutManager(new LinearLayoutManager(0, false));
            datesRecycler.g(new DateItemDecoration());
        }
    }
}
