package storeserver;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The cart rules of the store backend's replacement: its total follows every change. */
public class StoreServerTest {
    private static final StoreServer server = new StoreServer();
    private static String base;

    @BeforeClass
    public static void start() throws Exception {
        base = server.start();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    private static JsonObject call(String method, String path, String body) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(base + path))
                .header("Content-Type", "application/json")
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body))
                .build();
        String text = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
        return JsonParser.parseString(text).getAsJsonObject();
    }

    private static double total(long cart) throws Exception {
        return call("GET", "cart/" + cart, null).getAsJsonArray("data").get(0).getAsJsonObject()
                .getAsJsonObject("cart_total").get("amount").getAsDouble();
    }

    @Test
    public void cartTotalFollowsAddChangeDeleteAndCoupon() throws Exception {
        long cart = call("GET", "cart/generate", null).getAsJsonObject("data").get("cart_id").getAsLong();
        call("POST", "cart/" + cart + "/item/1/quick-add", "{\"quantity\":2}");
        // 80, plus 60 for the larger pack and 5 for the gift wrap
        call("POST", "cart/" + cart + "/item/2/add", "{\"quantity\":1,\"options\":[{\"id\":21,\"value\":202},{\"id\":22,\"value\":[203]}]}");
        assertEquals(2 * 39 + 145, total(cart), 0.001);
        String vitamins = call("GET", "cart/" + cart, null).getAsJsonArray("data").get(0).getAsJsonObject()
                .getAsJsonArray("items").get(0).getAsJsonObject().get("item_id").getAsString();
        call("PUT", "cart/" + cart + "/item/" + vitamins, "{\"quantity\":3}");
        assertEquals(3 * 39 + 145, total(cart), 0.001);
        call("POST", "cart/" + cart + "/coupon", "{\"coupon\":\"SAVE10\"}");
        assertEquals((3 * 39 + 145) * 0.9, total(cart), 0.001);
        call("DELETE", "cart/" + cart + "/item/" + vitamins, null);
        assertEquals(145 * 0.9, total(cart), 0.001);
        // more than the per-customer limit of 5 is refused and leaves the cart as it was
        assertEquals(422, call("POST", "cart/" + cart + "/item/1/quick-add", "{\"quantity\":6}")
                .getAsJsonObject("error").get("status").getAsInt());
        call("PUT", "cart/" + cart + "/coupon", null);
        assertEquals(145, total(cart), 0.001);
    }
}
