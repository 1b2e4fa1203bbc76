/*
 * Renders ListItem.EventItem entries as event header cards in a delegated list. onCreateViewHolder
 * inflates the header layout into an EventHeaderViewHolder. Its init sets the click listener and
 * equal margins once, and bind pushes the item's fields into the EventCardHolder.
 */
package app.profile.pager.items

import android.view.View
import android.view.ViewGroup
import app.events.model.copy
import app.restaurant.state.ListItem
import app.recycler.delegate.AdapterDelegate
import app.recycler.delegate.DelegateViewHolder as ItemViewHolder
import app.ui.event.card.EventCardHolder
import su.ralrotro.android.R

class EventHeaderAdapter(
        @JvmField val onEventClicked: (ListItem.EventItem) -> Unit,
        val onFavoriteChanged: (ListItem.EventItem) -> Unit
) : AdapterDelegate() {

    override fun isForViewType(i: Int, item: Any?): Boolean = item is ListItem.EventItem

    override fun onCreateViewHolder(parent: ViewGroup): ItemViewHolder<ListItem> =
            EventHeaderViewHolder(inflate(parent, R.layout.layout_event_header))

    inner class EventHeaderViewHolder(containerView: View) : ItemViewHolder<ListItem>(containerView) {

        // When the card toggles favorite, a new EventItem is built by copying the flag into the
        // inner event and its wrapper, so the bound item is left unchanged. It does nothing while
        // the holder's item is not an EventItem.
        private val headerView: EventCardHolder = EventCardHolder(containerView, true) { isFavorite ->
            (item as? ListItem.EventItem)?.let {
                val event = it.event.event.copy(favorite = isFavorite)
                val item = it.event.copy(event = event)
                onFavoriteChanged(ListItem.EventItem(item))
            }
        }

        init {
            containerView.setOnClickListener(OrderTagClickListener(this, this@EventHeaderAdapter))
            (containerView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                val padding = context.resources.getDimensionPixelSize(R.dimen.event_item_margin)
                setMargins(padding, padding, padding, padding)
            }.also { containerView.layoutParams = it }
        }

        override fun bind(data: Any?) {
            // isForViewType admits only EventItem, so this cast holds for items routed here.
            val item = data as ListItem.EventItem

            val event = item.event.event
            val place = item.event.restaurantItem

            headerView.setTitle(event.title)
            // An event with no images passes an empty string.
            headerView.setImage(event.images.firstOrNull()?.image ?: "")
            // A missing restaurant passes a null place title.
            headerView.setPlace(place?.title)
            headerView.setSchedule(event.smallSchedule)
            headerView.setFavorite(event.favorite)
        }
    }
}
