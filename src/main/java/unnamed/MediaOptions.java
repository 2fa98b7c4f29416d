/*
 * An immutable value holding seventeen settings copied from a ViewportState, where alpha and beta
 * are first converted through j43.a and m43.v. equals compares every field, using t67.r for alpha.
 * hashCode mixes in all fields except mode.
 */
package unnamed;

public class MediaOptions  {

    public final int count;
    public final EmptyValue mode;
    public final int width;
    public final int height;
    public final int depth;
    public final int rows;
    public final l95 third;
    public final int stride;
    public final int columns;
    public final int offset;
    public final l95 fourth;
    public final boolean enabled;
    public final l95 second;
    public final int length;
    public  final l95 first;
    public final j43 alpha;
    public final m43 beta;


    /**
     * Copies each field straight from the state; the constructor itself does no checks, so a null
     * object field here makes equals and hashCode throw later.
     */
    public MediaOptions(ViewportState state) {
        width = state.width;
        height = state.height;
        depth = state.depth;
        stride = state.stride;
        rows = state.rows;
        columns = state.columns;
        enabled = state.enabled;
        first = state.first;
        second = state.second;
        offset = state.offset;
        length = state.length;
        third = state.third;
        mode = state.mode;
        fourth = state.fourth;
        count = state.count;
        alpha = j43.a(state.alpha);
        beta = m43.v(state.beta);
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            MediaOptions other = (MediaOptions)o;
            if (this.width == other.width && this.height == other.height && this.depth == other.depth && this.stride == other.stride && this.enabled == other.enabled && this.rows == other.rows && this.columns == other.columns && this.first.equals(other.first) && this.second.equals(other.second) && this.offset == other.offset && this.length == other.length && this.third.equals(other.third) && this.mode.equals(other.mode) && this.fourth.equals(other.fourth) && this.count == other.count && t67.r(this.alpha, other.alpha) && this.beta.equals(other.beta)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The multipliers are powers of 31 (961 = 31², 29791 = 31³, 28629151 = 31⁵, 887503681 =
        // 31⁶), and int overflow wraps as Java defines it. mode takes no part, so two objects that
        // differ only in mode hash alike.
        int result = (((((((this.width + 31) * 31 + this.height) * 31 + this.depth) * 31 + this.stride) * 28629151 + (this.enabled ? 1 : 0)) * 31 + this.rows) * 31 + this.columns) * 31;
        result = (result + this.first.hashCode()) * 961;
        result = (((result + this.second.hashCode()) * 961 + this.offset) * 31 + this.length) * 31;
        result = (result + this.third.hashCode()) * 31;
        // The 29791 added here is a constant term and does not depend on any field.
        result = ((this.fourth.hashCode() + (29791 + result) * 31) * 31 + this.count) * 887503681;
        result = (result + this.alpha.hashCode()) * 31;
        return result + this.beta.hashCode();
    }


    static {
        // Runs once at class load. It builds a MediaOptions from a fresh ViewportState and calls
        // hg6.G and c1.C with the integers 1 through 31 in order, keeping none of the returned
        // values.
        ViewportState defaults = new ViewportState();
        new MediaOptions(defaults);
        hg6.G(1);
        hg6.G(2);
        hg6.G(3);
        hg6.G(4);
        c1.C(5, 6, 7, 8, 9);
        c1.C(10, 11, 12, 13, 14);
        c1.C(15, 16, 17, 18, 19);
        c1.C(20, 21, 22, 23, 24);
        c1.C(25, 26, 27, 28, 29);
        hg6.G(30);
        hg6.G(31);
    }
}
