package unnamed

import com.google.android.material.chip.ChipGroup
import java.util.ArrayList

/**
 * Material's chip group check listener, taken with the checked ids as an ArrayList.
 */
interface ChipsCheckedListener : ChipGroup.OnCheckedStateChangeListener {

    fun onChipsChecked(group: ChipGroup, list: ArrayList<*>)

    override fun onCheckedChanged(group: ChipGroup, checkedIds: List<Int>) = onChipsChecked(group, ArrayList(checkedIds))
}
