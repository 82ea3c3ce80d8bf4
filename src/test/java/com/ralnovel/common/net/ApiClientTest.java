/*
 * Checks that ApiClient returns parsed JSON for catalogue answers, and null when the server has no
 * such view, answers with an image, or cannot be reached.
 */
package com.ralnovel.common.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import catalogue.CatalogueServer;

import com.ralnovel.tvgame.AppRule;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    @Test
    public void answersJsonOrNullWhenTheServerCannotGiveIt() throws Exception {
        CatalogueServer server = AppRule.serverUp();
        try {
            JSONObject views = ApiClient.Request(ApiEndpoints.ALL_VIEWS, new JSONObject());
            assertEquals("home", views.getJSONArray("allviews").getJSONObject(0).getString("name"));
            JSONObject game = ApiClient.RequestGet(ApiEndpoints.apiUrl + "game",
                    new JSONObject().put("query_type", "apk").put("function", "201"));
            assertEquals("com.example.tank", game.getJSONObject("game").getString("packagename"));
            // A view query the catalogue does not know gives null.
            assertNull(ApiClient.RequestGet(ApiEndpoints.apiUrl + "view?query_type=9", new JSONObject()));
            // A PNG resource is not JSON, so the reply is null.
            assertNull(ApiClient.RequestGet(ApiEndpoints.RESOURCE_URL + "games/101/101_s1.png", new JSONObject()));
        } finally {
            server.stop();
        }
        // serverDown points the app at a free port with nothing listening, so the request fails to
        // connect.
        AppRule.serverDown();
        assertNull(ApiClient.Request(ApiEndpoints.ALL_VIEWS, new JSONObject()));
    }
}
