// Replacement for xUtils 2 (not served by a registry): the HTTP methods.
package com.lidroid.xutils.http.client;

public class HttpRequest {
    public enum HttpMethod {
        GET, POST
    }
}
