package unnamed;

/**
 * Parcel helper of the gms binder proxies (basement's internal.common.zzc). Its library form has
 * a synthetic int field that proxies read only so that the helper class is initialized before a
 * parcel is written; flags stands for that field and is never assigned, so it reads 0.
 */
public final class ParcelHelper {
    public static int flags;

    private ParcelHelper() {
    }
}
