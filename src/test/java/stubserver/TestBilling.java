package stubserver;

import com.google.gson.JsonObject;

/**
 * Test-only payment: the billing stand-in never marks an order paid; a test that needs a paid
 * candidate does it here, as the billing service's notice would.
 */
public final class TestBilling {
    private TestBilling() {
    }

    /** Marks the order and its account paid; false for an unknown order. */
    public static boolean markPaid(StubServer server, String orderId) {
        JsonObject order = server.orders.get(orderId);
        if (order == null) {
            return false;
        }
        order.addProperty("status", "3");
        JsonObject account = order.getAsJsonObject("account");
        account.addProperty("paymentStatus", "3");
        account.addProperty("paymentDate", StubServer.now());
        return true;
    }
}
