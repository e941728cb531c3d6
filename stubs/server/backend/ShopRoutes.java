// Part of the backend stand-in (see BackendServer): the endpoints of one area of the app.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The shop: categories, products with their brands and combinations, a cart per user and community, the user's
 * delivery address, and orders paid with the user's points in the community (the membership's "points"). Stock is
 * the product's "quantity", or its combination's.
 */
final class ShopRoutes {

    private ShopRoutes() {
    }

    static void register(BackendServer s) {
        s.route("getCategories", true, r -> categories(s, r));
        s.route("getproducts", true, r -> products(s, r));
        s.route("getproduct", true, r -> product(s, r));
        s.route("getcart", true, r -> cart(s, r));
        s.route("getcartsummary", true, r -> summary(s, r));
        s.route("addtocart", true, r -> addToCart(s, r));
        s.route("getcountries", true, r -> countries(s, r));
        s.route("setdeliveryaddress", true, r -> setAddress(s, r));
        s.route("validatecart", true, r -> validate(s, r));
    }

    // ------------------------------------------------------------ helpers

    private static String userId(BackendServer.Req r) {
        return r.user.get("id").getAsString();
    }

    /** The user's membership of the request's community, or null. */
    private static JsonObject membership(BackendServer s, BackendServer.Req r) {
        for (JsonElement e : s.state().getAsJsonArray("memberships")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("id_user").getAsString().equals(userId(r)) && m.get("id_action").getAsString().equals(r.get("id_action"))) {
                return m;
            }
        }
        return null;
    }

    /** The category and every category under it, in the request's community. */
    private static Set<String> categoryTree(BackendServer s, String idCategory) {
        Set<String> ids = new HashSet<>();
        ids.add(idCategory);
        boolean grew = true;
        while (grew) {
            grew = false;
            for (JsonElement e : s.state().getAsJsonArray("shop_categories")) {
                JsonObject c = e.getAsJsonObject();
                if (ids.contains(c.get("parent").getAsString()) && ids.add(c.get("id_category").getAsString())) {
                    grew = true;
                }
            }
        }
        return ids;
    }

    private static JsonObject category(BackendServer s, BackendServer.Req r, String id) {
        JsonObject c = s.findBy("shop_categories", "id_category", id);
        return c != null && c.get("id_action").getAsString().equals(r.get("id_action")) ? c : null;
    }

    /** The category as the app reads it, with its number of products. */
    private static JsonObject categoryAnswer(BackendServer s, JsonObject c) {
        JsonObject o = c.deepCopy();
        o.remove("parent");
        o.remove("id_action");
        Set<String> tree = categoryTree(s, c.get("id_category").getAsString());
        int count = 0;
        for (JsonElement e : s.state().getAsJsonArray("shop_products")) {
            if (tree.contains(e.getAsJsonObject().get("id_category").getAsString())) count++;
        }
        o.addProperty("nb_prds", count);
        return o;
    }

    /** The product if it is sold in the request's community. */
    private static JsonObject product(BackendServer s, BackendServer.Req r, String id) {
        JsonObject p = s.findBy("shop_products", "id", id);
        return p != null && category(s, r, p.get("id_category").getAsString()) != null ? p : null;
    }

    private static JsonObject combination(JsonObject product, int idProductAttribute) {
        for (JsonElement e : product.getAsJsonArray("combinations")) {
            if (e.getAsJsonObject().get("id").getAsInt() == idProductAttribute) return e.getAsJsonObject();
        }
        return null;
    }

    private static double number(String value) {
        try {
            return value.isEmpty() ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int integer(String value) {
        return (int) number(value);
    }

    /** The user's open cart in the request's community, opened on first use. */
    private static JsonObject openCart(BackendServer s, BackendServer.Req r) {
        JsonArray carts = s.state().getAsJsonArray("shop_carts");
        for (JsonElement e : carts) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("id_user").getAsString().equals(userId(r)) && c.get("id_action").getAsString().equals(r.get("id_action"))
                    && !c.get("ordered").getAsBoolean()) {
                return c;
            }
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", carts.size() + 1);
        c.addProperty("id_user", userId(r));
        c.addProperty("id_action", r.get("id_action"));
        c.addProperty("ordered", false);
        c.addProperty("date_add", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        c.addProperty("date_upd", c.get("date_add").getAsString());
        c.add("lines", new JsonArray());
        carts.add(c);
        return c;
    }

    /** The open cart named in the path (0 stands for the user's open cart), or null when it is not the user's. */
    private static JsonObject pathCart(BackendServer s, BackendServer.Req r) {
        JsonObject cart = openCart(s, r);
        int asked = integer(r.path(0));
        return asked == 0 || asked == cart.get("id").getAsInt() ? cart : null;
    }

    /** The unit price of a cart line: the product's price plus its combination's. */
    private static double unitPrice(JsonObject product, int idProductAttribute) {
        JsonObject combination = combination(product, idProductAttribute);
        return product.get("final_price").getAsDouble() + (combination == null ? 0 : combination.get("price").getAsDouble());
    }

    private static int stock(JsonObject product, int idProductAttribute) {
        JsonObject combination = combination(product, idProductAttribute);
        return (combination == null ? product : combination).get("quantity").getAsInt();
    }

    private static int inCart(JsonObject cart, int idProduct, int idProductAttribute) {
        int quantity = 0;
        for (JsonElement e : cart.getAsJsonArray("lines")) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("id_product").getAsInt() == idProduct && l.get("id_product_attribute").getAsInt() == idProductAttribute) {
                quantity += l.get("quantity").getAsInt();
            }
        }
        return quantity;
    }

    private static double total(BackendServer s, JsonObject cart) {
        double total = 0;
        for (JsonElement e : cart.getAsJsonArray("lines")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject p = s.findBy("shop_products", "id", l.get("id_product").getAsString());
            total += unitPrice(p, l.get("id_product_attribute").getAsInt()) * l.get("quantity").getAsInt();
        }
        return total;
    }

    private static JsonObject address(BackendServer s, BackendServer.Req r) {
        return s.findBy("shop_addresses", "id_customer", userId(r));
    }

    private static JsonObject notMember() {
        return BackendServer.error("You are not a member of this community");
    }

    // ------------------------------------------------------------ routes

    private static JsonObject categories(BackendServer s, BackendServer.Req r) {
        if (membership(s, r) == null) return notMember();
        if (category(s, r, r.path(0)) == null) return BackendServer.error("Unknown category");
        JsonArray list = new JsonArray();
        for (JsonElement e : s.state().getAsJsonArray("shop_categories")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("parent").getAsString().equals(r.path(0))) list.add(categoryAnswer(s, c));
        }
        JsonObject o = BackendServer.ok();
        o.add("categories", list);
        return o;
    }

    /**
     * A page of the category's products (its sub-categories' included): limit and debut page, orderby "price" or
     * "date_add" with orderway ASC or DESC, price_from and price_to bound the price (0 for none), manufacturer is a
     * JSON array of brand ids (empty for all) and search is {"string": text} matched in the name.
     */
    private static JsonObject products(BackendServer s, BackendServer.Req r) {
        if (membership(s, r) == null) return notMember();
        JsonObject category = category(s, r, r.path(0));
        if (category == null) return BackendServer.error("Unknown category");
        Set<String> tree = categoryTree(s, r.path(0));
        Set<String> brands = new HashSet<>();
        if (!r.get("manufacturer").isEmpty()) {
            JsonParser.parseString(r.get("manufacturer")).getAsJsonArray().forEach(b -> brands.add(b.getAsString()));
        }
        String search = "";
        if (!r.get("search").isEmpty()) {
            JsonObject q = JsonParser.parseString(r.get("search")).getAsJsonObject();
            search = q.has("string") ? q.get("string").getAsString().trim().toLowerCase(Locale.ROOT) : "";
        }
        double from = number(r.get("price_from"));
        double to = number(r.get("price_to"));
        List<JsonObject> found = new ArrayList<>();
        Set<String> categoryBrands = new HashSet<>();
        for (JsonElement e : s.state().getAsJsonArray("shop_products")) {
            JsonObject p = e.getAsJsonObject();
            if (!tree.contains(p.get("id_category").getAsString())) continue;
            categoryBrands.add(p.get("id_manufacturer").getAsString());
            double price = p.get("final_price").getAsDouble();
            if (!brands.isEmpty() && !brands.contains(p.get("id_manufacturer").getAsString())) continue;
            if (from > 0 && price < from || to > 0 && price > to) continue;
            if (!search.isEmpty() && !p.get("name").getAsString().toLowerCase(Locale.ROOT).contains(search)) continue;
            found.add(p);
        }
        Comparator<JsonObject> order = r.get("orderby").equals("price")
                ? Comparator.comparingDouble(p -> p.get("final_price").getAsDouble())
                : Comparator.comparing(p -> p.get("date_add").getAsString());
        found.sort(r.get("orderway").equalsIgnoreCase("DESC") ? order.reversed() : order);
        int debut = Math.max(0, integer(r.get("debut")));
        int limit = r.get("limit").isEmpty() ? found.size() : Math.max(0, integer(r.get("limit")));
        JsonArray page = new JsonArray();
        for (JsonObject p : found.subList(Math.min(debut, found.size()), Math.min(debut + limit, found.size()))) {
            JsonObject item = new JsonObject();
            item.add("id", p.get("id"));
            item.add("name", p.get("name"));
            item.add("final_price", p.get("final_price"));
            item.add("description_short", p.get("description"));
            item.add("images", p.get("images"));
            page.add(item);
        }
        JsonArray manufacturers = new JsonArray();
        for (JsonElement e : s.state().getAsJsonArray("shop_brands")) {
            if (categoryBrands.contains(e.getAsJsonObject().get("id").getAsString())) manufacturers.add(e);
        }
        JsonArray subCategories = new JsonArray();
        for (JsonElement e : s.state().getAsJsonArray("shop_categories")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("parent").getAsString().equals(r.path(0))) subCategories.add(categoryAnswer(s, c));
        }
        JsonObject o = BackendServer.ok();
        o.add("category", categoryAnswer(s, category));
        o.add("products", page);
        o.add("manufacturers", manufacturers);
        o.add("sub_categories", subCategories);
        return o;
    }

    private static JsonObject product(BackendServer s, BackendServer.Req r) {
        if (membership(s, r) == null) return notMember();
        JsonObject p = product(s, r, r.path(0));
        if (p == null) return BackendServer.error("Unknown product");
        JsonObject detail = p.deepCopy();
        detail.remove("id_category");
        detail.remove("id_manufacturer");
        detail.addProperty("money_name", s.findBy("actions", "id_action", r.get("id_action")).get("money_name").getAsString());
        JsonObject o = BackendServer.ok();
        o.add("product", detail);
        return o;
    }

    private static JsonObject cart(BackendServer s, BackendServer.Req r) {
        if (membership(s, r) == null) return notMember();
        JsonObject cart = openCart(s, r);
        JsonObject c = new JsonObject();
        c.add("id", cart.get("id"));
        c.add("date_add", cart.get("date_add"));
        c.add("date_upd", cart.get("date_upd"));
        int count = 0;
        for (JsonElement e : cart.getAsJsonArray("lines")) count += e.getAsJsonObject().get("quantity").getAsInt();
        c.addProperty("nb_products", count);
        JsonObject o = BackendServer.ok();
        o.add("cart", c);
        return o;
    }

    private static JsonObject summary(BackendServer s, BackendServer.Req r) {
        if (membership(s, r) == null) return notMember();
        JsonObject cart = pathCart(s, r);
        if (cart == null) return BackendServer.error("Unknown cart");
        JsonArray products = new JsonArray();
        for (JsonElement e : cart.getAsJsonArray("lines")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject p = s.findBy("shop_products", "id", l.get("id_product").getAsString());
            int idProductAttribute = l.get("id_product_attribute").getAsInt();
            JsonObject line = new JsonObject();
            line.add("id_product", p.get("id"));
            line.add("name", p.get("name"));
            line.add("quantity", l.get("quantity"));
            line.addProperty("price", unitPrice(p, idProductAttribute));
            line.add("images", p.get("images"));
            line.addProperty("id_product_attribute", idProductAttribute);
            JsonObject combination = combination(p, idProductAttribute);
            if (combination != null) {
                List<String> names = new ArrayList<>();
                JsonArray groups = p.getAsJsonArray("groups");
                JsonArray attributes = combination.getAsJsonArray("attributes");
                for (int i = 0; i < attributes.size(); i++) {
                    names.add(groups.get(i).getAsJsonObject().get("name").getAsString() + ": "
                            + attributes.get(i).getAsJsonObject().get("name").getAsString());
                }
                line.addProperty("attributes", String.join(", ", names));
                line.add("attributes_list", attributes);
            }
            if (!l.get("date_travel_from").getAsString().isEmpty()) {
                JsonObject dates = new JsonObject();
                dates.add("travelFrom", l.get("date_travel_from"));
                dates.add("travelTo", l.get("date_travel_to"));
                line.add("travel_dates", dates);
            }
            products.add(line);
        }
        double total = total(s, cart);
        JsonObject c = new JsonObject();
        c.add("products", products);
        c.addProperty("total_products", total);
        c.addProperty("total_price", total);
        c.addProperty("total_price_without_tax", total);
        c.addProperty("total_shipping", 0);
        c.addProperty("total_tax", 0);
        JsonObject address = address(s, r);
        if (address != null) c.add("delivery", address);
        JsonObject o = BackendServer.ok();
        o.add("cart", c);
        return o;
    }

    /**
     * add=1 puts qty of the product (in its combination, on its travel dates) in the cart, within the stock;
     * delete=1 takes the product's line out.
     */
    private static JsonObject addToCart(BackendServer s, BackendServer.Req r) {
        if (membership(s, r) == null) return notMember();
        JsonObject cart = pathCart(s, r);
        if (cart == null) return BackendServer.error("Unknown cart");
        JsonObject p = product(s, r, r.path(1));
        if (p == null) return BackendServer.error("Unknown product");
        int idProduct = p.get("id").getAsInt();
        int idProductAttribute = integer(r.get("id_product_attribute"));
        JsonArray lines = cart.getAsJsonArray("lines");
        if (r.get("delete").equals("1")) {
            boolean removed = false;
            for (int i = lines.size() - 1; i >= 0; i--) {
                JsonObject l = lines.get(i).getAsJsonObject();
                if (l.get("id_product").getAsInt() == idProduct && l.get("id_product_attribute").getAsInt() == idProductAttribute) {
                    lines.remove(i);
                    removed = true;
                }
            }
            return removed ? BackendServer.ok() : BackendServer.error("This product is not in your cart");
        }
        if (!r.get("add").equals("1")) return BackendServer.error("Nothing to do");
        int quantity = integer(r.get("qty"));
        if (quantity <= 0) return BackendServer.error("Invalid quantity");
        if (p.getAsJsonArray("combinations").size() > 0 && combination(p, idProductAttribute) == null) {
            return BackendServer.error("Please choose the product's options");
        }
        if (p.getAsJsonArray("combinations").size() == 0) idProductAttribute = 0;
        String from = r.get("date_travel_from");
        String to = r.get("date_travel_to");
        if (p.get("travel").getAsBoolean() && (from.isEmpty() || to.isEmpty())) {
            return BackendServer.error("Please choose the travel dates");
        }
        if (inCart(cart, idProduct, idProductAttribute) + quantity > stock(p, idProductAttribute)) {
            return BackendServer.error("No enough stock available for the selected quantity");
        }
        JsonObject line = null;
        for (JsonElement e : lines) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("id_product").getAsInt() == idProduct && l.get("id_product_attribute").getAsInt() == idProductAttribute
                    && l.get("date_travel_from").getAsString().equals(from) && l.get("date_travel_to").getAsString().equals(to)) {
                line = l;
            }
        }
        if (line == null) {
            line = new JsonObject();
            line.addProperty("id_product", idProduct);
            line.addProperty("id_product_attribute", idProductAttribute);
            line.addProperty("quantity", 0);
            line.addProperty("date_travel_from", from);
            line.addProperty("date_travel_to", to);
            lines.add(line);
        }
        line.addProperty("quantity", line.get("quantity").getAsInt() + quantity);
        cart.addProperty("date_upd", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        return BackendServer.ok();
    }

    private static JsonObject countries(BackendServer s, BackendServer.Req r) {
        if (membership(s, r) == null) return notMember();
        JsonObject o = BackendServer.ok();
        o.add("countries", s.state().getAsJsonArray("shop_countries"));
        return o;
    }

    /** Keeps the user's delivery address; every field but the phone and the second line is needed. */
    private static JsonObject setAddress(BackendServer s, BackendServer.Req r) {
        if (membership(s, r) == null) return notMember();
        for (String field : new String[]{"lastname", "firstname", "address1", "postcode", "city"}) {
            if (r.get(field).isEmpty()) return BackendServer.error("Please fill in the " + field);
        }
        JsonObject country = s.findBy("shop_countries", "id_country", r.get("id_country"));
        if (country == null) return BackendServer.error("Please choose a country");
        JsonObject address = address(s, r);
        if (address == null) {
            address = new JsonObject();
            address.addProperty("id_customer", userId(r));
            s.state().getAsJsonArray("shop_addresses").add(address);
        }
        for (String field : new String[]{"lastname", "firstname", "phone", "address1", "address2", "postcode", "city", "id_country"}) {
            address.addProperty(field, r.get(field));
        }
        address.add("country", country.get("name"));
        return BackendServer.ok();
    }

    /**
     * Orders the cart: it needs products, a delivery address, the stock and the points to cover the total. The
     * points are debited, the stock taken, the cart closed, and the answer's "remains" is the new balance.
     */
    private static JsonObject validate(BackendServer s, BackendServer.Req r) {
        JsonObject member = membership(s, r);
        if (member == null) return notMember();
        JsonObject cart = pathCart(s, r);
        if (cart == null) return BackendServer.error("Unknown cart");
        JsonArray lines = cart.getAsJsonArray("lines");
        if (lines.size() == 0) return BackendServer.error("Your cart is empty");
        if (address(s, r) == null) return BackendServer.error("Please enter a delivery address");
        for (JsonElement e : lines) {
            JsonObject l = e.getAsJsonObject();
            JsonObject p = s.findBy("shop_products", "id", l.get("id_product").getAsString());
            int idProductAttribute = l.get("id_product_attribute").getAsInt();
            if (inCart(cart, p.get("id").getAsInt(), idProductAttribute) > stock(p, idProductAttribute)) {
                return BackendServer.error("No enough stock available for " + p.get("name").getAsString());
            }
        }
        double total = total(s, cart);
        double points = member.has("points") ? member.get("points").getAsDouble() : 0;
        if (total > points) return BackendServer.error("You do not have enough points for this order");
        for (JsonElement e : lines) {
            JsonObject l = e.getAsJsonObject();
            JsonObject p = s.findBy("shop_products", "id", l.get("id_product").getAsString());
            JsonObject combination = combination(p, l.get("id_product_attribute").getAsInt());
            JsonObject held = combination == null ? p : combination;
            held.addProperty("quantity", held.get("quantity").getAsInt() - l.get("quantity").getAsInt());
        }
        member.addProperty("points", points - total);
        cart.addProperty("ordered", true);
        JsonObject order = new JsonObject();
        order.add("id_cart", cart.get("id"));
        order.addProperty("id_customer", userId(r));
        order.addProperty("id_action", r.get("id_action"));
        order.addProperty("total", total);
        order.add("delivery", address(s, r).deepCopy());
        s.state().getAsJsonArray("shop_orders").add(order);
        JsonObject o = BackendServer.ok();
        o.addProperty("remains", points - total);
        return o;
    }
}
