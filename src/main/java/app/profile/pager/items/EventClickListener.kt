/*
 * Forwards a view click to the adapter's onClicked with the holder's current item.
 */
package app.profile.pager.items

import android.view.View
import app.restaurant.state.OrderListItem as OrderItem
import app.profile.pager.items.OrderDelegate as ProfileItemsAdapter

class EventClickListener(
    private val listener: ProfileItemsAdapter.OrderViewHolder,
    private val adapter: ProfileItemsAdapter
) : View.OnClickListener {


    override fun onClick(view: View) {
        // The holder must hold a MyOrderItem when clicked, or this cast throws.
        val data = listener.item as OrderItem.MyOrderItem
        adapter.onClicked(data)
    }
}
