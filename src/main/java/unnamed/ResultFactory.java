package unnamed;

import java.util.List;

public abstract class ResultFactory {
    /**
     * Builds a single WorkData from the whole input list.
     */
    public abstract WorkData create(List inputDataList);
}
