package unnamed;

import androidx.work.Data;

import java.util.List;

public abstract class ResultFactory {
    /**
     * Builds a single WorkData from the whole input list.
     */
    public abstract Data create(List inputDataList);
}
