package com.ixravel.solosdk.api;

import android.util.Log;

import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.Application;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.Concept;
import com.ixravel.solosdk.api.models.objects.Customer;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Rating;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.solosdk.api.models.objects.SubscriptionPlan;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Solo SDK stand-in: an in-process replacement of the Solo platform's backend, which can't be
 * reached from here. It reads the concept's catalogue (concept, application, stores, menu,
 * campaigns, banners, plans, existing customers and their past orders) from a JSON file and keeps
 * customers, verification codes, devices, addresses, favourites, ratings and feedback in memory.
 * A code "sent by SMS" is written to the log under the tag SMS_TAG.
 */
public class SoloBackend {
    public static final String SMS_TAG = "SoloSms";
    private static SoloBackend instance;
    private final JSONObject catalogue;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Customer> customers = new LinkedHashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, JSONObject> devices = new LinkedHashMap<>();
    private final Map<String, LinkedList<Address>> addresses = new HashMap<>();
    private final Map<String, Set<String>> favorites = new HashMap<>();
    private final List<OrderDetails> orders = new ArrayList<>();
    private final List<String> feedback = new ArrayList<>();

    private SoloBackend(String conceptKey, JSONObject catalogue) throws JSONException {
        this.catalogue = catalogue;
        if (!catalogue.getJSONObject("concept").getString("key").equals(conceptKey)) {
            throw new JSONException("the catalogue is not for concept " + conceptKey);
        }
        JSONArray known = catalogue.optJSONArray("customers");
        for (int i = 0; known != null && i < known.length(); i++) {
            JSONObject c = known.getJSONObject(i);
            Customer customer = new Customer(c.getString("id"));
            customer.getAttributes().firstName = c.optString("first_name");
            customer.getAttributes().lastName = c.optString("last_name");
            customer.getAttributes().mobile = c.optString("mobile");
            customer.getAttributes().email = c.optString("email");
            customer.getAttributes().password = c.optString("password");
            customer.getAttributes().mobileVerified = !customer.getAttributes().mobile.isEmpty();
            customers.put(customer.getId(), customer);
        }
        JSONArray past = catalogue.optJSONArray("orders");
        for (int i = 0; past != null && i < past.length(); i++) {
            orders.add(order(past.getJSONObject(i)));
        }
    }

    static void init(String conceptKey, String cataloguePath) {
        String path = System.getProperty("solo.catalogue", cataloguePath);
        try {
            instance = new SoloBackend(conceptKey, new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Solo catalogue " + path + ": " + e.getMessage(), e);
        }
    }

    public static SoloBackend get() {
        return instance;
    }

    // Catalogue

    public Concept concept() throws JSONException {
        JSONObject c = catalogue.getJSONObject("concept");
        Map<String, Map<String, String>> translations = new HashMap<>();
        JSONObject t = c.getJSONObject("translations");
        for (Iterator<String> it = t.keys(); it.hasNext(); ) {
            String language = it.next();
            translations.put(language, names(t.getJSONObject(language)));
        }
        return new Concept(c.getString("dialing_code"), c.getString("currency_symbol"), c.getInt("decimal_places"),
                c.getString("color_main"), c.optBoolean("subscriptions"), translations);
    }

    public Application application() throws JSONException {
        JSONObject a = catalogue.getJSONObject("application");
        LinkedHashSet<OrderType> types = new LinkedHashSet<>();
        JSONArray t = a.getJSONArray("order_types");
        for (int i = 0; i < t.length(); i++) {
            types.add(OrderType.valueOf(t.getString(i).toUpperCase(Locale.ROOT)));
        }
        return new Application(types, a.getString("newest_version"), a.optString("update_url"));
    }

    public List<String> banners() throws JSONException {
        List<String> banners = new ArrayList<>();
        JSONArray b = catalogue.getJSONArray("banners");
        for (int i = 0; i < b.length(); i++) {
            banners.add(b.getString(i));
        }
        return banners;
    }

    public LinkedList<Store> stores() throws JSONException {
        LinkedList<Store> stores = new LinkedList<>();
        JSONArray s = catalogue.getJSONArray("stores");
        for (int i = 0; i < s.length(); i++) {
            JSONObject o = s.getJSONObject(i);
            Set<String> unavailable = new HashSet<>();
            JSONArray u = o.optJSONArray("unavailable");
            for (int j = 0; u != null && j < u.length(); j++) {
                unavailable.add(u.getString(j));
            }
            stores.add(new Store(o.getString("id"), o.getString("name"), o.getString("address"), o.optString("phone"), unavailable));
        }
        return stores;
    }

    public LinkedList<MenuCategory> menu() throws JSONException {
        LinkedList<MenuCategory> categories = new LinkedList<>();
        JSONArray m = catalogue.getJSONArray("menu");
        for (int i = 0; i < m.length(); i++) {
            JSONObject c = m.getJSONObject(i);
            LinkedList<MenuItem> items = new LinkedList<>();
            JSONArray a = c.getJSONArray("items");
            for (int j = 0; j < a.length(); j++) {
                items.add(menuItem(a.getJSONObject(j)));
            }
            categories.add(new MenuCategory(c.getString("id"), names(c.getJSONObject("name")), items));
        }
        return categories;
    }

    public MenuItem menuItem(String id) throws JSONException {
        for (MenuCategory category : menu()) {
            for (MenuItem item : category.getMenuItems()) {
                if (item.getId().equals(id)) {
                    return item;
                }
            }
        }
        throw new SoloException("", "menu item " + id + " not found");
    }

    public List<Campaign> campaigns() throws JSONException {
        List<Campaign> campaigns = new ArrayList<>();
        JSONArray c = catalogue.getJSONArray("campaigns");
        for (int i = 0; i < c.length(); i++) {
            JSONObject o = c.getJSONObject(i);
            campaigns.add(new Campaign(o.getString("id"), o.getString("name"), o.isNull("description") ? null : o.getString("description"),
                    o.optString("image", null), o.getString("type"), o.optDouble("item_price", 0)));
        }
        return campaigns;
    }

    public List<SubscriptionPlan> plans() throws JSONException {
        List<SubscriptionPlan> plans = new ArrayList<>();
        JSONArray p = catalogue.getJSONArray("plans");
        for (int i = 0; i < p.length(); i++) {
            JSONObject o = p.getJSONObject(i);
            plans.add(new SubscriptionPlan(o.getString("id"), o.getString("name"), o.getString("description"), o.getString("order_type"),
                    o.getDouble("price"), o.getInt("days"), o.getInt("average_calories"), o.getString("carbs"), o.getString("fats"),
                    o.getString("protein")));
        }
        return plans;
    }

    // Devices

    /** Registers (or updates) the device with this unique id; answers {"data": device}. */
    public String identify(String token, String uniqueId, String mobile, String customerId) throws JSONException {
        JSONObject device = null;
        for (JSONObject d : devices.values()) {
            if (d.getString("unique_id").equals(uniqueId)) {
                device = d;
            }
        }
        if (device == null) {
            device = new JSONObject().put("id", UUID.randomUUID().toString()).put("unique_id", uniqueId).put("language", "en");
            devices.put(device.getString("id"), device);
        }
        device.put("token", token).put("mobile", mobile == null ? JSONObject.NULL : mobile)
                .put("customer_id", customerId == null ? JSONObject.NULL : customerId);
        return new JSONObject().put("data", device).toString();
    }

    public String changeLanguage(String deviceId, String language) throws JSONException {
        JSONObject device = devices.get(deviceId);
        if (device == null) {
            throw new SoloException("device_id", "unknown device " + deviceId);
        }
        device.put("language", language);
        return new JSONObject().put("data", device).toString();
    }

    public JSONObject device(String deviceId) {
        return devices.get(deviceId);
    }

    // Customers

    public Customer customer(String id) {
        return customers.get(id);
    }

    /** Finds the guest by phone or creates one, then texts a code to verify the phone. */
    public Customer guest(String firstName, String lastName, String phone) throws JSONException {
        checkName("first_name", firstName);
        String mobile = checkPhone(phone);
        Customer customer = findByMobile(mobile);
        if (customer == null) {
            customer = newCustomer(firstName, lastName, mobile, "", "");
            customer.getAttributes().guest = true;
        }
        sendCode(customer.getId());
        return customer;
    }

    public Customer register(String firstName, String lastName, String phone, String email, String password,
                             String confirmPassword) throws JSONException {
        checkName("first_name", firstName);
        checkName("last_name", lastName);
        String mobile = checkPhone(phone);
        if (findByMobile(mobile) != null) {
            throw new SoloException("phone_number", text("phone_number_taken", "This phone number is already registered"));
        }
        checkEmail(email);
        checkPassword("password", password, confirmPassword);
        Customer customer = newCustomer(firstName, lastName, mobile, email, password);
        sendCode(customer.getId());
        return customer;
    }

    /** Signs in (or creates) the customer of a Google or Facebook account; the token must be present. */
    public Customer socialSignIn(String token, String email) throws JSONException {
        if (token == null || token.isEmpty()) {
            throw new SoloException("", text("social_error", "The sign-in could not be confirmed"));
        }
        checkEmail(email);
        for (Customer customer : customers.values()) {
            if (customer.getAttributes().email.equalsIgnoreCase(email)) {
                return customer;
            }
        }
        return newCustomer(email.substring(0, email.indexOf('@')), "", "", email, "");
    }

    /** Texts a code to a new phone number of the customer; the number counts once it is verified. */
    public Customer sendVerification(String customerId, String phone) throws JSONException {
        Customer customer = existing(customerId);
        String mobile = checkPhone(phone);
        Customer owner = findByMobile(mobile);
        if (owner != null && owner != customer) {
            throw new SoloException("phone_number", text("phone_number_taken", "This phone number is already registered"));
        }
        customer.getAttributes().mobile = mobile;
        customer.getAttributes().mobileVerified = false;
        sendCode(customerId);
        return customer;
    }

    public void sendCode(String customerId) {
        Customer customer = existing(customerId);
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        codes.put(customerId, code);
        Log.i(SMS_TAG, "To +" + customer.getAttributes().mobile + ": your verification code is " + code);
    }

    public Customer verifyCode(String customerId, String code) throws JSONException {
        Customer customer = existing(customerId);
        if (code == null || !code.equals(codes.get(customerId))) {
            throw new SoloException("code", text("wrong_code", "The code is not correct"));
        }
        codes.remove(customerId);
        customer.getAttributes().mobileVerified = true;
        return customer;
    }

    /** Texts a password reset link to the customer registered with this phone. */
    public String forgotPassword(String phone) throws JSONException {
        Customer customer = findByMobile(checkPhone(phone));
        if (customer == null || customer.getAttributes().guest) {
            throw new SoloException("phone_number", text("phone_number_not_found", "No account uses this phone number"));
        }
        Log.i(SMS_TAG, "To +" + customer.getAttributes().mobile + ": reset your password with code "
                + String.format(Locale.ROOT, "%06d", random.nextInt(1000000)));
        return text("reset_password_sent", "We sent you a message to reset your password");
    }

    public Customer updateCustomer(String customerId, String firstName, String lastName, String phone, String email,
                                   String newPassword, String confirmPassword) throws JSONException {
        Customer customer = existing(customerId);
        checkName("first_name", firstName);
        checkName("last_name", lastName);
        String mobile = checkPhone(phone);
        if (!newPassword.isEmpty() || !confirmPassword.isEmpty()) {
            checkPassword("new_password", newPassword, confirmPassword);
            customer.getAttributes().password = newPassword;
        }
        customer.getAttributes().firstName = firstName;
        customer.getAttributes().lastName = lastName;
        customer.getAttributes().mobile = mobile;
        customer.getAttributes().email = email;
        return customer;
    }

    // Addresses, favourites

    public LinkedList<Address> addresses(String customerId) {
        return new LinkedList<>(addressesOf(customerId));
    }

    public Address addAddress(String customerId, String type, String address, String zip, double latitude, double longitude,
                              String phone, String instructions) throws JSONException {
        if (address == null || address.trim().isEmpty()) {
            throw new SoloException("address", text("address_required", "Please enter the address"));
        }
        Address saved = new Address(UUID.randomUUID().toString(), type, address.trim(), zip, latitude, longitude, checkPhone(phone), instructions);
        addressesOf(customerId).add(saved);
        return saved;
    }

    public LinkedList<Address> deleteAddress(String customerId, String addressId) {
        addressesOf(customerId).removeIf(a -> a.getId().equals(addressId));
        return addresses(customerId);
    }

    public Set<String> favorites(String customerId) {
        return new HashSet<>(favoritesOf(customerId));
    }

    public Set<String> toggleFavorite(String customerId, String menuItemId) {
        existing(customerId);
        Set<String> set = favoritesOf(customerId);
        if (!set.remove(menuItemId)) {
            set.add(menuItemId);
        }
        return new HashSet<>(set);
    }

    // Orders, ratings, feedback

    public LinkedList<OrderDetails> orders(String customerId) {
        LinkedList<OrderDetails> list = new LinkedList<>();
        for (OrderDetails order : orders) {
            if (order.getCustomerId().equals(customerId)) {
                list.add(order);
            }
        }
        return list;
    }

    /** The customer's latest finished order without ratings, or null. */
    public OrderDetails unratedOrder(String customerId) {
        OrderDetails latest = null;
        for (OrderDetails order : orders(customerId)) {
            boolean unrated = !order.getRatings().isEmpty();
            for (Rating rating : order.getRatings()) {
                unrated &= rating.getAttributes().getRating() == 0;
            }
            if (order.isFinished() && unrated && (latest == null || order.getDate().compareTo(latest.getDate()) > 0)) {
                latest = order;
            }
        }
        return latest;
    }

    public OrderDetails rate(String orderId, List<Rating> ratings) {
        for (OrderDetails order : orders) {
            if (order.getId().equals(orderId)) {
                for (Rating stored : order.getRatings()) {
                    for (Rating given : ratings) {
                        if (given.getId().equals(stored.getId())) {
                            stored.getAttributes().setRating(Math.max(0, Math.min(5, given.getAttributes().getRating())));
                        }
                    }
                }
                return order;
            }
        }
        throw new SoloException("", "order " + orderId + " not found");
    }

    public String sendFeedback(String customerId, String message) throws JSONException {
        if (message == null || message.trim().isEmpty()) {
            throw new SoloException("message", text("feedback_required", "Please write your feedback"));
        }
        feedback.add((customerId == null ? "guest" : customerId) + ": " + message.trim());
        return text("feedback_sent", "Thank you for your feedback");
    }

    public List<String> feedback() {
        return new ArrayList<>(feedback);
    }

    // Helpers

    private Customer newCustomer(String firstName, String lastName, String mobile, String email, String password) {
        Customer customer = new Customer(UUID.randomUUID().toString());
        customer.getAttributes().firstName = firstName;
        customer.getAttributes().lastName = lastName;
        customer.getAttributes().mobile = mobile;
        customer.getAttributes().email = email;
        customer.getAttributes().password = password;
        customers.put(customer.getId(), customer);
        return customer;
    }

    private Customer existing(String customerId) {
        Customer customer = customers.get(customerId);
        if (customer == null) {
            throw new SoloException("", "customer " + customerId + " not found");
        }
        return customer;
    }

    private Customer findByMobile(String mobile) {
        for (Customer customer : customers.values()) {
            if (customer.getAttributes().mobile.equals(mobile)) {
                return customer;
            }
        }
        return null;
    }

    /** A mobile is the concept's dialing code and a local number of 7 to (12 - code length) digits. */
    private String checkPhone(String phone) throws JSONException {
        String dialingCode = concept().getDialingCode().replace("+", "");
        String mobile = phone == null ? "" : phone.replace("+", "").replace(" ", "");
        int local = mobile.length() - dialingCode.length();
        if (!mobile.matches("\\d+") || !mobile.startsWith(dialingCode) || local < 7 || local > 12 - dialingCode.length()) {
            throw new SoloException("phone_number", text("invalid_phone_number", "Please enter a valid phone number"));
        }
        return mobile;
    }

    private void checkName(String field, String name) throws JSONException {
        if (name == null || name.trim().isEmpty()) {
            throw new SoloException(field, text(field + "_required", "Please enter your " + field.replace('_', ' ')));
        }
    }

    private void checkEmail(String email) throws JSONException {
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new SoloException("email", text("invalid_email", "Please enter a valid email address"));
        }
    }

    private void checkPassword(String field, String password, String confirmPassword) throws JSONException {
        if (password.length() < 6) {
            throw new SoloException(field, text("short_password", "The password needs at least 6 characters"));
        }
        if (!password.equals(confirmPassword)) {
            throw new SoloException("confirm_password", text("passwords_differ", "The passwords do not match"));
        }
    }

    /** A message in the session's language, from the concept's translations. */
    private String text(String key, String fallback) throws JSONException {
        String language = SoloAuth.ourInstance == null ? "en" : SoloAuth.ourInstance.getLanguage().substring(0, 2);
        Map<String, String> translations = concept().getTranslations(language);
        return translations != null && translations.containsKey(key) ? translations.get(key) : fallback;
    }

    private LinkedList<Address> addressesOf(String customerId) {
        return addresses.computeIfAbsent(customerId, id -> new LinkedList<>());
    }

    private Set<String> favoritesOf(String customerId) {
        return favorites.computeIfAbsent(customerId, id -> new LinkedHashSet<>());
    }

    private static Map<String, String> names(JSONObject object) throws JSONException {
        Map<String, String> map = new HashMap<>();
        for (Iterator<String> it = object.keys(); it.hasNext(); ) {
            String key = it.next();
            map.put(key, object.getString(key));
        }
        return map;
    }

    private static MenuItem menuItem(JSONObject o) throws JSONException {
        List<MenuItem.Option> sizes = new ArrayList<>();
        JSONArray s = o.optJSONArray("sizes");
        for (int i = 0; s != null && i < s.length(); i++) {
            JSONObject z = s.getJSONObject(i);
            sizes.add(new MenuItem.Option(z.getString("id"), names(z.getJSONObject("name")), z.getDouble("price")));
        }
        List<MenuItem.ModifierGroup> groups = new ArrayList<>();
        JSONArray g = o.optJSONArray("modifier_groups");
        for (int i = 0; g != null && i < g.length(); i++) {
            JSONObject m = g.getJSONObject(i);
            List<MenuItem.Option> modifiers = new ArrayList<>();
            JSONArray a = m.getJSONArray("modifiers");
            for (int j = 0; j < a.length(); j++) {
                JSONObject x = a.getJSONObject(j);
                modifiers.add(new MenuItem.Option(x.getString("id"), names(x.getJSONObject("name")), x.getDouble("price")));
            }
            groups.add(new MenuItem.ModifierGroup(m.getString("id"), names(m.getJSONObject("name")), m.getInt("min"),
                    m.getInt("max"), m.optInt("free"), modifiers));
        }
        return new MenuItem(o.getString("id"), names(o.getJSONObject("name")), o.getDouble("price"), o.optString("calories", null),
                o.optInt("calorie_count"), o.optString("image", null), sizes, groups);
    }

    private static OrderDetails order(JSONObject o) throws JSONException {
        List<OrderDetails.Item> items = new ArrayList<>();
        double total = 0;
        JSONArray a = o.getJSONArray("items");
        for (int i = 0; i < a.length(); i++) {
            JSONObject x = a.getJSONObject(i);
            items.add(new OrderDetails.Item(x.getString("name"), x.getInt("quantity"), x.getDouble("price")));
            total += x.getInt("quantity") * x.getDouble("price");
        }
        List<OrderStatus> statuses = new ArrayList<>();
        JSONArray s = o.getJSONArray("statuses");
        for (int i = 0; i < s.length(); i++) {
            statuses.add(new OrderStatus(s.getJSONObject(i).getString("name"), s.getJSONObject(i).getString("time")));
        }
        List<Rating> ratings = new ArrayList<>();
        JSONArray r = o.optJSONArray("ratings");
        for (int i = 0; r != null && i < r.length(); i++) {
            ratings.add(new Rating(o.getString("id") + "-" + i, r.getJSONObject(i).getString("name"), r.getJSONObject(i).optInt("rating")));
        }
        return new OrderDetails(o.getString("id"), o.getString("customer_id"), o.getString("number"), o.getString("date"), total,
                items, statuses, ratings);
    }
}
