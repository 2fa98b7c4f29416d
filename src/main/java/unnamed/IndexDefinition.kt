/*
 * Describes a database index by name, uniqueness, columns and sort orders, filling in ASC for each
 * column when no orders are given. Equality and hashing treat every name starting with index_ as
 * the same, so two such indexes compare by uniqueness, columns and orders only.
 */
package unnamed

class IndexDefinition(name: String, val unique: Boolean, val columns: List<String>, orders: List<String>) {
    val name: String
    var orders: List<String>

    override fun equals(other: Any?): Boolean {
        if(this === other) {
            return true
        }

        if(other !is IndexDefinition) {
            return false
        }
        if(unique != other.unique) {
            return false
        }

        if(columns != other.columns) {
            return false
        }
        if(orders != other.orders)
            return false

        // Generated names (prefix "index_") match any other generated name
        return if (name.startsWith("index_")) other.name.startsWith("index_") else name == other.name
    }

    override fun hashCode(): Int {
        // Names starting with index_ all hash to one fixed constant, which keeps hashCode
        // consistent with equals treating those names as equal.
        val nameHash = if (this.name.startsWith("index_")) -1184239155 else this.name.hashCode()
        // Combines the name hash with the uniqueness flag, passes the result with the columns to
        // hashListProduct, and then adds the hash of the orders.
        val combined = CommonHelpers.hashListProduct((nameHash * 31 + (if (this.unique) 1 else 0)) * 31, 31, this.columns)
        return this.orders.hashCode() + combined
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("Index{name='")
        sb.append(this.name)
        sb.append("', unique=")
        sb.append(this.unique)
        sb.append(", columns=")
        sb.append(this.columns)
        sb.append(", orders=")
        return CommonHelpers.appendList(sb, this.orders, "'}")
    }

    init {
        this.name = name
        // Without explicit orders every column sorts ascending
        if (orders.isEmpty()) {
            // For example, columns [a, b] with empty orders become [ASC, ASC], which then equals
            // an index whose orders were given explicitly as [ASC, ASC].
            val size = columns.size
            val arrayList = ArrayList<String>(size)
            for(index in 0 until size) {
                arrayList.add("ASC")
            }
            this.orders = arrayList
        } else {
            this.orders = orders
        }
    }
}
