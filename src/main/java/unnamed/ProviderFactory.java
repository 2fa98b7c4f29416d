/*
 * Provider whose caseIndex picks what each get builds. Case 0 builds a b64 from a Context and a
 * ContextFactory. Any other index builds a PersistentEventStore from new helpers, tu.f, a
 * StoreSchema and secondProvider itself.
 */
package unnamed;

import android.content.Context;

public final class ProviderFactory implements Provider2 {
    public final ValueSource secondProvider;
    public final Provider2 contextProvider;
    public final int caseIndex;

    public ProviderFactory(Provider2 contextProvider, ValueSource secondProvider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.contextProvider = contextProvider;
        this.secondProvider = secondProvider;
    }

    // caseIndex selects which object this provider builds.
    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0:
                // Both providers must be InstanceHolder objects or these casts throw. Case 0 reads
                // the context's instance field directly instead of calling get.
                Context context = (Context) ((InstanceHolder) contextProvider).instance;
                Object obj = ((InstanceHolder) this.secondProvider).get();
                return new b64(context, (ContextFactory) obj);
            default:
                AppUtilityHub executor = new AppUtilityHub(16);
                SizeLimitStrategy schemaManager = new SizeLimitStrategy(14);
                tu eventStoreConfig = tu.f;
                Object obj2 = ((InstanceHolder) this.contextProvider).get();
                return new PersistentEventStore(executor, schemaManager, eventStoreConfig, (StoreSchema) obj2, this.secondProvider);
        }
    }
}
