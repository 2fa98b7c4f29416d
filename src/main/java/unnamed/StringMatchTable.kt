package unnamed

import java.nio.charset.Charset

class StringMatchTable
{
  val entries: List<Any> = ArrayList<Any>(0).toList()
  val matcher = ByteMatcher(arrayOf("").single().toByteArray(Charset.forName("ISO_8859_1")))
}
