// Replacement for xUtils 2 (not served by a registry): a database error.
package com.lidroid.xutils.exception;

public class DbException extends Exception {
    public DbException(Throwable cause) {
        super(cause);
    }
}
