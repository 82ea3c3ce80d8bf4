// Replacement for xUtils 2 (not served by a registry): a SELECT of one entity type, with WHERE and ORDER BY.
package com.lidroid.xutils.db.sqlite;

public class Selector {
    private final Class<?> entityType;
    private WhereBuilder whereBuilder;
    private String orderBy;

    private Selector(Class<?> entityType) {
        this.entityType = entityType;
    }

    public static Selector from(Class<?> entityType) {
        return new Selector(entityType);
    }

    public Selector where(String columnName, String op, Object value) {
        whereBuilder = WhereBuilder.b(columnName, op, value);
        return this;
    }

    public Selector orderBy(String columnName, boolean desc) {
        orderBy = '"' + columnName + '"' + (desc ? " DESC" : " ASC");
        return this;
    }

    public Class<?> getEntityType() {
        return entityType;
    }

    public String getWhere() {
        return whereBuilder == null ? null : whereBuilder.toString();
    }

    public String[] getArgs() {
        return whereBuilder == null ? null : whereBuilder.getArgs();
    }

    public String getOrderBy() {
        return orderBy;
    }
}
