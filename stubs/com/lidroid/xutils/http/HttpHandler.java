// Replacement for xUtils 2 (not served by a registry): the handle of a request under way.
package com.lidroid.xutils.http;

public class HttpHandler<T> {
}
