package unnamed

import org.threeten.bp.ZonedDateTime as DateTime
import android.os.Bundle
import com.valmedex.network.models.response.authorized.MentalExerciseModel
import com.valmedex.support.helper.extensions.android.putEnum
import java.security.MessageDigest
import org.threeten.bp.temporal.TemporalAccessor

// Branches of ConfigValueProvider that no file constructs and that name members no class holds; moved verbatim.
// The Resolver supertype and resolve(): the ThreeTen query role over ValueProvider2 (RequestContext and Result2
// exist in no file); kind 13 is built only by AdapterRegistry, a held-out ThreeTen copy. This file stays out of the build.
internal fun ConfigValueProvider.libraryBranches(id: Int): Any? = when (id) {
    0 -> {
  Resolver {

  override fun resolve(provider: ValueProvider2): Any {
    return when (kind) {
      // Kind 13 hands itself back to the provider. Every other kind builds a DateTime from it.
      13 -> provider.resolve(this)
      else -> DateTime.from(provider as TemporalAccessor)
    }
  }
    }
    else -> null
}
