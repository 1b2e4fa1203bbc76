package app.events.model

/**
 * Kotlin copies of the event models (the Java classes only have the static mask form).
 */

/** A copy of the event with the given favorite flag; every other field is kept. */
fun EventItem.copy(favorite: Boolean = this.favorite): EventItem =
    EventItem.copy(this, null, null, null, null, null, favorite, false, null, null, 0x1DF)

/** A copy of the list item with the given event; the restaurants are kept. */
fun EventListItem.copy(event: EventItem = this.event): EventListItem =
    EventListItem.copy(this, event, null, null, 6)
