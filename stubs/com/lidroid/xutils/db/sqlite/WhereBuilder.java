// Replacement for xUtils 2 (not served by a registry): builds a WHERE clause and its arguments.
package com.lidroid.xutils.db.sqlite;

import java.util.ArrayList;
import java.util.List;

public class WhereBuilder {
    private final StringBuilder clause = new StringBuilder();
    final List<String> args = new ArrayList<String>();

    public static WhereBuilder b(String columnName, String op, Object value) {
        WhereBuilder builder = new WhereBuilder();
        builder.and(columnName, op, value);
        return builder;
    }

    public WhereBuilder and(String columnName, String op, Object value) {
        if (clause.length() > 0) {
            clause.append(" AND ");
        }
        if (value == null) {
            clause.append('"').append(columnName).append("\" IS ").append("=".equals(op) ? "NULL" : "NOT NULL");
        } else {
            clause.append('"').append(columnName).append("\" ").append(op).append(" ?");
            args.add(String.valueOf(value));
        }
        return this;
    }

    public String[] getArgs() {
        return args.toArray(new String[0]);
    }

    @Override
    public String toString() {
        return clause.toString();
    }
}
