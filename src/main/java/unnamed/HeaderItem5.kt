package unnamed

class HeaderItem5(val header: String, val type: HeaderType) : na0() {
   /**
    * This is always false, since the val is fixed at construction.
    */
   val selected = false
}
