package app.event2

import factory.RowFactory

/**
 * Runs a row factory of the favourites lists on one input, an event (EventEntity) or a league
 * (EventData): EvsaFenFactory hands its factories out with their input type unnamed, and each of
 * them is picked for the input the list row has.
 */
@Suppress("UNCHECKED_CAST")
fun RowFactory<*, *>.transform(item: Any): Any = (this as RowFactory<Any, Any>).create(item)
