/*
 * Turns a SingleEventListItem into an event header card. isForViewType claims those items and
 * onCreateViewHolder inflates the header layout. The holder passes title, image, place, schedule
 * and favorite state to an EventCardHolder. Favorite toggles and card clicks are handed back to
 * the adapter's callbacks and an EventCardClickListener.
 */
package app.event.header

import android.view.View
import android.view.ViewGroup
import app.events.model.EventItem
import app.events.model.EventListItem
import app.events.model.copy
import restaurant.item.RestaurantItem
import app.ui.event.card.EventCardHolder
import events.list.items.ListItem
import events.list.items.ListItemBase.SingleEventListItem
import su.ralrotro.android.R
import app.recycler.delegate.AdapterDelegate
import app.recycler.delegate.DelegateViewHolder

class EventHeaderAdapter(
    @JvmField val onEventClicked: (EventListItem) -> Unit,
    val onFavoriteChanged: (EventListItem) -> Unit
) : AdapterDelegate() {
    override fun isForViewType(position: Int, data: Any?): Boolean {
        return data is SingleEventListItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): DelegateViewHolder<ListItem> {
        val view: View = inflate(parent, R.layout.layout_event_header)
        return EventHeaderHolder(view)
    }

    inner class EventHeaderHolder(val containerView: View) : DelegateViewHolder<ListItem>(containerView) {
        /**
         * Declared before the init block, so it is built before the click listener is set. Its
         * callback reads the holder's item when the toggle fires, so it always reports on the item
         * bound last.
         */
        private val favoriteToggle: EventCardHolder =
            EventCardHolder(containerView, true, fun(
                favorite: Boolean
            ) {
                val header: ListItem? = item as ListItem?
                if (header is SingleEventListItem) {
                    // The event and the list item are copied, not changed, so the adapter's data
                    // keeps the old flag until the caller supplies an updated item through
                    // onFavoriteChanged.
                    val event: EventItem = header.event.event.copy(
                        favorite = favorite
                    )

                    this@EventHeaderAdapter.onFavoriteChanged(header.event.copy(event = event))
                }
            })

        override fun bind(data: Any?) {
            // Unchecked cast; isForViewType routes only SingleEventListItem data to this holder.
            val header: SingleEventListItem = data as SingleEventListItem
            val event: EventItem = header.event.event
            val place: RestaurantItem? = header.event.restaurantItem
            favoriteToggle.setTitle(event.title)
            favoriteToggle.setImage(header.preferredImage)
            val params: ViewGroup.LayoutParams
            val width: Int
            favoriteToggle.setPlace(if (place != null) place.title else null)
            val itemView: View = containerView
            favoriteToggle.setSchedule(event.smallSchedule)
            favoriteToggle.setFavorite(event.favorite)
            favoriteToggle.setFavoriteLoading(event.favoriteLoading)
            // Recycled holders keep their earlier params, so the width is set on every bind in
            // both branches. Small items get the event_small_card_size dimension; all others get
            // -1.
            if (header.isSmall()) {
                params = itemView.layoutParams
                width = context.resources.getDimensionPixelSize(R.dimen.event_small_card_size)
            } else {
                params = itemView.layoutParams
                width = -1
            }
            params.width = width
        }

        init {
            val itemView: View = containerView
            // Requires the inflated root to carry MarginLayoutParams, or the cast throws. The same
            // margin is applied to all four sides.
            val params: ViewGroup.MarginLayoutParams = itemView.layoutParams as ViewGroup.MarginLayoutParams
            val margin: Int = context.getResources()
                .getDimensionPixelSize(R.dimen.event_item_margin)
            params.setMargins(margin, margin, margin, margin)
            itemView.layoutParams = params
            containerView.setOnClickListener(EventCardClickListener(
                this,
                this@EventHeaderAdapter
            ))
        }
    }

}
