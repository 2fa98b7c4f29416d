/*
 * Holds an immutable record of active energy burned between two instants, with optional zone
 * offsets and metadata, and rejects bad input when it is built. The init block checks the energy
 * bounds and the time order, so every instance has passed them. equals and hashCode use the same
 * six fields.
 */
package unnamed

import java.time.Instant
import java.time.ZoneOffset
import unnamed.DataFileInfo as RecordMetadata
import unnamed.UnitValue as Energy

public class ActiveCaloriesRecord(
    startTime: Instant,
    startZoneOffset: ZoneOffset?,
    endTime: Instant,
    endZoneOffset: ZoneOffset?,
    energy: Energy,
    metadata: RecordMetadata,
) {
  public val startTime: Instant = startTime
  public val startZoneOffset: ZoneOffset? = startZoneOffset
  public val endTime: Instant = endTime
  public val endZoneOffset: ZoneOffset? = endZoneOffset
  public val energy: Energy = energy
  public val metadata: RecordMetadata = metadata

  init {
    // The lower bound is the zero value for energy's own unit. Map.getValue throws
    // NoSuchElementException if zeroByUnit has no entry for that unit.
    RecordValidator.requireNotLess(
        energy,
        Energy.zeroByUnit.getValue(energy.unit),
        "energy",
    )
    RecordValidator.requireNotMore(energy, MAX_ENERGY, "energy")
    // The check is strict, so equal start and end instants fail.
    require(startTime.isBefore(endTime)) { "startTime must be before endTime." }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActiveCaloriesRecord) return false
    if (energy != other.energy) return false

    if (startTime != other.startTime) return false
    if (startZoneOffset != other.startZoneOffset) return false

    if (endTime != other.endTime) return false
    if (endZoneOffset != other.endZoneOffset) return false

    if (metadata != other.metadata) return false

    return true
  }

  override fun hashCode(): Int {
    var result = energy.hashCode()
    result = 31 * result + startTime.hashCode()
    // A null offset hashes as 0, which matches equals treating two null offsets as equal.
    result = 31 * result + (startZoneOffset?.hashCode() ?: 0)
    result = 31 * result + endTime.hashCode()
    result = 31 * result + (endZoneOffset?.hashCode() ?: 0)
    result = 31 * result + metadata.hashCode()
    return result
  }

  public companion object {
    public val MAX_ENERGY: Energy = Energy(1.0E6, EnergyUnitType.KILOCALORIES)
  }
}
