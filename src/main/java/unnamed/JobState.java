/*
 * Lists job lifecycle states, each with a fixed integer code equal to its ordinal.
 */
package unnamed;

public enum JobState
{
    Unknown(0),
    Started(1),
    Interrupted(2),
    Resumed(3),
    Stopped(4),
    Failed(5);

    public final int code;

    JobState(int code)
    {
        this.code = code;
    }

    public static final IndexedFactory factory = new IndexedFactory(14);
}
