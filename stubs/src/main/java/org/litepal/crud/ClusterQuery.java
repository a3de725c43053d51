// Stands in for LitePal's ClusterQuery (org.litepal.crud.ClusterQuery): the query that
// DataSupport.where(...) returns.
package org.litepal.crud;

import java.util.Arrays;
import java.util.List;

public class ClusterQuery {

    private final String[] conditions;

    ClusterQuery(String[] conditions) {
        this.conditions = conditions;
    }

    /** conditions[0] is the SQL condition with ? placeholders, the rest are its arguments. */
    public <T> List<T> find(Class<T> modelClass) {
        if (conditions.length == 0) {
            return DataSupport.query(modelClass, null, null);
        }
        return DataSupport.query(modelClass, conditions[0],
                Arrays.copyOfRange(conditions, 1, conditions.length));
    }
}
