package unnamed;

public interface SharedContract extends BaseContract, PendingValue {
    ContractDefaults defaultValue = ContractDefaults.INSTANCE;
}
