package app.event.header

import android.view.View
import android.view.ViewGroup
import app.events.model.EventItem
import app.events.model.EventListItem
import restaurant.item.RestaurantItem
import app.ui.event.card.EventCardHolder
import events.list.items.ListItem
import events.list.items.SingleEventListItem
import su.ralrotro.android.R
import w.a.a.d.a.a
import w.a.a.d.a.b

class EventHeaderAdapter(
    val onEventClicked: (EventListItem) -> Unit,
    val onFavoriteChanged: (EventListItem) -> Unit
) : a<ListItem>() {
    /**
     * Claims only single-event items, so this header layout is used just for SingleEventListItem
     * rows.
     */
    override fun b(position: Int, data: ListItem): Boolean {
        return data is SingleEventListItem
    }

    override fun c(parent: ViewGroup): b<ListItem> {
        val view: View = a(parent, R.layout.layout_event_header)
        return EventHeaderViewHolder(view)
    }

    inner class EventHeaderViewHolder(val containerView: View) : b<ListItem>(containerView) {
        private val favoriteToggle: EventCardHolder =
            EventCardHolder(containerView, true, fun(
                favorite: Boolean
            ) {
                // Reads the item currently bound to this holder at click time, so a recycled
                // holder reports the event it now shows rather than the one it was created with.
                val header: ListItem? = u as ListItem?
                if (header is SingleEventListItem) {
                    // The event is copied with the new favorite flag instead of mutated, and the
                    // change is sent up through onFavoriteChanged, which owns the update.
                    val event: EventItem = header.event.event.copy(
                        favorite = favorite
                    )

                    this@EventHeaderAdapter.onFavoriteChanged(header.event.copy(event = event))
                }
            })

        override fun y(data: ListItem) {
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
            // Small headers get a fixed card width from dimens; otherwise width -1 (MATCH_PARENT)
            // fills the parent. Both branches set it, so a recycled holder never keeps the
            // previous width.
            if (header.isSmall()) {
                params = itemView.layoutParams
                width = x().resources.getDimensionPixelSize(R.dimen.event_small_card_size)
            } else {
                params = itemView.layoutParams
                width = -1
            }
            params.width = width
        }

        init {
            val itemView: View = containerView
            // Assumes the inflated root has margin layout params; other params would make this
            // cast throw.
            val params: ViewGroup.MarginLayoutParams = itemView.layoutParams as ViewGroup.MarginLayoutParams
            val margin: Int = x().getResources()
                .getDimensionPixelSize(R.dimen.event_item_margin)
            params.setMargins(margin, margin, margin, margin)
            // Reassigning the params makes the view pick up the new margins.
            itemView.layoutParams = params
            containerView.setOnClickListener(EventCardClickListener(
                this,
                this@EventHeaderAdapter
            ))
        }
    }

}
