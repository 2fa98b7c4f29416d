/*
 * Wraps a mutable ArrayList of Record. The constructor keeps the reference, so changes through it
 * are seen by every holder.
 */
package unnamed

class RecordsHolder(val records : ArrayList<Record>)
