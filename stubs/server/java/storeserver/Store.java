/*
 * The state and the rules of the store backend's replacement (see StoreServer): the catalog from
 * the seed, and the carts, orders, customers, codes, tokens, favorites, comments, reports,
 * ratings, points, addresses and notifications that the requests make and change. Every answer
 * has the shape of the app's models: ResponseModel {success, data, message}, ResponseListModel
 * {data, pagination}, BaseModel for errors, and the bare models where the API interface says so.
 */
package storeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import storeserver.StoreServer.ApiError;
import storeserver.StoreServer.Html;
import storeserver.StoreServer.Req;

/**
 * Holds the whole backend in memory. The constructor loads three classpath seeds and the app's
 * English texts, and register binds each route to a handler. The package-private methods that have
 * no route (deliver, replyToComment, addProduct and the like) change the same state from outside
 * any request. Each handler reads its request, changes the maps and lists below, and either
 * returns the answer or throws ApiError with a status, a field error or, for a closed cart, 303
 * with the cart's replacement. Customers, notifications, carts, lines, orders, comments, uploads
 * and addresses all take their ids from the one counter nextId, so ids of these kinds never
 * collide. price and pageLink read the field current, so it must hold the request being answered
 * while a handler runs.
 */
final class Store {

    // ---- seed ----
    private final JsonObject schema = seed("schema.json");
    /**
     * The products, categories, tags, brands, special offers and gift settings. addBrand adds to
     * its brands array in place, so later requests see the new brand.
     */
    private final JsonObject catalog = seed("catalog.json");
    private final JsonObject settings = seed("store.json");
    /** The English texts are the app's own asset, read from the project directory (the working directory of mvn). */
    private final JsonObject english = read(Path.of("src/main/assets/mockData/translation_file.json"));
    /**
     * Every catalog product by its id, in the seed's order. That is the order all() returns and
     * the suggested sort keeps, and addProduct appends at the end. The map holds the catalog's own
     * JsonObjects, so stock changes made through it show in every later answer.
     */
    private final Map<Long, JsonObject> products = new LinkedHashMap<>();
    /**
     * Field initializers run top to bottom, so this must stay below settings, which would still be
     * null earlier. price() falls back to this code when the request asks for no active currency.
     */
    private final String currency = settings.get("currency").getAsString();

    // ---- state ----
    String baseUrl = "http://127.0.0.1/store/v1/";
    /** The request being answered. */
    Req current;
    /**
     * When true, sendCode also prints each new code with its contact on standard output.
     */
    boolean printCodes;
    /** Pending verification codes by contact ("SA500000001" or an e-mail address). */
    final Map<String, String> codes = new HashMap<>();
    /** Contacts whose code was verified and that may now register. */
    private final Set<String> verified = new HashSet<>();
    /**
     * Every customer by id, in creation order with the seeded ones first. byContact scans them in
     * this order, and the first match wins.
     */
    private final Map<Long, Customer> customers = new LinkedHashMap<>();
    /**
     * Maps each bearer token to its customer. A customer may hold several tokens, since each
     * sign-in adds one. Logout and refresh drop only the token used, while deleteAccount drops
     * every token of that customer.
     */
    private final Map<String, Customer> tokens = new HashMap<>();
    /**
     * Carts are never removed. A cart that became an order stays here with replacedBy set, so its
     * id answers 303 instead of 404.
     */
    private final Map<Long, Cart> carts = new HashMap<>();
    /**
     * Orders in placement order; orderList walks this list backwards to show the newest first.
     */
    private final List<Order> orders = new ArrayList<>();
    /**
     * Comments by key, "product:<id>" or "page:<id>". Each list is newest first, since new
     * comments go in at index 0. The routes that add and read comments must build the key the same
     * way.
     */
    private final Map<String, List<JsonObject>> comments = new HashMap<>();
    /** Who wrote each signed-in comment, by the comment's id: the store's answer is sent to them. */
    private final Map<Long, Customer> commentAuthors = new HashMap<>();
    /**
     * For each comment id, who reported it: "customer-<id>" for a customer, or a fresh random key
     * for each guest report.
     */
    private final Map<Long, Set<String>> reports = new HashMap<>();
    private final List<JsonObject> availabilityRequests = new ArrayList<>();
    private final Random random = new Random();
    /**
     * One counter for the ids of customers, notifications, carts, cart lines, orders, comments,
     * uploads, avatars and addresses. It is incremented before use, so the first id given is 1001.
     */
    private long nextId = 1000;

    /**
     * A customer. Its profile is the JSON the user endpoint answers with, as a copy plus points,
     * unread count and language. profileBonus records whether the complete-profile points were
     * already given.
     */
    private static final class Customer {
        long id;
        JsonObject profile = new JsonObject();
        long points;
        boolean profileBonus;
        String language;
        final Set<Long> favorites = new HashSet<>();
        final List<JsonObject> addresses = new ArrayList<>();
        final List<JsonObject> notifications = new ArrayList<>();
        final Set<String> pushTokens = new HashSet<>();
    }

    /**
     * A cart line. product is the catalog's own object, so its stock is read live. selected is
     * what checkOptions made of the chosen options, and files are the uploads attached through
     * cart/{}/image.
     */
    private static final class Line {
        long itemId;
        JsonObject product;
        int quantity;
        String notes;
        JsonArray selected = new JsonArray();
        final List<JsonObject> files = new ArrayList<>();
    }

    /**
     * A cart; owner is null for a guest's cart, which anyone who knows its id may change.
     */
    private static final class Cart {
        long id;
        Customer owner;
        final List<Line> lines = new ArrayList<>();
        JsonObject coupon;
        JsonObject prize;
        JsonObject shipping;
        /** Set once the cart became an order: requests on it are sent to this cart (303). */
        Long replacedBy;
    }

    /**
     * A placed order. lines is the closed cart's own list, while items and amounts are JSON built
     * once at placement, at the prices and currency of that moment.
     */
    private static final class Order {
        long id;
        String reference;
        Customer customer;
        String date;
        String status = "pending";
        String source = "store";
        /** Placed with an online payment method and not paid yet: payable on its page until payBy (epoch ms). */
        boolean unpaid;
        /**
         * Epoch milliseconds after which an unpaid order can no longer be paid; checkout sets it
         * to 30 minutes after placement.
         */
        long payBy;
        List<Line> lines;
        JsonArray items;
        JsonObject amounts;
        JsonObject shipping;
        JsonObject storeFeedback;
        JsonObject shippingFeedback;
        /**
         * Product ratings by product id; an empty map means the products are not rated yet.
         */
        Map<Long, JsonObject> productFeedback = new HashMap<>();
    }

    Store() {
        // Each catalog product is stored under its id.
        for (JsonElement p : catalog.getAsJsonArray("products")) {
            products.put(p.getAsJsonObject().get("id").getAsLong(), p.getAsJsonObject());
        }
        for (JsonElement c : settings.getAsJsonArray("customers")) {
            JsonObject seed = c.getAsJsonObject().deepCopy();
            Customer customer = newCustomer();
            // Seeded customers go through newCustomer, so each gets an id and the seed
            // notifications like a registered one. The points are taken out of the profile copy
            // because userJson reports them from the points field. profileBonus is set so a seeded
            // customer never earns the complete-profile points.
            customer.points = seed.remove("points").getAsLong();
            customer.profile = seed;
            customer.profileBonus = true;
        }
    }

    /** What the store's staff do when the order reached the customer. */
    void deliver(long orderId) {
        // An unknown id throws IllegalArgumentException. An order that is not pending, because it
        // is already delivered or cancelled, throws IllegalStateException.
        Order order = orders.stream().filter(o -> o.id == orderId).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no order " + orderId));
        if (!order.status.equals("pending")) throw new IllegalStateException("order " + orderId + " is " + order.status);
        order.status = "delivered";
        if (order.customer != null) {
            // the customer is asked to rate what arrived
            JsonObject note = orderNote(order, "Your order " + order.reference + " was delivered: rate it");
            note.getAsJsonObject("type").addProperty("name", "Rating");
            notify(order.customer, note);
        }
    }

    /** What time does to an order waiting for its online payment: the time to pay it runs out. */
    void endPaymentTime(long orderId) {
        Order order = orders.stream().filter(o -> o.id == orderId).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no order " + orderId));
        // One millisecond in the past, so payable() refuses the order at once and orderJson
        // reports a payment_deadline of 0.
        order.payBy = System.currentTimeMillis() - 1;
    }

    /** What the store's staff do when they answer a comment: the answer shows under it, and a signed-in author is told. */
    void replyToComment(long commentId, String reply) {
        // Scans every comment list, on pages and on products, for the id. The first match gets the
        // reply and the method returns, so only an unknown id reaches the exception below.
        for (Map.Entry<String, List<JsonObject>> e : comments.entrySet()) {
            for (JsonObject comment : e.getValue()) {
                if (comment.get("id").getAsLong() != commentId) continue;
                JsonObject answer = new JsonObject(); // the store's reply is a comment too
                answer.addProperty("content", reply);
                answer.addProperty("comment_date", now());
                comment.add("reply", answer);
                // The key is spelled "replay_date", the same as in newComment.
                comment.addProperty("replay_date", now());
                Customer author = commentAuthors.get(commentId);
                // Only the signed-in author of a product comment is notified. The note's type id
                // is the product id cut from the key: "product:12" gives 12. Guests have no author
                // entry, and page comments have keys that start with "page:".
                if (author != null && e.getKey().startsWith("product:")) {
                    JsonObject type = new JsonObject();
                    type.addProperty("name", "Comment");
                    type.addProperty("id", Long.parseLong(e.getKey().substring("product:".length())));
                    JsonObject note = new JsonObject();
                    note.add("type", type);
                    note.addProperty("note", "The store answered your comment");
                    note.addProperty("color", "#0B6E4F");
                    notify(author, note);
                }
                return;
            }
        }
        throw new IllegalArgumentException("no comment " + commentId);
    }

    /** What the store's staff do when they add a product to a category: a copy of the product [like] under a new id and name. */
    long addProduct(long like, String name) {
        // The copy keeps the original's category, brand, prices and stock. An unknown [like]
        // throws ApiError 404 from product().
        JsonObject p = product(like).deepCopy();
        // The new id is one above the highest existing product id: ids 1 to 12 give 13, and an
        // empty catalog gives 1.
        long id = products.keySet().stream().mapToLong(Long::longValue).max().orElse(0) + 1;
        p.addProperty("id", id);
        p.addProperty("name", name);
        // The id suffix ("-13") gives the copy a sku and slug of its own. Without it, decodeId,
        // which returns the first matching product, would always find the original.
        p.addProperty("sku", str(p, "sku") + "-" + id);
        p.addProperty("slug", str(p, "slug") + "-" + id);
        products.put(id, p);
        return id;
    }

    /** What the store's staff do when they add a brand: a new brand, without products yet; returns its id. */
    long addBrand(String name) {
        JsonArray brands = catalog.getAsJsonArray("brands");
        // As with products, the id is one above the highest brand id, or 1 when there are none.
        long id = brands.asList().stream().mapToLong(b -> b.getAsJsonObject().get("id").getAsLong()).max().orElse(0) + 1;
        JsonObject brand = new JsonObject();
        brand.addProperty("id", id);
        brand.addProperty("name", name);
        brands.add(brand);
        return id;
    }

    /** What the store's staff do when they add a page: it is served under a new id and listed in the about's pages section. */
    void addPage(String name, String content) {
        JsonArray pages = settings.getAsJsonArray("pages");
        // Page ids are kept as strings but compared as numbers: ids "1" to "9" give "10".
        String id = String.valueOf(pages.asList().stream().mapToLong(p -> Long.parseLong(str(p.getAsJsonObject(), "id"))).max().orElse(0) + 1);
        JsonObject page = new JsonObject();
        page.addProperty("id", id);
        page.addProperty("name", name);
        page.addProperty("content", content);
        pages.add(page);
        // The page is listed in every about section of type Pages, numbered after that section's
        // last item.
        for (JsonElement section : settings.getAsJsonArray("about")) {
            if (!"Pages".equals(str(section.getAsJsonObject(), "type"))) continue;
            JsonArray items = section.getAsJsonObject().getAsJsonArray("items");
            JsonObject item = new JsonObject();
            item.addProperty("order", items.size() + 1);
            item.addProperty("id", id);
            item.addProperty("name", name);
            items.add(item);
        }
    }

    /** What the store's staff do when they add a component at the end of the home page: its type and its settings, as JSON. */
    void addHomeComponent(String type, String settingsJson) {
        JsonObject component = new JsonObject();
        component.addProperty("type", type);
        // The settings string is parsed first, so malformed JSON throws before anything is added.
        // homepage() fills in the items of a products section that has none.
        component.add("settings", JsonParser.parseString(settingsJson));
        settings.getAsJsonArray("homepage").add(component);
    }

    /** What the store's staff do when they take every component off the home page. */
    void clearHomePage() {
        // homepage() reads this array on each request, so the next home page is empty.
        settings.add("homepage", new JsonArray());
    }

    void setThemeType(String themeType) {
        if (!themeType.equals("default") && !themeType.equals("menu")) {
            throw new IllegalArgumentException("theme type is default or menu: " + themeType);
        }
        // mobile-app/schema serves this same object, so the next schema request carries the
        // change.
        schema.getAsJsonObject("app_data").addProperty("theme_type", themeType);
    }

    /** The categories design the schema announces: "Default" (the category tree) or "Custom" (the store's sections). */
    void setCategoriesDesign(String design) {
        if (!design.equals("Default") && !design.equals("Custom")) {
            throw new IllegalArgumentException("categories design is Default or Custom: " + design);
        }
        // Read again by classifications() on each request, and served in the schema itself.
        schema.getAsJsonObject("app_data").addProperty("categories_design", design);
    }

    /** Switches a part of the custom categories design on or off: show_search_bar, show_top_menu or show_side_menu. */
    void showInCategories(String part, boolean shown) {
        // Only parts already present in the seed's design can be set. An unknown name throws
        // rather than adding a new key.
        JsonObject design = settings.getAsJsonObject("classifications").getAsJsonObject("design");
        if (!design.has(part)) throw new IllegalArgumentException("no such part of the categories design: " + part);
        design.addProperty(part, shown);
    }

    /** The store's payment methods as the app reads them: each method's name, and whether the store takes it. */
    private JsonObject paymentMethods() {
        // Keyed by method name, so of two seed methods with one name, only the later one is kept.
        JsonObject methods = new JsonObject();
        for (JsonElement m : settings.getAsJsonArray("payment_methods")) {
            methods.addProperty(str(m.getAsJsonObject(), "name"), bool(m.getAsJsonObject(), "enabled"));
        }
        return methods;
    }

    /** The custom categories' sections, in the design type that the schema announces. */
    private JsonObject classifications() {
        // A deep copy, so the design type written here never lands in settings. The type comes
        // from the schema, where setCategoriesDesign puts it.
        JsonObject answer = settings.getAsJsonObject("classifications").deepCopy();
        answer.getAsJsonObject("design").add("type", schema.getAsJsonObject("app_data").get("categories_design"));
        return answer;
    }

    /** Sets one of the store settings the schema announces, given as JSON. */
    void setSetting(String name, String json) {
        // Handlers such as addComment, applyCoupon and exchangePoints read these settings on each
        // request, so a change applies to the next request.
        schema.getAsJsonObject("settings").add(name, JsonParser.parseString(json));
    }

    /** Adds an intro page to the schema: its image URL in the large and the medium size. */
    void addIntroPage(String largeImage, String mediumImage) {
        JsonObject appData = schema.getAsJsonObject("app_data");
        // The first call creates the list. Each call adds one page, a two-element array of the
        // large and the medium image.
        if (!appData.has("intro_images")) appData.add("intro_images", new JsonArray());
        JsonArray page = new JsonArray();
        for (String[] size : new String[][]{{"LargeImage", largeImage}, {"MediumImage", mediumImage}}) {
            JsonObject image = new JsonObject();
            image.addProperty("type", size[0]);
            image.addProperty("image", size[1]);
            page.add(image);
        }
        appData.getAsJsonArray("intro_images").add(page);
    }

    /** What the store's staff do when they publish an ad bar: its text, the pages it shows on, and what a tap opens (a type name with its id or url). */
    void addAd(String description, List<String> pages, String typeName, Long id, String url) {
        JsonObject ad = new JsonObject();
        ad.addProperty("description", description);
        JsonArray on = new JsonArray();
        pages.forEach(on::add);
        ad.add("pages", on);
        JsonObject type = new JsonObject();
        type.addProperty("name", typeName);
        // The id and the url are each optional; a null one leaves its key out of the type.
        if (id != null) type.addProperty("id", id);
        if (url != null) type.addProperty("url", url);
        ad.add("type", type);
        settings.getAsJsonArray("advertisements").add(ad);
    }

    /** The assistant bar the schema announces under the app bar: "Search" or "Category" (the categories strip). */
    void setAssistantBar(String type) {
        if (!type.equals("Search") && !type.equals("Category")) {
            throw new IllegalArgumentException("assistant bar type is Search or Category: " + type);
        }
        schema.getAsJsonObject("app_data").getAsJsonObject("assistant_bar").addProperty("type", type);
    }

    /**
     * Seeds are classpath resources under /storeserver/. A missing one throws
     * IllegalStateException, which translations() turns into a 404.
     */
    private static JsonObject seed(String name) {
        try (InputStream in = Store.class.getResourceAsStream("/storeserver/" + name)) {
            if (in == null) throw new IllegalStateException("seed " + name + " is not on the classpath");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject read(Path file) {
        // The path is relative, so it resolves against the working directory. A missing file stops
        // the store's construction with a message naming the absolute path.
        try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("can't read " + file.toAbsolutePath() + "; start the server in the project directory", e);
        }
    }

    // ---- endpoints ----

    void register(StoreServer s) {
        // app schema, texts, store data
        s.route("GET", "mobile-app/schema", r -> ok(schema, null));
        // The one path segment is the language code: translations/ar.json asks for ar.
        s.route("GET", "translations/{}.json", this::translations);
        // The seed lists are served as one page of up to 100, whatever page the request asks for.
        s.route("GET", "advertisements", r -> list(settings.getAsJsonArray("advertisements"), 1, 100));
        s.route("GET", "store/about", r -> list(settings.getAsJsonArray("about"), 1, 100));
        s.route("GET", "payment/methods", r -> ok(paymentMethods(), null));
        s.route("GET", "component/classifications", r -> ok(classifications(), null));
        s.route("GET", "component/homepage", this::homepage);
        s.route("GET", "products/categories", r -> list(catalog.getAsJsonArray("categories"), 1, 100));
        s.route("GET", "store/pages/{}", r -> ok(page(r.param(0)), null));
        // page() runs first and throws 404 for an unknown page. The key is built from the page's
        // own id, so the routes that list and post comments share it.
        s.route("GET", "store/pages/{}/comments", r -> commentList("page:" + page(r.param(0)).get("id").getAsString(), r));
        // The last argument names the schema setting that must be true for a comment to be
        // accepted.
        s.route("POST", "store/pages/{}/comments", r -> addComment("page:" + page(r.param(0)).get("id").getAsString(), r, "is_page_feedback_enabled"));
        s.route("PATCH", "customers/languages/{}", this::setLanguage);
        s.route("POST", "decode-id", this::decodeId);
        s.route("GET", "branches", r -> list(settings.getAsJsonArray("branches"), 1, 100));

        // products
        s.route("GET", "products/most-sales", r -> products(r, all(), "most_sales"));
        s.route("GET", "products/latest", r -> products(r, all(), "latest"));
        // Only products with has_special_price. With no default sort, they keep the catalog's
        // order.
        s.route("GET", "products/offers", r -> titled(products(r, all().stream().filter(p -> bool(p, "has_special_price")).toList(), null), "Offers"));
        // Arguments are evaluated left to right, so an unknown category fails in inCategory with
        // 404 before categoryName is reached.
        s.route("GET", "products/category/{}", r -> titled(products(r, inCategory(r.param(0)), null),
                categoryName(catalog.getAsJsonArray("categories"), r.param(0))));
        s.route("GET", "products/search", r -> products(r, search(r.query.getOrDefault("query", "")), null));
        s.route("GET", "products/tags/{}", r -> products(r, tagged(r.id(0)), null));
        s.route("GET", "products/favorites", r -> favorites(auth(r)));
        s.route("POST", "products/favorites/{}", r -> favorite(r, true));
        s.route("DELETE", "products/favorites/{}", r -> favorite(r, false));
        s.route("GET", "products/{}/details", r -> ok(details(product(r.id(0)), customer(r)), null));
        s.route("GET", "products/maybe-you-like/{}", this::maybeYouLike);
        // The key uses the product's id element as JSON text, e.g. "product:12". details() and
        // rate() build the same text; a different form would split one product's comments into two
        // lists.
        s.route("GET", "products/{}/comments", r -> commentList("product:" + product(r.id(0)).get("id"), r));
        s.route("POST", "products/{}/comments", r -> addComment("product:" + product(r.id(0)).get("id"), r, "is_feedback_enabled"));
        s.route("GET", "products/{}/specialoffer", r -> list(specialOffers(product(r.id(0)), customer(r)), 1, 100));
        s.route("GET", "products/{}/size-guides", r -> list(arrayOr(product(r.id(0)), "size_guides"), 1, 100));
        s.route("GET", "products/{}/buy-as-gift", r -> ok(giftData(product(r.id(0))), null));
        s.route("POST", "products/{}/buy-as-gift", this::buyAsGift);
        s.route("POST", "products/buy-as-gift/image", r -> ok(upload(r), null));
        s.route("POST", "products/{}/availability-notify", this::availabilityNotify);
        s.route("POST", "feedback/{}/report", this::report);
        s.route("POST", "checkout/quick-checkout", this::quickCheckout);
        s.route("GET", "brands", this::brands);
        s.route("GET", "brands/{}", this::brandDetails);

        // cart and checkout
        s.route("GET", "cart/generate", r -> ok(cartRef(newCart(customer(r))), null));
        // The cart endpoint answers with a list page that holds the one cart.
        s.route("GET", "cart/{}", r -> {
            JsonArray one = new JsonArray();
            one.add(cartJson(cart(r)));
            return list(one, 1, 1);
        });
        s.route("POST", "cart/{}/item/{}/quick-add", r -> addItem(r, false));
        s.route("POST", "cart/{}/item/{}/add", r -> addItem(r, true));
        s.route("PUT", "cart/{}/item/{}", this::updateItem);
        s.route("DELETE", "cart/{}/item/{}", this::deleteItem);
        s.route("POST", "cart/{}/option-image", r -> {
            // Called only for its checks (404, 303, 403). This upload is not attached to any line,
            // and the answer carries its full address.
            cart(r);
            JsonObject image = upload(r);
            JsonObject data = new JsonObject();
            data.addProperty("filePath", str(image, "base_url") + str(image, "url"));
            return ok(data, null);
        });
        // the path names the cart line (its item id), as the line's upload sheet sends it
        s.route("POST", "cart/{}/image", r -> {
            Line line = lineOf(r);
            JsonObject image = upload(r);
            line.files.add(image);
            return ok(image, null);
        });
        s.route("GET", "cart/{}/assign", this::assignCart);
        s.route("GET", "cart/{}/status", this::cartStatus);
        s.route("POST", "cart/{}/coupon", this::applyCoupon);
        s.route("PUT", "cart/{}/coupon", this::removeCoupon);
        s.route("POST", "cart/{}/exchange_loyalty_point", r -> exchangePoints(r, true));
        s.route("PUT", "cart/{}/exchange_loyalty_point", r -> exchangePoints(r, false));
        s.route("POST", "cart/{}/assign-shipping", this::assignShipping);
        s.route("GET", "cart/booking/product/{}", this::booking);
        s.route("GET", "checkout/{}", this::checkoutPage);
        s.route("POST", "checkout/{}", this::checkout);

        // account
        s.route("POST", "auth/{}/send_verification", r -> sendCode(r, r.param(0)));
        // The resend path names no type, so a body with an email key means e-mail, and anything
        // else means the mobile number.
        s.route("POST", "auth/resend_verification", r -> sendCode(r, r.json().has("email") ? "email" : "mobile"));
        s.route("POST", "auth/{}/verify", this::verify);
        s.route("POST", "auth/register", this::registerCustomer);
        s.route("POST", "auth/refresh", this::refresh);
        s.route("POST", "auth/logout", r -> {
            // auth() runs first, so an unknown token answers 401 instead of a success.
            auth(r);
            tokens.remove(r.bearer());
            return success("Signed out");
        });
        s.route("POST", "customers/delete_account", this::deleteAccount);
        s.route("GET", "auth/user", r -> ok(userJson(auth(r)), null));
        s.route("POST", "profile/update", this::updateProfile);
        s.route("POST", "profile/contacts/update", this::updateContacts);
        s.route("POST", "onesignal", r -> {
            // The token goes into a set, so sending the same one twice stores it once.
            auth(r).pushTokens.add(required(r.json(), "token"));
            return success("Token saved");
        });

        // orders and ratings
        s.route("GET", "orders", this::orderList);
        s.route("GET", "orders/{}", r -> ok(orderDetails(order(r)), null));
        s.route("POST", "orders/cancel/{}", this::cancelOrder);
        // No auth here: payable() finds the order by id alone and refuses one that is paid, not
        // pending or past its time.
        s.route("GET", "orders/{}/pay", r -> payPage(payable(r)));
        s.route("POST", "orders/{}/pay", this::pay);
        s.route("GET", "orders/{}/track", this::trackPage);
        s.route("GET", "reorder/{}", this::reorder);
        s.route("GET", "rating", this::ratingList);
        s.route("GET", "rating/{}", r -> ok(ratingDetails(order(r)), null));
        s.route("POST", "rating/store", r -> rate(r, "store"));
        s.route("POST", "rating/shipping", r -> rate(r, "shipping"));
        s.route("POST", "rating/products", r -> rate(r, "products"));

        // loyalty, notifications, addresses
        s.route("GET", "loyalty-system/program", this::loyaltyProgram);
        // Twenty notifications a page, newest first, because notify() puts each one at the front.
        s.route("GET", "notifications", r -> list(jsonArray(auth(r).notifications), r.queryInt("page", 1), 20));
        s.route("POST", "notifications", this::markRead);
        s.route("GET", "address", r -> list(deliverable(auth(r)), 1, 100));
        s.route("POST", "address/location", this::addAddress);
        s.route("PUT", "address/location/{}", this::updateAddress);
        s.route("DELETE", "address/{}", this::deleteAddress);
    }

    // ---- envelopes ----

    private static JsonObject ok(JsonElement data, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        // A null data is written as an explicit JSON null, unlike success(), whose answer has no
        // data key at all. A null message also becomes JSON null.
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        o.addProperty("message", message);
        return o;
    }

    /** One page of a list, with its pagination; next is the next page's link, null on the last. */
    private JsonObject list(JsonArray items, int page, int perPage) {
        // Pages and page sizes below 1 count as 1.
        page = Math.max(page, 1);
        perPage = Math.max(perPage, 1);
        JsonArray slice = new JsonArray();
        // With 45 items and 20 a page, page 2 holds indices 20 to 39 and links to page 3, since 40
        // < 45. Page 3 holds 40 to 44, and its next is null, since 60 is not below 45. A page past
        // the end gives empty data.
        for (int i = (page - 1) * perPage; i < Math.min(items.size(), page * perPage); i++) slice.add(items.get(i));
        JsonObject pagination = new JsonObject();
        pagination.addProperty("current_page", page);
        pagination.addProperty("total", items.size());
        pagination.addProperty("next", page * perPage < items.size() ? pageLink(page + 1) : null);
        JsonObject o = new JsonObject();
        o.add("data", slice);
        o.add("pagination", pagination);
        return o;
    }

    /** The link of another page of the list the current request asked for. */
    private String pageLink(int page) {
        // Built from baseUrl and the request path minus the length of StoreServer.ROOT, so it
        // works only while current holds the request being answered.
        StringBuilder link = new StringBuilder(baseUrl).append(current.path.substring(StoreServer.ROOT.length())).append("?page=").append(page);
        current.query.forEach((k, v) -> {
            // Every other query parameter is kept, with its value URL-encoded, in the query map's
            // own order.
            if (!k.equals("page")) link.append('&').append(k).append('=').append(java.net.URLEncoder.encode(v, StandardCharsets.UTF_8));
        });
        return link.toString();
    }

    private static JsonObject success(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", message);
        return o;
    }

    /**
     * An amount of the store's currency, in the currency the request asks for in its "Currency"
     * header: one of the schema's active currencies, at its rate; any other reads as the store's.
     */
    private JsonObject price(double amount) {
        String code = currency;
        double rate = 1;
        // current is null while the constructor builds the seed customers' notifications; the
        // store's currency is used then.
        String asked = current == null ? null : current.headers.get("currency");
        for (JsonElement e : schema.getAsJsonArray("currencies")) {
            JsonObject c = e.getAsJsonObject();
            // Only an active currency with a rate is taken. An unknown, inactive or rate-less code
            // falls back to the store's currency at rate 1. If a code is listed twice, the last
            // match wins.
            if (str(c, "code").equals(asked) && "active".equals(str(c, "status")) && c.has("rate")) {
                code = asked;
                rate = c.get("rate").getAsDouble();
            }
        }
        JsonObject o = new JsonObject();
        // Rounded to cents after conversion: 10 at rate 0.27 gives round(270) / 100 = 2.7.
        o.addProperty("amount", Math.round(amount * rate * 100) / 100.0);
        o.addProperty("currency", code);
        return o;
    }

    // ---- customers and codes ----

    private Customer newCustomer() {
        Customer c = new Customer();
        c.id = ++nextId;
        customers.put(c.id, c);
        // Each customer gets a fresh copy of every seed notification. Each seed notification needs
        // a campaign object, since the target product id is read from it without a check.
        for (JsonElement n : settings.getAsJsonArray("notifications")) {
            JsonObject note = n.getAsJsonObject().deepCopy();
            JsonElement target = note.getAsJsonObject("campaign").remove("target_product_id");
            // The product id is replaced by the product's listing, built for this customer. An
            // unknown id throws ApiError 404.
            if (target != null) note.getAsJsonObject("campaign").add("target_product", listJson(product(target.getAsLong()), c));
            // notify() puts each note at the front, so a customer sees the seed notifications in
            // reverse seed order.
            notify(c, note);
        }
        return c;
    }

    /** A campaign the store's staff send to a customer, found by e-mail: its title, its content and the product it offers. */
    void sendCampaign(String email, String title, String content, long productId) {
        // byContact compares e-mail addresses ignoring case. No match throws
        // IllegalArgumentException.
        Customer c = byContact(email.toLowerCase(Locale.ROOT));
        if (c == null) throw new IllegalArgumentException("no customer " + email);
        JsonObject campaign = new JsonObject();
        campaign.addProperty("title", title);
        campaign.addProperty("content", content);
        campaign.addProperty("target_type", "TargetBuyProduct");
        campaign.add("target_product", listJson(product(productId), c));
        JsonObject type = new JsonObject();
        type.addProperty("name", "Campaign");
        JsonObject note = new JsonObject();
        note.add("type", type);
        note.addProperty("note", title);
        note.addProperty("color", "#0B6E4F");
        note.add("campaign", campaign);
        notify(c, note);
    }

    private void notify(Customer c, JsonObject note) {
        // Any id the note brings is overwritten with a fresh one, and the note always starts
        // unread.
        note.addProperty("id", ++nextId);
        JsonObject status = new JsonObject();
        status.addProperty("name", "unread");
        note.add("status", status);
        note.addProperty("ago_time", "now");
        c.notifications.add(0, note);
    }

    /** The signed-in customer, or null for a guest (an unknown or revoked token reads as one). */
    private Customer customer(Req r) {
        String token = r.bearer();
        return token == null ? null : tokens.get(token);
    }

    private Customer auth(Req r) {
        Customer c = customer(r);
        if (c == null) throw new ApiError(401, "Unauthenticated");
        return c;
    }

    private String login(Customer c) {
        // A random UUID without its dashes: 32 hexadecimal characters.
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, c);
        return token;
    }

    private static String required(JsonObject body, String name) {
        JsonElement e = body.get(name);
        // A missing key, a JSON null and a blank string all count as absent. The value returned is
        // trimmed.
        if (e == null || e.isJsonNull() || e.getAsString().isBlank()) throw ApiError.field(name, "The " + name + " field is required");
        return e.getAsString().trim();
    }

    /** The contact a body names: the e-mail address, or the mobile number with its country. */
    private static String contact(JsonObject body, String type) {
        if (type.equals("email")) return required(body, "email").toLowerCase(Locale.ROOT);
        if (!type.equals("mobile") && !type.equals("phone")) throw new ApiError(404, "Not found");
        // A mobile contact is the upper-cased country code followed by the number without leading
        // zeros: "sa" and "0500000001" give "SA500000001", the same form byContact builds from a
        // profile. Any type other than email, mobile or phone answers 404.
        return required(body, "country_code").toUpperCase(Locale.ROOT) + required(body, "phone").replaceFirst("^0+", "");
    }

    private Customer byContact(String contact) {
        for (Customer c : customers.values()) {
            JsonObject p = c.profile;
            if (p.has("email") && !p.get("email").isJsonNull() && p.get("email").getAsString().equalsIgnoreCase(contact)) return c;
            if (p.has("phone") && p.get("phone").isJsonObject()) {
                // The stored number is a JSON number, so it has no leading zeros and prints as
                // 500000001. With country_code "SA", this matches the contact "SA500000001".
                String mobile = str(p, "country_code") + p.getAsJsonObject("phone").get("number").getAsString();
                if (mobile.equals(contact)) return c;
            }
        }
        return null;
    }

    private JsonObject sendCode(Req r, String type) {
        String contact = contact(r.json(), type);
        // A new code is never the one it replaces, so a resent code is told apart from the old one.
        String previous = codes.get(contact);
        String code;
        do {
            // Four digits with leading zeros, so 7 becomes "0007".
            code = String.format("%04d", random.nextInt(10000));
        } while (code.equals(previous));
        codes.put(contact, code);
        // A new code cancels any earlier verification, so the contact must verify this code before
        // it can register.
        verified.remove(contact);
        if (printCodes) System.out.println("code for " + contact + ": " + code);
        return success("The code was sent");
    }

    private void checkCode(String contact, JsonObject body) {
        String code = required(body, "code");
        // A wrong code leaves the pending one in place. A right one is removed, so each code works
        // only once.
        if (!code.equals(codes.get(contact))) throw ApiError.field("code", "The code is invalid");
        codes.remove(contact);
    }

    /** Verifies the code: a known customer signs in, a new contact is asked to register. */
    private JsonObject verify(Req r) {
        String contact = contact(r.json(), r.param(0));
        checkCode(contact, r.json());
        Customer c = byContact(contact);
        JsonObject answer = new JsonObject();
        if (c == null) {
            // The contact is remembered as verified; registerCustomer accepts only such contacts
            // and forgets them once used.
            verified.add(contact);
            answer.addProperty("case", "REGISTER");
        } else {
            answer.addProperty("case", "LOGIN");
            answer.addProperty("token", login(c));
        }
        return answer;
    }

    private JsonObject registerCustomer(Req r) {
        JsonObject body = r.json();
        // Any verified_by other than "email" means the mobile number, so a body without the key is
        // checked as a mobile contact.
        String type = "email".equals(str(body, "verified_by")) ? "email" : "mobile";
        String contact = contact(body, type);
        // The checks run in this order: the contact must be verified, it must not be registered
        // yet, and any e-mail address given must belong to nobody. The verification is spent only
        // after all three pass.
        if (!verified.contains(contact)) throw ApiError.field("code", "The contact is not verified");
        if (byContact(contact) != null) throw ApiError.field(type.equals("email") ? "email" : "phone", "This contact is already registered");
        String email = str(body, "email");
        if (email != null && email.isBlank()) email = null;
        if (email != null && byContact(email.toLowerCase(Locale.ROOT)) != null) throw ApiError.field("email", "The email has already been taken");
        verified.remove(contact);
        Customer c = newCustomer();
        c.profile.addProperty("first_name", required(body, "first_name"));
        c.profile.addProperty("last_name", required(body, "last_name"));
        if (email != null) c.profile.addProperty("email", email);
        if (str(body, "phone") != null && !str(body, "phone").isBlank()) {
            JsonObject phone = new JsonObject();
            phone.addProperty("code", str(body, "country_key"));
            // Stored as a JSON number without leading zeros, the form byContact reads back.
            phone.addProperty("number", Long.parseLong(required(body, "phone").replaceFirst("^0+", "")));
            c.profile.add("phone", phone);
            c.profile.addProperty("country_code", required(body, "country_code").toUpperCase(Locale.ROOT));
        }
        // A new customer who gave both a first name and an e-mail address gets the
        // complete-profile points at once.
        profileBonus(c);
        JsonObject answer = new JsonObject();
        answer.addProperty("case", "LOGIN");
        answer.addProperty("token", login(c));
        return answer;
    }

    private JsonObject refresh(Req r) {
        String old = required(r.json(), "token");
        // The old token is removed before the new one is issued, so each token can be refreshed
        // only once. An unknown token answers 401.
        Customer c = tokens.remove(old);
        if (c == null) throw new ApiError(401, "Unauthenticated");
        JsonObject answer = new JsonObject();
        answer.addProperty("case", "LOGIN");
        answer.addProperty("token", login(c));
        return answer;
    }

    private JsonObject deleteAccount(Req r) {
        Customer c = auth(r);
        customers.remove(c.id);
        // Every token of this customer is dropped, so each of them reads as a guest from now on.
        tokens.values().removeIf(x -> x == c);
        return success("The account was deleted");
    }

    private JsonObject userJson(Customer c) {
        // A copy, so the counts added below never get stored in the profile.
        JsonObject u = c.profile.deepCopy();
        // Only unread notifications are counted.
        u.addProperty("notifications", c.notifications.stream().filter(n -> isUnread(n)).count());
        u.addProperty("loyalty_program_points", c.points);
        if (c.language != null) u.addProperty("language", c.language);
        return u;
    }

    private static boolean isUnread(JsonObject note) {
        return "unread".equals(note.getAsJsonObject("status").get("name").getAsString());
    }

    private JsonObject updateProfile(Req r) {
        Customer c = auth(r);
        StoreServer.Multipart form = r.multipart();
        // Every file is checked before any field changes, so a rejected file leaves the whole
        // profile as it was.
        for (String[] file : form.files) {
            // The avatar must be a picture, told by its file's extension.
            if (!file[1].toLowerCase().matches(".*\\.(jpe?g|png|gif|webp)")) throw ApiError.field("image_file", "The image file must be an image");
        }
        for (String field : List.of("first_name", "last_name", "birthday")) {
            // Only the fields the form carries change; the others keep their values.
            if (form.fields.containsKey(field)) c.profile.addProperty(field, form.fields.get(field));
        }
        if (form.fields.containsKey("gender")) {
            String gender = form.fields.get("gender");
            if (!gender.equals("male") && !gender.equals("female")) throw ApiError.field("gender", "The gender is invalid");
            c.profile.addProperty("gender", gender);
        }
        for (String[] file : form.files) {
            // Each file sets the avatar in turn, so with several files the last one wins. The
            // address joins baseUrl, a fresh id and the file name.
            c.profile.addProperty("avatar", baseUrl + "uploads/" + (++nextId) + "-" + file[1]);
        }
        profileBonus(c);
        return ok(userJson(c), "The profile was saved");
    }

    /** Points for a complete profile (a name and an e-mail address), once. */
    private void profileBonus(Customer c) {
        if (c.profileBonus || str(c.profile, "first_name") == null || str(c.profile, "email") == null) return;
        // The flag is set even when pointsFor gives 0, so the bonus is given at most once and
        // never later.
        c.profileBonus = true;
        c.points += pointsFor("CompletePersonalInformation");
    }

    private JsonObject updateContacts(Req r) {
        Customer c = auth(r);
        JsonObject body = r.json();
        String type = required(body, "type");
        String contact = contact(body, type);
        // The code must have been sent to the new contact, not to the old one.
        checkCode(contact, body);
        Customer other = byContact(contact);
        // A contact already on this customer's own profile may be taken again; one held by someone
        // else is refused.
        if (other != null && other != c) throw ApiError.field(type.equals("email") ? "email" : "phone", "This contact is already registered");
        if (type.equals("email")) {
            // Stored as sent (trimmed), while the code was checked under the lower-case form.
            // byContact ignores case, so both forms match.
            c.profile.addProperty("email", required(body, "email"));
            profileBonus(c);
        } else {
            JsonObject phone = new JsonObject();
            phone.addProperty("code", str(body, "country_key"));
            phone.addProperty("number", Long.parseLong(required(body, "phone").replaceFirst("^0+", "")));
            c.profile.add("phone", phone);
            c.profile.addProperty("country_code", required(body, "country_code").toUpperCase(Locale.ROOT));
        }
        return success("The contact was updated");
    }

    private JsonObject setLanguage(Req r) {
        String lang = r.param(0);
        boolean supported = false;
        for (JsonElement l : schema.getAsJsonObject("languages").getAsJsonArray("supported")) {
            // The language must be one of the schema's supported iso_code values, compared
            // exactly, case included.
            supported |= lang.equals(str(l.getAsJsonObject(), "iso_code"));
        }
        if (!supported) throw ApiError.field("language", "The language is not supported");
        Customer c = customer(r);
        // A guest's change is answered as a success but stored nowhere.
        if (c != null) c.language = lang;
        JsonObject data = new JsonObject();
        data.addProperty("language", lang);
        return ok(data, "The language was changed");
    }

    private JsonObject translations(Req r) {
        try {
            // English comes from the app's own asset. Any other code is looked up on the
            // classpath, and a missing file answers 404.
            return r.param(0).equals("en") ? english : seed("translations/" + r.param(0) + ".json");
        } catch (IllegalStateException e) {
            throw new ApiError(404, "No translations for " + r.param(0));
        }
    }

    // ---- catalog ----

    private List<JsonObject> all() {
        // A new list each time, so callers may sort it without changing the catalog's order.
        return new ArrayList<>(products.values());
    }

    private JsonObject product(long id) {
        JsonObject p = products.get(id);
        if (p == null) throw new ApiError(404, "The product was not found");
        return p;
    }

    private List<JsonObject> inCategory(String categoryId) {
        Set<String> ids = new HashSet<>();
        // Collects the category and every category below it: asking for 3 in a tree 1 > (2, 3 > 4)
        // gives {3, 4}. Products are matched on their category_id as text.
        collectCategory(catalog.getAsJsonArray("categories"), categoryId, false, ids);
        // An empty set means no category has the id.
        if (ids.isEmpty()) throw new ApiError(404, "The category was not found");
        return all().stream().filter(p -> ids.contains(str(p, "category_id"))).toList();
    }

    /** The name of the category [id], at any depth; null where none has it. */
    private static String categoryName(JsonArray level, String id) {
        for (JsonElement e : level) {
            JsonObject c = e.getAsJsonObject();
            if (id.equals(str(c, "id"))) return str(c, "name");
            String inner = c.has("items") ? categoryName(c.getAsJsonArray("items"), id) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** The category and its children, at any depth. */
    private static void collectCategory(JsonArray level, String id, boolean inside, Set<String> ids) {
        for (JsonElement e : level) {
            JsonObject c = e.getAsJsonObject();
            // Once a category matches, inside stays true for its whole subtree, so every
            // descendant is collected; siblings of the match are not.
            boolean match = inside || id.equals(str(c, "id"));
            if (match) ids.add(str(c, "id"));
            if (c.has("items")) collectCategory(c.getAsJsonArray("items"), id, match, ids);
        }
    }

    private List<JsonObject> search(String query) {
        // A case-insensitive substring match on the name or the sku. An empty or blank query
        // matches every product.
        String q = query.trim().toLowerCase(Locale.ROOT);
        return all().stream().filter(p -> str(p, "name").toLowerCase(Locale.ROOT).contains(q)
                || str(p, "sku").toLowerCase(Locale.ROOT).contains(q)).toList();
    }

    private List<JsonObject> tagged(long tagId) {
        for (JsonElement t : catalog.getAsJsonArray("tags")) {
            if (t.getAsJsonObject().get("id").getAsLong() == tagId) {
                List<JsonObject> found = new ArrayList<>();
                // Products come in the order the tag lists them. A tag naming an unknown product
                // answers 404 for the whole list.
                for (JsonElement id : t.getAsJsonObject().getAsJsonArray("products")) found.add(product(id.getAsLong()));
                return found;
            }
        }
        throw new ApiError(404, "The tag was not found");
    }

    /**
     * The home page components; a products section (products_slider, fixed_products, ordered_products) carries its
     * products in items: its category's ("chosen_products") or the best selling ("most_ordered").
     */
    private JsonObject homepage(Req r) {
        Customer c = customer(r);
        JsonArray components = new JsonArray();
        for (JsonElement e : settings.getAsJsonArray("homepage")) {
            // A deep copy, so the items filled in below are built fresh for each request and never
            // saved into settings.
            JsonObject component = e.getAsJsonObject().deepCopy();
            String type = str(component, "type");
            JsonObject s = component.getAsJsonObject("settings");
            // Only a products section that was left without items is filled.
            if ((type.equals("products_slider") || type.equals("fixed_products") || type.equals("ordered_products")) && !s.has("items")) {
                List<JsonObject> found = new ArrayList<>(s.has("category_id") ? inCategory(str(s, "category_id")) : all());
                if ("most_ordered".equals(str(s, "type"))) {
                    // Best sellers come first. Otherwise the category's or the catalog's order
                    // stays.
                    found.sort(Comparator.comparingLong((JsonObject p) -> p.get("sold_quantity").getAsLong()).reversed());
                }
                JsonArray items = new JsonArray();
                // At most ten products, listed for the requesting customer so that favorites show.
                found.stream().limit(10).forEach(p -> items.add(listJson(p, c)));
                s.add("items", items);
            }
            components.add(component);
        }
        // Ten components a page.
        return list(components, r.queryInt("page", 1), 10);
    }

    /**
     * The sort ids the app may send as sort_by, with the names shown for them. products() returns
     * all five and marks the one in use.
     */
    private static final String[][] SORTS = {
        {"suggested", "Suggested"}, {"price_low_high", "Price: low to high"},
        {"price_high_low", "Price: high to low"}, {"latest", "Latest"}, {"most_sales", "Best selling"}};

    /** A ProductsCategory: one page of products in the asked order, and the orders offered. */
    private JsonObject products(Req r, List<JsonObject> found, String defaultSort) {
        String sort = r.query.getOrDefault("sort_by", "");
        if (sort.isEmpty() && defaultSort != null) sort = defaultSort;
        List<JsonObject> sorted = new ArrayList<>(found);
        // suggested, an empty sort and any unknown id keep the given order. List.sort is stable,
        // so products with equal prices or sales keep their relative order. latest means highest
        // id first, which puts addProduct's copies ahead.
        switch (sort) {
            // Prices are compared in the store's currency, before any conversion.
            case "price_low_high" -> sorted.sort(Comparator.comparingDouble(this::unitPrice));
            case "price_high_low" -> sorted.sort(Comparator.comparingDouble(this::unitPrice).reversed());
            case "latest" -> sorted.sort(Comparator.comparingLong((JsonObject p) -> p.get("id").getAsLong()).reversed());
            case "most_sales" -> sorted.sort(Comparator.comparingLong((JsonObject p) -> p.get("sold_quantity").getAsLong()).reversed());
            default -> { }
        }
        Customer c = customer(r);
        JsonArray items = new JsonArray();
        for (JsonObject p : sorted) items.add(listJson(p, c));
        // Twenty products a page unless per_page says otherwise.
        JsonObject answer = list(items, r.queryInt("page", 1), r.queryInt("per_page", 20));
        JsonArray sorts = new JsonArray();
        for (String[] s : SORTS) {
            JsonObject o = new JsonObject();
            o.addProperty("id", s[0]);
            o.addProperty("name", s[1]);
            // With no sort_by and no default, or with an unknown one, no option is marked
            // selected.
            o.addProperty("is_selected", s[0].equals(sort));
            sorts.add(o);
        }
        answer.add("sort_options", sorts);
        return answer;
    }

    /** A list answer with the title the app's list shows (category.page_title). */
    private static JsonObject titled(JsonObject answer, String title) {
        JsonObject category = new JsonObject();
        category.addProperty("page_title", title);
        answer.add("category", category);
        return answer;
    }

    private double unitPrice(JsonObject p) {
        // The sale price counts only while has_special_price is true. A product without that flag
        // sells at its regular price even if it has a sale_price.
        return bool(p, "has_special_price") ? p.get("sale_price").getAsDouble() : p.get("regular_price").getAsDouble();
    }

    /** A product as the lists show it (the Product model). */
    private JsonObject listJson(JsonObject p, Customer c) {
        JsonObject o = new JsonObject();
        long id = p.get("id").getAsLong();
        o.addProperty("id", id);
        for (String k : List.of("name", "sku", "type")) o.add(k, p.get(k));
        o.addProperty("url", "https://store.example/p/" + str(p, "slug"));
        // The first image is the thumbnail, so every listed product needs at least one image.
        o.addProperty("thumbnail", p.getAsJsonArray("images").get(0).getAsJsonObject().get("url").getAsString());
        // a product opened from a list shows these in its details' slider until its details come
        o.add("images", p.get("images"));
        o.add("regular_price", price(p.get("regular_price").getAsDouble()));
        // sale_price is written as null when the product has none.
        o.add("sale_price", p.has("sale_price") ? price(p.get("sale_price").getAsDouble()) : null);
        o.addProperty("has_special_price", bool(p, "has_special_price"));
        double optionsFrom = 0;
        for (JsonElement opt : arrayOr(p, "options")) {
            JsonObject option = opt.getAsJsonObject();
            // Only required options with values count toward the starting price, each adding its
            // cheapest value. A unit price of 50 with a required size costing 5 or 10 gives 55; an
            // optional extra adds nothing.
            if (!bool(option, "required") || option.getAsJsonArray("values").isEmpty()) continue;
            double min = Double.MAX_VALUE;
            for (JsonElement v : option.getAsJsonArray("values")) min = Math.min(min, v.getAsJsonObject().get("price").getAsDouble());
            optionsFrom += min;
        }
        // starting_price is sent only for a product that has options of any kind.
        if (arrayOr(p, "options").size() > 0) o.add("starting_price", price(unitPrice(p) + optionsFrom));
        boolean available = p.get("quantity").getAsInt() > 0;
        o.addProperty("is_available", available);
        o.addProperty("is_available_for_product_details", available);
        // a product without a promotion has one without a title, as the cells read its name inside it
        o.add("promotion", p.has("promotion") ? p.get("promotion") : new JsonObject());
        JsonObject fav = new JsonObject();
        fav.addProperty("id", id);
        // A guest sees every product as not a favorite.
        fav.addProperty("status", c != null && c.favorites.contains(id));
        o.add("favorite", fav);
        o.add("features", p.has("features") ? p.get("features") : new JsonObject());
        return o;
    }

    /** A product with everything its details screen shows (the ProductDetails model). */
    private JsonObject details(JsonObject p, Customer c) {
        // Starts from the list form, so everything a list shows is here too.
        JsonObject o = listJson(p, c);
        o.add("description", p.get("description"));
        o.addProperty("quantity", p.get("quantity").getAsInt());
        o.addProperty("sold_quantity", p.get("sold_quantity").getAsInt());
        o.add("max_items_per_user", p.get("max_items_per_user"));
        o.addProperty("hide_quantity", false);
        o.addProperty("with_tax", bool(p, "with_tax"));
        // The brand object from the catalog. An unknown brand_id answers 404 for the whole
        // details.
        if (p.has("brand_id")) o.add("brand", brand(p.get("brand_id").getAsString()));
        List<JsonObject> productComments = comments.getOrDefault("product:" + p.get("id"), List.of());
        // Only comments that carry a rating count.
        List<JsonObject> rated = productComments.stream().filter(x -> x.has("rating") && !x.get("rating").isJsonNull()).toList();
        JsonObject rating = new JsonObject();
        // Ratings of 4, 5 and 3 give a rate of 4 and a count of 3. With none, both are 0.
        rating.addProperty("rate", rated.stream().mapToDouble(x -> x.get("rating").getAsDouble()).average().orElse(0));
        rating.addProperty("count", rated.size());
        o.add("rating", rating);
        JsonArray options = new JsonArray();
        for (JsonElement opt : arrayOr(p, "options")) {
            // Copied, so the prices converted below do not overwrite the catalog's plain numbers.
            JsonObject option = opt.getAsJsonObject().deepCopy();
            for (JsonElement v : option.getAsJsonArray("values")) {
                JsonObject value = v.getAsJsonObject();
                value.add("price", price(value.get("price").getAsDouble()));
            }
            options.add(option);
        }
        o.add("options", options);
        JsonArray offers = specialOffers(p, c);
        o.add("special_offer", offers);
        JsonArray latest = new JsonArray();
        // The three newest comments, since each list keeps its newest first.
        for (int i = 0; i < Math.min(3, productComments.size()); i++) latest.add(productComments.get(i));
        o.add("comments", latest);
        return o;
    }

    private JsonObject maybeYouLike(Req r) {
        JsonObject p = product(r.id(0));
        Customer c = customer(r);
        JsonArray items = new JsonArray();
        for (JsonObject other : all()) {
            // Products are compared by identity, since the map holds each catalog object once. The
            // product itself is left out.
            if (other != p && str(other, "category_id").equals(str(p, "category_id"))) items.add(listJson(other, c));
        }
        // When no other product shares its category, up to four others from the start of the
        // catalog are listed instead.
        if (items.isEmpty()) {
            for (JsonObject other : all()) if (other != p && items.size() < 4) items.add(listJson(other, c));
        }
        return list(items, 1, 100);
    }

    private JsonArray specialOffers(JsonObject p, Customer c) {
        JsonArray found = new JsonArray();
        for (JsonElement e : catalog.getAsJsonArray("special_offers")) {
            JsonObject offer = e.getAsJsonObject();
            JsonArray ids = offer.getAsJsonArray("products");
            // Every offer that lists this product is returned, each with all of its products, this
            // one included.
            if (!ids.contains(p.get("id"))) continue;
            JsonObject model = new JsonObject();
            JsonArray offered = new JsonArray();
            for (JsonElement id : ids) offered.add(listJson(product(id.getAsLong()), c));
            model.add("products", offered);
            JsonArray tags = new JsonArray();
            for (JsonElement t : catalog.getAsJsonArray("tags")) {
                // Tags are listed in the catalog's order, not in the offer's.
                if (offer.getAsJsonArray("tags").contains(t.getAsJsonObject().get("id"))) {
                    JsonObject tag = new JsonObject();
                    tag.add("id", t.getAsJsonObject().get("id"));
                    tag.add("name", t.getAsJsonObject().get("name"));
                    tags.add(tag);
                }
            }
            model.add("tags", tags);
            model.add("discounts_table", new JsonArray());
            JsonObject o = new JsonObject();
            o.add("name", offer.get("name"));
            o.add("message", offer.get("message"));
            o.add("offer_model", model);
            found.add(o);
        }
        return found;
    }

    private JsonObject brand(String id) {
        for (JsonElement b : catalog.getAsJsonArray("brands")) {
            // Ids are compared as text, so a numeric id in the catalog matches the same digits in
            // a path.
            if (b.getAsJsonObject().get("id").getAsString().equals(id)) return b.getAsJsonObject();
        }
        throw new ApiError(404, "The brand was not found");
    }

    private JsonObject brands(Req r) {
        String keyword = r.query.getOrDefault("keyword", "").trim().toLowerCase(Locale.ROOT);
        JsonArray found = new JsonArray();
        for (JsonElement b : catalog.getAsJsonArray("brands")) {
            // A case-insensitive substring of the name. Without a keyword, every brand is listed.
            if (str(b.getAsJsonObject(), "name").toLowerCase(Locale.ROOT).contains(keyword)) found.add(b);
        }
        return list(found, r.queryInt("page", 1), r.queryInt("per_page", 20));
    }

    /** A BrandDetailsResponse: the brand, and one page of its products. */
    private JsonObject brandDetails(Req r) {
        JsonObject brand = brand(r.param(0));
        Customer c = customer(r);
        JsonArray items = new JsonArray();
        for (JsonObject p : all()) {
            // A product belongs to the brand when its brand_id, as text, equals the brand's id.
            if (p.has("brand_id") && p.get("brand_id").getAsString().equals(brand.get("id").getAsString())) items.add(listJson(p, c));
        }
        JsonObject answer = list(items, r.queryInt("page", 1), r.queryInt("per_page", 20));
        answer.add("brand", brand);
        return answer;
    }

    private JsonObject page(String id) {
        for (JsonElement p : settings.getAsJsonArray("pages")) {
            if (str(p.getAsJsonObject(), "id").equals(id)) return p.getAsJsonObject();
        }
        throw new ApiError(404, "The page was not found");
    }

    private JsonObject decodeId(Req r) {
        String encoded = required(r.json(), "id");
        for (JsonObject p : all()) {
            // A link id is either a product's slug or "p" followed by its id, e.g. "p12". The
            // first matching product wins, and the answer's type is always product.
            if (encoded.equals(str(p, "slug")) || encoded.equals("p" + p.get("id"))) {
                JsonObject data = new JsonObject();
                data.add("id", p.get("id"));
                data.addProperty("type", "product");
                return ok(data, null);
            }
        }
        throw new ApiError(404, "The link was not found");
    }

    private JsonObject giftData(JsonObject p) {
        if (!feature(p, "buy_as_gift")) throw new ApiError(422, "This product can't be bought as a gift");
        // The catalog's own gift object, the same for every product and request.
        return catalog.getAsJsonObject("gift");
    }

    private JsonObject upload(Req r) {
        StoreServer.Multipart form = r.multipart();
        if (form.files.isEmpty()) throw ApiError.field("image", "The image field is required");
        // Only the first file is kept.
        String[] file = form.files.get(0);
        JsonObject image = new JsonObject();
        image.addProperty("base_url", baseUrl + "uploads/");
        image.addProperty("url", (++nextId) + "-" + file[1]);
        // An option_id form field is passed back with the image.
        if (form.fields.containsKey("option_id")) image.addProperty("option_id", form.fields.get("option_id"));
        return image;
    }

    private JsonObject availabilityNotify(Req r) {
        JsonObject p = product(r.id(0));
        // Only a product that is out of stock takes a request.
        if (p.get("quantity").getAsInt() > 0) throw new ApiError(422, "The product is available");
        JsonObject body = r.json();
        // Any one of email, mobile or phone is enough; their values are not checked.
        if (!body.has("email") && !body.has("mobile") && !body.has("phone")) throw ApiError.field("email", "An e-mail address or a mobile number is required");
        JsonObject request = body.deepCopy();
        // The whole body is kept, with the product id added.
        request.add("product_id", p.get("id"));
        availabilityRequests.add(request);
        return ok(null, "We will tell you when it is back");
    }

    // ---- comments and reports ----

    private JsonObject commentList(String key, Req r) {
        // Ten comments a page unless per_page says otherwise, newest first.
        return list(jsonArray(comments.getOrDefault(key, List.of())), r.queryInt("page", 1), r.queryInt("per_page", 10));
    }

    private JsonObject addComment(String key, Req r, String setting) {
        JsonObject storeSettings = schema.getAsJsonObject("settings");
        // The setting the route names must be true in the schema's settings. It is checked on each
        // request.
        if (!bool(storeSettings, setting)) throw new ApiError(403, "Comments are closed");
        Customer c = customer(r);
        // A guest may comment only when settings.guest.can_add_feedback is true.
        if (c == null && !bool(storeSettings.getAsJsonObject("guest"), "can_add_feedback")) throw new ApiError(401, "Unauthenticated");
        JsonObject body = r.json();
        // The text comes from comment, else ask_textarea, else content. The first key present wins
        // even when blank, and a blank text is then refused below.
        String text = str(body, "comment") != null ? str(body, "comment") : str(body, "ask_textarea") != null ? str(body, "ask_textarea") : str(body, "content");
        if (text == null || text.isBlank()) throw ApiError.field("comment", "The comment field is required");
        // The rating is optional and, unlike in rate(), is not checked against a range.
        JsonObject comment = newComment(c, text.trim(), body.has("rating") ? body.get("rating").getAsDouble() : null);
        comments.computeIfAbsent(key, k -> new ArrayList<>()).add(0, comment);
        // Only signed-in authors are recorded, so that replyToComment can notify them.
        if (c != null) commentAuthors.put(comment.get("id").getAsLong(), c);
        JsonObject data = new JsonObject();
        data.addProperty("message", "Thank you for your comment");
        return ok(data, "Thank you for your comment");
    }

    private JsonObject newComment(Customer c, String text, Double rating) {
        JsonObject comment = new JsonObject();
        comment.addProperty("id", ++nextId);
        comment.addProperty("content", text);
        // A missing rating is stored as JSON null, which details() leaves out of the average.
        comment.addProperty("rating", rating);
        JsonObject who = new JsonObject();
        // A guest comment has a null name and a null avatar.
        who.addProperty("name", c == null ? null : (str(c.profile, "first_name") + " " + str(c.profile, "last_name")).trim());
        who.add("avatar", c == null ? null : c.profile.get("avatar"));
        comment.add("customer", who);
        comment.addProperty("comment_date", now());
        // No reply yet; replyToComment fills both keys later.
        comment.add("reply", null);
        comment.add("replay_date", null);
        return comment;
    }

    private JsonObject report(Req r) {
        if (!bool(schema.getAsJsonObject("settings"), "is_feedback_reporting_enabled")) throw new ApiError(403, "Reporting is closed");
        long id = r.id(0);
        // The comment may be on any product or page.
        boolean exists = comments.values().stream().flatMap(List::stream).anyMatch(x -> x.get("id").getAsLong() == id);
        if (!exists) throw new ApiError(404, "The comment was not found");
        Customer c = customer(r);
        // A guest gets a fresh random key each time, so only a signed-in customer is held to one
        // report per comment.
        String reporter = c == null ? "guest-" + UUID.randomUUID() : "customer-" + c.id;
        if (!reports.computeIfAbsent(id, k -> new HashSet<>()).add(reporter)) throw new ApiError(422, "You already reported this comment");
        // The data is itself a success object.
        return ok(success("The comment was reported"), "The comment was reported");
    }

    // ---- favorites ----

    private JsonObject favorite(Req r, boolean add) {
        Customer c = auth(r);
        // product() runs first, so an unknown product answers 404 even for a removal.
        long id = product(r.id(0)).get("id").getAsLong();
        // Favorites are a set, so adding twice or removing a product that is not there still
        // succeeds.
        if (add) c.favorites.add(id);
        else c.favorites.remove(id);
        // An answer without data, as the app's object-typed models read an explicit null data as a
        // mapping error.
        return success(add ? "Added to the wishlist" : "Removed from the wishlist");
    }

    private JsonObject favorites(Customer c) {
        JsonArray items = new JsonArray();
        // Sorted by product id, not by when they were added.
        for (long id : c.favorites.stream().sorted().toList()) {
            JsonObject fav = new JsonObject();
            fav.addProperty("id", id);
            fav.addProperty("status", true);
            fav.add("product", listJson(product(id), c));
            items.add(fav);
        }
        // One page holding every favorite. The size is at least 1, so an empty list still makes a
        // valid page.
        return list(items, 1, Math.max(1, items.size()));
    }

    // ---- carts ----

    private Cart newCart(Customer owner) {
        Cart cart = new Cart();
        cart.id = ++nextId;
        cart.owner = owner;
        carts.put(cart.id, cart);
        return cart;
    }

    private JsonObject cartRef(Cart cart) {
        JsonObject o = new JsonObject();
        o.addProperty("cart_id", cart.id);
        o.addProperty("count", count(cart));
        // assign is true once the cart has an owner.
        o.addProperty("assign", cart.owner != null);
        return o;
    }

    /** The cart's count is its number of lines, as the app's cart screen counts them for the badge. */
    private static int count(Cart cart) {
        // Two lines of 3 and 1 pieces count 2.
        return cart.lines.size();
    }

    /** The cart a path names; one that became an order answers 303 with its replacement. */
    private Cart cart(Req r) {
        Cart cart = carts.get(r.id(0));
        if (cart == null) throw new ApiError(404, "The cart was not found");
        // The checks run in this order, so a closed cart answers 303, with its replacement's id in
        // data, even to a customer who does not own it.
        if (cart.replacedBy != null) {
            ApiError moved = new ApiError(303, "The cart was closed");
            moved.data = new JsonObject();
            moved.data.addProperty("cart_id", cart.replacedBy);
            throw moved;
        }
        Customer c = customer(r);
        // A guest's cart, which has no owner, passes for anyone who has its id.
        if (cart.owner != null && cart.owner != c) throw new ApiError(403, "This cart belongs to another customer");
        return cart;
    }

    private JsonObject addItem(Req r, boolean withOptions) {
        Cart cart = cart(r);
        JsonObject p = product(r.id(1));
        JsonObject body = r.json();
        // The quantity defaults to 1 and must be at least 1.
        int quantity = body.has("quantity") ? body.get("quantity").getAsInt() : 1;
        if (quantity < 1) throw ApiError.field("quantity", "The quantity must be at least 1");
        // A booking product goes through cart/booking/product/{} instead.
        if ("booking".equals(str(p, "type"))) throw new ApiError(422, "A booking is made from the product page");
        String notes = withOptions ? str(body, "notes") : null;
        // quick-add ignores the body's notes and options and refuses a product with any required
        // option. add validates the options it is given.
        JsonArray selected = withOptions ? checkOptions(p, body.has("options") ? body.getAsJsonArray("options") : new JsonArray()) : null;
        if (selected == null) {
            if (arrayOr(p, "options").asList().stream().anyMatch(o -> bool(o.getAsJsonObject(), "required"))) {
                throw new ApiError(422, "Choose the product's options first");
            }
            selected = new JsonArray();
        }
        Line line = null;
        for (Line l : cart.lines) {
            // A line is reused when its product, chosen options and notes all match; JsonArray
            // equality compares the elements' contents.
            if (l.product == p && l.selected.equals(selected) && java.util.Objects.equals(l.notes, notes)) line = l;
        }
        // Stock is checked before any line is created, so a refused add leaves the cart unchanged.
        checkStock(cart, p, quantity);
        if (line == null) {
            line = new Line();
            line.itemId = ++nextId;
            line.product = p;
            line.notes = notes;
            line.selected = selected;
            cart.lines.add(line);
        }
        line.quantity += quantity;
        JsonObject data = new JsonObject();
        JsonObject counted = new JsonObject();
        // The answer carries only the new count of lines.
        counted.addProperty("count", count(cart));
        data.add("cart", counted);
        return ok(data, "Added to the cart");
    }

    /** The chosen options, checked against the product's and completed with their names. */
    private JsonArray checkOptions(JsonObject p, JsonArray chosen) {
        Map<Long, JsonObject> options = new HashMap<>();
        for (JsonElement o : arrayOr(p, "options")) options.put(o.getAsJsonObject().get("id").getAsLong(), o.getAsJsonObject());
        JsonArray result = new JsonArray();
        Set<Long> seen = new HashSet<>();
        for (JsonElement e : chosen) {
            JsonObject pick = e.getAsJsonObject();
            // A pick that names an option the product lacks is refused.
            JsonObject option = options.get(pick.get("id").getAsLong());
            if (option == null) throw ApiError.field("options", "Unknown option " + pick.get("id"));
            JsonElement value = pick.get("value");
            // A null, empty-list or blank value means not chosen. It is left out, and a required
            // option left out this way fails at the end.
            if (value == null || value.isJsonNull() || (value.isJsonArray() && value.getAsJsonArray().isEmpty())
                    || (value.isJsonPrimitive() && value.getAsString().isBlank())) continue;
            List<String> names = new ArrayList<>();
            String type = str(option, "type");
            // radio and checkbox take value ids, as one id or as a list. radio needs exactly one,
            // checkbox any number, and each id must be one of the option's values.
            if (type.equals("radio") || type.equals("checkbox")) {
                JsonArray ids = value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
                if (!value.isJsonArray()) ids.add(value);
                if (type.equals("radio") && ids.size() != 1) throw ApiError.field("options", str(option, "name") + " takes one value");
                for (JsonElement id : ids) names.add(str(optionValue(option, id.getAsLong()), "name"));
            } else {
                // Other types take the entered text as it is.
                names.add(value.getAsString());
                // kept as a one-element list, the form in which the app's cart reads an entered value
                if (!value.isJsonArray()) {
                    JsonArray one = new JsonArray();
                    one.add(value);
                    value = one;
                }
            }
            JsonObject clean = new JsonObject();
            clean.add("id", option.get("id"));
            clean.add("value", value);
            clean.add("optionName", option.get("name"));
            // Value names are joined with ", ", so Red and Blue give "Red, Blue". placeOrder
            // splits them back on the same separator.
            clean.addProperty("valueName", String.join(", ", names));
            result.add(clean);
            seen.add(option.get("id").getAsLong());
        }
        // Every required option must be among the chosen ones, whatever order they were sent in.
        for (JsonObject option : options.values()) {
            if (bool(option, "required") && !seen.contains(option.get("id").getAsLong())) {
                throw ApiError.field("options", str(option, "name") + " is required");
            }
        }
        return result;
    }

    private static JsonObject optionValue(JsonObject option, long id) {
        for (JsonElement v : option.getAsJsonArray("values")) {
            if (v.getAsJsonObject().get("id").getAsLong() == id) return v.getAsJsonObject();
        }
        throw ApiError.field("options", "Unknown value " + id + " of " + str(option, "name"));
    }

    /** A product's quantity in the cart, after adding more, stays within its stock and limit. */
    private static void checkStock(Cart cart, JsonObject p, int more) {
        // Counts every line of this product in the cart, not just one. With stock 5 and lines of 2
        // and 2, adding 2 makes 6 and is refused. more may be 0 to recheck the cart as it is, or
        // negative when a line shrinks.
        int inCart = cart.lines.stream().filter(l -> l.product == p).mapToInt(l -> l.quantity).sum() + more;
        if (inCart > p.get("quantity").getAsInt()) throw ApiError.field("quantity", "Only " + p.get("quantity") + " left in stock");
        // A product's max_items_per_user caps the same total.
        if (p.has("max_items_per_user") && inCart > p.get("max_items_per_user").getAsInt()) {
            throw ApiError.field("quantity", "At most " + p.get("max_items_per_user") + " a customer");
        }
    }

    private Line line(Cart cart, long itemId) {
        for (Line l : cart.lines) if (l.itemId == itemId) return l;
        throw new ApiError(404, "The item is not in the cart");
    }

    /** The line of an open cart whose item id is the path's first id, if the caller may change that cart. */
    private Line lineOf(Req r) {
        for (Cart cart : carts.values()) {
            for (Line l : cart.lines) {
                // Lines of closed carts are skipped, so their item ids answer 404.
                if (l.itemId != r.id(0) || cart.replacedBy != null) continue;
                // The same ownership rule as cart(): a guest's cart is open to anyone.
                if (cart.owner != null && cart.owner != customer(r)) throw new ApiError(403, "This cart belongs to another customer");
                return l;
            }
        }
        throw new ApiError(404, "The item is not in the cart");
    }

    private JsonObject updateItem(Req r) {
        Cart cart = cart(r);
        Line line = line(cart, r.id(1));
        JsonObject body = r.json();
        // Without a quantity, the line keeps its own.
        int quantity = body.has("quantity") ? body.get("quantity").getAsInt() : line.quantity;
        if (quantity < 1) throw ApiError.field("quantity", "The quantity must be at least 1");
        // Only the difference is checked: growing a line from 3 to 5 checks 2 more, and shrinking
        // it checks a negative amount.
        checkStock(cart, line.product, quantity - line.quantity);
        // New options replace the old ones after validation. The line is not merged with an
        // identical one.
        if (body.has("options")) line.selected = checkOptions(line.product, body.getAsJsonArray("options"));
        if (body.has("notes")) line.notes = str(body, "notes");
        line.quantity = quantity;
        return ok(cartJson(cart), "The cart was updated");
    }

    private JsonObject deleteItem(Req r) {
        Cart cart = cart(r);
        cart.lines.remove(line(cart, r.id(1)));
        // An emptied cart loses its coupon, matching applyCoupon's refusal of an empty cart; a
        // prize stays.
        if (cart.lines.isEmpty()) cart.coupon = null;
        return ok(cartJson(cart), "The item was removed");
    }

    private JsonObject lines(Cart cart) {
        JsonObject o = new JsonObject();
        JsonArray items = new JsonArray();
        for (Line l : cart.lines) items.add(lineJson(l));
        o.add("items", items);
        return o;
    }

    private double lineUnit(Line l) {
        double unit = unitPrice(l.product);
        // The unit price plus the price of each chosen value: 40 with size L at 5 and two extras
        // at 2 and 3 gives 50. Options without values, such as text fields, add nothing.
        for (JsonElement e : l.selected) {
            JsonObject pick = e.getAsJsonObject();
            JsonObject option = null;
            for (JsonElement o : arrayOr(l.product, "options")) {
                // Option ids are compared as JSON elements.
                if (o.getAsJsonObject().get("id").equals(pick.get("id"))) option = o.getAsJsonObject();
            }
            if (option == null || option.getAsJsonArray("values").isEmpty()) continue;
            JsonElement value = pick.get("value");
            JsonArray ids = value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
            if (!value.isJsonArray()) ids.add(value);
            for (JsonElement id : ids) unit += optionValue(option, id.getAsLong()).get("price").getAsDouble();
        }
        return unit;
    }

    private double subtotal(Cart cart) {
        return cart.lines.stream().mapToDouble(l -> lineUnit(l) * l.quantity).sum();
    }

    private double couponDiscount(Cart cart, double subtotal) {
        if (cart.coupon == null) return 0;
        double value = cart.coupon.get("value").getAsDouble();
        // A percentage coupon takes that share of the subtotal, so 10 percent of 200 is 20. A
        // fixed coupon takes its value but never more than the subtotal, so 50 on a subtotal of 30
        // is 30.
        return "percentage".equals(str(cart.coupon, "type")) ? subtotal * value / 100 : Math.min(value, subtotal);
    }

    private double total(Cart cart) {
        double subtotal = subtotal(cart);
        double prize = cart.prize == null ? 0 : cart.prize.get("discount").getAsDouble();
        // Coupon and prize both come off the subtotal, with a floor of 0: 200 - 20 - 15 gives 165.
        return Math.max(0, subtotal - couponDiscount(cart, subtotal) - prize);
    }

    private JsonObject lineJson(Line l) {
        JsonObject p = l.product;
        JsonObject o = new JsonObject();
        // the app updates and deletes a line by its "id"
        o.addProperty("id", l.itemId);
        // item_id carries the same id as text.
        o.addProperty("item_id", String.valueOf(l.itemId));
        o.add("name", p.get("name"));
        o.addProperty("image", p.getAsJsonArray("images").get(0).getAsJsonObject().get("url").getAsString());
        o.addProperty("quantity", l.quantity);
        o.addProperty("notes", l.notes);
        // price is the unit price with the chosen options, converted; the regular and sale prices
        // are the product's own.
        o.add("price", price(lineUnit(l)));
        o.add("regular_price", price(p.get("regular_price").getAsDouble()));
        o.add("sale_price", p.has("sale_price") ? price(p.get("sale_price").getAsDouble()) : null);
        o.addProperty("has_special_price", bool(p, "has_special_price"));
        o.add("max_items_per_user", p.get("max_items_per_user"));
        o.addProperty("hide_quantity", false);
        // Listed without a customer, so favorite is always false here.
        o.add("product", listJson(p, null));
        o.add("features", p.has("features") ? p.get("features") : new JsonObject());
        // The product's options with converted prices, taken from a full details() build.
        o.add("options", details(p, null).get("options"));
        o.add("selected_options", l.selected);
        o.add("uploaded_files", jsonArray(l.files));
        return o;
    }

    /** The CartModel: lines, total, coupon, free-shipping progress and the loyalty prize. */
    private JsonObject cartJson(Cart cart) {
        JsonObject o = lines(cart);
        double total = total(cart);
        o.add("cart_total", price(total));
        o.add("coupon", cart.coupon);
        JsonObject free = new JsonObject();
        double from = settings.get("free_shipping_from").getAsDouble();
        // Free shipping compares the total in the store's currency, before conversion. With
        // free_shipping_from at 300 and a total of 165, 135 remains.
        free.addProperty("has_free_shipping", total >= from);
        free.add("remaining_to_free_shipping", price(Math.max(0, from - total)));
        o.add("free_shipping", free);
        JsonObject loyalty = new JsonObject();
        // A guest cart shows 0 points.
        loyalty.addProperty("points", cart.owner == null ? 0 : cart.owner.points);
        if (cart.prize != null) {
            JsonObject prize = new JsonObject();
            prize.add("id", cart.prize.get("id"));
            prize.add("name", cart.prize.get("name"));
            prize.addProperty("points", cart.prize.get("cost_points").getAsLong());
            loyalty.add("prize", prize);
        }
        o.add("loyalty_program", loyalty);
        o.add("shipping", cart.shipping);
        return o;
    }

    private JsonObject applyCoupon(Req r) {
        Cart cart = cart(r);
        // Checked after cart(), so a closed cart or another customer's cart answers 303 or 403
        // first.
        if (!bool(schema.getAsJsonObject("settings"), "apply_coupon_on_cart")) throw new ApiError(403, "Coupons are closed");
        String name = required(r.json(), "coupon");
        if (cart.lines.isEmpty()) throw ApiError.field("coupon", "The cart is empty");
        JsonObject coupon = null;
        for (JsonElement c : settings.getAsJsonArray("coupons")) {
            // Names match ignoring case, and the last match wins. The cart keeps the seed's own
            // coupon object, replacing any earlier coupon.
            if (str(c.getAsJsonObject(), "name").equalsIgnoreCase(name)) coupon = c.getAsJsonObject();
        }
        if (coupon == null) throw ApiError.field("coupon", "The coupon is invalid");
        cart.coupon = coupon;
        JsonObject data = new JsonObject();
        data.add("cart", cartJson(cart));
        return ok(data, "The coupon was applied");
    }

    private JsonObject removeCoupon(Req r) {
        Cart cart = cart(r);
        if (cart.coupon == null) throw ApiError.field("coupon", "The cart has no coupon");
        cart.coupon = null;
        JsonObject data = new JsonObject();
        data.add("cart", cartJson(cart));
        return ok(data, "The coupon was removed");
    }

    private JsonObject assignCart(Req r) {
        Customer c = auth(r);
        Cart cart = carts.get(r.id(0));
        if (cart == null) throw new ApiError(404, "The cart was not found");
        // A closed cart is left as it is but still answers success. An open one is taken when it
        // has no owner or already belongs to this customer.
        if (cart.replacedBy == null) {
            if (cart.owner != null && cart.owner != c) throw new ApiError(403, "This cart belongs to another customer");
            cart.owner = c;
        }
        return success("The cart was assigned");
    }

    /** CartStatus: whether the cart may go on, and the web checkout it goes to. */
    private JsonObject cartStatus(Req r) {
        Cart cart = cart(r);
        // Only with validate_cart=true is the cart checked: it must hold a line, and checkStock
        // with 0 more rechecks each product against its current stock.
        if ("true".equals(r.query.get("validate_cart"))) {
            if (cart.lines.isEmpty()) throw new ApiError(422, "The cart is empty");
            for (Line l : cart.lines) checkStock(cart, l.product, 0);
        }
        JsonObject status = new JsonObject();
        status.addProperty("active", true);
        JsonObject next = new JsonObject();
        // The checkout page of the same cart; checkout() closes it.
        next.addProperty("url", baseUrl + "checkout/" + cart.id);
        status.add("next_step", next);
        return ok(status, null);
    }

    private JsonObject exchangePoints(Req r, boolean exchange) {
        Customer c = auth(r);
        Cart cart = cart(r);
        if (!bool(schema.getAsJsonObject("settings"), "loyalty_program")) throw new ApiError(403, "The loyalty program is closed");
        // A missing prize id reads as -1, which matches no prize.
        long prizeId = r.json().has("loyalty_prize_id") ? r.json().get("loyalty_prize_id").getAsLong() : -1;
        String message;
        if (exchange) {
            // An unknown prize answers 404 before the one-prize-per-cart and points checks.
            JsonObject prize = prize(prizeId);
            if (cart.prize != null) throw new ApiError(422, "A prize is already on this cart");
            long cost = prize.get("cost_points").getAsLong();
            if (c.points < cost) throw new ApiError(422, "You don't have enough points");
            // The cost is taken at once and the cart becomes this customer's: 500 points less a
            // 300-point prize leaves 200.
            c.points -= cost;
            cart.owner = c;
            cart.prize = prize;
            message = "The points were exchanged";
        } else {
            // The id sent must be the prize on the cart. Its cost goes back to the caller's
            // points.
            if (cart.prize == null || cart.prize.get("id").getAsLong() != prizeId) throw new ApiError(422, "This prize is not on the cart");
            c.points += cart.prize.get("cost_points").getAsLong();
            cart.prize = null;
            message = "The prize was removed";
        }
        JsonObject data = new JsonObject();
        data.addProperty("message", message);
        data.add("cart", cartJson(cart));
        return ok(data, message);
    }

    private JsonObject prize(long id) {
        // Searches the items of every prize group.
        for (JsonElement group : settings.getAsJsonObject("loyalty").getAsJsonArray("prizes")) {
            for (JsonElement item : group.getAsJsonObject().getAsJsonArray("items")) {
                if (item.getAsJsonObject().get("id").getAsLong() == id) return item.getAsJsonObject();
            }
        }
        throw new ApiError(404, "The prize was not found");
    }

    private long pointsFor(String key) {
        for (JsonElement p : settings.getAsJsonObject("loyalty").getAsJsonArray("points")) {
            if (key.equals(str(p.getAsJsonObject(), "key"))) return p.getAsJsonObject().get("points").getAsLong();
        }
        // A key missing from the loyalty seed earns 0 points.
        return 0;
    }

    private JsonObject loyaltyProgram(Req r) {
        Customer c = customer(r);
        // A copy, so the customer and the completion flags never enter settings.
        JsonObject program = settings.getAsJsonObject("loyalty").deepCopy();
        if (c != null) program.add("customer", userJson(c));
        for (JsonElement p : program.getAsJsonArray("points")) {
            JsonObject point = p.getAsJsonObject();
            // A guest has every task open. Buying counts any order, cancelled ones included, and
            // rating counts an order whose store was rated. Unknown keys are never done.
            boolean done = c != null && switch (str(point, "key")) {
                case "CompletePersonalInformation" -> c.profileBonus;
                case "BuyFormStore" -> orders.stream().anyMatch(o -> o.customer == c);
                case "Rating" -> orders.stream().anyMatch(o -> o.customer == c && o.storeFeedback != null);
                default -> false;
            };
            point.addProperty("is_completed", done);
        }
        return ok(program, null);
    }

    private JsonObject assignShipping(Req r) {
        Cart cart = cart(r);
        JsonObject body = r.json();
        String type = required(body, "shipping_type");
        JsonObject shipping = new JsonObject();
        shipping.addProperty("shipping_type", type);
        // branch needs no sign-in, but the branch must exist and be open. address needs a
        // signed-in customer and either a saved address's id or a new location in the body.
        if (type.equals("branch")) {
            long id = body.get("branch_id").getAsLong();
            JsonObject branch = null;
            for (JsonElement b : settings.getAsJsonArray("branches")) {
                if (b.getAsJsonObject().get("id").getAsLong() == id) branch = b.getAsJsonObject();
            }
            if (branch == null) throw ApiError.field("branch_id", "The branch was not found");
            if (!bool(branch, "is_open")) throw ApiError.field("branch_id", "The branch is closed");
            shipping.add("branch", branch);
        } else if (type.equals("address")) {
            Customer c = auth(r);
            if (body.has("address_id")) {
                long id = body.get("address_id").getAsLong();
                shipping.add("address", c.addresses.stream().filter(a -> a.get("id").getAsLong() == id).findFirst()
                        .orElseThrow(() -> ApiError.field("address_id", "The address was not found")));
            } else {
                // A location given here gets an id but is not added to the customer's saved
                // addresses.
                shipping.add("address", location(body, null));
            }
        } else {
            throw ApiError.field("shipping_type", "The shipping type is branch or address");
        }
        // Replaces any earlier choice. placeOrder charges no shipping for a branch or a gift.
        cart.shipping = shipping;
        // The answer is a copy with the cart id added, so the stored choice has no cart_id.
        JsonObject data = shipping.deepCopy();
        data.addProperty("cart_id", cart.id);
        return ok(data, "The delivery was set");
    }

    private JsonObject booking(Req r) {
        JsonObject p = product(r.id(0));
        if (!"booking".equals(str(p, "type"))) throw new ApiError(422, "This product can't be booked");
        // Any stock at all lets a booking through; the line is always one piece.
        if (p.get("quantity").getAsInt() < 1) throw new ApiError(422, "No time is free");
        // Each booking opens a new cart of its own, owned by the signed-in customer or by nobody.
        Cart cart = newCart(customer(r));
        Line line = new Line();
        line.itemId = ++nextId;
        line.product = p;
        line.quantity = 1;
        cart.lines.add(line);
        JsonObject data = new JsonObject();
        data.addProperty("cart_id", cart.id);
        data.addProperty("url", baseUrl + "checkout/" + cart.id);
        // The product screen opens the checkout from "redirect"."url".
        JsonObject redirect = new JsonObject();
        redirect.addProperty("url", baseUrl + "checkout/" + cart.id);
        data.add("redirect", redirect);
        return ok(data, null);
    }

    private JsonObject buyAsGift(Req r) {
        JsonObject p = product(r.id(0));
        // Called only for its check: a product without the buy_as_gift feature answers 422.
        giftData(p);
        JsonObject body = r.json();
        Cart cart = newCart(customer(r));
        Line line = new Line();
        line.itemId = ++nextId;
        line.product = p;
        // A quantity below 1 becomes 1. Stock and the per-customer limit are checked against this
        // new cart only.
        line.quantity = body.has("quantity") ? Math.max(1, body.get("quantity").getAsInt()) : 1;
        checkStock(cart, p, line.quantity);
        // The gift message goes into the line's notes.
        line.notes = str(body, "text");
        cart.lines.add(line);
        JsonObject shipping = new JsonObject();
        shipping.addProperty("shipping_type", "gift");
        // The whole request body is kept as the gift. placeOrder sees the gift key and marks the
        // order's source as buy_as_gift.
        shipping.add("gift", body);
        cart.shipping = shipping;
        JsonObject data = new JsonObject();
        data.addProperty("cart_id", cart.id);
        data.addProperty("url", baseUrl + "checkout/" + cart.id);
        // The gift sheet reads the checkout address from the answer's own "redirect".
        JsonObject answer = ok(data, null);
        answer.addProperty("redirect", baseUrl + "checkout/" + cart.id);
        return answer;
    }

    private Html checkoutPage(Req r) {
        Cart cart = cart(r);
        if (cart.lines.isEmpty()) throw new ApiError(422, "The cart is empty");
        StringBuilder html = new StringBuilder("<html><body><h1>Checkout</h1><ul>");
        for (Line l : cart.lines) {
            html.append("<li>").append(l.quantity).append(" × ").append(str(l.product, "name")).append("</li>");
        }
        // The total is converted to the requested currency, and price(0) supplies that currency's
        // code.
        html.append("</ul><p>Total: ").append(price(total(cart)).get("amount")).append(' ').append(price(0).get("currency").getAsString())
                .append("</p><form method=\"post\"><select name=\"payment_method\">");
        for (JsonElement m : settings.getAsJsonArray("payment_methods")) {
            // Only enabled payment methods are offered.
            if (bool(m.getAsJsonObject(), "enabled")) html.append("<option>").append(str(m.getAsJsonObject(), "name")).append("</option>");
        }
        html.append("</select><button>Place the order</button></form></body></html>");
        return new Html(html.toString());
    }

    /** Places the order from the cart; the cart is closed and a fresh one takes its place. */
    private Object checkout(Req r) {
        Cart cart = cart(r);
        if (cart.lines.isEmpty()) throw new ApiError(422, "The cart is empty");
        // Stock is checked again with nothing added, as it may have fallen since the items were
        // added.
        for (Line l : cart.lines) checkStock(cart, l.product, 0);
        // The order goes to the cart's owner, or else to the signed-in caller. A guest's order has
        // no customer.
        Order order = placeOrder(cart.owner != null ? cart.owner : customer(r), cart);
        // Any method but cash on delivery is paid online afterwards, on the order's payment page, within 30 minutes.
        String method = formField(r, "payment_method");
        // With no payment method in the form, the order is treated like cash on delivery and is
        // not marked unpaid.
        order.unpaid = method != null && !method.equals("cod");
        // An order placed at time t is payable until t + 1,800,000 ms.
        order.payBy = System.currentTimeMillis() + 30 * 60_000L;
        Cart next = newCart(cart.owner);
        // The old cart now answers 303 and points at the fresh one, which keeps the same owner.
        cart.replacedBy = next.id;
        // Only an Accept header of exactly application/json gets the JSON order; anything else
        // gets the thank-you page.
        if ("application/json".equals(r.headers.get("accept"))) return ok(orderDetails(order), "The order was placed");
        return new Html("<html><body><h1>Thank you</h1><p>Order " + order.reference + "</p></body></html>");
    }

    private Order placeOrder(Customer c, Cart cart) {
        Order order = new Order();
        order.id = ++nextId;
        // The reference is the id plus 100000, so id 1050 gives "101050".
        order.reference = String.valueOf(100000 + order.id);
        order.customer = c;
        order.date = now();
        // The order shares the cart's list of lines. Once replacedBy is set, no route changes that
        // cart's lines again.
        order.lines = cart.lines;
        // A cart made by buyAsGift carries a gift key in its shipping.
        if (cart.shipping != null && cart.shipping.has("gift")) order.source = "buy_as_gift";
        order.items = new JsonArray();
        double taxRate = settings.get("tax_percent").getAsDouble();
        for (Line l : cart.lines) {
            JsonObject item = new JsonObject();
            item.add("product", listJson(l.product, c));
            item.addProperty("quantity", l.quantity);
            JsonArray options = new JsonArray();
            for (JsonElement e : l.selected) {
                JsonObject pick = e.getAsJsonObject();
                JsonObject option = new JsonObject();
                option.add("name", pick.get("optionName"));
                // The option's type is looked up in the product. An option no longer found reads
                // as text.
                String type = arrayOr(l.product, "options").asList().stream().map(JsonElement::getAsJsonObject)
                        .filter(o -> o.get("id").equals(pick.get("id"))).map(o -> str(o, "type")).findFirst().orElse("text");
                option.addProperty("type", type);
                // a Value for radio, a list of them for checkbox, the entered text otherwise
                if (type.equals("radio") || type.equals("checkbox")) {
                    JsonArray values = new JsonArray();
                    // The joined value names are split back on ", ". radio keeps only the first as
                    // a single value, while checkbox keeps them all as a list.
                    for (String name : pick.get("valueName").getAsString().split(", ")) {
                        JsonObject value = new JsonObject();
                        value.addProperty("name", name);
                        values.add(value);
                    }
                    option.add("value", type.equals("radio") ? values.get(0) : values);
                } else {
                    option.add("value", pick.get("valueName"));
                }
                options.add(option);
            }
            item.add("options", options);
            item.add("files", orderFiles(l.files));
            JsonObject amounts = new JsonObject();
            double lineTotal = lineUnit(l) * l.quantity;
            // Prices include tax, so a line total of 115 at 15 percent gives 100 without tax.
            amounts.add("price_without_tax", price(lineTotal / (1 + taxRate / 100)));
            amounts.add("total", price(lineTotal));
            item.add("amounts", amounts);
            order.items.add(item);
            JsonObject p = l.product;
            // Stock falls and sales rise when the order is placed; cancelOrder reverses both.
            p.addProperty("quantity", p.get("quantity").getAsInt() - l.quantity);
            p.addProperty("sold_quantity", p.get("sold_quantity").getAsInt() + l.quantity);
        }
        double subtotal = subtotal(cart);
        double total = total(cart);
        // A branch or gift delivery ships free. An address, or no choice at all, costs
        // shipping_cost unless the total reaches free_shipping_from.
        boolean pickup = cart.shipping != null && !"address".equals(str(cart.shipping, "shipping_type"));
        double shippingCost = pickup || total >= settings.get("free_shipping_from").getAsDouble() ? 0 : settings.get("shipping_cost").getAsDouble();
        JsonObject amounts = new JsonObject();
        amounts.add("sub_total", price(subtotal));
        amounts.add("shipping_cost", price(shippingCost));
        // the store takes no fee for paying cash on delivery
        amounts.add("cash_on_delivery", price(0));
        JsonArray discounts = new JsonArray();
        // Coupon and prize together form one discount entry, the subtotal minus the total, rounded
        // to cents.
        if (subtotal - total > 0) {
            JsonObject d = new JsonObject();
            d.addProperty("discount", Math.round((subtotal - total) * 100) / 100.0);
            discounts.add(d);
        }
        amounts.add("discounts", discounts);
        JsonObject tax = new JsonObject();
        // Tax is the share already inside the total with shipping: 165 + 20 = 185 at 15 percent
        // gives 185 × 15 / 115 ≈ 24.13.
        tax.add("amount", price((total + shippingCost) * taxRate / (100 + taxRate)));
        tax.addProperty("percent", taxRate);
        amounts.add("tax", tax);
        amounts.add("total", price(total + shippingCost));
        order.amounts = amounts;
        order.shipping = cart.shipping;
        orders.add(order);
        if (c != null) {
            // Points are earned per whole unit of the total before shipping: 165.9 at 2 points a
            // unit gives 330. A guest's order earns nothing and sends no note.
            c.points += (long) Math.floor(total) * pointsFor("BuyFormStore");
            JsonObject note = orderNote(order, "Your order " + order.reference + " was received");
            notify(c, note);
        }
        return order;
    }

    private static JsonObject orderNote(Order order, String text) {
        JsonObject note = new JsonObject();
        JsonObject type = new JsonObject();
        type.addProperty("name", "Order");
        type.addProperty("id", order.id);
        // The reference is parsed back to a number for the note.
        type.addProperty("reference_id", Long.parseLong(order.reference));
        note.add("type", type);
        note.addProperty("note", text);
        note.addProperty("color", "#0B6E4F");
        return note;
    }

    /** The quick order: {products: [ids], name, mobile, email, country_code}, one of each product. */
    private JsonObject quickCheckout(Req r) {
        JsonObject body = r.json();
        Customer c = customer(r);
        // a signed-in customer may leave the contact out; a guest gives name and mobile
        if (c == null) {
            // Both are only checked, not stored with the order.
            required(body, "name");
            required(body, "mobile");
        }
        JsonArray ids = body.has("products") && body.get("products").isJsonArray() ? body.getAsJsonArray("products") : new JsonArray();
        // The products key must be a non-empty array of product ids.
        if (ids.isEmpty()) throw ApiError.field("products", "The products field is required");
        Cart cart = newCart(c);
        // Each id makes a line of one piece. An id sent twice makes two lines, and checkStock
        // counts both.
        for (JsonElement id : ids) {
            JsonObject p = product(id.getAsLong());
            if (!feature(p, "quick_buy")) throw new ApiError(422, "This product can't be bought quickly");
            Line line = new Line();
            line.itemId = ++nextId;
            line.product = p;
            line.quantity = 1;
            // Checked with no options, so a product with a required option is refused.
            line.selected = checkOptions(p, new JsonArray());
            checkStock(cart, p, line.quantity);
            cart.lines.add(line);
        }
        Order order = placeOrder(c, cart);
        // The cart is closed at once with a fresh one for the same customer, as checkout() does.
        cart.replacedBy = newCart(c).id;
        JsonObject data = new JsonObject();
        data.addProperty("order_id", order.id);
        data.addProperty("reference_id", order.reference);
        // The message is the quick checkout thanks text from the schema's settings.
        return ok(data, schema.getAsJsonObject("settings").getAsJsonObject("quick_checkout").getAsJsonObject("data").get("thanks_msg").getAsString());
    }

    // ---- orders and ratings ----

    /** An order line's files as the order shows them: each upload's file name and its address. */
    private static JsonArray orderFiles(List<JsonObject> uploads) {
        JsonArray files = new JsonArray();
        for (JsonObject upload : uploads) {
            JsonObject file = new JsonObject();
            // The name is what follows the first dash of the stored url, so "1043-photo-1.png"
            // gives "photo-1.png".
            file.addProperty("name", str(upload, "url").substring(str(upload, "url").indexOf('-') + 1));
            file.addProperty("url", str(upload, "base_url") + str(upload, "url"));
            files.add(file);
        }
        return files;
    }

    /**
     * The display name and colour of each order status. orderJson reads them without a check, so
     * every status an order can take needs an entry.
     */
    private static final Map<String, String[]> STATUSES = Map.of(
            "pending", new String[] {"Pending", "#F2C14E"},
            "delivered", new String[] {"Delivered", "#0B6E4F"},
            "cancelled", new String[] {"Cancelled", "#C0392B"});

    private JsonObject orderJson(Order order) {
        JsonObject o = new JsonObject();
        o.addProperty("id", order.id);
        o.addProperty("reference_id", order.reference);
        JsonObject date = new JsonObject();
        date.addProperty("date", order.date);
        o.add("date", date);
        JsonObject status = new JsonObject();
        status.addProperty("name", STATUSES.get(order.status)[0]);
        status.addProperty("color", STATUSES.get(order.status)[1]);
        o.add("status", status);
        o.add("total", order.amounts.get("total"));
        // Only an unpaid order that is still pending can be paid, so paying or cancelling ends
        // is_pending_payment.
        boolean payable = order.unpaid && order.status.equals("pending");
        o.addProperty("is_pending_payment", payable);
        if (payable) {
            // Whole seconds left, never below 0: 90 s before payBy gives 90, and after
            // endPaymentTime it is 0.
            o.addProperty("payment_deadline", Math.max(0, (order.payBy - System.currentTimeMillis()) / 1000));
            o.addProperty("checkout_url", baseUrl + "orders/" + order.id + "/pay");
        }
        JsonArray names = new JsonArray();
        for (Line l : order.lines) {
            JsonObject item = new JsonObject();
            item.add("name", l.product.get("name"));
            item.addProperty("quantity", l.quantity);
            names.add(item);
        }
        o.add("order_items", names);
        return o;
    }

    private JsonObject orderDetails(Order order) {
        JsonObject o = orderJson(order);
        // The list-only keys are dropped; the full items and amounts take their place.
        o.remove("order_items");
        o.remove("total");
        o.addProperty("source", order.source);
        // Only a pending order can be cancelled.
        o.addProperty("can_cancel", order.status.equals("pending"));
        JsonObject shipping = new JsonObject();
        JsonObject shipment = new JsonObject();
        // A pending order has no shipment yet, so nothing to track; a delivered one is tracked on its page.
        if (order.status.equals("delivered")) shipment.addProperty("tracking_link", baseUrl + "orders/" + order.id + "/track");
        else shipment.add("tracking_link", null);
        shipping.add("shipment", shipment);
        o.add("shipping", shipping);
        o.add("items", order.items);
        o.add("amounts", order.amounts);
        return o;
    }

    /** A field of the request's form body (application/x-www-form-urlencoded), or null. */
    private static String formField(Req r, String name) {
        String body = r.body == null ? "" : new String(r.body, StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            // Pairs without "=" or with an empty name are skipped, and the first pair with the
            // name wins: "payment_method=cod&x=1" gives "cod".
            if (eq > 0 && java.net.URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals(name)) {
                return java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    /** The order a payment or tracking page names; the browser carries no token, the link is the customer's. */
    private Order orderById(Req r) {
        long id = r.id(0);
        for (Order o : orders) if (o.id == id) return o;
        throw new ApiError(404, "The order was not found");
    }

    private Order payable(Req r) {
        Order order = orderById(r);
        // Refused when paid, cancelled or delivered, and when payBy has passed.
        if (!order.unpaid || !order.status.equals("pending")) throw new ApiError(422, "This order has nothing to pay");
        if (System.currentTimeMillis() > order.payBy) throw new ApiError(422, "The payment time is over");
        return order;
    }

    private Html payPage(Order order) {
        return new Html("<html><body><h1>Pay order " + order.reference + "</h1><p>Total: " + order.amounts.getAsJsonObject("total").get("amount")
                + "</p><form method=\"post\"><button>Pay</button></form></body></html>");
    }

    private Html pay(Req r) {
        Order order = payable(r);
        // Paying ends payability, so a second payment answers 422.
        order.unpaid = false;
        return new Html("<html><body><h1>Thank you</h1><p>Order " + order.reference + " is paid</p></body></html>");
    }

    private Html trackPage(Req r) {
        Order order = orderById(r);
        if (!order.status.equals("delivered")) throw new ApiError(404, "This order has no shipment yet");
        return new Html("<html><body><h1>Order " + order.reference + "</h1><p>" + STATUSES.get(order.status)[0] + "</p></body></html>");
    }

    private Order order(Req r) {
        Customer c = auth(r);
        long id = r.id(0);
        // Another customer's order answers 404, the same as a missing one.
        for (Order o : orders) if (o.id == id && o.customer == c) return o;
        throw new ApiError(404, "The order was not found");
    }

    private JsonObject orderList(Req r) {
        Customer c = auth(r);
        String status = r.query.get("status");
        JsonArray items = new JsonArray();
        // Walks from the end, so the newest order comes first.
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order o = orders.get(i);
            // status filters on the stored values pending, delivered or cancelled. Without it,
            // every order is listed.
            if (o.customer == c && (status == null || status.equals(o.status))) items.add(orderJson(o));
        }
        // Ten orders a page.
        return list(items, r.queryInt("page", 1), 10);
    }

    private JsonObject cancelOrder(Req r) {
        Order order = order(r);
        // Only a pending order can be cancelled, so the stock of a delivered order is never put
        // back.
        if (!order.status.equals("pending")) throw new ApiError(422, "This order can't be cancelled");
        order.status = "cancelled";
        // Each line's quantity goes back to stock and comes off the sales count.
        for (Line l : order.lines) {
            JsonObject p = l.product;
            p.addProperty("quantity", p.get("quantity").getAsInt() + l.quantity);
            p.addProperty("sold_quantity", p.get("sold_quantity").getAsInt() - l.quantity);
        }
        // order() only finds the caller's own orders, so the customer here is never null.
        notify(order.customer, orderNote(order, "Your order " + order.reference + " was cancelled"));
        JsonObject data = new JsonObject(); // the app reads a cancel's message inside data
        data.addProperty("message", "The order was cancelled");
        return ok(data, "The order was cancelled");
    }

    /** A new cart holding the order's lines, as far as the stock allows. */
    private JsonObject reorder(Req r) {
        if (!bool(schema.getAsJsonObject("settings"), "can_re_order")) throw new ApiError(403, "Reordering is closed");
        Order order = order(r);
        Cart cart = newCart(order.customer);
        for (Line old : order.lines) {
            // Lines of products now out of stock are skipped, and quantities are capped at the
            // stock: 4 ordered with 3 left gives 3.
            int available = old.product.get("quantity").getAsInt();
            if (available < 1) continue;
            Line line = new Line();
            line.itemId = ++nextId;
            line.product = old.product;
            line.quantity = Math.min(old.quantity, available);
            line.notes = old.notes;
            // The options are copied, so editing the new line cannot change the order's. Notes are
            // kept; uploaded files are not.
            line.selected = old.selected.deepCopy();
            cart.lines.add(line);
        }
        if (cart.lines.isEmpty()) throw new ApiError(422, "None of the order's products is in stock");
        JsonObject data = new JsonObject();
        data.addProperty("cart_id", cart.id);
        return ok(data, "The order's products are in a new cart");
    }

    private JsonObject ratingList(Req r) {
        Customer c = auth(r);
        JsonArray items = new JsonArray();
        for (Order o : orders) {
            // Only this customer's delivered orders can be rated.
            if (o.customer != c || !o.status.equals("delivered")) continue;
            JsonObject item = new JsonObject();
            item.addProperty("real_id", o.id);
            item.addProperty("reference_id", o.reference);
            item.addProperty("date", o.date);
            item.addProperty("feedback_status", rated(o) ? "done" : "waiting");
            items.add(item);
        }
        // One page holding every such order.
        return list(items, 1, Math.max(1, items.size()));
    }

    private static boolean rated(Order o) {
        // Done once the store and the products are rated, and also the shipping when the order had
        // a delivery choice set.
        return o.storeFeedback != null && !o.productFeedback.isEmpty() && (o.shipping == null || o.shippingFeedback != null);
    }

    /** OrderDetailsRating: the store, the shipping company and the products to rate, and what may be rated. */
    private JsonObject ratingDetails(Order order) {
        JsonObject o = new JsonObject();
        JsonObject ratingSettings = schema.getAsJsonObject("settings").getAsJsonObject("rating");
        // Each flag comes from the schema's rating settings, read on each request.
        for (String flag : List.of("products_enabled", "shipping_enabled", "testimonials_enabled")) {
            o.addProperty(flag, bool(ratingSettings, flag));
        }
        o.add("thanks_message", settings.get("rating_thanks_message"));
        JsonObject store = new JsonObject();
        store.add("feedback", order.storeFeedback);
        o.add("store", store);
        JsonObject shipping = new JsonObject();
        // The shipping company is shown only when the order had a delivery choice.
        shipping.add("company", order.shipping == null ? null : settings.get("shipping_company"));
        shipping.add("feedback", order.shippingFeedback);
        o.add("shipping", shipping);
        JsonArray rated = new JsonArray();
        for (Line l : order.lines) {
            JsonObject p = new JsonObject();
            p.add("product", listJson(l.product, order.customer));
            p.add("feedback", order.productFeedback.get(l.product.get("id").getAsLong()));
            rated.add(p);
        }
        o.add("products", rated);
        return o;
    }

    private JsonObject rate(Req r, String what) {
        Customer c = auth(r);
        JsonObject body = r.json();
        // A missing order_id reads as -1 and matches no order. Another customer's order is not
        // found either.
        long orderId = body.has("order_id") ? body.get("order_id").getAsLong() : -1;
        Order order = orders.stream().filter(o -> o.id == orderId && o.customer == c).findFirst()
                .orElseThrow(() -> ApiError.field("order_id", "The order was not found"));
        if (!order.status.equals("delivered")) throw new ApiError(422, "Only a delivered order can be rated");
        JsonObject ratingSettings = schema.getAsJsonObject("settings").getAsJsonObject("rating");
        switch (what) {
            case "store" -> {
                if (!bool(ratingSettings, "testimonials_enabled")) throw new ApiError(403, "Store rating is closed");
                // Each part can be rated once per order, and only the store rating earns loyalty
                // points.
                if (order.storeFeedback != null) throw new ApiError(422, "The store was already rated for this order");
                order.storeFeedback = feedback(body);
                c.points += pointsFor("Rating");
            }
            case "shipping" -> {
                if (!bool(ratingSettings, "shipping_enabled")) throw new ApiError(403, "Shipping rating is closed");
                if (order.shippingFeedback != null) throw new ApiError(422, "The shipping was already rated for this order");
                order.shippingFeedback = feedback(body);
            }
            default -> {
                if (!bool(ratingSettings, "products_enabled")) throw new ApiError(403, "Product rating is closed");
                if (!order.productFeedback.isEmpty()) throw new ApiError(422, "The products were already rated for this order");
                JsonElement given = body.get("products");
                // products may be a JSON array or a string that holds one, such as a form field;
                // the string is parsed.
                JsonArray list = given == null ? new JsonArray()
                        : given.isJsonArray() ? given.getAsJsonArray() : JsonParser.parseString(given.getAsString()).getAsJsonArray();
                Set<Long> inOrder = order.lines.stream().map(l -> l.product.get("id").getAsLong()).collect(Collectors.toSet());
                for (JsonElement e : list) {
                    JsonObject item = e.getAsJsonObject();
                    long id = item.get("id").getAsLong();
                    // Each rated product must be in the order and rated 1 to 5. It also becomes a
                    // product comment under this customer's name, though no author is recorded for
                    // replies.
                    if (!inOrder.contains(id)) throw ApiError.field("products", "Product " + id + " is not in the order");
                    double stars = item.get("rating").getAsDouble();
                    if (stars < 1 || stars > 5) throw ApiError.field("products", "A rating is 1 to 5");
                    String text = str(item, "comment") == null ? "" : str(item, "comment");
                    comments.computeIfAbsent("product:" + id, k -> new ArrayList<>()).add(0, newComment(c, text, stars));
                    order.productFeedback.put(id, feedback(text, stars));
                }
                // An empty products list is refused.
                if (order.productFeedback.isEmpty()) throw ApiError.field("products", "The products field is required");
            }
        }
        return ok(ratingDetails(order), "Thank you for your rating");
    }

    private static JsonObject feedback(JsonObject body) {
        // A missing rating reads as 0 and is refused. Any value from 1 to 5 is accepted, fractions
        // such as 4.5 included.
        double stars = body.has("rating") ? body.get("rating").getAsDouble() : 0;
        if (stars < 1 || stars > 5) throw ApiError.field("rating", "A rating is 1 to 5");
        return feedback(str(body, "comment"), stars);
    }

    /** OrderDetailsRating.Feedback: the comment and the stars. */
    private static JsonObject feedback(String content, double stars) {
        JsonObject f = new JsonObject();
        f.addProperty("content", content);
        f.addProperty("rating", stars);
        return f;
    }

    // ---- notifications and addresses ----

    private JsonObject markRead(Req r) {
        Customer c = auth(r);
        // The id comes from the query and is compared as text, e.g. "1042". Without it, no
        // notification matches and the answer is 404.
        String id = r.query.getOrDefault("id", "");
        for (JsonObject note : c.notifications) {
            if (note.get("id").getAsString().equals(id)) {
                // Marking a read note again changes nothing.
                note.getAsJsonObject("status").addProperty("name", "read");
                return ok(note, null);
            }
        }
        throw new ApiError(404, "The notification was not found");
    }

    private JsonObject location(JsonObject body, JsonObject into) {
        JsonObject a = into == null ? new JsonObject() : into;
        // A new address gets an id. An update keeps its id and changes only the fields the body
        // has.
        if (into == null) a.addProperty("id", ++nextId);
        String name = str(body, "name");
        if (name != null) a.addProperty("name", name);
        if (!a.has("name")) throw ApiError.field("name", "The name field is required");
        for (String k : List.of("lat", "lng")) {
            if (body.has(k)) a.addProperty(k, body.get(k).getAsDouble());
            // name, lat and lng are required for a new address and are kept from the old one on
            // update.
            if (!a.has(k)) throw ApiError.field(k, "The " + k + " field is required");
        }
        double lat = a.get("lat").getAsDouble();
        double lng = a.get("lng").getAsDouble();
        // Latitude must be from -90 to 90 and longitude from -180 to 180, both inclusive.
        if (lat < -90 || lat > 90 || lng < -180 || lng > 180) throw ApiError.field("lat", "The location is invalid");
        JsonObject formatted = new JsonObject();
        // Without an address text, the location shows as its coordinates to five places: 24.7136
        // and 46.6753 give "24.71360, 46.67530". It is rebuilt on every update.
        formatted.addProperty("address_one", body.has("address") ? str(body, "address") : String.format(Locale.ROOT, "%.5f, %.5f", lat, lng));
        a.add("formatted", formatted);
        a.addProperty("is_restaurant", false);
        return a;
    }

    private JsonObject addAddress(Req r) {
        Customer c = auth(r);
        JsonObject address = location(r.json(), null);
        c.addresses.add(address);
        return ok(address, "The address was added");
    }

    private JsonObject address(Customer c, long id) {
        return c.addresses.stream().filter(a -> a.get("id").getAsLong() == id).findFirst()
                .orElseThrow(() -> new ApiError(404, "The address was not found"));
    }

    private JsonObject updateAddress(Req r) {
        Customer c = auth(r);
        // The saved address object is changed in place.
        JsonObject address = location(r.json(), address(c, r.id(0)));
        return ok(address, "The address was saved");
    }

    private JsonObject deleteAddress(Req r) {
        Customer c = auth(r);
        c.addresses.remove(address(c, r.id(0)));
        JsonObject left = new JsonObject();
        // The answer lists the addresses that are left, with their delivery flag.
        left.add("addresses", deliverable(c));
        return ok(left, "The address was deleted");
    }

    /** The customer's addresses, each open for delivery while one of the store's branches is open. */
    private JsonArray deliverable(Customer c) {
        // One flag for all addresses: true while any branch is open.
        boolean open = settings.getAsJsonArray("branches").asList().stream().anyMatch(b -> bool(b.getAsJsonObject(), "is_open"));
        // jsonArray holds the stored objects themselves, so the copy keeps is_open out of the
        // saved addresses.
        JsonArray all = jsonArray(c.addresses).deepCopy();
        all.forEach(a -> a.getAsJsonObject().addProperty("is_open", open));
        return all;
    }

    // ---- small helpers ----

    private static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        // Missing keys and JSON nulls give null; a number gives its text, so 12 gives "12".
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean bool(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        // Missing keys and JSON nulls read as false.
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static boolean feature(JsonObject p, String name) {
        return p.has("features") && bool(p.getAsJsonObject("features"), name);
    }

    private static JsonArray arrayOr(JsonObject o, String name) {
        // A missing array gives a new empty one attached to nothing, so adding to it changes no
        // product.
        return o.has(name) ? o.getAsJsonArray(name) : new JsonArray();
    }

    private static JsonArray jsonArray(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        // The array holds the same objects as the list, not copies.
        items.forEach(a::add);
        return a;
    }

    private static String now() {
        // The server's local time, to the second.
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
